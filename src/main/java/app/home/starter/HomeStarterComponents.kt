/*
 * Builds the home screen's navigation drawer in Compose: a header with the user's photo, name,
 * email and church name, above a menu whose content follows the menu's loading state. The public
 * drawer copies the header fields from HomeUi into the header and hands the menu state to a menu
 * function, which picks loading, error or item-list content. Items are split into two groups
 * separated by a divider, and every tap calls back with the tapped item's action. No state is held
 * here, so all data and reactions arrive through the parameters.
 */
package app.home.starter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import br.com.velrerix.R
import app.home.action.HomeAction as Action
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.domain.model.home.menu.Menu
import br.com.velrerix.presentation.home.HomeUI as HomeUi
import br.com.velrerix.uids.widgets.image.ICImage as NetworkImage

import placeholder.ICErrorBody as ErrorBody
import placeholder.LoadingComponent

import theme2.AppTheme

import home.menu.MenuItem

import app.search.state.UiState

@Composable
fun HomeStarterNavigationDrawer(
    modifier: Modifier = Modifier,
    homeUI: HomeUi,
    menuState: UiState<Menu>,
    onItemClick: (action: Action) -> Unit,
    retryLoadMenu: () -> Unit,
    onBackPressed: () -> Unit,
    onPickerClicked: () -> Unit,
) {
    // While the drawer is in the composition, system back presses are consumed here and only
    // forwarded to onBackPressed, so the platform's default back handling does not run.
    BackHandler {
        onBackPressed.invoke()
    }

    Column(
        modifier =
            modifier
                .fillMaxHeight()
                .background(AppTheme.colors.surface),
    ) {
        // The header takes plain strings from homeUI; the menu is drawn below it in the same
        // full-height column.
        HomeStarterDrawerHeader(
            userName = homeUI.userName,
            userEmail = homeUI.userEmail,
            userPhoto = homeUI.userPhoto,
            churchName = homeUI.churchName,
            onPickerClicked = onPickerClicked,
        )

        HomeStarterDrawerMenu(state = menuState, onItemClick = onItemClick, retryLoadMenu = retryLoadMenu)
    }
}

@Composable
private fun HomeStarterDrawerHeader(
    modifier: Modifier = Modifier,
    userName: String,
    userEmail: String,
    userPhoto: String,
    churchName: String,
    onPickerClicked: () -> Unit,
) {
    // Shared by all three text lines, which sit on the primary_variant background set on the box
    // below.
    val textColor = colorResource(id = R.color.on_primary_variant)

    // requiredHeight fixes the header height, so long text is cut with an ellipsis instead of
    // growing it; the photo row and the church name are both positioned inside this box by
    // alignment.
    Box(
        modifier =
            modifier
                .requiredHeight(dimensionResource(id = R.dimen.nav_header_height))
                .fillMaxWidth()
                .background(colorResource(id = R.color.primary_variant))
                .padding(AppTheme.spacing.medium),
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        ) {
            // Both children share this Box, which lets the picker be aligned onto the photo's
            // bottom-end corner.
            Box {
                // An 80dp circular photo loaded from the userPhoto string; its placeholder is an
                // icon tinted with the header's background color.
                NetworkImage(
                    modifier = Modifier.size(80.dp),
                    image = userPhoto,
                    placeholder = {
                        Icon(
                            painter = painterResource(id = R.drawable.user_image_placeholder),
                            contentDescription = null,
                            tint = colorResource(id = R.color.primary_variant),
                        )
                    },
                    shape = CircleShape,
                )

                HomeStarterImagePicker(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    onClick = {
                        onPickerClicked.invoke()
                    },
                )
            }

            Column {
                // The name may wrap to two lines but the email gets only one; both end with an
                // ellipsis when cut.
                Text(
                    text = userName,
                    color = textColor,
                    style = AppTheme.typography.title.medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                Text(
                    text = userEmail,
                    color = textColor,
                    style = AppTheme.typography.title.small,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // Aligned to the bottom-start of the header box, apart from the row, which is centered
        // vertically.
        Text(
            text = churchName,
            modifier = Modifier.align(Alignment.BottomStart),
            color = textColor,
            style = AppTheme.typography.title.medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun HomeStarterDrawerMenu(
    modifier: Modifier = Modifier,
    state: UiState<Menu>,
    onItemClick: (action: Action) -> Unit,
    retryLoadMenu: () -> Unit,
) {
    // Idle draws nothing at all, and the modifier parameter is applied only in the Processed
    // branch.
    when (state) {
        is UiState.Idle -> Unit
        is UiState.Processing -> {
            LoadingComponent(stringResource(id = R.string.loading))
        }

        is UiState.Error ->
            ErrorBody(
                modifier = Modifier.clickable { retryLoadMenu() },
                text = { Text(text = stringResource(id = R.string.error_loading_menu)) },
                icon = { Icon(painter = painterResource(id = R.drawable.ic_offline), contentDescription = null) },
            )
        is UiState.Processed ->
            DrawerMenuItems(
                modifier = modifier,
                items = state.data.items.filterIsInstance<MenuItem>(),
                onItemClick = onItemClick,
            )
    }
}

@Composable
private fun DrawerMenuItems(
    modifier: Modifier = Modifier,
    items: List<MenuItem>,
    onItemClick: (action: Action) -> Unit,
) {
    // Items whose action has one of these three types go to the lower group, below the divider.
    val typesToIgnore = arrayListOf(ActionType.PRIVACY_POLICY, ActionType.DELETE_ACCOUNT, ActionType.LOGOUT)

    // partition keeps the original order within each group. For example, [A, a LOGOUT item, B]
    // gives routeList [A, B] and typeList [the LOGOUT item].
    val (routeList, typeList) = items.partition { it.action.actionType !in typesToIgnore }

    // selected is true exactly for items found in routeList, so only the upper group shows icons;
    // contains compares items by MenuItem equality.
    val content =
        @Composable { menuItem: MenuItem ->
            DrawerMenuItem(
                modifier = Modifier.clickable { onItemClick(menuItem.action) },
                menuItem = menuItem,
                selected = routeList.contains(menuItem),
            )
        }

    // The upper group, the divider and the lower group are stacked in this order.
    Column(modifier = modifier) {
        DrawerListComponent {
            for (menuItem in routeList) {
                content(menuItem)
            }
        }

        Divider(color = AppTheme.colors.divider)

        DrawerListComponent {
            for (menuItem in typeList) {
                content(menuItem)
            }
        }
    }
}

@Composable
private fun DrawerListComponent(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Adds small vertical padding around each group, which spaces both groups away from the
    // divider.
    Column(modifier = modifier.padding(PaddingValues(vertical = AppTheme.spacing.small))) {
        content()
    }
}

@Composable
private fun DrawerMenuItem(
    modifier: Modifier = Modifier,
    menuItem: MenuItem,
    selected: Boolean,
) {
    // The caller's clickable modifier is on this outer Box, so the padding around the row is
    // tappable too.
    Box(modifier = modifier) {
        // requiredHeight fixes the row at 24dp, the same as the icon size, so a row is the same
        // height with or without an icon.
        Row(
            modifier =
                Modifier
                    .padding(vertical = AppTheme.spacing.small, horizontal = AppTheme.spacing.medium)
                    .fillMaxWidth()
                    .requiredHeight(24.dp),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items in the lower group render text only, with no space kept for an icon, so their
            // text starts at the padding edge.
            if (selected) {
                Icon(
                    painter = painterResource(id = menuItem.image),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.onPrimary,
                )
            }
            Text(
                text = menuItem.title,
                color = AppTheme.colors.onPrimary,
                style = AppTheme.typography.body.large,
            )
        }
    }
}
