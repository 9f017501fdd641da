package br.com.velrerix.models.smallgroup

import com.google.gson.annotations.SerializedName

/**
 * Body of VelreRixApi.postMembershipCard: the group whose card the server draws, the church logo
 * (a Base64 data string) and the theme colours to draw it with.
 */
class SmallGroupFileRequest(
    @SerializedName("small_group") val smallGroup: Int,
    @SerializedName("image") val image: String?,
    @SerializedName("primary_color") val primaryColor: String?,
    @SerializedName("on_primary_color") val onPrimaryColor: String?,
    @SerializedName("is_shepherd") val isShepherd: Boolean,
)
