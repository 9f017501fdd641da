/*
 * Renders a title at 16 sp and a bold description at 18 sp, each in a full-width column, then 8 dp
 * of empty height.
 */
package app.titles

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TitleAndDescription(title: String, description: String) {
    // The two columns and the spacer go straight into the caller's layout. They stack vertically
    // only if that parent is a column.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(title, fontSize = 16.sp)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(description, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
    Spacer(modifier = Modifier.height(8.dp))
}
