package br.com.velrerix.uids.emojis

// Maps a list index to the key of the emoji at that position.
class EmojiItemsKey(
    private val key: (item: ICEmoji) -> Any,
    private val items: List<ICEmoji>,
) : (Int) -> Any {
    /**
     * Index must be within items; out of range throws.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
