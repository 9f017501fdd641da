package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * One check-in or check-out of a day; status "finished" marks a closed one.
 */
data class KidCheckInDatetime(
    val id: Long?,
    val classroom: Classroom?,
    val resourceUri: String?,
    val status: String?,
    val validatedDatetime: String?
) : Serializable
