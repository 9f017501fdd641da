/*
 * Holds one styled piece of text: its string, a bold flag, a 14 sp default size and a composable
 * lambda giving its color.
 */
package app.widget.text

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class CustomText(
        val text: String,
        val isBold: Boolean = false,
        val color: @Composable () -> Color = { MaterialTheme.colors.onBackground },
        val textSize: TextUnit = 14.sp
)
