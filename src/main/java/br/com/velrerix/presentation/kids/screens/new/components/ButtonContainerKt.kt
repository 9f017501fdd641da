/*
 * Draws the back and next/save button row under a two-step kid form pager and turns clicks into
 * step changes. Each click first calls the view model to move or check the step. For a page
 * change, it then launches a coroutine in the given scope that animates the pager to the page
 * returned. The view model, pager state and scope are shared with the caller. The back button's
 * slide and fade come from values the caller passes in.
 */
package br.com.velrerix.presentation.kids.screens.new.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import br.com.velrerix.R
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import kids.form.KidFormChange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ButtonContainer(
    modifier: Modifier = Modifier,
    viewModel: KidsNewViewModel,
    step: Int,
    actionVerticalOffset: Float,
    buttonVerticalOffset: Dp,
    pagerState: PagerState,
    scope: CoroutineScope,
) {
    // The caller's actionVerticalOffset is animated over 300 ms and applied as the back button's
    // opacity, so it is expected in 0..1. A new value restarts the animation from the current one
    // instead of jumping.
    val alpha: Float by animateFloatAsState(
        actionVerticalOffset,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
        ),
    )

    // Slides the back button vertically over the same 300 ms as the fade, so it moves and fades
    // together.
    val buttonOffset: Dp by animateDpAsState(
        buttonVerticalOffset,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
        ),
    )

    // Step 1 is treated as the last page, so it shows the save label. Step 0 and any other value
    // show next.
    val labelNext =
        if (step == 1) stringResource(id = R.string.label_save) else stringResource(id = R.string.label_next)
    val labelBack = stringResource(id = R.string.label_back)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the back button is offset and faded. The forward button keeps its place and stays
        // visible.
        Button(
            onClick = {
                scrollToGoal(viewModel, scope, pagerState)
            }, modifier = Modifier.offset(
                y = buttonOffset
            ).alpha(alpha).width(96.dp)
        ) {
            Text(
                text = labelBack,
            )
        }

        Button(
            onClick = {
                onContinueClick(
                    step,
                    viewModel,
                    scope,
                    pagerState
                )
            },
            modifier = Modifier.width(104.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary
            )
        ) {
            Text(
                text = labelNext,
            )
        }
    }
}

/**
 * previousStep runs at once on click, so the view model's step changes before the scroll starts.
 * If it returns null, the launched coroutine scrolls nothing.
 */
private fun scrollToGoal(
    viewModel: KidsNewViewModel,
    coroutineScope: CoroutineScope,
    pagerState: PagerState
) {
    val goal = viewModel.previousStep()
    // animateScrollToPage suspends, so it needs the screen's coroutine scope rather than the click
    // handler.
    coroutineScope.launch {
        if (goal != null) {
            pagerState.animateScrollToPage(goal)
        }
    }
}

private fun onContinueClick(
    step: Int,
    viewModel: KidsNewViewModel,
    coroutineScope: CoroutineScope,
    pagerState: PagerState
) {
    when (step) {
        0 -> {
            // An invalid form keeps the user on step 0. For example, if the form is valid and
            // nextStep returns 1, the pager animates to page 1.
            if (viewModel.validateForm()) {
                val goal = viewModel.nextStep()
                coroutineScope.launch {
                    if (goal != null) {
                        pagerState.animateScrollToPage(goal)
                    }
                }
            }
        }

        // Last step: the button saves instead of moving on
        1 -> {
            // On step 1 the restrictions are validated and a Submit event is sent, with no scroll.
            // Steps other than 0 and 1 do nothing.
            if (viewModel.validateRestrictions()) {
                viewModel.onEvent(KidFormChange.Submit)
            }
        }
    }
}
