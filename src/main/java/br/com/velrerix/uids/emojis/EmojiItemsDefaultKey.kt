package br.com.velrerix.uids.emojis

// Default per-item value of the emoji list: always null.
object EmojiItemsDefaultKey : (Any?) -> Nothing? {
    /**
     * Same result for every item, including null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
