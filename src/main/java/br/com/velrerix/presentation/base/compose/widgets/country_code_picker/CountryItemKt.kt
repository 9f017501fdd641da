package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This Composable represents the information of the [country] and a clickable modifier to do the
 * selection.
 *
 * @param onSelection Called with the [country] when this item is clicked.
 * @param setShowDialog Closes the dialog of country code picker, with this [Boolean] value.
 * @param country The country to show the information.
 */
@Composable
internal fun CountryItem(
    onSelection: (Country) -> Unit,
    setShowDialog: (Boolean) -> Unit,
    country: Country
) {
    // Padding comes before clickable, so the outer 10dp ring of the row does not respond to
    // clicks.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 10.dp)
            .clickable {
                // The selection is reported before the dialog is closed, so the caller gets the
                // country while the picker is still shown.
                onSelection(country)
                setShowDialog(false)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = buildString {
                append(country.name)
                // The code is shown upper-cased in parentheses, so a code of "br" ends the label
                // with " (BR)".
                append(" (${country.code.uppercase()})")
            }
        )

        // The dial code gets a leading plus, so 55 shows as "+55".
        Text(text = "+${country.dialCode}")
    }
}
