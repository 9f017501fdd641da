/*
 * Holds the person responsible for a journey stage, given by id, name and resource URI.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It implements Serializable, so it can be written with Java serialization.
 */
data class ResponsibleJourneyResponse(
  @SerializedName("id")
  val id: Long,
  @SerializedName("name")
  val name: String?,
  @SerializedName("resource_uri")
  val resourceUri: String
) : Serializable
