/*
 * Holds two reusable composable lambdas: a placeholder skeleton of a wide block above a 40dp bar,
 * and a preview rendering ICHomeEdify with all three sections enabled.
 */
package br.com.velrerix.presentation.home.components.edify.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import placeholder.Placeholder
import theme2.VelreRixTheme

object EdifySingletons {
    val edifyContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
        ) {
            // Width fills the parent and height follows the ratio, so a 320dp-wide slot becomes
            // about 180dp tall.
            Placeholder(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7777778f),
            )

            // The fixed 40dp height keeps this bar's size independent of the width, unlike the
            // block above.
            Placeholder(
                modifier =
                    Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
            )
        }
    }

    /**
     * Passing true for every flag makes one preview cover all three sections at once.
     */
    val edifyPreviewContent: @Composable () -> Unit = {
        ICHomeEdify(
            showPreaches = true,
            showJourneys = true,
            showTestimonials = true,
        )
    }
}
