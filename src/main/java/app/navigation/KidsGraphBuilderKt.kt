/*
 * Registers the kids screens as destinations on a Compose navigation graph, one extension function
 * per destination, using the composable builder imported from app.navigation2 under an alias. Each
 * destination gets its route pattern from KidsDestination, obtains its view model from Koin inside
 * the destination content, and hands the shared NavHostController to the screen so screens
 * navigate among each other. The detail and guardian-form routes declare one optional string
 * argument, which is read from the back stack entry and turned into a Long id before reaching the
 * screen. A caller must invoke these functions inside a NavHost graph block for the routes to be
 * reachable.
 */
package app.navigation

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation2.composable as animatedComposable
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInMainScreen
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterMainScreen
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutMainScreen
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailMainScreen
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationMainScreen
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.guardians.form.GuardianFormScreen
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansScreen
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeMainScreen
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.presentation.kids.screens.new_.KidsNewScreen
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.CheckInQrCodeMainScreen
import br.com.velrerix.presentation.kids.screens.qr_code.QrCodeViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationScreen
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * Configures the detail id argument as a nullable string, so the route can be opened without an id
 * and the screen then receives null.
 */
private fun NavArgumentBuilder.detailIdArgument() {
    type = NavType.StringType
    nullable = true
}

/**
 * Configures the guardian-form id argument the same way: string typed and nullable, so a missing
 * id yields null rather than a navigation error.
 */
private fun NavArgumentBuilder.guardianFormIdArgument() {
    type = NavType.StringType
    nullable = true
}

/**
 * Adds the guardians list destination; the screen gets a Koin-provided KidsGuardiansViewModel and
 * the host controller for further navigation.
 */
fun NavGraphBuilder.addKidsGuardiansRoute(navHostController: NavHostController) {
    animatedComposable(KidsDestination.KidsGuardians.route) {
        val viewModel: KidsGuardiansViewModel = koinViewModel()
        KidsGuardiansScreen(
            viewModel = viewModel,
            navHostController = navHostController
        )
    }
}

/**
 * Adds the KidsHome destination and, unlike every other registration here, also passes the
 * OnBackPressedDispatcher so the home screen can take part in back handling.
 */
fun NavGraphBuilder.addKidsListRoute(
    navHostController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher
) {
    animatedComposable(KidsDestination.KidsHome.route) {
        val viewModel: KidsHomeViewModel = koinViewModel()
        KidsHomeMainScreen(
            navHostController = navHostController,
            backPressedDispatcher = onBackPressedDispatcher,
            viewModel = viewModel
        )
    }
}

/**
 * Adds the KidsNew destination; the opt-in lets this function use Material APIs marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
fun NavGraphBuilder.addKidsNewRoute(
    navHostController: NavHostController,
) {
    animatedComposable(
        route = KidsDestination.KidsNew.route
    ) {
        val viewModel: KidsNewViewModel = koinViewModel()
        KidsNewScreen(
            viewModel = viewModel,
            navHostController = navHostController
        )
    }
}

/**
 * Adds the destination that creates a new kids reservation, backed by
 * CreateKidsReservationViewModel.
 */
fun NavGraphBuilder.addKidsNewReservationRoute(
    navHostController: NavHostController,
) {
    animatedComposable(
        route = KidsDestination.NewKidsReservation.route
    ) {
        val viewModel: CreateKidsReservationViewModel = koinViewModel()
        CreateKidsReservationMainScreen(
            viewModel = viewModel,
            navHostController = navHostController
        )
    }
}

/**
 * Adds the kids reservation destination with its own Koin-resolved view model.
 */
fun NavGraphBuilder.addKidsReservationRoute(
    navHostController: NavHostController
) {
    animatedComposable(
        route = KidsDestination.KidsReservation.route
    ) {
        val viewModel: KidsReservationViewModel = koinViewModel()
        KidsReservationScreen(
            viewModel = viewModel,
            navHostController = navHostController
        )
    }
}

/**
 * Adds the QR-code check-in destination, backed by QrCodeViewModel.
 */
fun NavGraphBuilder.addCheckInQrCodeRoute(
    navHostController: NavHostController,
) {
    animatedComposable(
        route = KidsDestination.CheckInQrCode.route
    ) {
        val viewModel: QrCodeViewModel = koinViewModel()
        CheckInQrCodeMainScreen(
            viewModel = viewModel,
            navHostController = navHostController
        )
    }
}

/**
 * Adds the check-in-with-printer destination, backed by CheckInWithPrinterViewModel.
 */
fun NavGraphBuilder.addCheckInWithPrinterRoute(
    navHostController: NavHostController,
) {
    animatedComposable(
        route = KidsDestination.CheckInWithPrinter.route
    ) {
        val viewModel: CheckInWithPrinterViewModel = koinViewModel()
        CheckInWithPrinterMainScreen(
            navHostController = navHostController,
            viewModel = viewModel
        )
    }
}

/**
 * Adds the standard kids check-in destination.
 */
fun NavGraphBuilder.addKidsCheckInRoute(
    navHostController: NavHostController,
) {
    animatedComposable(
        route = KidsDestination.KidsCheckIn.route
    ) {
        val viewModel: KidsCheckInViewModel = koinViewModel()
        KidsCheckInMainScreen(
            navHostController = navHostController,
            viewModel = viewModel
        )
    }
}

/**
 * Adds the kids checkout destination.
 */
fun NavGraphBuilder.addKidsCheckoutRoute(
    navHostController: NavHostController
) {
    animatedComposable(
        route = KidsDestination.KidsCheckOut.route
    ) {
        val viewModel: KidsCheckoutViewModel = koinViewModel()
        KidsCheckoutMainScreen(
            navHostController = navHostController,
            viewModel = viewModel
        )
    }
}

/**
 * Adds the kid detail destination and declares its single optional id argument under
 * KidsDestination.KidsDetail.argumentKey.
 */
fun NavGraphBuilder.addKidsDetailRoute(
    navHostController: NavHostController
) {
    animatedComposable(
        route = KidsDestination.KidsDetail.route,
        arguments = listOf(
            navArgument(KidsDestination.KidsDetail.argumentKey) { detailIdArgument() }
        )
    ) { backStackEntry ->
        val viewModel: KidsDetailViewModel = koinViewModel()

        // The id travels as a string and is parsed here: for example "42" becomes 42L, while an
        // absent bundle or key gives null through the safe calls; a value that is not a decimal
        // number makes toLong throw NumberFormatException.
        KidsDetailMainScreen(
            navHostController = navHostController,
            viewModel = viewModel,
            kidId = backStackEntry.arguments
                ?.getString(KidsDestination.KidsDetail.argumentKey)
                ?.toLong()
        )
    }
}

/**
 * Adds the guardian form destination, which takes an optional guardian id under
 * KidsDestination.KidsGuardiansForm.argumentKey.
 */
fun NavGraphBuilder.addKidsGuardianFormRoute(
    navHostController: NavHostController,
) {
    animatedComposable(
        route = KidsDestination.KidsGuardiansForm.route,
        arguments = listOf(
            navArgument(KidsDestination.KidsGuardiansForm.argumentKey) { guardianFormIdArgument() }
        )
    ) { backStackEntry ->
        val viewModel: KidsGuardiansFormViewModel = koinViewModel()

        // The guardian id is parsed like the detail id: a missing argument passes null to
        // GuardianFormScreen, a numeric string passes its Long value, and a non-numeric string
        // makes toLong throw.
        GuardianFormScreen(
            viewModel = viewModel,
            navHostController = navHostController,
            guardianId = backStackEntry.arguments
                ?.getString(KidsDestination.KidsGuardiansForm.argumentKey)
                ?.toLong()
        )
    }
}
