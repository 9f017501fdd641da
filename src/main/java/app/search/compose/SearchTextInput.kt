/*
 * Draws a single-line search field inside a white, rounded, bordered box, with a gray hint over it
 * while the text is empty. The caller owns the TextFieldValue and receives each edit through
 * onValueChange, so the field changes only when the caller passes the new value back in.
 */
package app.search.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import br.com.velrerix.StringResources

@Composable
fun SearchTextInput(
    text: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    borderColor: Color = MaterialTheme.colors.onBackground,
    horizontalPadding: Dp = 16.dp,
    hintResId: Int = StringResources.hint_search,
) {
    // Padding comes before background and border in the chain, so the horizontal inset stays
    // outside the white rounded box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                border = BorderStroke(1.dp, borderColor),
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(12.dp),
            singleLine = true,
            textStyle = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onBackground
            )
        )

        // The Box stacks this Text on top of the field, so the hint covers the input area only
        // while nothing is typed.
        if (text.text.isEmpty()) {
            Text(
                text = stringResource(hintResId),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                ,
                style = MaterialTheme.typography.body1.copy(
                    color = Color.Gray
                )
            )
        }
    }
}
