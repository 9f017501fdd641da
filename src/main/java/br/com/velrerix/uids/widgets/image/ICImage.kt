/*
 * Shows an image loaded through Coil's rememberAsyncImagePainter and lays a placeholder over it
 * until the painter reaches the Success state. ICImage measures its own size after layout with
 * onGloballyPositioned and passes that size to imagePlaceHolder. imagePlaceHolder sizes the
 * placeholder from the measured height unless a fixed size is given, and caps it at 32dp.
 * defaultImagePlaceHolder centers a fixed-size slot whose default content is the tinted icon from
 * defaultPlaceHolder. ICImageView skips the measuring and simply centers the caller's placeholder
 * over the image.
 */
package br.com.velrerix.uids.widgets.image

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.toSize
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import theme2.VelreRixTheme
import uids.R

/**
 * The placeholder stays for every painter state other than Success, so a load that ends in Error
 * keeps it on screen.
 */
@Composable
internal fun ICImage(
    modifier: Modifier = Modifier,
    image: String,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    placeholder: (@Composable () -> Unit)? = null,
    placeholderBackground: Color = VelreRixTheme.colors.placeholderBackground,
    placeholderSize: Dp? = null,
    shape: Shape = VelreRixTheme.shapes.image
) {
    // Tamanho atual do componente, usado para dimensionar o placeholder.
    var rememberedSize by remember { mutableStateOf(Size.Zero) }

    // rememberedSize is read when this lambda runs. On the first composition it is still
    // Size.Zero, so with no placeholderSize the placeholder is 0dp until the first layout writes
    // the real size.
    val placeholderView: @Composable () -> Unit = {
        imagePlaceHolder(
            placeholder = {
                placeholder?.invoke() ?: defaultImagePlaceHolder()
            },
            shape = shape,
            size = rememberedSize,
            color = placeholderBackground,
            placeholderSize = placeholderSize
        )
    }

    // Each layout stores the size in pixels into state, and a changed value recomposes the content
    // with the new size.
    Surface(
        modifier = modifier.onGloballyPositioned { coordinates ->
            rememberedSize = coordinates.size.toSize()
        },
        shape = shape,
        content = {
            val painter = rememberAsyncImagePainter(image)

            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize().clip(shape),
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha
            )

            if (painter.state !is AsyncImagePainter.State.Success) {
                // This is emitted after the Image, so it is drawn on top of the image rather than
                // replacing it.
                placeholderView()
            }
        }
    )
}

@Composable
fun ICImageView(
    modifier: Modifier = Modifier,
    image: String,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    placeholderView: @Composable () -> Unit,
    shape: Shape = VelreRixTheme.shapes.image,
    placeholderBackground: Color = VelreRixTheme.colors.imageBackground
) {
    // Clipping the outer Box bounds both the image and the overlaid placeholder to the same shape.
    Box(
        modifier = modifier.clip(shape)
    ) {
        val painter = rememberAsyncImagePainter(image)

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clip(shape).align(Alignment.Center).background(placeholderBackground),
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha
        )

        if (painter.state !is AsyncImagePainter.State.Success) {
            // The placeholder keeps its own measured size and is only centered; it is not
            // stretched to the image bounds.
            Box(
                modifier = Modifier.align(Alignment.Center)
            ) {
                placeholderView()
            }
        }
    }
}

/**
 * @param shape é o formato que o componente pode ter.
 * @param size é o tamanho do componente, usado quando [placeholderSize] não é informado.
 * @param color é a cor do fundo/placeholder.
 */
@Composable
fun imagePlaceHolder(
    placeholder: (@Composable () -> Unit),
    shape: Shape,
    size: Size,
    color: Color,
    placeholderSize: Dp? = null
) {
    Surface(
        shape = shape,
        color = color,
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Only the height is used. For example, 200px at density 2 gives 80px, which is
                // 40dp and is capped to 32dp; 100px gives 20dp.
                val sizeApply = if (placeholderSize == null) {
                    with(LocalDensity.current) { (size.height / 2.5f).toDp() }
                } else {
                    // An explicit size is still capped by the min below, so 48.dp becomes 32dp.
                    placeholderSize
                }

                // O placeholder nunca passa de 32dp.
                val finalSize = min(sizeApply, 32.dp)
                Box(
                    modifier = Modifier.align(Alignment.Center).size(finalSize)
                ) {
                    placeholder()
                }
            }
        }
    )
}

/**
 * Inside imagePlaceHolder this fills only the capped box. A 24dp iconSize is therefore shrunk by
 * the parent constraints when that box is smaller, for example 20dp.
 */
@Composable
fun defaultImagePlaceHolder(
    color: Color = VelreRixTheme.colors.placeholderBackground,
    iconSize: Dp = 24.dp,
    placeholderContent: (@Composable () -> Unit) = { defaultPlaceHolder() }
) {
    Surface(
        color = color,
        content = {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Box(
                    modifier = Modifier.align(Alignment.Center).size(iconSize)
                ) {
                    placeholderContent()
                }
            }
        }
    )
}

@Composable
fun defaultPlaceHolder() {
    // The null contentDescription marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(id = R.drawable.ic_ds_image_placeholder),
        contentDescription = null,
        tint = VelreRixTheme.colors.placeholderIcon
    )
}
