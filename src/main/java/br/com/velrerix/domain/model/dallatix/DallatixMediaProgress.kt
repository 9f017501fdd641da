/*
 * Pairs one media type with its progress so Dallatix can hold it serializably.
 */
package br.com.velrerix.domain.model.dallatix

import java.io.Serializable

data class DallatixMediaProgress(val type: DallatixPlayMedia?, val percent: Double?) : Serializable
