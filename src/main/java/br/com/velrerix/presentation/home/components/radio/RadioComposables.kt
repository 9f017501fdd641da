/*
 * Provides ready-made composable lambdas: a 48 dp high, full-width loading placeholder, four 24 dp
 * transport icons, and three radio lists drawn through HomeRadioView with fixed sample data. The
 * icon lambdas share one shape and differ only in drawable, and only the play icon is tinted. The
 * three lists hold the same two stations with the first one selected, and differ in player status
 * (PAUSED, PLAYING or LOADING) and in the length of the first title. Events from the lists go to
 * an empty handler and are dropped. Each lambda is a val, so it is created once with the object.
 */
package br.com.velrerix.presentation.home.components.radio

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.presentation.home.pro.RadioListItem

import designsystem.R

import placeholder.LoadingPlaceholder

import home.radio.HomeRadio

import app.radio.player.RadioUi

import theme.IcTheme

import kotlin.collections.listOf

internal object RadioComposables {
    val loadingIndicatorSlot: @Composable () -> Unit = {
        LoadingPlaceholder(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth()
        )
    }

    /**
     * No tint is passed, so the Material3 Icon uses the current LocalContentColor. A null
     * contentDescription marks the icon as decorative for accessibility services.
     */
    val skipBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_ds_skip_back),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }

    val pauseIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_ds_pause_circle),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }

    /**
     * This is the only icon here that sets a tint: the theme's whiteColor. It stays white whatever
     * content color surrounds it.
     */
    val playIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_ds_play_circle),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = IcTheme.colors.whiteColor,
        )
    }

    val skipForwardIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_ds_skip_forward),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }

    /**
     * Two stations with ids 0 and 1, with no image and no stream URL. selectedRadioIndex 0 points
     * at the first station, whose title is much longer than any other sample title.
     */
    val pausedRadioList: @Composable () -> Unit = {
        HomeRadioView(
            ui = RadioUi(
                status = MediaPlayerStatus.PAUSED,
                radios = listOf(
                    RadioListItem(
                        radio = HomeRadio(
                            id = 0,
                            title = "Radio nome longo teste layout no ambiente staging versão release",
                            image = null,
                            streamUrl = null,
                        )
                    ),
                    RadioListItem(
                        radio = HomeRadio(
                            id = 1,
                            title = "Radio 2",
                            image = null,
                            streamUrl = null,
                        )
                    ),
                ),
                selectedRadioIndex = 0,
            ),
            onEvent = {},
        )
    }

    /**
     * Uses the same stations and selection as the other lists, but with status PLAYING and a short
     * first title.
     */
    val playingRadioList: @Composable () -> Unit = {
        HomeRadioView(
            ui = RadioUi(
                status = MediaPlayerStatus.PLAYING,
                radios = listOf(
                    RadioListItem(
                        radio = HomeRadio(
                            id = 0,
                            title = "Radio 1",
                            image = null,
                            streamUrl = null,
                        )
                    ),
                    RadioListItem(
                        radio = HomeRadio(
                            id = 1,
                            title = "Radio 2",
                            image = null,
                            streamUrl = null,
                        )
                    ),
                ),
                selectedRadioIndex = 0,
            ),
            onEvent = {},
        )
    }

    /**
     * Status LOADING with the same data as playingRadioList. The ui value is fixed and onEvent
     * discards every event, so the shown status never changes here.
     */
    val loadingRadioList: @Composable () -> Unit = {
        HomeRadioView(
            ui = RadioUi(
                status = MediaPlayerStatus.LOADING,
                radios = listOf(
                    RadioListItem(
                        radio = HomeRadio(
                            id = 0,
                            title = "Radio 1",
                            image = null,
                            streamUrl = null,
                        )
                    ),
                    RadioListItem(
                        radio = HomeRadio(
                            id = 1,
                            title = "Radio 2",
                            image = null,
                            streamUrl = null,
                        )
                    ),
                ),
                selectedRadioIndex = 0,
            ),
            onEvent = {},
        )
    }
}
