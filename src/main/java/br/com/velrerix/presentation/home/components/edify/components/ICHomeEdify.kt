/*
 * Renders the home "edify" card and its loading skeletons from a HomeEdifyViewModel, provided by
 * Koin unless one is passed in. ICHomeEdify collects three per-section state flows and starts
 * loading on first composition and on each refresh. It folds those three states into one: skeleton
 * while any section loads, content once any section has loaded, and a status reported to the
 * caller through onStateChange. The skeleton composables mirror the content layout. They show only
 * the sections whose lists are already non-empty in the view model's uiState.
 */
package br.com.velrerix.presentation.home.components.edify.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.velrerix.R
import br.com.velrerix.presentation.home.components.edify.EdifyUI
import br.com.velrerix.presentation.home.components.edify.HomeEdifyViewModel
import br.com.velrerix.presentation.testimony.testimonials_list.TestimonyItemSkeleton
import br.com.velrerix.uids.widgets.card.ICCard
import br.com.velrerix.uids.widgets.card.ICCardCollapse
import br.com.velrerix.uids.widgets.card.ICExpandTrailIcon
import journey.JourneyTrail
import model.HomePreachModel
import model.Testimony
import org.koin.compose.viewmodel.koinViewModel
import placeholder.Placeholder as SkeletonBox
import app.search.state.UiState
import theme.ICTheme
import br.com.velrerix.presentation.home.components.edify.components.HomeTrailItemSkeleton as JourneyItemSkeleton
import br.com.velrerix.presentation.home.components.edify.components.ICHomeDallatixSection as DallatixSection

/**
 * Draws a Surface with no content, so its size comes entirely from the caller's modifier.
 */
@Composable
fun DallatixItemSkeleton(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
    ) { }
}

/**
 * Emits three children without a container of its own, so they are laid out by the caller's Column
 * in HomeEdifySkeleton.
 */
@Composable
fun DallatixSectionSkeleton() {
    DallatixItemSkeleton(modifier = Modifier.fillMaxWidth())

    Row(horizontalArrangement = Arrangement.spacedBy(ICTheme.dimensions.itemSpacing)) {
        // Both placeholders use weight 1f, so they split the row width equally after the item
        // spacing.
        DallatixItemSkeleton(modifier = Modifier.weight(1f))
        DallatixItemSkeleton(modifier = Modifier.weight(1f))
    }

    SkeletonBox(
        modifier = Modifier.size(width = 72.dp, height = 20.dp),
    )
}

@Composable
fun JourneySectionSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ICTheme.spacing.contentSpacing),
    ) {
        repeat(2) { JourneyItemSkeleton() }
        SkeletonBox(
            modifier = Modifier.size(width = 72.dp, height = 20.dp),
        )
    }
}

@Composable
fun TestimonySectionSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ICTheme.spacing.contentSpacing),
    ) {
        SkeletonBox(
            modifier = Modifier.size(width = 206.dp, height = 16.dp),
        )
        repeat(3) { TestimonyItemSkeleton() }
        SkeletonBox(
            modifier = Modifier.size(width = 72.dp, height = 20.dp),
        )
    }
}

@Composable
fun HomeEdifySkeleton(
    modifier: Modifier = Modifier,
    showPreaches: Boolean,
    showJourneys: Boolean,
    showTestimonials: Boolean,
) {
    // If no section is flagged, nothing is emitted at all, not even the card.
    if (!showPreaches && !showJourneys && !showTestimonials) return

    ICCard(modifier = modifier) {
        Column(
            modifier = Modifier.padding(ICTheme.spacing.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(ICTheme.spacing.contentSpacing),
        ) {
            // This header placeholder appears whenever the card appears, regardless of which
            // sections are flagged.
            SkeletonBox(modifier = Modifier.size(width = 180.dp, height = 24.dp))

            if (showPreaches) DallatixSectionSkeleton()
            // Dividers come only before the journey and testimony placeholders, so with preaches
            // hidden a divider sits directly under the header placeholder.
            if (showJourneys) {
                Divider(color = ICTheme.colors.divider)
                JourneySectionSkeleton()
            }
            if (showTestimonials) {
                Divider(color = ICTheme.colors.divider)
                TestimonySectionSkeleton()
            }
        }
    }
}

@Composable
fun ICHomeEdify(
    modifier: Modifier = Modifier,
    viewJourney: Boolean,
    viewModel: HomeEdifyViewModel = koinViewModel(),
    onStateChange: (UiState<Unit>) -> Unit,
    isRefreshing: Boolean,
) {
    val preachesState by viewModel.preachesFlow.collectAsStateWithLifecycle()
    val journeyState by viewModel.journeyFlow.collectAsStateWithLifecycle()
    val testimonialsState by viewModel.testimonialsFlow.collectAsStateWithLifecycle()

    // Read directly rather than collected like the three flows, so it supplies whatever uiState
    // holds at this composition.
    val dataState = viewModel.uiState.value

    // Keyed on isRefreshing, this restarts on every change but loads only on a transition to true.
    LaunchedEffect(isRefreshing) { if (isRefreshing) viewModel.loadAll() }
    // Keyed on Unit, this runs once when the composable enters composition.
    LaunchedEffect(Unit) { viewModel.loadAll() }

    // Combined state of the three sections: loading if any loads, error only if all failed
    val states = listOf(preachesState, journeyState, testimonialsState)
    val isProcessing = states.any { it.isProcessing }
    val isError = states.all { it.isError }
    // For example, preaches processed with journeys and testimonials failed gives isProcessing
    // false, isError false (not all failed) and isSuccess true, so the content shows and Processed
    // is reported.
    val isSuccess = states.any { it.isProcessed }

    // When nothing is loading and nothing succeeded, such as when all three failed, nothing is
    // drawn here; the failure reaches the caller only through onStateChange.
    if (isProcessing) {
        HomeEdifySkeleton(
            modifier = modifier,
            showPreaches = dataState.preaches.isNotEmpty(),
            showJourneys = dataState.journeys.isNotEmpty(),
            showTestimonials = dataState.testimonials.isNotEmpty(),
        )
    } else if (isSuccess) {
        HomeEdifyComponent(modifier = modifier, edify = dataState, viewJourney = viewJourney)
    }

    // Re-runs whenever any section state changes. Error is checked first but requires all three to
    // have failed; if no branch matches, no status is sent.
    LaunchedEffect(preachesState, journeyState, testimonialsState) {
        when {
            isError -> onStateChange(UiState.Error())
            isProcessing -> onStateChange(UiState.Processing())
            isSuccess -> onStateChange(UiState.Processed(Unit))
        }
    }
}

@Composable
fun HomeEdifyComponent(
    modifier: Modifier = Modifier,
    edify: EdifyUI,
    viewJourney: Boolean,
) {
    // Plain remember, not rememberSaveable, so the card starts expanded again whenever this state
    // is recreated.
    var expanded by remember { mutableStateOf(true) }

    // Testimonials alone do not keep the card; with no journeys, preaches or highlighted dallatix
    // nothing renders.
    if (edify.journeys.isEmpty() && edify.preaches.isEmpty() && edify.highlightedDallatix == null) return

    ICCardCollapse(
        modifier = modifier,
        title = stringResource(R.string.home_edify_label),
        isExpanded = expanded,
        onExpand = { expanded = it },
        contentPadding = PaddingValues(ICTheme.spacing.contentSpacing),
        trailIcon = {
            ICExpandTrailIcon(
                expanded,
                stringResource(R.string.label_expand),
                stringResource(R.string.label_hide),
            )
        },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(ICTheme.spacing.contentSpacing)) {
            // This is always composed inside the card, even when highlightedDallatix is null and
            // preaches is empty, as happens when only journeys hold data. filterIsInstance drops
            // any element that is not a HomePreachModel.
            DallatixSection(
                dallatix = edify.highlightedDallatix,
                preaches = edify.preaches.filterIsInstance<HomePreachModel>(),
            )

            // Journeys need both the viewJourney flag and data, so a card kept only by journeys
            // can still render without a journey section.
            if (viewJourney && edify.journeys.isNotEmpty()) {
                Divider(color = ICTheme.colors.divider)
                ICHomeJourneySection(journeys = edify.journeys.filterIsInstance<JourneyTrail>())
            }

            // Testimonials render whenever present, but only after the early return above has let
            // the card through.
            if (edify.testimonials.isNotEmpty()) {
                Divider(color = ICTheme.colors.divider)
                ICHomeTestimonialsSection(testimonials = edify.testimonials.filterIsInstance<Testimony>())
            }
        }
    }
}
