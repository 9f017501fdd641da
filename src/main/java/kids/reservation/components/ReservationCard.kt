/*
 * Draws a reservation summary as a card whose column stacks a header row, a classroom tag and an
 * optional footer, 8 dp apart. The caller supplies every piece of content and the card keeps no
 * state. The header and footer slots are lambdas that are skipped when null, so leaving them out
 * adds no empty space to the column.
 */
package kids.reservation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import profileimage.CustomProfileImageView

@Composable
fun ReservationCard(
    modifier: Modifier = Modifier,
    name: String?,
    subtitle: String?,
    footer: @Composable (() -> Unit)? = null,
    header: @Composable (() -> Unit)? = null,
    classroomTag: String,
) {
    Card(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When given, the header slot sits to the left of the avatar in the same
                // vertically centred row.
                header?.invoke()
                // The name parameter is passed as the image url, so callers must supply whatever
                // CustomProfileImageView expects there.
                CustomProfileImageView(
                    url = name,
                    shape = androidx.compose.foundation.shape.CircleShape,
                    size = 32.dp,
                    showBorderStroke = false,
                )
                // A null subtitle is shown as "-", so the row always has visible text beside the
                // avatar.
                Text(
                    text = subtitle ?: "-",
                    modifier = Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // The inner card uses the background colour so the classroom tag stands apart from the
            // outer card's surface. The full-width Box lets the tag be centred horizontally.
            Card(
                backgroundColor = MaterialTheme.colors.background,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        text = classroomTag,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 8.dp),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
            footer?.invoke()
        }
    }
}
