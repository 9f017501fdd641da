/*
 * Two overloads place an image above caller content inside an ICCard. The image and content sit in
 * a centred Column with 16.dp padding and 16.dp gaps. The overloads differ only in how the image
 * is sized.
 */
package br.com.velrerix.uids.widgets.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import br.com.velrerix.uids.widgets.image.ICImage

/**
 * The caller's modifier goes to the inner Column, not to the card. Its padding and other effects
 * therefore apply inside the card surface.
 */
@Composable
fun ICImageCard(
    modifier: Modifier = Modifier,
    image: String,
    content: @Composable () -> Unit
) {
    ICCard {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only an aspect ratio is set here, so the image width follows the Column's width and
            // its height is 9/16 of that width.
            ICImage(
                modifier = Modifier.aspectRatio(16f / 9f),
                image = image
            )

            content()
        }
    }
}

/**
 * This overload has the same layout, but the image also receives a caller-given Dp through size.
 */
@Composable
fun ICImageCard(
    modifier: Modifier = Modifier,
    image: String,
    size: Dp,
    content: @Composable () -> Unit,
) {
    ICCard {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The size modifier comes before aspectRatio, so the fixed Dp constrains the image
            // first and the ratio applies within it.
            ICImage(
                modifier = Modifier
                    .size(size)
                    .aspectRatio(16f / 9f),
                image = image
            )

            content()
        }
    }
}
