package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * A classroom reservation (id,child{...},classroom{...}).
 */
class KidsReservationResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("child") val child: ChildResponse?,
    @SerializedName("classroom") val classroom: ClassroomResponse?,
)
