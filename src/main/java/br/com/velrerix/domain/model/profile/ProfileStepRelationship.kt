package br.com.velrerix.domain.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Relationship data.
 */
@Parcelize
data class ProfileStepRelationship(
    val relatedKey: String,
    val relatedValue: String,
) : Parcelable
