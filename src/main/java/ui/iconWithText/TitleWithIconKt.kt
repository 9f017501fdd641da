/*
 * Draws a heading block: a row with a tinted icon and a two-colour title, optionally followed by a
 * second row of the same form without an icon. Both rows get their layout from RowWithContent and
 * their text from createAnnotatedString, which colours the title and an optional trailing subtitle
 * as separate spans. Colour defaults are read from the theme and colour resources during
 * composition.
 */
package ui.iconWithText

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.ColorResources

/**
 * The colour defaults are resolved on each call inside composition. The two rows use opposite
 * resource defaults: the first row puts on_background_variant on the title and on_background on
 * the subtitle, and the second row reverses them.
 */
@Composable
fun TitleWithIcon(
    modifier: Modifier = Modifier,
    icon: Int,
    iconSize: Dp = 32.dp,
    iconColor: Color = MaterialTheme.colors.primary,
    firstTitle: String,
    firstSubtitle: String? = null,
    firstTitleSize: TextUnit = 16.sp,
    firstTitleColor: Color = colorResource(ColorResources.on_background_variant),
    secondTitle: String? = null,
    secondSubtitle: String? = null,
    secondTitleSize: TextUnit = 16.sp,
    secondTitleColor: Color = colorResource(ColorResources.on_background),
    spacing: Dp = 16.dp,
) {
    Column(modifier = modifier) {
        RowWithContent(spacing = spacing) {
            // The icon argument is used as a drawable resource id, and a null contentDescription
            // leaves the icon unlabelled for accessibility.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = iconColor,
            )

            // This is a fixed horizontal gap, so with the defaults the title text starts 40.dp in
            // (32.dp of icon plus 8.dp).
            Spacer(modifier = Modifier.width(8.dp))

            // The title span takes firstTitleColor; the subtitle colour comes from its own
            // span style.
            Text(
                text = createAnnotatedString(
                    title = firstTitle,
                    subtitle = firstSubtitle,
                    titleColor = firstTitleColor,
                    subtitleColor = colorResource(ColorResources.on_background),
                ),
                style = MaterialTheme.typography.body1.copy(
                    color = firstTitleColor,
                    fontSize = firstTitleSize,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
        // The second row is drawn only for a non-null secondTitle, so secondSubtitle is ignored
        // without one. An empty secondTitle still adds a row and its bottom padding, and that
        // row's text starts at the left edge.
        if (secondTitle != null) {
            RowWithContent(spacing = spacing) {
                Text(
                    text = createAnnotatedString(
                        title = secondTitle,
                        subtitle = secondSubtitle,
                        titleColor = secondTitleColor,
                        subtitleColor = colorResource(ColorResources.on_background_variant),
                    ),
                    style = MaterialTheme.typography.body1.copy(
                        color = secondTitleColor,
                        fontSize = secondTitleSize,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        }
    }
}

@Composable
fun RowWithContent(
    spacing: Dp,
    content: @Composable () -> Unit,
) {
    // Padding is applied before fillMaxWidth, so each row reserves spacing below itself, the last
    // row included. Two rows with the default spacing therefore take 32.dp of gap.
    Row(
        modifier = Modifier.padding(bottom = spacing).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

// The subtitle is appended in its own colour only when it is not blank.
@Composable
fun createAnnotatedString(
    title: String,
    subtitle: String?,
    titleColor: Color = colorResource(ColorResources.on_background_variant),
    subtitleColor: Color = colorResource(ColorResources.on_background),
): AnnotatedString {
    // Composable only because the default colours call colorResource. The title and subtitle are
    // joined with no separator, so "Total" and "12" render as "Total12".
    return buildAnnotatedString {
        withStyle(SpanStyle(color = titleColor)) {
            append(title)
        }
        if (!subtitle.isNullOrBlank()) {
            withStyle(SpanStyle(color = subtitleColor)) {
                append(subtitle)
            }
        }
    }
}
