package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * A kid present in a classroom, to be checked out (id,classroom{...},child{...}).
 */
class KidCheckoutResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("child") val child: ChildResponse?,
    @SerializedName("classroom") val classroom: ClassroomResponse?,
)
