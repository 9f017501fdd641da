/*
 * Request body that sends the trail as one string under the trail key.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class JourneyTrailRoutRequest(
  @SerializedName("trail")
  val trail: String
) : Serializable
