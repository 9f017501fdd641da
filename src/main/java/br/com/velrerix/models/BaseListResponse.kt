package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * A page of a list endpoint; the items come under "objects".
 */
class BaseListResponse<T>(
    @SerializedName("objects")
    val objects: List<T>? = null,
)
