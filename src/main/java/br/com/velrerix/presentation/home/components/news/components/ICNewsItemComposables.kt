/*
 * Holds two placeholder layouts for a news item. loadingItemContent defers to a shared image
 * placeholder, while newsItemContent stacks a shaped 16:9 block above a shorter bar.
 */
package br.com.velrerix.presentation.home.components.news.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.com.velrerix.uids.widgets.image.defaultImagePlaceHolder

import placeholder.Placeholder

import theme2.VelreRixTheme

internal object ICNewsItemComposables {
    val loadingItemContent: @Composable () -> Unit = {
        defaultImagePlaceHolder()
    }

    val newsItemContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacings.small),
            horizontalAlignment = Alignment.Start,
        ) {
            // A ratio of 1.7777778 is 16:9, so at 320 dp wide the block is 180 dp tall, with its
            // size set by the incoming constraints.
            Placeholder(
                modifier = Modifier
                    .aspectRatio(1.7777778f),
                shape = VelreRixTheme.shapes.medium,
            )

            // Fixed at 29 dp tall and 80% of the available width, so a 320 dp column gives a 256
            // dp bar.
            Placeholder(
                modifier = Modifier
                    .height(29.dp)
                    .fillMaxWidth(fraction = 0.8f),
            )
        }
    }
}
