package br.com.velrerix.presentation.event.pages.home.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the event detail hands back to the list that opened it: the event and whether it is marked. */
@Parcelize
data class EventDetailResult(val eventId: Int, val marked: Boolean) : Parcelable
