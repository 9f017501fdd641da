/*
 * Holds composable lambdas as vals of a singleton object, so each lambda is created once and the
 * same instance is passed to every caller.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.velrerix.R

import ui.iconWithText.TitleWithIcon

object KidsCheckoutMainScreenSingletons {
    /**
     * A fixed 48dp icon tinted with the error colour. The null contentDescription makes
     * accessibility services skip it as decorative.
     */
    val errorIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(R.color.error),
        )
    }

    /**
     * Typed as an extension on LazyItemScope so it can be passed directly as item content in a
     * lazy list.
     */
    val checkoutHeader: @Composable LazyItemScope.() -> Unit = {
        TitleWithIcon(
            modifier = Modifier.padding(vertical = 8.dp),
            icon = R.drawable.ic_checkout,
            iconSize = 24.dp,
            firstTitle = stringResource(R.string.kids_checkout_screen_title),
            firstSubtitle = stringResource(R.string.kids_checkout_screen_subtitle),
        )
    }

    /**
     * No size modifier here, unlike errorIcon, so it takes Icon's default size.
     */
    val warningIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            tint = colorResource(R.color.warning),
        )
    }
}
