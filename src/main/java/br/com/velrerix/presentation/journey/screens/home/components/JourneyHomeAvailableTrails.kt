/*
 * Renders the home section that lists available journey trails. It shows a header row with a title
 * and a "see all" link, then one bordered, clickable card for each trail. Each card shows a
 * blurred image, a title of up to two lines, a stage count and a "see more" hint. Nothing is held
 * as state; everything comes from the parameters on each recomposition. A separate skeleton
 * function draws six placeholder cards of similar shape for the loading state.
 */
package br.com.velrerix.presentation.journey.screens.home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.uids.widgets.image.ICImageBlurred as BlurredImage
import designsystem.R as DesignSystemR
import textstyle.bold
import theme2.AppTheme

/**
 * Seção de jornadas disponíveis na home.
 */
@Composable
internal fun JourneyHomeAvailableTrails(
    modifier: Modifier = Modifier,
    navigateToAvailableJourney: () -> Unit,
    navigateToAvailableJourneyDetail: (AvailableJourneyTrail) -> Unit,
    availableTrailList: List<AvailableJourneyTrail>,
) {
    // An empty list emits nothing, not even the header, so the section takes no space and the "see
    // all" link is hidden.
    if (availableTrailList.isNotEmpty()) {
        Column(
            modifier = modifier,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.spacing.medium),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.available_journey),
                    style = AppTheme.typography.title.medium.bold(),
                    color = AppTheme.colors.onSurface
                )

                // Only the text bounds respond to taps, not the whole header row; a tap calls the
                // list-level navigation callback with no argument.
                Text(
                    modifier = Modifier.clickable(
                        onClick = { navigateToAvailableJourney() }
                    ),
                    text = stringResource(R.string.label_see_all_alternative),
                    style = AppTheme.typography.body.large.copy(letterSpacing = 0.5.sp),
                    color = AppTheme.colors.secondary
                )
            }

            // Cards sit in a plain Column instead of a lazy list, so every trail in the list is
            // composed at once.
            Column(
                modifier = Modifier.padding(PaddingValues(AppTheme.spacing.medium)),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each card's lambda captures its own trail, so the detail callback receives the
                // tapped item. A null image is passed to the card as an empty string.
                availableTrailList.forEach { availableTrail ->
                    AvailableTrailItem(
                        onClick = { navigateToAvailableJourneyDetail(availableTrail) },

                        imageUrl = availableTrail.image ?: "",
                        title = availableTrail.name,
                        totalStages = availableTrail.totalStages,
                    )
                }
            }
        }
    }
}

/**
 * Single trail card. The Surface takes the click, so a tap anywhere on the card, including the
 * "see more" text, runs onClick.
 */
@Composable
private fun AvailableTrailItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,

    title: String,
    imageUrl: String,
    totalStages: Int,
) {
    Surface(
        modifier = modifier,
        onClick = onClick,
        shape = AppTheme.shapes.medium,
        shadowElevation = 1.dp,
        border = BorderStroke(1.dp, AppTheme.colors.primary),
    ) {
        // The row is fixed at 64dp inside the padding. The image takes its height from this row,
        // and the text column shares the same height.
        Row(
            modifier = Modifier
                .padding(AppTheme.spacing.medium)
                .fillMaxWidth()
                .height(64.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The width follows from the 16:9 ratio, so a 64dp height gives about 113.8dp. The end
            // padding comes after the clip and lies inside that box, so the gap before the text is
            // taken from the image width. The progress indicator is handed to the widget as its
            // content lambda.
            BlurredImage(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(16f / 9f)
                    .clip(AppTheme.shapes.medium)
                    .padding(end = AppTheme.spacing.small),

                image = imageUrl,
                content = { CircularProgressIndicator() },
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                // Density turns the sp line height into dp; toDp on a TextUnit requires an sp
                // value. For example, a 24sp line height at font scale 1 gives a 48dp minimum, so
                // one-line and two-line titles keep the same height.
                Text(
                    modifier = Modifier
                        // Altura mínima de duas linhas de texto
                        .heightIn(min = with(LocalDensity.current) { (AppTheme.typography.body.large.lineHeight * 2).toDp() })
                        .fillMaxWidth(),
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.title.small.bold(),
                    color = AppTheme.colors.onSurface,
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The text is built as the number, a space, and then the plural form that the
                    // locale picks for totalStages. For example, 1 uses the "one" form and 5 uses
                    // the "other" form in English.
                    Text(
                        text = buildString {
                            append(totalStages)
                            append(" ")
                            append(pluralStringResource(R.plurals.journey_stages, totalStages))
                        },
                        color = AppTheme.colors.secondary,
                        style = AppTheme.typography.body.small,
                    )

                    // "See more" and the chevron are only a visual hint; they have no click
                    // handler of their own.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.label_see_more),
                            color = AppTheme.colors.accent,
                            style = AppTheme.typography.body.small,
                        )
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services skip it.
                        Icon(
                            modifier = Modifier.requiredSize(16.dp),
                            painter = painterResource(DesignSystemR.drawable.ic_ds_chevron_right),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Esqueleto de carregamento para a lista de jornadas disponíveis.
 */
@Composable
internal fun AvailableTrailsSkeleton(
    modifier: Modifier = Modifier,
) {
    // The same padding and spacing as the real list column keep the placeholders lined up with the
    // cards that replace them. The count stays at six, whatever the number of trails that later
    // loads.
    Column(
        modifier = modifier.padding(PaddingValues(AppTheme.spacing.medium)),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(6) {
            AvailableTrailItemSkeleton()
        }
    }
}

/**
 * Item esqueleto para representar o estado de carregamento da trilha disponível.
 */
@Composable
private fun AvailableTrailItemSkeleton(
    modifier: Modifier = Modifier,
) {
    // The placeholder copies the shape, elevation and border of the real card but has no onClick,
    // so it cannot be tapped.
    Surface(
        modifier = modifier,
        shape = AppTheme.shapes.medium,
        shadowElevation = 1.dp,
        border = BorderStroke(1.dp, AppTheme.colors.primary),
    ) {
        Column(modifier = Modifier.padding(PaddingValues(AppTheme.spacing.medium))) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Modifier order sets the size. The 48dp height applies first, then the end
                // padding, then a 64dp minimum width for the inner area. The grey background is
                // drawn after the padding, so it fills only the 64dp box and leaves the spacing
                // before the text unpainted.
                Spacer(
                    modifier = Modifier
                        .height(48.dp)
                        .padding(end = AppTheme.spacing.medium)
                        .defaultMinSize(minWidth = 64.dp)
                        .clip(AppTheme.shapes.medium)
                        .background(Color.LightGray),
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Two thin bars at 60% and 80% of the available column width stand in for the
                    // title text. The clip comes before the background, so each bar gets rounded
                    // 4dp corners.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.6f)
                            .clip(RoundedCornerShape(4.dp))
                            .height(8.dp)
                            .background(Color.LightGray)
                    )

                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .clip(RoundedCornerShape(4.dp))
                            .height(8.dp)
                            .background(Color.LightGray)
                    )
                }
            }
        }
    }
}
