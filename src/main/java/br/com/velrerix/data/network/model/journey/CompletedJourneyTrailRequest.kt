package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

/** Body that marks a step of a trail done or not done. */
class CompletedJourneyTrailRequest(
    @SerializedName("is_completed")
    val isCompleted: Boolean
)
