/*
 * Draws a pill-shaped feeling button whose look and tap target follow a UiState, and opens
 * HomeActivity with a feeling flag when tapped. ICFeelingButton picks, per state, an error label,
 * a skeleton placeholder or the prompt/latest feeling, and decides whether the surface accepts
 * clicks. A tap goes through showFeelingDialog to openHomeWithFeeling, which hands the intent and
 * the afterFeelingSent callback to the hosting activity as a FeelingButtonListener. FeelingButton
 * lays out the emoji and title row with an optional check icon.
 */
package app.home.feeling

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import br.com.velrerix.R
import br.com.velrerix.presentation.home.pro.SyvoNixActivity as HomeActivity
import br.com.velrerix.common.extension.findActivity
import br.com.velrerix.presentation.base.extensions.ifNotNull
import br.com.velrerix.uids.emojis.ICEmoji

import app.feeling.model2.Feeling
import app.feeling.model2.LatestFeeling

import analytics.UserSession

import placeholder.Placeholder as SkeletonLoading

import app.search.state.UiState

import theme.AppTheme

@Composable
fun ICFeelingButton(
    modifier: Modifier = Modifier,
    feelingState: UiState<*>,
    latestFeeling: LatestFeeling?,
    afterFeelingSent: () -> Unit
) {
    val context: Context = LocalContext.current
    val isLogged = UserSession.getInstance().currentUser != null

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        shape = AppTheme.shape.pillCorner,
        border = BorderStroke(1.dp, AppTheme.colors.onSurface.copy(alpha = 0.5f))
    ) {
        // Remembered across recompositions; the branches below assign it while composing, and
        // because the Box modifier reads it, a change there recomposes the Box with the new
        // enabled flag.
        var clickable by remember { mutableStateOf(true) }
        val onClick: () -> Unit = { context.showFeelingDialog(afterFeelingSent) }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(clickable, onClick = onClick)
        ) {
            when (feelingState) {
                is UiState.Error -> {
                    clickable = false
                    FeelingButton(
                        emoji = ICEmoji.FACE_WITH_HEAD_BANDAGE.unicode,
                        title = stringResource(R.string.feeling_main_dialog_unknown_error),
                        false
                    )
                }

                is UiState.Processing -> {
                    clickable = false
                    FeelingSkeletonLoading()
                }

                is UiState.Processed -> {
                    // Open when the latest feeling can be answered now or when nobody is logged
                    // in; for example, a logged-in user with canAnswerNow false, or with
                    // latestFeeling null, gets false.
                    clickable = latestFeeling?.canAnswerNow == true || isLogged.not()

                    var feelingEmoji = ICEmoji.GRINNING_FACE.unicode
                    var feelingTitle = stringResource(R.string.feeling_main_dialog_title)

                    // While a new feeling can't be sent, show the latest one instead
                    val feeling: Feeling? = latestFeeling?.feeling
                    // Only a locked button shows the stored feeling; emoji and name fall back
                    // separately, so a feeling with a name but no emoji keeps the grinning face.
                    if (!clickable && feeling != null) {
                        feelingEmoji = feeling.emoji ?: feelingEmoji
                        feelingTitle = feeling.name ?: feelingTitle
                    }

                    // The clickable flag doubles as selected, so an open button gets start-aligned
                    // text and a check icon, and a locked one gets centred text without it.
                    FeelingButton(feelingEmoji, feelingTitle, clickable)
                }

                is UiState.Idle -> {}
            }
        }
    }
}

fun Context.showFeelingDialog(afterFeelingSent: () -> Unit) {
    findActivity().ifNotNull {
        openHomeWithFeeling(afterFeelingSent)
    }
}

/**
 * The hosting activity must implement FeelingButtonListener, or the cast below throws
 * ClassCastException; it receives the intent and the callback to run after sending.
 */
fun Context.openHomeWithFeeling(afterFeelingSent: () -> Unit) {
    val intent = Intent(this, HomeActivity::class.java).apply {
        putExtra("br.com.velrerix.presentation.feeling.bundle_feeling_notification", true)
    }

    (findActivity() as FeelingButtonListener).openActivity(intent, afterFeelingSent)
}

@Composable
fun FeelingSkeletonLoading() {
    SkeletonLoading(
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
fun FeelingButton(
    emoji: String,
    title: String,
    selected: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 28.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // Two tabs separate emoji and title, and one line with ellipsis keeps long names
            // inside the 40dp bar.
            Text(
                modifier = Modifier.align(if (selected) Alignment.CenterStart else Alignment.Center),
                text = "$emoji\t\t$title",
                color = AppTheme.colors.onPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.label.mediumEmphasized
            )
        }

        if (selected) {
            Icon(
                modifier = Modifier.weight(0.1f),
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                tint = AppTheme.colors.onPrimary
            )
        }
    }
}
