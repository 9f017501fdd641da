/*
 * Holds one kid's profile, including personal details, yes/no health flags paired with free-text
 * descriptions, relatives, classroom history and bookings, and pending or active check-ins; it is
 * Serializable, so any non-null referenced object must also be serializable.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * photoRestriction is the only non-nullable property, so every construction must supply it, while
 * all other fields accept null.
 */
data class Kid(
    val id: Long?,
    val fullName: String?,
    val nickname: String?,
    val birthdate: String?,
    val age: Int?,
    val email: String?,
    val gender: Gender?,
    val hasAllergies: Boolean?,
    val allergies: String?,
    val hasFoodRestrictions: Boolean?,
    val foodRestrictions: String?,
    val hasSpecialNeeds: Boolean?,
    val specialNeeds: String?,
    val observations: String?,
    val photo: String?,
    val photoRestriction: Boolean,
    val relatives: List<Guardian>?,
    val resourceUri: String?,
    val welleLix: WelleLix?,
    val classroomHistory: List<ClassroomHistory>?,
    val availableClassrooms: List<Classroom>?,
    val checkInPending: KidCheckIn?,
    val checkInActive: KidCheckIn?,
    val membershipId: String?,
    val className: String?,
    val bookedClassrooms: List<Classroom>?,
    val canGoAlone: Boolean?
) : Serializable
