/*
 * Registers two cell screens in a navigation graph, each backed by a view model resolved through
 * Koin. The cell indication destination reads a Long key from its back stack entry and passes that
 * same value to Koin as the view model's parameter and to the screen as cellId. The my-cell
 * destination takes no arguments and forwards the back-press dispatcher to its screen.
 */
package app.cell.navigation

import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.navigation2.composable as animatedComposable
import br.com.velrerix.presentation.cell.screens.cell_indication.CellIndicationViewModel
import br.com.velrerix.presentation.cell.screens.cell_indication.components.CellIndicationScreen
import br.com.velrerix.presentation.cell.screens.my_cell.MyCellViewModel
import br.com.velrerix.presentation.cell.screens.my_cell.components.MyCellScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

fun NavGraphBuilder.cellIndication(
    navHostController: NavHostController
) {
    // Declaring the argument as LongType makes the {cell_indication_key} route segment parse as a
    // Long before getLong reads it.
    animatedComposable(
        route = CellRoute.CellIndication.route,
        arguments = listOf(
            navArgument(CellRoute.CellIndication.argumentKey) { type = NavType.LongType }
        )
    ) { backStackEntry ->
        val cellIndicationKey = backStackEntry.arguments?.getLong(CellRoute.CellIndication.argumentKey) ?: 0L
        val cellIndicationViewModel: CellIndicationViewModel =
            koinViewModel(parameters = { parametersOf(cellIndicationKey) })

        CellIndicationScreen(
            viewModel = cellIndicationViewModel,
            navHostController = navHostController,
            cellId = cellIndicationKey
        )
    }
}

fun NavGraphBuilder.myCell(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    navHostController: NavHostController
) {

    animatedComposable(
        route = CellRoute.MyCell.route,
    ) {
        val myCellViewModel: MyCellViewModel = koinViewModel()

        MyCellScreen(
            backPressedDispatcher = onBackPressedDispatcher,
            navHostController = navHostController,
            viewModel = myCellViewModel
        )
    }
}
