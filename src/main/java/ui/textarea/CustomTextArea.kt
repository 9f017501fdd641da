/*
 * Renders a labelled, length-capped multiline text input inside a padded, surface-coloured box.
 * The caller owns the text: value comes in, edits go out through onValueChanged, and the field
 * shows only what the caller passes back.
 */
package ui.textarea

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

@Composable
fun TextArea(
	modifier: Modifier = Modifier,
	label: String? = null,
	placeholder: String,
	value: String,
	maxLines: Int,
	maxLength: Int,
	onValueChanged: (String) -> Unit,
	isRequired: Boolean = false,
	isError: Boolean = false,
) {
	Column(
		modifier = modifier
			.background(MaterialTheme.colors.surface, MaterialTheme.shapes.small)
			.padding(8.dp)
	) {
		// The label row, and with it the required asterisk, appears only when a label is given.
		label?.let { text ->
			Row {
				Text(text = text, fontWeight = FontWeight.Bold)

				if (isRequired) Text(text = " *", color = MaterialTheme.colors.error)
			}
		}

		// Receives the same modifier as the Column, so the caller's settings apply here too; the
		// height is then fixed at 96 dp whatever maxLines is.
		OutlinedTextField(
			value = value,
			// Input longer than maxLength is ignored
			onValueChange = { newText -> if (newText.length <= maxLength) onValueChanged(newText) },
			modifier = modifier
				.fillMaxWidth()
				.height(96.dp),
			placeholder = { Text(text = placeholder) },
			isError = isError,
			keyboardOptions = KeyboardOptions(
				keyboardType = KeyboardType.Text,
				imeAction = ImeAction.Next
			),
			maxLines = maxLines,
			colors = TextFieldDefaults.outlinedTextFieldColors(
				focusedLabelColor = MaterialTheme.colors.error,
				focusedBorderColor = MaterialTheme.colors.error,
				cursorColor = MaterialTheme.colors.error,
				backgroundColor = MaterialTheme.colors.surface
			)
		)
	}
}
