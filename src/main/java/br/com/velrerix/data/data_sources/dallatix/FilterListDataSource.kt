/*
 * A plain getter and setter pair. The import alias gives filter.Filter the name DallatixFilter in
 * this file.
 */
package br.com.velrerix.data.data_sources.dallatix

import filter.Filter as DallatixFilter

/**
 * The preach-series filters the user picked (FilterListDataSourceImpl keeps them in memory).
 */
interface FilterListDataSource {
    fun setFilterList(filterList: List<DallatixFilter>)

    fun getFilterList(): List<DallatixFilter>
}
