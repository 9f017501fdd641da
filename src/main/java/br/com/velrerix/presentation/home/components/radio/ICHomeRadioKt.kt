/*
 * Shows a home-screen radio card driven by the view model's events flow. While loading it shows a
 * placeholder card; once loaded it shows the selected radio's title with previous, play or pause,
 * and next controls; when idle or in error it shows nothing. Each state is reported to the caller
 * through onStateChange, and the isRefreshing flag triggers a retry. Effects keyed on the player
 * status call back into the view model, and button taps become PlayerEvent values passed to
 * viewModel.onEvent.
 */
package br.com.velrerix.presentation.home.components.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import org.koin.compose.viewmodel.koinViewModel

import br.com.velrerix.common.extension.showToast
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.R
import br.com.velrerix.uids.widgets.card.ICCard
import designsystem.R as DesignSystemR
import extensions.enabledWhen
import app.radio.player.PlayerEvent
import app.radio.player.RadioUI as RadioUi
import analytics.UserSession
import app.search.state.UiState
import theme2.VelreRixTheme

@Composable
fun ICHomeRadio(
    modifier: Modifier = Modifier,
    viewModel: RadioViewModel = koinViewModel(),
    onStateChange: (UiState<*>) -> Unit,
    isRefreshing: Boolean,
) {
    // collectAsState recomposes this function on each emission of events, and value is the UiState
    // current at that moment.
    val radiosState = viewModel.events.collectAsState().value

    // The effect restarts whenever isRefreshing changes, but retry is called only when it turns
    // true, not when it goes back to false.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            viewModel.retry()
        }
    }

    // Runs once for each distinct radiosState, including the first one, so the caller sees every
    // state the card renders.
    LaunchedEffect(radiosState) {
        onStateChange(radiosState)
    }

    val context = LocalContext.current
    val radioUi = viewModel.state.value

    // Keyed on Unit, so it runs once when the card enters composition and not on recomposition;
    // rebindIfRunning is always called before loadRadios.
    LaunchedEffect(Unit) {
        viewModel.rebindIfRunning()
        viewModel.loadRadios()
    }

    // Restarts only when status changes, so the same status twice in a row does not repeat the
    // action; statuses not listed here, such as PLAYING or LOADING, trigger nothing.
    LaunchedEffect(radioUi.status) {
        when (radioUi.status) {
            MediaPlayerStatus.PREPARED -> viewModel.play()
            MediaPlayerStatus.CHANGED_RADIO -> viewModel.syncStateWithSelectedRadio()
            MediaPlayerStatus.STOPPED -> viewModel.stopPlayer()
            MediaPlayerStatus.FAIL_PREPARED -> context.showToast(context.getString(R.string.remote_view_radio_player_error))
            else -> Unit
        }
    }

    // Idle and Error draw nothing, so the caller learns of them only through onStateChange.
    when (radiosState) {
        is UiState.Processing -> {
            HomeRadioSkeleton(modifier)
        }
        is UiState.Processed -> {
            HomeRadioView(modifier, radioUi) { event -> viewModel.onEvent(event) }
        }
        is UiState.Idle -> Unit
        is UiState.Error -> Unit
    }
}

@Composable
private fun HomeRadioSkeleton(modifier: Modifier = Modifier) {
    // The placeholder card appears only when UserSession has a user; with no user, nothing is
    // drawn while loading.
    val user = UserSession.getInstance().getUser()
    if (user != null) {
        ICCard(modifier = modifier) { }
    }
}

@Composable
private fun HomeRadioView(
    modifier: Modifier = Modifier,
    radioUi: RadioUi,
    onEvent: (PlayerEvent) -> Unit,
) {
    // An empty radio list draws nothing even when loaded, which also keeps the title lookup below
    // from indexing an empty list; selectedRadioPos must still be within the radios bounds.
    if (radioUi.radios.isNotEmpty()) {
        ICCard(modifier = modifier) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // The label is stacked above the controls: its bottom links to the controllers'
                // top, while the controllers are pinned to the parent bottom and centred between
                // its edges.
                val (label, controllers) = createRefs()

                RadioLabel(
                    modifier = Modifier.constrainAs(label) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(controllers.top)
                        // fillToConstraints makes the label span the full width between the parent
                        // edges, so a long title is cut off instead of widening the card.
                        width = Dimension.fillToConstraints
                    },
                    radioUi.radios[radioUi.selectedRadioPos].title
                )

                RadioControllers(
                    modifier = Modifier.constrainAs(controllers) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                    radioUi = radioUi,
                    onEvent = onEvent
                )
            }
        }
    }
}

@Composable
private fun RadioLabel(
    modifier: Modifier = Modifier,
    text: String,
) {
    // There is no end padding, so the row runs to the end edge of its constraints.
    Row(
        modifier = modifier
            .padding(
                start = VelreRixTheme.dimensions.spacingMedium,
                top = VelreRixTheme.dimensions.spacingMedium,
                bottom = VelreRixTheme.dimensions.spacingMedium
            ),
        horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.dimensions.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(DesignSystemR.drawable.ic_ds_audio),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = VelreRixTheme.colors.textPrimary
        )

        // weight(1f) gives the text the width left after the 16dp icon and the spacing; with
        // softWrap false, a title without explicit line breaks stays on one line and ends in an
        // ellipsis.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = VelreRixTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
            style = VelreRixTheme.typography.body.medium
        )
    }
}

@Composable
fun RadioControllers(
    modifier: Modifier = Modifier,
    radioUi: RadioUi,
    onEvent: (PlayerEvent) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Loading disables both skip buttons and replaces the centre button with a spinner.
        val isLoading = radioUi.status == MediaPlayerStatus.LOADING

        // Previous is enabled only after the first radio: at position 0, or while loading, it is
        // disabled.
        IconButton(
            onClick = { onPreviousClick(onEvent) },
            modifier = Modifier.enabledWhen(!isLoading),
            enabled = radioUi.selectedRadioPos > 0 && !isLoading,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = VelreRixTheme.colors.textPrimary,
                disabledContentColor = VelreRixTheme.colors.disabled
            )
        ) {
            Icon(imageVector = VelreRixTheme.skipBackIcon, contentDescription = null)
        }
        // PLAYING shows a pause button that sends PauseClick, LOADING shows a spinner, and every
        // other status shows play.
        when (radioUi.status) {
            MediaPlayerStatus.PLAYING -> IconButton(
                onClick = { onStopClick(onEvent) },
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = VelreRixTheme.colors.primary,
                    disabledContentColor = VelreRixTheme.colors.disabled
                )
            ) {
                Icon(imageVector = VelreRixTheme.pauseIcon, contentDescription = null)
            }
            // The 12dp padding around the 24dp spinner gives a 48dp box.
            MediaPlayerStatus.LOADING -> Box(modifier = Modifier.padding(12.dp)) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                    strokeWidth = VelreRixTheme.dimensions.strokeWidth
                )
            }
            else -> IconButton(
                onClick = { onPlayClick(onEvent) },
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = VelreRixTheme.colors.primary,
                    disabledContentColor = VelreRixTheme.colors.disabled
                )
            ) {
                Icon(imageVector = VelreRixTheme.playIcon, contentDescription = null)
            }
        }
        // Next is enabled only before the last radio: with 3 radios, positions 0 and 1 enable it
        // and position 2 disables it.
        IconButton(
            onClick = { onNextClick(onEvent) },
            modifier = Modifier.enabledWhen(!isLoading),
            enabled = radioUi.selectedRadioPos < radioUi.radios.size - 1 && !isLoading,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = VelreRixTheme.colors.textPrimary,
                disabledContentColor = VelreRixTheme.colors.disabled
            )
        ) {
            Icon(imageVector = VelreRixTheme.skipForwardIcon, contentDescription = null)
        }
    }
}

/**
 * Each tap helper sends exactly one PlayerEvent; note that onStopClick sends PauseClick.
 */
private fun onPreviousClick(onEvent: (PlayerEvent) -> Unit) {
    onEvent(PlayerEvent.PreviousClick)
}

private fun onPlayClick(onEvent: (PlayerEvent) -> Unit) {
    onEvent(PlayerEvent.PlayClick)
}

private fun onStopClick(onEvent: (PlayerEvent) -> Unit) {
    onEvent(PlayerEvent.PauseClick)
}

private fun onNextClick(onEvent: (PlayerEvent) -> Unit) {
    onEvent(PlayerEvent.NextClick)
}
