package br.com.velrerix.domain.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Warning data.
 */
@Parcelize
data class ProfileStepWarning(
    val text: String,
    val image: String,
) : Parcelable
