package br.com.velrerix.presentation.cell.screens.cell_indication.components

/**
 * Default contentType for the Cell Indication LazyList ([LazyListScope.items]).
 * Returns null for every item.
 */
internal class CellIndicationListNoContentType : (Any?) -> Any? {
    /**
     * Null for every item puts all indication rows in one shared content type for reuse.
     */
    override fun invoke(_unusedParam: Any?): Any? = null
}
