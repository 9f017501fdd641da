/*
 * Pairs a detail-screen navigation option with an optional payload of any type.
 */
package br.com.velrerix.presentation.event.pages.detail

class NavigationEvent(val option: EventDetailNavigationOptions, val payload: Any?)
