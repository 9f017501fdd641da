package br.com.velrerix.domain.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Checkbox data.
 */
@Parcelize
data class ProfileStepCheckbox(
    val text: String,
    val name: String?,
    val value: String?,
    val deepLinkAction: String?,
    val disableField: Boolean?,
    val disabled: Boolean?,
    val defaultValue: Boolean?,
) : Parcelable
