package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The same text style in bold. */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)

/** A title's text style (ICCardCollapse's header): the given style in semibold. */
fun titleStyle(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.SemiBold)
