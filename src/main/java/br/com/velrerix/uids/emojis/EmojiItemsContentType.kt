package br.com.velrerix.uids.emojis

// Maps a list index to the content type of the emoji at that position.
class EmojiItemsContentType(
    private val contentType: (item: ICEmoji) -> Any?,
    private val items: List<ICEmoji>,
) : (Int) -> Any? {
    /**
     * Index must be within items; a null result means no content type for that row.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
