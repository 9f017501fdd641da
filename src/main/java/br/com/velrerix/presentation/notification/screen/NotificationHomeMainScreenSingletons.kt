/*
 * Holds fixed composable slot lambdas for the notification home screen. There is a search icon and
 * two empty states, a general one and one for read items, each built by passing an icon slot and a
 * centred text slot to EmptyState. There is also an action button and a footer that draws nothing.
 * The list slot wraps three hard-coded notifications in a successful paged state, while the info
 * state stays loading. Because these are vals on an object, each lambda is created once and the
 * same instance is shared by every caller.
 */
package br.com.velrerix.presentation.notification.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.velrerix.R
import br.com.velrerix.presentation.notification.screen.components.ICNotificationListContent
import designsystem.R as DesignSystemR
import emptystate.EmptyState
import notificationdata.Notification
import c9.PageMeta
import c9.PagedList
import theme.AppThemeTokens
import app.search.state.UiState

/**
 * Composable content slots shared by the notification home screen.
 */
internal object NotificationHomeMainScreenSingletons {
    /**
     * The icon is decorative because its content description is null, so accessibility services
     * skip it.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = DesignSystemR.drawable.ic_ds_search),
            contentDescription = null,
            tint = AppThemeTokens.colors.contentPrimary
        )
    }

    /**
     * The secondary tint makes the illustration quieter than the primary-tinted message text below
     * it.
     */
    val emptyStateIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DesignSystemR.drawable.ic_ds_face_content),
            contentDescription = null,
            tint = AppThemeTokens.colors.contentSecondary
        )
    }

    /**
     * It has 24dp side and 16dp vertical padding and centred alignment so long translated messages
     * wrap neatly under the illustration.
     */
    val emptyStateText: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            text = stringResource(R.string.notification_empty_state),
            color = AppThemeTokens.colors.contentPrimary,
            style = AppThemeTokens.typography.body.medium,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * This refers to the two slots above, so changing either of them changes this empty state.
     */
    val emptyState: @Composable () -> Unit = {
        EmptyState(
            illustration = emptyStateIcon,
            content = emptyStateText,
        )
    }

    /**
     * It matches the general empty-state icon in tint and style, but uses a different drawable so
     * the read state looks different.
     */
    val readEmptyStateIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DesignSystemR.drawable.ic_ds_outline_cube),
            contentDescription = null,
            tint = AppThemeTokens.colors.contentSecondary
        )
    }

    /**
     * It uses the same layout as emptyStateText and differs only in its string resource.
     */
    val readEmptyStateText: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            text = stringResource(R.string.notification_read_empty_state),
            color = AppThemeTokens.colors.contentPrimary,
            style = AppThemeTokens.typography.body.medium,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * It pairs the read-specific icon and text in the same EmptyState layout as emptyState.
     */
    val readEmptyState: @Composable () -> Unit = {
        EmptyState(
            illustration = readEmptyStateIcon,
            content = readEmptyStateText,
        )
    }

    /**
     * The button is always enabled and its click does nothing.
     */
    val actionButtonContent: @Composable () -> Unit = {
        NotificationActionButton(enable = true, onClick = { })
    }

    /**
     * It renders nothing and is passed as the footer of the list content below.
     */
    val listFooter: @Composable () -> Unit = { }

    /**
     * The list is rebuilt on each recomposition of this slot. It holds ids 1, 2 and 3, and the
     * third has a longer title that exercises multi-line layout. The last PageMeta argument is
     * list.size, which is 3. The same list is passed as both the paged data and myItems. The info
     * state is Loading while the list state is Success, and all callbacks are no-ops.
     */
    val notificationListContent: @Composable () -> Unit = {
        val list = listOf(
            Notification(
                1L,
                false,
                "Teste de notificação com uma linha.",
                "Esta escola tem como objetivo a formação de homens e mulheres que estão dispostos a investir em seu crescimento espiritual.",
                null,
                null,
                "17/01/2021 - 17:00",
            ),
            Notification(
                2L,
                false,
                "Teste de notificação com uma linha.",
                "Esta escola tem como objetivo a formação de homens e mulheres que estão dispostos a investir em seu crescimento espiritual.",
                null,
                null,
                "17/01/2021 - 17:00",
            ),
            Notification(
                3L,
                false,
                "Teste de notificação com duas linhas que é um titulo imenso.",
                "Esta escola tem como objetivo a formação de homens e mulheres que estão dispostos a investir em seu crescimento espiritual.",
                null,
                null,
                "17/01/2021 - 17:00",
            ),
        )

        ICNotificationListContent(
            notificationList = UiState.Success(
                data = PagedList(
                    meta = PageMeta(0L, null, 0L, list.size),
                    list = list,
                )
            ),
            notificationInfo = UiState.Loading(),
            myItems = list,
            onItemClick = { },
            onItemInfoButtonRetryClick = { },
            footer = listFooter,
        )
    }
}
