/*
 * Renders the home screen's journey section: a heading, one card per JourneyTrail, then an
 * uppercase "see all" link. ICHomeJourneySection feeds each trail's name, completion percentage
 * and image into HomeTrailItem, with empty strings when the trail is null. Taps start
 * JourneyActivity, either on a detail route built from the journey id or on the journey list
 * route. HomeTrailItemSkeleton reuses the card's bordered surface but takes its content from
 * JourneySectionComposables. getEmptyJourney hands out a single shared placeholder JourneyTrail.
 */
package br.com.velrerix.presentation.home.components.edify.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.journey.JourneyActivity
import br.com.velrerix.uids.widgets.image.ICImageBlurred as BlurredImage
import journey.JourneyTrail
import journey.Trail
import app.journey.navigation.JourneyRoute
import progressbar.JourneyProgressBar as LinearProgressBar
import textstyle.bold as emphasize
import theme2.AppTheme

/**
 * Built once when the file loads, with zero ids, empty strings, inOrder false and no image, so
 * every caller of getEmptyJourney receives this same instance.
 */
private val emptyJourney =
    JourneyTrail(
        id = 0L,
        completionPercentage = 0,
        resourceUri = "",
        trail =
            Trail(
                id = 0L,
                resourceUri = "",
                inOrder = false,
                name = "",
                image = null,
            ),
    )

/**
 * Shows a journey item with [title], [imageUrl] and its [progress] percentage.
 *
 * [progress] is a percentage from 0 to 100 and is shown in the progress bar.
 *
 * [onClick] is invoked when the user clicks on this component.
 */
@Composable
fun HomeTrailItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String,
    progress: Int,
    imageUrl: String,
) = Surface(
    onClick = onClick,
    modifier = modifier,
    shape = AppTheme.shape.medium,
    shadowElevation = 1.dp,
    border = BorderStroke(1.dp, AppTheme.colors.outline),
) {
    // The fixed 96dp height sets the image size: after 24dp top and bottom padding the image is
    // 48dp tall, and the aspect ratio makes it about 85dp wide.
    Row(
        modifier =
            Modifier
                .height(96.dp),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BlurredImage(
            modifier =
                Modifier
                    .padding(start = AppTheme.spacing.medium, top = 24.dp, bottom = 24.dp)
                    .fillMaxHeight()
                    .aspectRatio(1.7777778f)
                    .clip(AppTheme.shape.medium),
            image = imageUrl,
        ) {
            // The blurred image's trailing lambda gets only an empty full-size Box, so nothing is
            // drawn on top of the image.
            Box(modifier = Modifier.fillMaxSize())
        }
        // Turns the 0 to 100 percentage into a fraction for the bar, so 45 becomes 0.45; values
        // outside that range are not clamped here and pass through as they are.
        val progressFraction = progress / 100f
        Column(
            modifier =
                Modifier
                    .padding(
                        start = 0.dp,
                        top = AppTheme.spacing.small,
                        end = AppTheme.spacing.medium,
                        bottom = AppTheme.spacing.small,
                    ),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.title.medium,
            )

            Spacer(modifier = Modifier.height(AppTheme.spacing.extraSmall))

            LinearProgressBar(progress = progressFraction)

            Spacer(modifier = Modifier.height(AppTheme.spacing.small))

            // Puts the raw integer, a percent sign and a space before the localized string, so 45
            // shows as "45% " followed by that text.
            Text(
                text =
                    "$progress% " +
                        stringResource(
                            id =
                                StringResources.journey_progress_complete,
                        ),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.caption.medium,
            )
        }
    }
}

/**
 * Skeleton placeholder for [HomeTrailItem].
 */
@Composable
fun HomeTrailItemSkeleton(modifier: Modifier = Modifier) =
    Surface(
        modifier = modifier,
        shape = AppTheme.shape.medium,
        shadowElevation = 1.dp,
        border = BorderStroke(1.dp, AppTheme.colors.outline),
    ) {
        // Unlike HomeTrailItem, this surface has no onClick, so the placeholder cannot be tapped.
        JourneySectionComposables.sectionLambda()
    }

/**
 * Home section listing the given [journeys] with a link to see all of them.
 **/
@Composable
fun ICHomeJourneySection(
    modifier: Modifier = Modifier,
    journeys: List<JourneyTrail>,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
) {
    // Read during composition, because composition locals cannot be read inside the click
    // callbacks that use the context later.
    val context = LocalContext.current

    Text(
        text = stringResource(id = StringResources.home_journey_label),
        color = AppTheme.colors.onSurface,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.title.large.emphasize(),
    )

    // Every journey is composed eagerly in the Column, with no lazy list and no keys. An empty
    // list leaves only the heading and the "see all" link.
    journeys.forEach { itemJ ->
        HomeTrailItem(
            onClick = {
                JourneyActivity.start(
                    context,
                    JourneyRoute.MyJourneyDetailRoute.buildRoute(
                        argument = itemJ.id,
                    ),
                )
            },
            title = itemJ.trail?.name ?: "",
            progress = itemJ.completionPercentage,
            imageUrl = itemJ.trail?.image ?: "",
        )
    }

    // Opens the list route, while each card opens the detail route built from its own id.
    Text(
        text = stringResource(id = StringResources.label_see_all).uppercase(),
        modifier =
            Modifier.clickable(
                onClick = {
                    JourneyActivity.start(
                        context,
                        JourneyRoute.MyJourneyRoute.route,
                    )
                },
            ),
        style =
            TextStyle(
                fontSize = 12.sp,
                letterSpacing = 0.5.em,
                lineHeight = 20.sp,
            ),
        color = AppTheme.colors.primary,
    )
}

/**
 * Gives back the shared placeholder rather than a new instance, so callers all hold the same
 * object.
 */
fun getEmptyJourney(): JourneyTrail {
    return emptyJourney
}
