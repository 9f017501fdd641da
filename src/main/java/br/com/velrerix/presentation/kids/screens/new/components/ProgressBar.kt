/*
 * Shows a step indicator: a label from a string resource and a row of equal-width bars, one per
 * step, where `current` is a zero-based index. Bars at or before `current` use the primary color
 * and later ones use the surface color. When `current` changes, each affected bar animates to its
 * new color over 300 ms.
 */
package br.com.velrerix.presentation.kids.screens.new.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R

@Composable
fun ProgressContainer(
    modifier: Modifier = Modifier,
    total: Int,
    current: Int,
) {
    Column(
        modifier =
            modifier
                .height(64.dp)
                .padding(8.dp)
                .fillMaxWidth(),
    ) {
        // Because `current` is zero-based, the resource receives `current + 1`; for example,
        // current 0 and total 3 are passed as 1 and 3.
        Text(
            stringResource(R.string.kids_new_step, current + 1, total),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colors.primary,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            (0 until total).forEach {
                // Steps up to and including the current one use the highlighted color
                val targetBackgroundColor =
                    if (it <= current) {
                        MaterialTheme.colors.primary
                    } else {
                        MaterialTheme.colors.surface
                    }

                // Each index keeps its own animated color state, so when `current` advances only
                // the bars whose target changes run the transition.
                val backgroundColor by animateColorAsState(
                    targetValue = targetBackgroundColor,
                    animationSpec = tween(durationMillis = 300),
                )

                // The background is drawn in the theme's small shape, and `weight(1f)` splits the
                // row width equally among the bars after the 8dp gaps.
                ProgressBarItem(
                    modifier =
                        Modifier
                            .height(8.dp)
                            .background(
                                color = backgroundColor,
                                shape = MaterialTheme.shapes.small,
                            ).weight(1f),
                )
            }
        }
    }
}

/**
 * An empty Box, so its size and color come only from the modifier passed in.
 */
@Composable
fun ProgressBarItem(modifier: Modifier = Modifier) {
    Box(modifier)
}
