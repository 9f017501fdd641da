package br.com.velrerix.shared.feature.event.domain.model

/** The shared event feature's filter types are the event lists' filter types. */
typealias EventFilterType = br.com.velrerix.presentation.event.pages.filter.EventFilterType
