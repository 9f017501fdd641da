package br.com.velrerix.presentation.cell.screens.cell_indication.components

/**
 * Key wrapper for the contact LazyList ([LazyListScope.items]).
 * Maps an item index to the key of the item at that index.
 */
internal class CellContactListKeyWrapper(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Index must be within items; the key must be unique across the list or LazyColumn throws on
     * duplicates.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
