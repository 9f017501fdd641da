/*
 * Draws one restriction as a bold 16 sp title above 14 sp body text. The pair starts 8 dp below
 * whatever precedes it and spans the full width.
 */
package kids.detail.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One free-text restriction of the kid (food, allergy, special needs, observations) under its
 * title; nothing is shown when the kid has no text for it.
 */
@Composable
fun RestrictionInfo(
    title: String,
    text: String?,
) {
    // The early return emits nothing at all, so a missing or empty text adds no padding either.
    // After it, text is smart-cast to non-null for the second Text.
    if (text.isNullOrEmpty()) return
    Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(text = text, modifier = Modifier.padding(top = 4.dp), fontSize = 14.sp)
    }
}
