/*
 * Defines reusable composable lambdas as properties of a singleton object, so screen code can pass
 * the same instance into slot parameters without building a new lambda. Two of them draw an
 * identical warning-tinted icon, and one renders the screen's title block as a lazy-list item.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.velrerix.ColorResources
import br.com.velrerix.DrawableResources
import br.com.velrerix.Strings

import ui.iconWithText.TitleWithIcon

object KidsReservationScreenComposables {
    /**
     * The icon is 24dp with the warning colour. A null contentDescription marks it as decorative,
     * so accessibility services skip it.
     */
    val warningIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableResources.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(ColorResources.warning)
        )
    }

    /**
     * The LazyItemScope receiver matches the content type that LazyListScope.item takes, so this
     * can be passed straight in as an item's content. The strings are resolved during composition,
     * so they follow the current locale.
     */
    val titleItemLambda: @Composable LazyItemScope.() -> Unit = {
        TitleWithIcon(
            icon = DrawableResources.ic_menu_diary,
            firstTitle = stringResource(Strings.kids_reservation_screen_title),
            firstSubtitle = stringResource(Strings.kids_reservation_screen_substitle)
        )
    }

    /**
     * This draws exactly what warningIconLambda draws: same drawable, size and tint.
     */
    val warningIconAltLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableResources.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(ColorResources.warning)
        )
    }
}
