/*
 * Keeps a Dallatix filter list in memory, replacing it whole on each set.
 */
package br.com.velrerix.data.data_sources.dallatix

import filter.Filter as DallatixFilter

class FilterListDataSourceImpl : FilterListDataSource {

    /**
     * Starts empty, so a get before any set returns an empty list.
     */
    private var filterList: List<DallatixFilter> = emptyList()

    override fun setFilterList(filterList: List<DallatixFilter>) {
        this.filterList = filterList
    }

    override fun getFilterList() : List<DallatixFilter> {
        return filterList
    }


}
