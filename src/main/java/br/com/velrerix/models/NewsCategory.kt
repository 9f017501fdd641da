/*
 * Describes a news category mapped by Gson from JSON keys; implementing Serializable allows Java
 * serialization of instances.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * resource_uri keeps its JSON spelling as the Kotlin property name.
 */
data class NewsCategory(
    @SerializedName("disabled")
    val disabled : Boolean,
    @SerializedName("id")
    val id : Int,
    @SerializedName("name")
    val name : String,
    @SerializedName("resource_uri")
    val resource_uri : String,
    @SerializedName("subgroup")
    val subgroup : String
) : Serializable
