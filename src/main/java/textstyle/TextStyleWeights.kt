package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The same text style in bold. */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)
