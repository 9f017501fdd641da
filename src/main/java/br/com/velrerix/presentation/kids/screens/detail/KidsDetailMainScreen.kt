/*
 * Shows one kid's detail. It collects the view model state, requests the detail once when the
 * screen enters composition and picks content by state: an error with retry, the loaded detail, a
 * loading indicator, or nothing while idle. The top bar pops the back stack, and its action button
 * opens KidsNew with the loaded data.
 */
package br.com.velrerix.presentation.kids.screens.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Kid

import compose.screen.LoadingScreen as AppLoadingContent
import app.navigation.KidsDestination
import app.search.state.UiState
import app.compose.AppTheme
import app.topbar.TopBarComposable as TopBar

@Composable
fun KidsDetailMainScreen(
    navHostController: NavHostController,
    viewModel: KidsDetailViewModel,
    kidId: Long?,
) {
    // Reading value here makes each new state emission recompose the screen.
    val state = viewModel.state.collectAsState().value

    // The constant key runs the fetch once per entry into composition, not on every recomposition.
    LaunchedEffect(true) {
        viewModel.getKidDetail(kidId)
    }

    AppTheme {
        Scaffold(
            topBar = {
                TopBar(
                    stringResource(R.string.kids_detail_toolbar_title),
                    { navHostController.popBackStack() },
                ) {
                    // The click checks the state captured in this composition. Until data is
                    // loaded, pressing the button does nothing.
                    IconButton(
                        onClick = {
                            if (state is UiState.Processed<*>) {
                                KidsDestination.KidsNew.navigateWithArgument(navHostController, state.data)
                            }
                        },
                        content = KidsDetailMainScreenSingletons.backIcon,
                    )
                }
            },
        ) { paddingValues ->
            when (state) {
                is UiState.Error<*> -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(stringResource(R.string.error_loading_label))
                        Button(
                            onClick = { viewModel.getKidDetail(kidId) },
                            content = KidsDetailMainScreenSingletons.tryAgainLabel,
                        )
                    }
                }
                is UiState.Processed<*> -> {
                    // Only this branch applies the scaffold padding. The error column fills the
                    // whole area without it.
                    Column(modifier = Modifier.padding(paddingValues)) {
                        KidsDetailScreen(navHostController, viewModel, state.data as Kid)
                    }
                }
                is UiState.Idle<*> -> {}
                is UiState.Processing<*> -> AppLoadingContent("Carregando Crian\u00e7a...")
            }
        }
    }
}
