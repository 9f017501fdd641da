package typography

import androidx.compose.ui.text.TextStyle

/** A design-system text role as the Compose text style it already is. */
fun toTextStyle(style: TextStyle): TextStyle = style
