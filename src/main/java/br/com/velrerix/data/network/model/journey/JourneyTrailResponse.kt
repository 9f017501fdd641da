/*
 * Holds a shorter form of a user's trail, with its completion percentage but no stages.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the detail response, it implements Serializable.
 */
class JourneyTrailResponse(
  @SerializedName("completion_percentage")
  val completionPercentage: Int?,
  @SerializedName("id")
  val id: Long,
  @SerializedName("resource_uri")
  val resourceUri: String,
  @SerializedName("trail")
  val trail: TrailResponse?
) : Serializable
