package br.com.velrerix.data.network.model.subscription

import com.google.gson.annotations.SerializedName

/** Counts a download against the user's plan; verifyPlans asks first whether a plan limits it. */
data class PostDownloadCountBody(
    @SerializedName("verify_plans") val verifyPlans: Boolean,
    @SerializedName("plan_id") val planId: Int?,
)
