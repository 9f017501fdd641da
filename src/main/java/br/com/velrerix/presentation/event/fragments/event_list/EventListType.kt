package br.com.velrerix.presentation.event.fragments.event_list

enum class EventListType { ALL_EVENTS, NEXT_EVENTS }
