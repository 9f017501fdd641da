package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * A page of a list endpoint; the items come under "objects", the paging state under "meta".
 */
class BaseListResponse<T>(
    @SerializedName("objects")
    val objects: List<T>? = null,
    @SerializedName("meta")
    val meta: Meta? = null,
)
