/*
 * Builds a collapsible card whose header row toggles its body, plus trailing controls that show
 * whether it is open. ICCardCollapse keeps no expansion state of its own. The caller passes
 * isExpanded and receives the requested value through onExpand, so the card changes only after the
 * caller stores that value and recomposes. The text-label ICExpandTrailIcon delegates to the slot
 * overload, which puts the given content beside an animated chevron. Either one can be passed as
 * the card's trailIcon, and giving both the same isExpanded keeps them in step.
 */
package br.com.velrerix.uids.widgets.card

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import uids.animation.SlideVertically
import designsystem.R
import textstyle.titleStyle
import theme2.VelreRixTheme as VelreRixElementTheme

@Composable
fun ICCardCollapse(
    modifier: Modifier = Modifier,
    title: String,
    isExpanded: Boolean,
    onExpand: (Boolean) -> Unit,
    shape: Shape = MaterialTheme.shapes.medium,
    contentPadding: PaddingValues = PaddingValues(VelreRixElementTheme.spacing.medium),
    trailIcon: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    ICCard(modifier = modifier, shape = shape) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onExpand(!isExpanded)
                    }
                    .padding(VelreRixElementTheme.spacing.medium)
            ) {
                // The title's end is linked to the icon's start with fillToConstraints, so its
                // width is whatever is left of the icon and the ellipsis lands at the icon's edge
                // instead of overlapping it.
                val (titleRef, iconRef) = createRefs()
                // When collapsed, the title is cut to one line ending in an ellipsis. When
                // expanded, it wraps with no line limit.
                Text(
                    text = title,
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(iconRef.start)
                        width = Dimension.fillToConstraints
                    },
                    color = VelreRixElementTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isExpanded) Int.MAX_VALUE else 1,
                    style = titleStyle(VelreRixElementTheme.typography.title.medium)
                )
                Box(
                    modifier = Modifier.constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                ) {
                    trailIcon()
                }
            }
            // The body is handed to SlideVertically keyed on isExpanded. contentPadding applies
            // only to the body, while the header always uses medium spacing.
            SlideVertically(isExpanded) {
                Column(modifier = Modifier.padding(contentPadding)) {
                    content()
                }
            }
        }
    }
}

@Composable
fun ICExpandTrailIcon(
    isExpanded: Boolean,
    expandText: String,
    hideText: String
) {
    // The label shows hideText while expanded and expandText otherwise, in upper case. For
    // example, with hideText "Hide", an expanded card shows "HIDE".
    ICExpandTrailIcon(isExpanded = isExpanded) {
        Text(
            text = (if (isExpanded) hideText else expandText).uppercase(),
            modifier = Modifier.padding(end = 4.dp),
            color = VelreRixElementTheme.colors.textSecondary,
            style = VelreRixElementTheme.typography.label.small.copy(
                letterSpacing = 0.5.sp,
                lineHeight = 20.sp
            )
        )
    }
}

@Composable
fun ICExpandTrailIcon(
    isExpanded: Boolean,
    trailIcon: @Composable () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        trailIcon()
        // The chevron turns upside down while the card is expanded.
        val rotation by animateFloatAsState(
            targetValue = if (isExpanded) 180f else 0f,
            animationSpec = tween(durationMillis = 300),
            label = ""
        )
        // Rotation is applied only to the chevron, so the trailIcon content stays upright. Because
        // the angle animates from its current value, toggling mid-turn reverses smoothly instead
        // of jumping.
        Icon(
            painter = painterResource(R.drawable.ic_ds_chevron_down),
            contentDescription = null,
            modifier = Modifier.rotate(rotation),
            tint = VelreRixElementTheme.colors.textPrimary
        )
    }
}
