package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

/** Body that abandons (true) or resumes (false) a trail. */
class AbandonJourneyTrailRequest(
    @SerializedName("abandon_trail")
    val abandonTrail: Boolean
)
