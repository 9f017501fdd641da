package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * A kid's pending or active check-in, tied to the reservation it came from.
 */
data class KidCheckIn(
    val id: Long?,
    val classroom: Classroom?,
    val resourceUri: String?,
    val status: String?,
    val reservationId: Long?
) : Serializable
