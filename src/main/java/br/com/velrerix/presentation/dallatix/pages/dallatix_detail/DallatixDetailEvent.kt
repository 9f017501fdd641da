/*
 * Pairs a detail-screen action with an optional payload of any type.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

class DallatixDetailEvent(val action: DallatixDetailAction, val payload: Any?)
