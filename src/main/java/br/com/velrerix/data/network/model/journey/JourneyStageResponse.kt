/*
 * Holds one stage of a user's journey trail, with its responsible person and the list of steps
 * that make up the stage, as Gson parses it.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals and copy cover every field, including the nested step list; absent
 * JSON keys leave the nullable fields null.
 */
data class JourneyStageResponse(
  @SerializedName("id")
  val id: Long,
  @SerializedName("completion_percentage")
  val completionPercentage: Int?,
  @SerializedName("days_until_abandon")
  val daysUntilAbandon: Int?,
  @SerializedName("is_completed")
  val isCompleted: Boolean?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("resource_uri")
  val resourceUri: String,
  @SerializedName("responsible")
  val responsible: ResponsibleJourneyResponse?,
  @SerializedName("step_connections")
  val stepConnections: List<JourneyStepResponse>?
)
