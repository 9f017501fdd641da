/*
 * Holds the full detail of a user's trail: overall progress, its stages with their steps, the
 * trail itself and whether the user may conclude steps.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

/**
 * journeyStage is filled from the stage_connections key, so the property name differs from the
 * JSON name.
 */
data class JourneyTrailDetailResponse(
  @SerializedName("id")
  val id: Long,
  @SerializedName("completion_percentage")
  val completionPercentage: Int?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("resource_uri")
  val resourceUri: String,
  @SerializedName("stage_connections")
  val journeyStage: List<JourneyStageResponse>?,
  @SerializedName("trail")
  val trail: TrailResponse?,
  @SerializedName("user_can_conclude_steps")
  val userCanConcludeSteps: Boolean?
)
