/*
 * Renders one child's card in the kids home list from a single Kid, holding no state of its own. A
 * top row shows the photo and display name beside an age badge. Below it come a secondary
 * full-name line, a guardian label and a line that adds a "+N" count when the child has more than
 * one relative.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.kids.Kid

import profileimage.CustomProfileImageView

@Composable
internal fun KidsItem(
    kid: Kid,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        elevation = 2.dp,
    ) {
        // The fixed 136dp height with SpaceBetween keeps the four children spread evenly, so the
        // card keeps its shape even when the full-name line below is empty.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(136.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 0.7/0.3 weight split lets a long name ellipsize inside its share instead of
                // pushing the age badge off the row.
                Row(
                    modifier = Modifier
                        .weight(.7f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Foto da criança
                    CustomProfileImageView(
                        url = kid.photo,
                        shape = CircleShape,
                        size = 42.dp,
                        borderWidth = 2.dp,
                        borderColor = MaterialTheme.colors.onPrimary,
                    )

                    // Nome da criança
                    Text(
                        text = kid.nickname?.takeIf { it.isNotEmpty() } ?: kid.fullName ?: "-",
                        modifier = Modifier
                            .padding(start = 8.dp),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                // A null age is shown as 0 rather than hiding the badge.
                val age = kid.age ?: 0

                // The age is passed as the format argument before uppercasing, and for an age of
                // exactly 1 the last character of the result is removed; any other value,
                // including the 0 from a null age, keeps the whole text.
                val ageText = stringResource(
                    id = StringResources.kids_age_text,
                    age,
                ).uppercase().let {
                    // Singular form: drop the plural ending
                    if (age == 1) {
                        it.dropLast(1)
                    } else {
                        it
                    }
                }

                Box(
                    modifier = Modifier
                        .weight(.3f),
                ) {
                    // CenterEnd alignment inside the weighted Box keeps the badge flush with the
                    // card's right edge whatever its length.
                    Text(
                        text = ageText,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        color = MaterialTheme.colors.onPrimary,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        lineHeight = 6.sp,
                        maxLines = 1,
                    )
                }
            }

            // Full name is shown here only when the nickname is used above
            Text(
                text = if (kid.nickname.isNullOrEmpty()) "" else kid.fullName ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The label is uppercased at runtime, so the string resource itself need not be
            // written in capitals.
            Text(
                text = stringResource(StringResources.kids_home_item_guardian_text).uppercase(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
            )

            Row {
                // This counts relatives beyond the first: 3 relatives give 2, a null list gives 0,
                // and an empty list gives -1.
                val otherGuardians = kid.relatives?.let { it.size - 1 } ?: 0

                Text(
                    text = stringResource(StringResources.kids_home_item_other_guardians_text),
                )

                // Only a positive count shows the suffix, so null, single and empty relative lists
                // all render just the base text.
                if (otherGuardians > 0) {
                    Row {
                        Text(
                            text = " ${stringResource(StringResources.kids_home_item_more_then_one_guardian_text)}",
                        )

                        // The leading space separates the count from the text before it, since the
                        // Row adds no spacing between children.
                        Text(
                            text = " +$otherGuardians",
                            color = MaterialTheme.colors.onPrimary,
                        )
                    }
                }
            }
        }
    }
}
