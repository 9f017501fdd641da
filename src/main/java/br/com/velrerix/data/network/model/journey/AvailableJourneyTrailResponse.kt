/*
 * Holds one trail that can be started, as Gson reads it from JSON; each @SerializedName maps a
 * snake_case key onto a property.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This is not a data class, so two instances are equal only when they are the same object.
 */
class AvailableJourneyTrailResponse(
  @SerializedName("id")
  val id: Long,
  @SerializedName("name")
  val name: String?,
  @SerializedName("resource_uri")
  val resourceUri: String,
  @SerializedName("app_image")
  val image: String?,
  @SerializedName("total_stages")
  val totalStages: Int?,
  @SerializedName("description")
  val description: String?
) : Serializable
