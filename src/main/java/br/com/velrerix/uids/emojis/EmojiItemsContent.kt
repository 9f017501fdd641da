/*
 * Adapts an emoji list into a composable item renderer that takes a lazy item scope and an index,
 * and draws each entry as plain text.
 */
package br.com.velrerix.uids.emojis

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Renders one row of the emoji list as "<unicode> -> <name>".
class EmojiItemsContent(
    private val items: List<ICEmoji>,
) : (
        @Composable (LazyItemScope,
            Int,
        ) -> Unit
    ) {
    @Composable
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // The index is not bounds-checked, so it must be below items.size.
        val emoji = items[index]
        Text("${emoji.unicode} -> ${emoji.name}")
    }
}
