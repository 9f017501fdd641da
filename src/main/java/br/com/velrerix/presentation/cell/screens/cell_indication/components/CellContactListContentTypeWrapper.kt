package br.com.velrerix.presentation.cell.screens.cell_indication.components

/**
 * ContentType wrapper for the contact LazyList ([LazyListScope.items]).
 * Maps an item index to the content type of the item at that index.
 */
internal class CellContactListContentTypeWrapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Index must be within items; rows with equal content types share recycled compositions.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
