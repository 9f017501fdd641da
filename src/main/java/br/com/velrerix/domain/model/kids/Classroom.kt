/*
 * Describes a classroom with schedule, capacity, age bounds and status; only kidsClassEntity may
 * be null, and dates are kept as plain strings.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

data class Classroom(
    val id: Long,
    val title: String,
    val frequency: String,
    val weekday: String,
    val kidsClassEntity: ClassEntity?,
    val participantsLimit: Int,
    val resourceUri: String,
    val startDate: String,
    val endDate: String,
    val minAge: Int,
    val maxAge: Int,
    val ageUnit: KidsClassroomAgeUnit,
    val status: String
) : Serializable
