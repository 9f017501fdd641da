package br.com.velrerix.presentation.cell.screens.cell_indication.components

/**
 * Default contentType for the contact LazyList ([LazyListScope.items]).
 * Returns null for every item.
 */
internal class CellContactListNoContentType : (Any?) -> Any? {
    /**
     * Returning null for every item puts all rows in one content type, so any row's composition
     * can be reused for any other.
     */
    override fun invoke(_unusedParam: Any?): Any? = null
}
