package br.com.velrerix.presentation.cell.screens.cell_indication.components

/**
 * ContentType wrapper for the Cell Indication LazyList ([LazyListScope.items]).
 * Maps an item index to the content type of the item at that index.
 */
internal class CellIndicationListContentTypeWrapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Index must be within items; equal content types let rows reuse each other's composition.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
