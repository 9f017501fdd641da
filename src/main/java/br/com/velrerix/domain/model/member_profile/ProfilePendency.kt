/*
 * Describes a member profile's review state: an optional admin observation, optional observations
 * and refused fields, and a Status. Equality and hashing both compare all four properties, and
 * isPendingReview reduces the status to a yes/no check.
 */
package br.com.velrerix.domain.model.member_profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProfilePendency(
    val adminObservation: Observation?,
    val observations: List<Observation>?,
    var refusedFields: List<String>?,
    val status: Status,
) : Parcelable {

    /**
     * value holds each status as lowercase text.
     */
    enum class Status(val value: String) {
        PENDING("pending"),
        REFUSED("refused"),
        PARTIALLY_APPROVED("partially_approved"),
        APPROVED("approved")
    }

    /**
     * Only APPROVED yields false, so REFUSED and PARTIALLY_APPROVED also count as pending.
     */
    fun isPendingReview(): Boolean {
        return when (this.status) {
            ProfilePendency.Status.PENDING,
            ProfilePendency.Status.PARTIALLY_APPROVED,
            ProfilePendency.Status.REFUSED -> true
            else -> false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilePendency) return false

        if (adminObservation != other.adminObservation) return false
        if (observations != other.observations) return false
        if (refusedFields != other.refusedFields) return false

        return status == other.status
    }

    /**
     * Combines the same four properties as equals; refusedFields is a var, so reassigning it
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = adminObservation?.hashCode() ?: 0
        result = 31 * result + (observations?.hashCode() ?: 0)
        result = 31 * result + (refusedFields?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfilePendency(admin_observation=$adminObservation, observations=$observations, " +
            "refused_fields=$refusedFields, status=$status)"
    }

    companion object
}
