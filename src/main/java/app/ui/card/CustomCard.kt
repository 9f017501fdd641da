/*
 * Draws a titled card in Compose: the caller's modifier sits on an outer column, inside which a
 * full-width Material card holds a padded column. That inner column stacks a header row, a divider
 * and the caller's content slot, in that order. The header row puts a coloured indicator and a
 * bold title at the start and, when one is given, the icon slot at the far end.
 */
package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Divider as CustomDivider

/**
 * The icon defaults to null, and then the header shows only the indicator and the title; the
 * content lambda runs after the divider, so whatever it emits appears below the header.
 */
@Composable
fun CustomCard(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
    icon: @Composable (() -> Unit)? = null,
) {
    // The caller's modifier goes here, outside the Card, so any size or padding passed in applies
    // to the whole card and not to its inner content.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The card takes the full width of the outer column and its corner shape from the theme's
        // medium shape.
        Card(
            modifier = Modifier
                .then(
                    other =
                    Modifier
                        .fillMaxWidth(),
                ),
            shape = MaterialTheme.shapes.medium,
        ) {
            // The 16 dp padding insets every child alike, so the header, divider and content all
            // share the same start edge.
            Column(
                modifier = Modifier
                    .then(
                        other =
                        Modifier
                            .padding(16.dp),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title Layout
                Row(
                    modifier =
                    Modifier
                        .then(
                            other =
                            Modifier
                                .fillMaxWidth(),
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Grouping the indicator and title lets SpaceBetween treat them as one item at
                    // the start and the icon as one at the end. Clipping the 8 by 24 dp box to
                    // CircleShape rounds its short ends into a vertical pill in secondaryVariant,
                    // and the title sits 12 dp to its right.
                    Row {
                        // Status Indicator
                        Box(
                            modifier =
                            Modifier
                                .then(
                                    other =
                                    Modifier
                                        .width(8.dp)
                                        .height(24.dp)
                                        .clip(CircleShape)
                                        .background(
                                            color = MaterialTheme.colors.secondaryVariant,
                                        ),
                                ),
                        )

                        // Title
                        Text(
                            modifier = Modifier
                                .then(
                                    other =
                                    Modifier
                                        .padding(start = 12.dp),
                                ),
                            text = title,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }

                    // The icon is composed only when it is non-null, so leaving it out adds no
                    // empty slot.
                    if (icon != null) {
                        icon()
                    }
                }

                // The 8 dp vertical padding puts space above and below the divider line,
                // separating the header from the content.
                CustomDivider(
                    modifier =
                    Modifier
                        .then(
                            other =
                            Modifier
                                .padding(vertical = 8.dp),
                        ),
                )
                content()
            }
        }
    }
}
