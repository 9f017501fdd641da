package ui.tokens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the design system, from headline down to caption.
 */
data class ICTypography(
    val headline: TextStyle,
    val title: TextStyle,
    val subtitle: TextStyle,
    val body: TextStyle,
    val label: TextStyle,
    val caption: TextStyle,
) {
    // Other names the screens read for the same styles.
    val heading get() = headline
    val headline6 get() = title
    val titleMedium get() = title
    val titleMediumBold get() = title.copy(fontWeight = FontWeight.Bold)
    val titleSmall get() = subtitle
    val bodyMedium get() = body
    val text get() = body
    val regular get() = body
    val paragraph get() = body
    val action get() = label
    val labelBold get() = label.copy(fontWeight = FontWeight.Bold)
    val bodySmall get() = caption
    val bodyTextSmall get() = caption
}

val LocalTypography = staticCompositionLocalOf {
    ICTypography(
        headline = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
        title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
        subtitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
        body = TextStyle(fontSize = 14.sp),
        label = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
        caption = TextStyle(fontSize = 11.sp),
    )
}
