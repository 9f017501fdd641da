package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * A kid checked in to a classroom, who can be checked out.
 */
data class KidCheckout(
    val id: Long?,
    val resourceUri: String?,
    val child: Child?,
    val classroom: Classroom?,
) : Serializable
