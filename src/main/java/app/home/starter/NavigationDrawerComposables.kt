/*
 * Holds ready-made composable lambdas for the home starter's navigation drawer: a profile icon, an
 * offline icon, an error message, two drawer headers and a full drawer menu. Each one is stored as
 * a value rather than declared as a function, so it can be handed to a slot parameter and run
 * later inside composition, where painterResource and stringResource are allowed. Three getters
 * expose the profile icon, the offline icon and the error text. The headers and the menu are built
 * from fixed literal values and empty callbacks, and are passed to HomeStarterComponents.
 */
package app.home.starter

import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.t
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.action.HomeAction
import app.search.state.UiState
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.domain.model.home.menu.Menu
import designsystem.DesignSystemDrawables
import home.menu.MenuItem2
import theme2.AppTheme

/**
 * As a Kotlin object, every lambda here is created once when the object is first used, so each
 * getter returns the same instance on every call.
 */
object NavigationDrawerComposables {
    /**
     * A null contentDescription makes this icon decorative for accessibility services, and the
     * tint comes from the theme so it follows the active colour scheme.
     */
    private val profileIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_menu_profile),
            contentDescription = null,
            modifier = Modifier.f(),
            tint = AppTheme.colors.iconTint()
        )
    }

    /**
     * No tint is given, so the material3 Icon falls back to its default tint, the current
     * LocalContentColor.
     */
    private val offlineIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DesignSystemDrawables.ic_ds_cloud_off),
            contentDescription = null,
            modifier = Modifier.t(60.dp)
        )
    }

    /**
     * The message is looked up when the lambda runs inside composition, so it follows the current
     * locale.
     */
    private val errorText: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.error_internet_generic),
            style = AppTheme.typography.body().regular()
        )
    }

    /**
     * Fills the drawer header with literal name, email and organisation text, an empty picture URL
     * and a click handler that does nothing.
     */
    private val userHeader: @Composable () -> Unit = {
        HomeStarterComponents.showDrawerHeader(
            name = "Maria Souza",
            email = "maria.souza@mail.example",
            pictureUrl = "",
            organizationName = "Comunidade Exemplo",
            onHeaderClick = { }
        )
    }

    /**
     * Makes the same header call as userHeader, but with all four strings empty.
     */
    private val emptyUserHeader: @Composable () -> Unit = {
        HomeStarterComponents.showDrawerHeader(
            name = "",
            email = "",
            pictureUrl = "",
            organizationName = "",
            onHeaderClick = { }
        )
    }

    /**
     * Titles come from stringResource, which only works inside composition, so the whole Menu is
     * built inside the lambda rather than as a field. The eight items appear in list order, each
     * pairing an ActionType with a title and an icon. Both callbacks are empty, so tapping an item
     * has no effect here.
     */
    private val drawerMenuContent: @Composable () -> Unit = {
        val uiState = UiState.Processed(
            Menu(
                "vertical",
                listOf(
                    MenuItem2(
                        action = HomeAction(type = ActionType.PROFILE),
                        title = stringResource(StringResources.navigation_drawer_profile_label),
                        iconId = DrawableResources.ic_menu_profile
                    ),
                    MenuItem2(
                        action = HomeAction(type = ActionType.MEMBERSHIP_CARDS),
                        title = stringResource(StringResources.option_membership_card),
                        iconId = DrawableResources.ic_menu_membership_card
                    ),
                    MenuItem2(
                        action = HomeAction(type = ActionType.CREDIT_CARDS),
                        title = stringResource(StringResources.navigation_drawer_payment_label),
                        iconId = DrawableResources.ic_menu_card
                    ),
                    MenuItem2(
                        action = HomeAction(type = ActionType.SHARE),
                        title = stringResource(StringResources.option_share),
                        iconId = DrawableResources.ic_menu_share
                    ),
                    MenuItem2(
                        action = HomeAction(type = ActionType.CONTACT),
                        title = stringResource(StringResources.navigation_drawer_contact_us_label),
                        iconId = DrawableResources.ic_menu_talk_to_us
                    ),
                    MenuItem2(
                        action = HomeAction(type = ActionType.PRIVACY_POLICY),
                        title = stringResource(StringResources.option_privacy_policy),
                        iconId = DrawableResources.ic_menu_privacy_policy
                    ),
                    MenuItem2(
                        action = HomeAction(type = ActionType.DELETE_ACCOUNT),
                        title = stringResource(StringResources.option_delete_account),
                        iconId = DrawableResources.ic_trash_can
                    ),
                    MenuItem2(
                        action = HomeAction(type = ActionType.LOGOUT),
                        title = stringResource(StringResources.option_logout),
                        iconId = DrawableResources.ic_nav_logout
                    )
                )
            )
        )
        HomeStarterComponents.showHomeStarterDrawerMenu(
            uiState = uiState,
            onNavigateAction = { },
            onContentClick = { }
        )
    }

    /**
     * Returns the stored lambda without calling it, so the caller must invoke it or pass it on
     * from inside a composable scope.
     */
    fun getProfileIcon() = profileIcon

    fun getOfflineIcon() = offlineIcon

    /**
     * Works the same way as the other two getters: the caller receives the lambda and runs it
     * during composition.
     */
    fun getErrorText() = errorText
}
