package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * A kid's reservation of a classroom.
 */
data class KidsReservation(
    val id: Long?,
    val resourceUri: String?,
    val child: Child?,
    val classroom: Classroom?,
) : Serializable
