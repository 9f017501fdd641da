package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Represents the kids class that the classroom belongs to.
 *
 * @property id The class identifier.
 * @property description The class description.
 * @property publishedFor Which member audience the class is being published for.
 * @property resourceUri The class resource uri.
 * */
class ClassEntityResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("description")
    val description: String?,
    @SerializedName("published_for")
    val publishedFor: String?,
    @SerializedName("resource_uri")
    val resourceUri: String
) {
    /**
     * Names the same JSON keys that this class maps, so a class fetched with it fills every
     * property.
     */
    companion object {
        const val fields_detail = "id,description,published_for,resource_uri"
    }
}
