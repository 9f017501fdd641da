/*
 * Holds fixed composable content for the search screen: two icons tinted for a primary-coloured
 * surface, a clear-history label, a search icon and the empty-results message. Each value is a
 * lambda created once when the object is first used, so the screen passes the same instance on
 * every recomposition.
 */
package br.com.velrerix.presentation.search.new_

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign

import br.com.velrerix.ColorResources
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources

import theme2.VelreRixTheme

import s0.a_2
import s0.h_2
import s0.i_2

// Composable lambdas of the search screen that capture nothing and are therefore shared
internal object ICSearchScreenComposableSingletons {
    /**
     * Tinted with on_primary like actionIcon; the null contentDescription makes accessibility
     * services treat the icon as decorative.
     */
    val navigationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = y.a_2.a(x.a_2.a_3.a.a()),
            contentDescription = null,
            tint = a_2.a(ColorResources.on_primary),
        )
    }

    val actionIcon: @Composable () -> Unit = {
        Icon(
            imageVector = z.f_2.a(x.a_2.a.a()),
            contentDescription = null,
            tint = a_2.a(ColorResources.on_primary),
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed directly as a Material3 button's content.
     */
    val clearHistoryButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = h_2.d(StringResources.search_clear_history),
            style = VelreRixTheme.typography.action.primary,
            color = VelreRixTheme.colors.accent,
        )
    }

    /**
     * The vector is loaded from a drawable resource and tinted with on_background, unlike the two
     * icons above.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = i_2.b(ImageVector.Companion, DrawableResources.ic_search),
            contentDescription = null,
            tint = a_2.a(ColorResources.on_background),
        )
    }

    /**
     * Uses the theme's secondary body style and on_background colour, matching searchIcon.
     */
    val emptySearchText: @Composable () -> Unit = {
        Text(
            text = h_2.d(StringResources.empty_text_search),
            style = VelreRixTheme.typography.body.secondary,
            color = a_2.a(ColorResources.on_background),
            textAlign = TextAlign.Companion.a(),
        )
    }
}
