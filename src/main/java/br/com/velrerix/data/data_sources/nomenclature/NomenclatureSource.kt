/*
 * A plain synchronous store for one Long value, with no suspend functions.
 */
package br.com.velrerix.data.data_sources.nomenclature

/**
 * When the nomenclatures were last fetched (milliseconds; 0 when never); NomenclatureLocalSource
 * keeps it in the user session.
 */
interface NomenclatureSource {
    fun setUpdateTime(updateTime: Long)

    fun getUpdateTime(): Long
}
