package br.com.velrerix.presentation.live.home

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a transmission can travel in an Intent or Bundle; ixraDor may be null and is
 * kept as-is.
 */
@Parcelize
data class LiveTransmissionUI(
    val id: Long,
    val title: String,
    val subtitle: String,
    val description: String,
    val day: String,
    val month: String,
    val hideAllButtons: Boolean,
    val hideAcceptJesusButton: Boolean,
    val hideDonationButton: Boolean,
    val hidePrayerRequestButton: Boolean,
    val ixraDor: List<Serializable>?,
) : Parcelable
