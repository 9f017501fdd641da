/*
 * Renders the kids home area: a scaffold whose top-bar back action forwards to the activity's back
 * dispatcher, with a body chosen by the view model's load phase. Once loading has finished, a
 * scrollable column shows a row of menu actions above the kids list. The menu actions that work on
 * existing kids show a toast instead of navigating when the list is empty. The view model feeds
 * two sources: uiState picks the phase, and listState supplies the kids and config.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.velrerix.DrawableResources
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showToast
import df.KidsHomeList
import df.KidsMenuItem
import df.ScreenMessage
import compose.screen.LoadingScreen
import app.ui.kids.LabeledAction
import app.navigation.KidsDestination
import app.search.state.UiState
import app.topbar.TopBarComposable
import br.com.velrerix.domain.model.kids.Kid

@Composable
fun KidsHomeMainScreen(navHostController: NavHostController, backPressedDispatcher: OnBackPressedDispatcher, viewModel: KidsHomeViewModel) {
    // collectAsState recomposes this screen on each emission of uiState, which decides the branch
    // rendered below.
    val state = viewModel.uiState.collectAsState().value
    // listState is read through .value during composition; its kids and kidsConfig are used only
    // in the Processed branch.
    val uiState = viewModel.listState.value
    Scaffold(
        topBar = {
            TopBarComposable(
                title = stringResource(id = StringResources.kids_toolbar_title),
                onBackPressed = { backPressedDispatcher.onBackPressed() },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            // Idle draws nothing below the top bar. In Processed, a null kidsConfig hides the
            // check option through the false default, the same as reservations being disabled.
            when (state) {
                is UiState.Idle -> {
                }
                is UiState.Error -> {
                    // The retry button calls viewModel.reload(); the screen leaves the error
                    // branch only once uiState emits another phase.
                    ScreenMessage(
                        text = stringResource(StringResources.error_loading_label),
                        buttonText = stringResource(StringResources.label_try_again),
                        action = { viewModel.reload() },
                    )
                }
                is UiState.Processing ->
                    LoadingScreen(
                        text = stringResource(StringResources.kids_home_loading_text),
                    )
                is UiState.Processed ->
                    KidsHomeScreen(
                        kids = uiState.kids,
                        navController = navHostController,
                        showCheckOption = uiState.kidsConfig?.isReservationEnabled ?: false,
                    )
            }
        }
    }
}

@Composable
fun KidsHomeMenu(modifier: Modifier = Modifier, kids: List<Kid>, navController: NavHostController, showCheckOption: Boolean) {
    // The context is captured here because the click lambdas run outside composition and need it
    // for getString and the toast.
    val context = LocalContext.current

    // listOfNotNull drops the null produced when showCheckOption is false, so the row holds three
    // or four items. For example, with reservations disabled the row shows only new, check-in and
    // check-out.
    val options =
        listOfNotNull(
            if (showCheckOption) {
                LabeledAction(
                    action = {
                        if (kids.isEmpty()) {
                            // The kids list captured by this lambda is the one from the latest
                            // composition, so the guard reflects what the list below shows.
                            showToast(context, context.getString(StringResources.kids_home_no_kids_for_reservation_message))
                        } else {
                            // Unlike check-in and check-out, the reservation destination is opened
                            // without passing the kid list.
                            KidsDestination.KidsReservation.navigate(navController)
                        }
                    },
                    iconRes = DrawableResources.ic_circle_check,
                    label = stringResource(id = StringResources.kids_home_option_check),
                )
            } else {
                null
            },
            LabeledAction(
                label = stringResource(id = StringResources.kids_home_option_new),
                iconRes = DrawableResources.ic_menu_kids,
                action = {
                    navController.navigate(KidsDestination.KidsNew.route)
                },
            ),
            LabeledAction(
                label = stringResource(id = StringResources.kids_home_option_check_in),
                iconRes = DrawableResources.ic_checkin,
                action = {
                    if (kids.isEmpty()) {
                        // Registering a new kid is the only action with no empty-list guard, since
                        // it needs no existing kid.
                        showToast(context, context.getString(StringResources.kids_home_no_kids_for_checkin_message))
                    } else {
                        // navigateWithList hands the current kids to the check-in destination, and
                        // check-out does the same below.
                        KidsDestination.KidsCheckIn.navigateWithList(navController, kids)
                    }
                },
            ),
            LabeledAction(
                label = stringResource(id = StringResources.kids_home_option_check_out),
                iconRes = DrawableResources.ic_checkout,
                action = {
                    if (kids.isEmpty()) {
                        showToast(context, context.getString(StringResources.kids_home_no_kids_for_checkout_message))
                    } else {
                        KidsDestination.KidsCheckOut.navigateWithList(navController, kids)
                    }
                },
            ),
        )

    // Each child is weighted, so the weights take up the row's free width and leave SpaceBetween
    // nothing to spread.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each option takes an equal share of the row width
        options.forEach { option ->
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // onClick wraps the stored action so each menu item runs its own option's
                // behavior.
                KidsMenuItem(
                    name = option.label,
                    iconId = option.iconRes,
                    onClick = { option.action() },
                )
            }
        }
    }
}

@Composable
fun KidsHomeScreen(modifier: Modifier = Modifier, kids: List<Kid>, navController: NavHostController, showCheckOption: Boolean) {
    // fillMaxSize with verticalScroll lets the menu and list scroll together, spaced 16dp apart.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The menu and the list receive the same kids and controller, keeping the empty-list
        // guards consistent with the list.
        KidsHomeMenu(kids = kids, navController = navController, showCheckOption = showCheckOption)
        KidsHomeList(kids = kids, navHostController = navController)
    }
}
