package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Represents a kids class instance.
 *
 * @property datetime The classroom instance datetime.
 * @property resourceUri The classroom instance resource uri.
 * */
class ClassroomInstanceResponse(
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("resource_uri")
    val resourceUri: String
)
