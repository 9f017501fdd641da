/*
 * Draws a full-width card for one kid inside a Surface. The card shows a circular profile photo,
 * the kid's name in bold, and a line with the start and end times plus the class name. formatTime
 * cuts the hour and minute out of each date-time string; a null or blank value gives an empty
 * string.
 */
package app.kids.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import profileimage.CustomProfileImageView

@Composable
fun KidsCard(
    cardItem: KidCardUI,
    modifier: Modifier = Modifier
) {
    // Times 09:30 and 11:00 give "09:30 - 11:00 | " followed by the class name; a missing start
    // time leaves " - 11:00 | …".
    val startTime = formatTime(cardItem.initDate)
    val endTime = formatTime(cardItem.endDate)
    val date = "$startTime - $endTime | ${cardItem.className}"

    // The caller's modifier is kept and full width is added after it; the card uses the theme's
    // large shape.
    Surface(modifier = modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large) {
        KidsCardContent(date, cardItem)
    }
}

// Extracts "HH:mm" from a date-time string such as "yyyy-MM-ddTHH:mm:ss".
fun formatTime(time: String?): String {
    // Past this check, time is smart-cast to a non-null String.
    return if (!time.isNullOrBlank()) {
        // The input needs a "T" followed by at least two colon-separated parts, or the indexing
        // throws. For example "…T14:05:00" splits into 14, 05 and 00 and yields "14:05".
        val hour = time.split("T")[1].split(":")
        "${hour[0]}:${hour[1]}"
    } else {
        ""
    }
}

@Composable
private fun KidsCardContent(
    date: String,
    cardItem: KidCardUI
) {
    // 16dp padding around the content, with 8dp between the photo-and-name row and the time line.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 42dp circular photo with a 2dp border in the theme's onSurface color.
            CustomProfileImageView(
                url = cardItem.photoUrl,
                shape = CircleShape,
                size = 42.dp,
                borderWidth = 2.dp,
                borderColor = MaterialTheme.colors.onSurface
            )

            // A null name is shown as "-".
            Text(
                text = cardItem.fullName ?: "-",
                modifier = Modifier.padding(start = 8.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The time and class line sits under the photo-and-name row.
        Text(text = date)
    }
}
