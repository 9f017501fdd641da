/*
 * Shows a child's detail facts as a two-by-two grid of small cards: birthday and gender on the
 * first row, age and classroom on the second. KidsDetailMiniCards turns the nullable inputs into
 * display strings, using "-" or a zero age when a value is missing, and hands each one to
 * KidsDetailMiniCardItem. That item draws a flat, medium-shaped surface and delegates the layout
 * to MiniCardItemContent, which puts a bold title above an icon and its text.
 */
package kids.detail.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.R

import analytics.DateFormatter

//region Kids details mini cards
@Composable
fun KidsDetailMiniCardItem(
    modifier: Modifier,
    title: String,
    @DrawableRes icon: Int,
    content: String,
) = Surface(
    color = MaterialTheme.colors.surface,
    elevation = 0.dp,
    shape = MaterialTheme.shapes.medium,
    modifier = modifier
) { MiniCardItemContent(title, icon, content) }

/**
 * Lays out one card's body; the icon and the value text share the on_surface_variant color so they
 * read as one unit below the title.
 */
@Composable
private fun MiniCardItemContent(
    title: String,
    icon: Int,
    content: String,
) {
    // Inner padding is applied here rather than on the Surface, so the caller's modifier sizes
    // only the outer card.
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Centering vertically keeps the 20dp icon in line with the 16sp text even when the text
        // wraps or the font scales.
        Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription makes the icon decorative, so screen readers announce only
            // the title and the value.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorResource(R.color.on_surface_variant)
            )
            Text(
                content,
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(R.color.on_surface_variant),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Each card gets weight(1f), so the two cards in a row always split the width equally, whatever
 * their text lengths.
 */
@Composable
fun KidsDetailMiniCards(
    birthDate: String?,
    gender: String,
    age: Int?,
    classroom: String?,
    modifier: Modifier = Modifier
) = Column(modifier) {
    // The birthday goes through DateFormatter with the "dd/MM/yyyy" pattern, and a null result
    // from the formatter shows as "-".
    Row {
        KidsDetailMiniCardItem(
            modifier = Modifier.weight(1f),
            title = stringResource(id = R.string.kids_detail_birthday),
            icon = R.drawable.ic_menu_donation,
            content = DateFormatter.format("dd/MM/yyyy", birthDate) ?: "-"
        )
        // An 8dp gap separates the cards both horizontally here and vertically between the rows,
        // giving an even gutter.
        Spacer(Modifier.width(8.dp))
        KidsDetailMiniCardItem(
            modifier = Modifier.weight(1f),
            title = stringResource(id = R.string.kids_detail_gender),
            icon = R.drawable.ic_menu_kids,
            content = gender,
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    Row {
        // A null age is formatted as 0; when age is exactly 1, the last character of the formatted
        // text is dropped, so the same resource string serves both cases.
        val contentAge = stringResource(id = R.string.kids_age_text, age ?: 0).let {
            if (age == 1) it.dropLast(1) else it
        }
        KidsDetailMiniCardItem(
            modifier = Modifier.weight(1f),
            title = stringResource(id = R.string.kids_detail_age),
            icon = R.drawable.ic_menu_diary,
            content = contentAge
        )
        // Classroom falls back to "-" when null, the same as an unformattable birthday.
        Spacer(Modifier.width(8.dp))
        KidsDetailMiniCardItem(
            modifier = Modifier.weight(1f),
            title = stringResource(id = R.string.kids_detail_classroom),
            icon = R.drawable.ic_menu_business,
            content = classroom ?: "-"
        )
    }
}
//endregion
