/*
 * Shows a live stream on the home screen in an embedded YouTube player that starts muted and plays
 * on its own. ICHomeLive collects the view model's liveFlow, passes each new state to the caller
 * and asks for a reload when isRefreshing turns true. It draws ICLive only for a Processed state.
 * ICLive hosts LivePlayerView, and the player's playing callback stores the YouTubePlayer and
 * reveals an overlay whose mute button and the ON_RESUME effect then drive that player. A player
 * error hides the whole banner, and tapping the overlay opens LiveHomeActivity.
 */
package br.com.velrerix.presentation.home.components.banner.components

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.Strings
import br.com.velrerix.presentation.home.components.live.HomeLiveViewModel
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.youtube.VelreRixPlayerView
import br.com.velrerix.uids.widgets.card.ICCard
import model.LiveInfo
import app.ui.chips.ICChip
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import designsystem.R
import videoplayer.VideoPlayerListener
import org.koin.compose.viewmodel.koinViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import app.search.state.UiState
import theme2.VelreRixTheme

@Composable
fun ICHomeLive(
    modifier: Modifier = Modifier,
    viewModel: HomeLiveViewModel = koinViewModel(),
    onStateChange: (UiState<*>) -> Unit,
    isRefreshing: Boolean,
) {
    val homeLiveState by viewModel.liveFlow.collectAsState()

    // Keyed on isRefreshing, so it runs only when the flag changes; a flag that stays true does
    // not trigger further reloads.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            viewModel.reloadLive()
        }
    }

    // Restarts only when the collected state differs by equality, so an emission equal to the
    // previous one is not reported again.
    LaunchedEffect(homeLiveState) {
        onStateChange(homeLiveState)
    }

    when (homeLiveState) {
        is UiState.Error -> {
            // reported to the caller through onStateChange
        }

        is UiState.Idle -> {
            // reported to the caller through onStateChange
        }

        is UiState.Processed<*> -> {
            // The LiveInfo is read from liveState.value at this recomposition, not from the
            // Processed payload.
            ICLive(modifier, viewModel.liveState.value)
        }
        is UiState.Processing -> {
            // reported to the caller through onStateChange
        }
    }
}

@Composable
private fun ICLive(
    modifier: Modifier = Modifier,
    cacheEntry: LiveInfo?,
) {
    // Only ever set to false, by the player error callback, so an errored banner stays hidden for
    // the rest of this composition.
    var isVisible by remember { mutableStateOf(true) }
    // Stays null until the first onVideoPlaying callback; every use is null-safe, so resume and
    // mute calls before then do nothing.
    var youtubePlayer by remember { mutableStateOf<YouTubePlayer?>(null) }
    var isReady by remember { mutableStateOf(false) }

    // The composition's context must itself be an Activity; any other context makes this cast
    // throw ClassCastException.
    val activity = LocalContext.current as Activity
    val lifecycleOwner = LocalLifecycleOwner.current

    // Resumes playback whenever the host lifecycle returns to RESUMED.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, lifecycleOwner) {
        youtubePlayer?.play()
    }

    if (isVisible) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(VelreRixTheme.shapes.medium)
                .aspectRatio(16f / 9f),
        ) {
            LivePlayerView(
                modifier = Modifier
                    .fillMaxSize(),
                url = cacheEntry?.url ?: "",
                lifecycle = lifecycleOwner.lifecycle,
                onStateChange = { player ->
                    isReady = true
                    youtubePlayer = player
                },
                onError = {
                    isVisible = false
                },
            )

            // Overlay with label and mute control, shown once the player is ready
            if (isReady) {
                // The whole overlay opens the live screen on tap, and the mute button's own
                // clickable handles taps that land inside it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(VelreRixTheme.spacing.small)
                        .clickable { LiveHomeActivity.start(activity) },
                ) {
                    LiveLabel(Modifier.align(Alignment.TopStart))
                    // Starts true to match the player, which the factory creates with muted =
                    // true.
                    var isMuted by remember { mutableStateOf(true) }
                    MuteButton(
                        modifier = Modifier
                            .align(Alignment.TopEnd),
                        onClick = {
                            if (isMuted) {
                                youtubePlayer?.unMute()
                                isMuted = false
                            } else {
                                youtubePlayer?.mute()
                                isMuted = true
                            }
                        },
                        isMuted = isMuted,
                    )
                }
            }
        }
    }
}

@Composable
private fun LiveLabel(
    modifier: Modifier = Modifier,
) {
    // Live badge: a small red dot on a black chip at 80% opacity.
    ICChip(
        modifier = modifier
            .alpha(0.8f),
        content = {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(Color.Red, CircleShape),
            )
        },
        text = stringResource(Strings.label_live),
        backgroundColor = Color.Black,
        borderColor = Color.Transparent,
    )
}

@Composable
private fun LivePlayerView(
    modifier: Modifier = Modifier,
    url: String,
    lifecycle: Lifecycle,
    onStateChange: (YouTubePlayer) -> Unit,
    onError: () -> Unit,
) {
    // The factory runs once per view instance, so a later change of url does not reinitialize the
    // player. The update block calls play on the view's player and is null-safe before
    // initialization.
    AndroidView(
        factory = { context ->
            VelreRixPlayerView(context).apply {
                enableFullscreen = false
                enableRelatedVideos = false
                enableWebBasedView = false
                autoPlay = true
                muted = true

                initialize(
                    url,
                    0f,
                    lifecycle,
                    object : VideoPlayerListener {
                        // Playback has actually started, which is the point where the overlay may
                        // show and the player is handed out.
                        override fun onVideoPlaying(youTubePlayer: YouTubePlayer) {
                            onStateChange(youTubePlayer)
                        }

                        // Any player error is collapsed into onError with no detail, and the
                        // caller then hides the banner.
                        override fun onVideoError(error: PlayerConstants.PlayerError) {
                            onError()
                        }
                    },
                )
            }
        },
        modifier = modifier,
        update = { view ->
            view.youTubePlayer?.play()
        },
    )
}

@Composable
private fun MuteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isMuted: Boolean,
) {
    // A 30dp card shaped by the theme's full shape; its 12dp icon switches between the mute and
    // max-volume drawables to match isMuted.
    ICCard(
        modifier.size(30.dp),
        VelreRixTheme.shapes.full,
        content = {
            Box(
                modifier =
                Modifier
                    .fillMaxSize()
                    .clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(
                        if (isMuted) R.drawable.ic_ds_volume_mute else R.drawable.ic_ds_volume_max,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = VelreRixTheme.colors.onSurface,
                )
            }
        },
    )
}
