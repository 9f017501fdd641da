/*
 * Holds three composable lambdas stored as values. The error and success icons are both 48 dp with
 * no content description, and each is tinted from the matching color resource. The printer header
 * is an extension on LazyItemScope, so it can only be called as the content of a lazy list item.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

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
import br.com.velrerix.StringResources
import ui.iconWithText.TitleWithIcon

// Reusable composable content of the check-in with printer main screen.
object CheckInWithPrinterMainScreenComposables {
    val errorIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_error),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(ColorResources.error)
        )
    }

    /**
     * The title and subtitle come from string resources, so their text follows the app's resource
     * configuration, such as the locale.
     */
    val printerHeader: @Composable LazyItemScope.() -> Unit = {
        TitleWithIcon(
            icon = DrawableResources.ic_printer,
            iconSize = 24.dp,
            firstTitle = stringResource(StringResources.kids_check_in_with_printer_title),
            firstSubtitle = stringResource(StringResources.kids_check_in_with_printer_subtitle)
        )
    }

    /**
     * This matches errorIcon in size and missing description; only the drawable and the tint
     * differ.
     */
    val successIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_success),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(ColorResources.success)
        )
    }
}
