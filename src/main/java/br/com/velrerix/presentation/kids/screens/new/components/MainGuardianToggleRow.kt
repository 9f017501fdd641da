/*
 * Renders a full-width row with a bold label on the left and a switch on the right, then a small
 * spacer. The switch is controlled: it shows only the `checked` value and reports each toggle
 * through `onValueChange` for the caller to store and pass back.
 */
package br.com.velrerix.presentation.kids.screens.new.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun MainGuardianToggleRow(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("Respons\u00e1vel principal?", fontWeight = FontWeight.Bold)
        Switch(checked = checked, onCheckedChange = { onValueChange(it) })
    }
    // The spacer is emitted after the Row rather than inside it, so it sits in the caller's parent
    // layout; 4dp padding on an empty spacer gives it 8dp in each direction.
    Spacer(modifier = Modifier.padding(4.dp))
}
