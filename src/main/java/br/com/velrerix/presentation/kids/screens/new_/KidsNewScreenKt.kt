/*
 * Wraps the new-kid form in a modal bottom sheet layout. One sheet state and one coroutine scope
 * are created here. Both go to the sheet content and to the main form screen, so either side can
 * show or hide the sheet and launch animations from the same scope.
 */
package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import br.com.velrerix.presentation.kids.screens.new.components.BottomSheetContent

@ExperimentalMaterialApi
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun KidsNewScreen(viewModel: KidsNewViewModel, navHostController: NavHostController) {
    // The sheet starts hidden. Remembering the state keeps its open or closed value across
    // recompositions.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )

    // This scope is tied to the screen's composition, so coroutines launched from it are cancelled
    // when the screen leaves.
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                viewModel = viewModel,
                state = bottomSheetState,
                scope = coroutineScope,
            )
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        sheetContentColor = MaterialTheme.colors.onSurface,
    ) {
        // The main screen gets the same sheet state, so it can open the sheet that
        // BottomSheetContent fills.
        KidFormMainScreen(
            scope = coroutineScope,
            state = bottomSheetState,
            viewModel = viewModel,
            navHostController = navHostController,
        )
    }
}
