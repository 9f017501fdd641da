/*
 * Shows a horizontal row of home shortcuts driven by ShortcutsViewModel's uiState. When
 * isRefreshing turns true the view model reloads, and each distinct state is passed back to the
 * caller through onStateChange. Processing shows a row of eight skeleton tiles, but only when
 * UserSession has a current user. Processed shows the real list. Idle and Error draw nothing.
 * Tapping a shortcut sends its HomeAction to a new HomeActionRouter along with the current
 * Context.
 */
package br.com.velrerix.presentation.home.components.shortcuts

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.domain.model.home.action.ActionType
import analytics.UserSession
import app.home.action.HomeAction
import app.home.action.HomeActionArg
import app.home.action.HomeActionRouter
import shortcut.ShortcutItem
import shortcut.shortcutIcon
import app.search.state.UiState
import org.koin.androidx.compose.koinViewModel
import placeholder.Placeholder
import theme2.VelreRixTheme

val shortcuts = listOf(
    ShortcutItem(
        action = HomeAction(
            actionType = ActionType.BIBLE,
            arguments = emptyList()
        ),
        title = "Bible Bible Bible",
        subtitle = "",
    ),
    ShortcutItem(
        action = HomeAction(
            actionType = ActionType.CELLS,
            arguments = emptyList()
        ),
        title = "Células teste no limiteeeeeeeeeee",
        subtitle = "",
    ),
    ShortcutItem(
        action = HomeAction(
            actionType = ActionType.AGENDA,
            arguments = emptyList()
        ),
        title = "Agenda",
        subtitle = "",
    ),
    ShortcutItem(
        action = HomeAction(
            actionType = ActionType.DOWNLOADS,
            arguments = emptyList()
        ),
        title = "Downloads",
        subtitle = "",
    ),
    ShortcutItem(
        action = HomeAction(
            actionType = ActionType.KIDS,
            arguments = emptyList()
        ),
        title = "Kids",
        subtitle = "",
    ),
    ShortcutItem(
        action = HomeAction(
            actionType = ActionType.PRAYER_REQUEST,
            arguments = emptyList()
        ),
        title = "Oração",
        subtitle = "",
    ),
    ShortcutItem(
        action = HomeAction(
            actionType = ActionType.DONATIONS,
            arguments = emptyList()
        ),
        title = "Doações",
        subtitle = "",
    ),
    ShortcutItem(
        action = HomeAction(
            actionType = ActionType.BROWSER,
            arguments = listOf(
                HomeActionArg(
                    argType = ActionArgType.URL,
                    argValue = "https://www.instagram.com/sampleaccount/?utm_source=ig_web_button_share_sheet&igshid=OGQ5ZDc2ODk2ZA==",
                )
            )
        ),
        title = "Instagram",
        subtitle = "",
    ),
)

@Composable
fun ICHomeShortcuts(
    modifier: Modifier = Modifier,
    viewModel: ShortcutsViewModel = koinViewModel(),
    onStateChange: (UiState<*>) -> Unit,
    isRefreshing: Boolean
) {
    // The effect is keyed on isRefreshing, so it restarts only when the flag changes. A reload
    // fires once per change to true, and staying true does not reload again.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            viewModel.reload()
        }
    }

    // The lifecycle-aware collection pauses while the screen is below STARTED. Reading value here
    // recomposes this function whenever the view model emits a new state.
    val shortcutState = viewModel.uiState.collectAsStateWithLifecycle().value

    // Keyed on the state object, so the caller hears about a state once per distinct, non-equal
    // emission rather than on every recomposition.
    LaunchedEffect(shortcutState) {
        onStateChange(shortcutState)
    }

    // Idle and Error emit no layout, so the row takes no space in those states.
    when (shortcutState) {
        is UiState.Idle -> {}
        is UiState.Processing -> ShortcutListSkeleton(modifier = modifier)
        is UiState.Processed<*> -> {
            // The items come from viewModel.shortcuts, not from the payload carried by Processed.
            ShortcutList(
                modifier = modifier,
                list = viewModel.shortcuts.value
            )
        }

        is UiState.Error<*> -> {}
    }

    onStateChange(shortcutState)
}

@Composable
fun ShortcutList(modifier: Modifier = Modifier, list: List<ShortcutItem>) {
    // The Context is read during composition because the click lambda is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current

    // An empty list emits nothing at all, not even the horizontal content padding.
    if (list.isNotEmpty()) {
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = VelreRixTheme.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Items have no key, so they are tracked by position. Each click builds a fresh
            // HomeActionRouter and runs the item's action with the context captured above.
            items(list) { item ->
                ICShortcut(
                    name = item.title,
                    subtitle = item.subtitle,
                    image = item.image,
                    badge = item.shortcutIcon,
                    onClick = {
                        HomeActionRouter().execute(item.action, context)
                    }
                )
            }
        }
    }
}

@Composable
fun ShortcutListSkeleton(modifier: Modifier = Modifier) {
    // Without a current user the skeleton is skipped, so a Processing state shows nothing rather
    // than placeholders.
    if (UserSession.getInstance().currentUser != null) {

        // The skeleton spaces its tiles with spacing.large, while ShortcutList uses spacing.small,
        // so the placeholder row is laid out wider than the loaded row.
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = VelreRixTheme.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The skeleton always shows eight tiles, whatever number of shortcuts later arrives.
            items(count = 8) {
                ShortcutSkeleton()
            }
        }
    }
}

@Composable
fun ShortcutSkeleton(
    modifier: Modifier = Modifier
) {
    // Each tile is a fixed 60.dp wide column. Clipping the column to the small shape rounds its
    // outer corners.
    Column(
        modifier = modifier
            .width(60.dp)
            .clip(VelreRixTheme.shape.small),
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth with aspectRatio(1f) makes a 60 by 60 square icon placeholder. The border
        // uses the same medium shape so the outline follows the rounded corners.
        Placeholder(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .border(0.5.dp, VelreRixTheme.colors.border, VelreRixTheme.shape.medium),
            shape = VelreRixTheme.shape.medium
        )

        // A full-width bar, spacing.large tall, stands in for the shortcut's title text under the
        // icon.
        Placeholder(
            modifier = Modifier.fillMaxWidth().height(VelreRixTheme.spacing.large),
            shape = VelreRixTheme.shape.small
        )
    }
}
