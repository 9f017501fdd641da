/*
 * Holds one step inside a stage, which Gson reads from that stage's step_connections array.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

/**
 * associatedContent stays null when the JSON has no associated_content key.
 */
data class JourneyStepResponse(
  @SerializedName("id")
  val id: Long,
  @SerializedName("name")
  val name: String?,
  @SerializedName("is_completed")
  val isCompleted: Boolean?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("resource_uri")
  val resourceUri: String,
  @SerializedName("associated_content")
  val associatedContent: AssociatedContentResponse?
)
