/*
 * Everything is read from the Kid passed in on each composition. The column fills the width it is
 * given, so the horizontal centring applies across that whole width.
 */
package kids.detail.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.domain.model.kids.Kid
import profileimage.CustomProfileImageView

/**
 * The head of the kid's detail: photo and full name (and nickname when there is one), centred.
 */
@Composable
fun KidsDetailMainInfo(
    data: Kid,
    modifier: Modifier = Modifier,
) = Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
    CustomProfileImageView(url = data.photo, shape = CircleShape, size = 96.dp)
    // A null full name shows "-", so the title line is never empty.
    Text(
        text = data.fullName ?: "-",
        modifier = Modifier.padding(top = 8.dp),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
    )
    // Both null and "" skip the nickname line, so no faded line is drawn without text. The check
    // also smart-casts nickname to non-null for the Text below.
    if (!data.nickname.isNullOrEmpty()) {
        Text(text = data.nickname, color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f))
    }
}
