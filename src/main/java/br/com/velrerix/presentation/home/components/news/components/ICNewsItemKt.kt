/*
 * Renders a news card and its loading placeholder. The public card wraps a private body in a
 * Surface that takes the caller's modifier. The body stacks a blurred image with rounded corners
 * above a title of fixed height, separated by the theme's medium spacing. The skeleton uses the
 * same Surface wrapper but fills it with shared placeholder content instead.
 */
package br.com.velrerix.presentation.home.components.news.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import br.com.velrerix.uids.widgets.image.ICImageBlurred
import theme2.VelreRixTheme

@Composable
fun ICNewsItem(
    modifier: Modifier = Modifier,
    title: String,
    image: String
) {
    Surface(modifier = modifier) {
        ICNewsItemContent(image, title)
    }
}

@Composable
private fun ICNewsItemContent(image: String, title: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium)
    ) {
        ICImageBlurred(
            image = image,
            modifier = Modifier
                .aspectRatio(16 / 9f)
                .clip(VelreRixTheme.shape.medium),
            content = ICNewsItemComposables.loadingItemContent
        )
        // Title always takes exactly two lines so items keep the same height
        Text(
            text = title,
            color = VelreRixTheme.colors.onSurface,
            style = VelreRixTheme.typography.headline.medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2
        )
    }
}

@Composable
fun ICNewsItemSkeleton(modifier: Modifier = Modifier) {
    // The caller's modifier applies here just as in ICNewsItem.
    Surface(
        modifier = modifier,
        content = ICNewsItemComposables.newsItemContent
    )
}
