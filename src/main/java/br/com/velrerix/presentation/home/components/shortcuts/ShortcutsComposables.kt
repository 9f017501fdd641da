/*
 * Wraps the shortcuts section with sampleShortcuts() data, plus a LazyItemScope item lambda that
 * ignores its Int index and always draws ShortcutItemPlaceholder.
 */
package br.com.velrerix.presentation.home.components.shortcuts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ShortcutsComposables {

    val shortcutsSectionLambda: @Composable () -> Unit = {
        HomeShortcuts(
            shortcuts = sampleShortcuts(),
        )
    }

    val shortcutItemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
        ShortcutItemPlaceholder()
    }
}
