/*
 * Loads an image with Coil into a shaped Surface and, once the load succeeds, draws a cropped,
 * blurred copy of the same image behind the sharp one. Both requests use the image string as their
 * disk cache key, and ImageWithBlur adds a BlurTransformation to its request. The container's
 * semantics report the loading state to tests, and the caller's optional content is drawn until
 * the load succeeds. A remembered size state is rewritten on every global positioning callback.
 */
package br.com.velrerix.uids.widgets.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.toSize

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest

import theme2.VelreRixTheme

/**
 * ICImageBlurred
 *
 * A Composable function that displays an image on top of a blurred copy of itself.
 *
 * @param modifier The modifier to apply to the image composable.
 * @param image The image to load.
 * @param blurRadius The radius to apply for the blur effect.
 * @param shape The shape of the image.
 * @param contentScale The scale of the image content.
 * @param content The composable content to display over the image while it has not loaded successfully.
 */
@Composable
fun ICImageBlurred(
    modifier: Modifier = Modifier,
    image: String,
    blurRadius: Int = 25,
    shape: Shape = VelreRixTheme.shape.medium,
    contentScale: ContentScale = ContentScale.FillHeight,
    content: (@Composable () -> Unit)? = null,
) {
    // Stays Size.Zero until the first layout pass reports the Surface's size, and it survives
    // recomposition because it is remembered.
    val size: MutableState<Size> = remember {
        mutableStateOf(Size.Zero)
    }

    // Converts the node's integer pixel size to a float Size, so a 300 by 200 px layout stores
    // Size(300f, 200f).
    fun onGloballyPositioned(coordinates: LayoutCoordinates) = size.storeSize(coordinates.size.toSize())

    // Appending the callback keeps the caller's own modifiers and fires whenever the Surface's
    // position or size changes.
    val sizedModifier = modifier.onGloballyPositioned(::onGloballyPositioned)

    Surface(
        modifier = sizedModifier,
        shape = shape,
    ) {
        // Keying the disk cache on the image string gives this request and the blurred request the
        // same cached file.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .diskCachePolicy(CachePolicy.ENABLED)
                .diskCacheKey(image)
                .build()
        )

        Box(
            modifier = Modifier
                .testTag("ImageContainer")
                .semantics {
                    // Exposes whether the image has finished loading
                    contentDescription =
                        if (painter.state is AsyncImagePainter.State.Success) {
                            "ImageLoaded"
                        } else {
                            "LoadingImage"
                        }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The blurred layer is composed only after the sharp load succeeds, so its request
            // starts then and finds the file already in the disk cache.
            if (painter.state is AsyncImagePainter.State.Success) {
                ImageWithBlur(
                    modifier = Modifier
                        .fillMaxSize(),
                    image = image,
                    blurRadius = blurRadius
                )
            }

            // With FillHeight the image takes the box's full height, and with any other scale its
            // full width; centring it leaves the blurred copy visible in the uncovered margins.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .then(if (contentScale == ContentScale.FillHeight) Modifier.fillMaxHeight() else Modifier.fillMaxWidth()),
                contentScale = contentScale,
            )

            // This is drawn last, so the caller's content sits above the image while the load is
            // pending and also after an error, since Error is not Success.
            if (painter.state !is AsyncImagePainter.State.Success) {
                content?.invoke()
            }
        }
    }
}

/**
 * Writing value makes any composition that reads this state recompose.
 */
fun MutableState<Size>.storeSize(size: Size) {
    value = size
}

@Composable
private fun ImageWithBlur(
    modifier: Modifier = Modifier,
    image: String,
    blurRadius: Int
) {
    // The radius goes to BlurTransformation unchanged, and Crop then fills the given modifier
    // bounds.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(image)
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCacheKey(image)
            .transformations(listOf(BlurTransformation(blurRadius)))
            .build()
    )

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
