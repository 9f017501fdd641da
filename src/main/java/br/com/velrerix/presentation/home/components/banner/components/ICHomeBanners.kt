/*
 * Binds the home banner section to its view model and draws the matching UI for each loading
 * state. The view model's state flow drives recomposition. A refresh flag from the caller triggers
 * a reload, and every new state is reported back through a callback. A skeleton shows while
 * loading, the carousel shows once processed, and idle or error states draw nothing.
 */
package br.com.velrerix.presentation.home.components.banner.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.velrerix.presentation.home.components.banner.HomeBannersViewModel

import analytics.UserSession

import placeholder.Placeholder

import app.search.state.UiState

import theme2.VelreRixTheme

import org.koin.compose.viewmodel.koinViewModel

@Composable
@Suppress("ktlint")
internal fun ICHomeBanners(
    modifier: Modifier = Modifier,
    viewModel: HomeBannersViewModel = koinViewModel(),
    onStateChange: (UiState<*>) -> Unit,
    isRefreshing: Boolean,
) {
    // Collecting as state makes each emission of the flow recompose this composable.
    val state = viewModel.bannersFlow.collectAsState().value

    // This effect restarts whenever the flag changes but reloads only when it becomes true, so
    // switching back to false does nothing.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) viewModel.reload()
    }

    // Keyed on the state, so the caller hears about each distinct state once.
    LaunchedEffect(state) {
        onStateChange(state)
    }

    // In the processed case the banners are read from the view model's separate banners value, not
    // from the state object.
    when (state) {
        is UiState.Idle -> {}
        is UiState.Error -> {}
        is UiState.Processed<*> -> ICBanners(modifier = modifier, banners = viewModel.banners.value)
        is UiState.Processing -> ICBannersSkeleton(modifier = modifier)
    }
}

@Composable
fun ICBannersSkeleton(modifier: Modifier = Modifier) {
    // When the session config is not enabled, the skeleton draws nothing at all.
    if (UserSession.instance.config.isEnabled) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Placeholder(modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f))

            // This small bar sits under the image placeholder, where the carousel would draw its
            // page indicator.
            Placeholder(modifier = Modifier.size(width = 40.dp, height = 8.dp))
        }
    }
}
