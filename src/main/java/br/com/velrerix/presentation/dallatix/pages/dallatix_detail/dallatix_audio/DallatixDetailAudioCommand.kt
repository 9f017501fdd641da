/*
 * Pairs a player action with an optional payload that callers cannot read.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

class DallatixDetailAudioCommand(val action: DallatixDetailAudioAction, private val payload: Any?)
