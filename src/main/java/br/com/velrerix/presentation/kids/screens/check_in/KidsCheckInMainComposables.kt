/*
 * Holds ready-made Compose slot lambdas for the kids check-in screen: row labels for kids with and
 * without a reservation, list items describing the two check-in modes, and tinted status icons.
 * Each is a stored value rather than a function, so callers pass it directly into a slot parameter
 * of the matching scope: RowScope, LazyItemScope or none.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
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

internal object KidsCheckInMainComposables {

    /**
     * As a RowScope extension it can only be supplied where row content is expected; the string
     * resource is resolved at composition time.
     */
    internal val kidsWithReservationLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.kids_with_reservation_label),
        )
    }

    internal val kidsWithoutReservationLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.kids_without_reservation_label),
        )
    }

    /**
     * Gives TitleWithIcon 16 dp of bottom padding and a 24 dp icon; the without-reservation item
     * uses the same layout and differs only in its title and subtitle strings.
     */
    internal val checkInWithReservationItem: @Composable LazyItemScope.() -> Unit = {
        TitleWithIcon(
            modifier = Modifier.padding(
                bottom = 16.dp,
            ),
            icon = DrawableResources.ic_checkin,
            iconSize = 24.dp,
            firstTitle = stringResource(StringResources.kids_check_in_with_reservation_title),
            firstSubtitle = stringResource(
                StringResources.kids_check_in_with_reservation_subtitle,
            ),
        )
    }

    internal val checkInWithoutReservationItem: @Composable LazyItemScope.() -> Unit = {
        TitleWithIcon(
            modifier = Modifier.padding(
                bottom = 16.dp,
            ),
            icon = DrawableResources.ic_checkin,
            iconSize = 24.dp,
            firstTitle = stringResource(StringResources.kids_check_in_without_reservation_title),
            firstSubtitle = stringResource(
                StringResources.kids_check_in_without_reservation_text,
            ),
        )
    }

    /**
     * With contentDescription null, accessibility services treat the icon as decorative; the
     * warning tint comes from a color resource.
     */
    internal val warningIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_warning),
            contentDescription = null,
            tint = colorResource(ColorResources.warning),
        )
    }

    internal val successIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_success),
            contentDescription = null,
            tint = colorResource(ColorResources.success),
        )
    }

    /**
     * Uses the same painter, tint and null description as warningIcon.
     */
    internal val inlineWarningIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_warning),
            contentDescription = null,
            tint = colorResource(ColorResources.warning),
        )
    }
}
