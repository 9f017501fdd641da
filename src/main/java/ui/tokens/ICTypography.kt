/*
 * Models each text role as three sizes derived from one base size; textStyles does the arithmetic.
 * LocalTypography supplies the default set of roles, and the alias getters let screens read the
 * same TextStyle objects under other names.
 */
package ui.tokens

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * One text role in three sizes; regular is the medium size.
 */
data class ICTextStyles(
    val small: TextStyle,
    val medium: TextStyle,
    val large: TextStyle,
) {
    /**
     * These aliases return the same stored style, not copies; only mediumEmphasized builds a new
     * TextStyle on each read.
     */
    val regular get() = medium
    val textStyle get() = medium
    val l get() = large
    val mediumEmphasized get() = medium.copy(fontWeight = FontWeight.SemiBold)
    // The edify cards' names: a title or primary line in the large or medium size, a body or
    // secondary line below it.
    val title get() = large
    val primary get() = medium
    val body get() = medium
    val secondary get() = small
}

/**
 * Text roles of the design system, from headline down to caption.
 */
data class ICTypography(
    val headline: ICTextStyles,
    val title: ICTextStyles,
    val subtitle: ICTextStyles,
    val body: ICTextStyles,
    val label: ICTextStyles,
    val caption: ICTextStyles,
) {
    // Other names the screens read for the same roles.
    val heading get() = headline
    val titleSmall get() = title
    val titleMedium get() = title
    val bodyMedium get() = body
    val bodySmall get() = body
    val text get() = body
    val paragraph get() = body
    val regular get() = body
    val headline6 get() = title
    val action get() = label
    val labelBold get() = label
}

/**
 * Small is 2 sp below the base size and large 2 sp above. Line heights run base plus 2, 4 and 6.
 * For base 14: small is 12 sp on 16, medium 14 on 18, large 16 on 20.
 */
private fun textStyles(size: Int, weight: FontWeight) = ICTextStyles(
    small = TextStyle(fontSize = (size - 2).sp, fontWeight = weight, lineHeight = (size + 2).sp),
    medium = TextStyle(fontSize = size.sp, fontWeight = weight, lineHeight = (size + 4).sp),
    large = TextStyle(fontSize = (size + 2).sp, fontWeight = weight, lineHeight = (size + 6).sp),
)

/**
 * A static local: this default applies wherever no provider is present, and providing a new value
 * recomposes everything below it, not only its readers.
 */
val LocalTypography = staticCompositionLocalOf {
    ICTypography(
        headline = textStyles(24, FontWeight.Bold),
        // The journey home's trail row (64 dp high: a title.small title over two body.large lines,
        // a medium gap, then its 16 dp "see more" row) sets these two lines to 16 sp.
        title = textStyles(18, FontWeight.Bold).run { copy(small = small.copy(lineHeight = 16.sp)) },
        subtitle = textStyles(16, FontWeight.Medium),
        body = textStyles(14, FontWeight.Normal).run { copy(large = large.copy(lineHeight = 16.sp)) },
        label = textStyles(12, FontWeight.Medium),
        caption = textStyles(11, FontWeight.Normal),
    )
}
