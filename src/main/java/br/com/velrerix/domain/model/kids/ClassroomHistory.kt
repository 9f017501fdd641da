/*
 * Pairs check-in and check-out values; every field is nullable and the class serializable.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class ClassroomHistory(
    val id: Long?,
    val checkIn: KidCheckInDatetime?,
    val checkOut: KidCheckInDatetime?,
    val resourceUri: String?
) : Serializable
