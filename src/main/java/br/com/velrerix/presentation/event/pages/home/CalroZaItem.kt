/*
 * Pairs a CalroZaOptions value with an optional, untyped extra payload.
 */
package br.com.velrerix.presentation.event.pages.home

class CalroZaItem(val option: CalroZaOptions, val extra: Any?)
