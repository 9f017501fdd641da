/*
 * Shows a paged list of testimonials with a row of category filters above it, pull-to-refresh, and
 * a button that leads to the send-testimony destination. TestimonyScreen collects the view model's
 * main, load-more and refresh flows plus its category state, and starts a load when no
 * testimonials are held yet. It passes everything to TestimonyViewContainer, which places the
 * filter row above TestimonyListView. The list view picks its content from the main state: an
 * error prompt that retries on click, a skeleton while processing, or, once processed, a loader,
 * an empty message or the paged list.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.testimony.ui.TestimonyListUI
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import app.ui.refresh.PullToRefreshBox
import br.com.velrerix.presentation.testimony.TestimonyGraph
import br.com.velrerix.shared.feature.testimony.presentation.TestimonyHomeViewModel
import br.com.velrerix.uids.widgets.list.ICPagedLazyColumn
import br.com.velrerix.DrawableResources
import br.com.velrerix.TextResources
import button.ExtendedFloatingActionButton
import placeholder.ICErrorScreen
import placeholder.ICLoading as ICLoadingIndicator
import c9.hasNextPage as hasNext
import app.topbar.TopBarComposable as topBar
import theme2.VelreRixTheme
import app.search.state.UiState
import designsystem.R
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun TestimonyScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onNavigate: (graph: TestimonyGraph.SendTestimony) -> Unit,
    viewModel: TestimonyHomeViewModel = koinViewModel()
) {
    val testimonialsState by viewModel.testimonialsFlow.collectAsStateWithLifecycle()
    val loadMoreState by viewModel.loadMoreFlow.collectAsStateWithLifecycle()
    val refreshState by viewModel.refreshFlow.collectAsStateWithLifecycle()
    // Read straight from the view model's state rather than collected as a flow; it supplies the
    // testimonials, categories and filter map used below.
    val categoryState = viewModel.categoryState.value

    // Evaluated on every recomposition, but only its value on the first composition matters,
    // because the effect below runs once.
    val hasLoadedContent = categoryState.testimonials.isNotEmpty()
    // Remembered flag that is true from a pull-to-refresh gesture until the main state is next
    // seen as Processed; it is passed to the refresh box as isRefreshing.
    val isContentLoaded = remember { mutableStateOf(false) }

    // Hide the refresh indicator once the testimonials have been loaded again
    if (isContentLoaded.value && testimonialsState is UiState.Processed) {
        // Writing state during composition schedules another recomposition, where the condition is
        // false, so the indicator hides and the screen settles.
        isContentLoaded.value = false
    }

    // Keyed on Unit, so this runs once each time the screen enters composition; if testimonials
    // are already held at that point, no load is started.
    LaunchedEffect(Unit) {
        if (!hasLoadedContent) {
            viewModel.loadTestimonials()
        }
    }

    // The Scaffold's padding values go to the refresh box, so the content starts below the top
    // bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            topBar(
                title = stringResource(TextResources.optionTestimony.resourceId),
                onBackPressed = onBackPressed
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                onClick = {
                    onNavigate(TestimonyGraph.SendTestimony)
                },
                icon = ImageVector.vectorResource(DrawableResources.ic_add),
                text = stringResource(TextResources.testimonyTestifyButton.resourceId)
            )
        },
        content = { paddingValues ->
            PullToRefreshBox(
                modifier = Modifier.padding(paddingValues), onRefresh = {
                    isContentLoaded.value = true
                    viewModel.loadTestimonials()
                }, isRefreshing = isContentLoaded.value,
                content = {
                    TestimonyViewContainer(
                        loadMoreTestimonialsState = loadMoreState,
                        refreshTestimonialsState = refreshState,
                        testimonialsState = testimonialsState,
                        testimonyUI = categoryState,
                        onErrorClick = { viewModel.loadTestimonials() },
                        onFilterClick = viewModel::toggleCategory,
                        onLoadMore = {
                            val meta = viewModel.meta

                            // Only request the next page when the server reports one
                            if (meta?.hasNext() == true) {
                                // A null meta also skips the request, so paging stops until meta
                                // is present and reports a next page.
                                viewModel.loadMoreTestimonials()
                            }
                        }
                    )
                }
            )
        }
    )
}

/**
 * Lays out the filter row and the list, and turns the load-more and refresh states into the two
 * Boolean loading flags the list view expects.
 */
@Composable
private fun TestimonyViewContainer(
    modifier: Modifier = Modifier,
    testimonialsState: UiState<*>,
    loadMoreTestimonialsState: UiState<*>,
    refreshTestimonialsState: UiState<*>,
    testimonyUI: TestimonyListUI,
    onLoadMore: () -> Unit,
    onErrorClick: () -> Unit,
    onFilterClick: (category: TestimonyCategory) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
    ) {
        val (filters, list) = createRefs()

        // A category missing from filtersMap counts as unselected, because only an explicit true
        // passes the check.
        TestimonyFiltersView(
            modifier = Modifier
                .padding(horizontal = VelreRixTheme.spacing.medium)
                .constrainAs(filters) {
                    // Pins the filter row to the top; the list below is linked to its bottom, so
                    // the row's height sets where the list starts.
                    top.linkTo(parent.top)
                },
            categories = testimonyUI.categories,
            isSelected = { testimonyUI.filtersMap[it] == true },
            onFilterClick = onFilterClick
        )

        // isLoadingMore drives the footer loader of the paged list, while isLoading replaces the
        // whole list with a loader during a refresh.
        TestimonyListView(
            modifier = Modifier.constrainAs(list) {
                top.linkTo(filters.bottom)
            },
            testimonyUI = testimonyUI,
            onLoadMore = onLoadMore,
            isLoadingMore = loadMoreTestimonialsState.isProcessing,
            isLoading = refreshTestimonialsState.isProcessing,
            testimonialsState = testimonialsState,
            onErrorClick = onErrorClick
        )
    }
}

/**
 * Drawn while the main state is Processing; it reuses the real item layout filled with mock empty
 * testimonies.
 */
@Composable
private fun TestimonialsViewSkeleton(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(VelreRixTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium)
    ) {
        // A fixed count of four placeholders, whatever the number of items that will load.
        items(4) {
            TestimonyItem(
                testimony = TestimonyUIMocks.testimonialEmpty()
            )
        }
    }
}

/**
 * isFiltered only chooses the message text; the icon is the same in both cases.
 */
@Composable
private fun TestimonialsEmptyView(modifier: Modifier = Modifier, isFiltered: Boolean) {
    ICErrorScreen(
        modifier = modifier,
        text = stringResource(
            (if (isFiltered) TextResources.testimonyScreenEmptyCategory
            else TextResources.testimonyScreenEmptyText).resourceId
        ),
        icon = ImageVector.vectorResource(R.drawable.ic_ds_outline_cube)
    )
}

@Composable
fun TestimonyListView(
    modifier: Modifier = Modifier,
    testimonyUI: TestimonyListUI,
    onLoadMore: () -> Unit,
    isLoadingMore: Boolean,
    isLoading: Boolean,
    testimonialsState: UiState<*>,
    onErrorClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Idle draws nothing, leaving the box empty under the filter row.
        when (testimonialsState) {
            is UiState.Error -> {
                // The clickable modifier makes the whole error screen a retry target that calls
                // onErrorClick.
                ICErrorScreen(
                    modifier = Modifier.clickable(
                        onClick = onErrorClick
                    ),
                    text = stringResource(TextResources.eventStatusLabelSaleClosed.resourceId),
                    icon = ImageVector.vectorResource(R.drawable.ic_ds_cloud_off)
                )
            }

            is UiState.Idle -> Unit

            is UiState.Processed -> {
                // Checks run in order: a running refresh wins over everything, so a Processed
                // state with testimonials still shows the loader; only after that is an empty list
                // reported. For example, with filtersMap {A=false, B=true} and no testimonials,
                // isFiltered is true and the category-empty text is shown.
                if (isLoading) ICLoadingIndicator()
                else if (testimonyUI.testimonials.isEmpty()) TestimonialsEmptyView(isFiltered = testimonyUI.filtersMap.values.any { it })
                else ICPagedLazyColumn(
                    verticalArrangement = Arrangement.Top,
                    contentPadding = PaddingValues(
                        start = VelreRixTheme.spacing.medium,
                        end = VelreRixTheme.spacing.medium,
                        bottom = VelreRixTheme.spacing.medium
                    ),
                    isLoading = isLoadingMore,
                    loadMore = onLoadMore,
                    content = {
                        val testimonials = testimonyUI.testimonials

                        items(
                            count = testimonials.size,
                            key = { testimonials[it].id }
                        ) {
                            // Lazy-list keys must be unique among items, so each testimony id may
                            // appear only once in the list; the ids also let items keep their
                            // state when the list changes.
                            TestimonyItem(testimony = testimonials[it])
                        }
                    }
                )
            }

            is UiState.Processing -> {
                // Shown both on the first load and whenever the main state goes back to
                // Processing.
                TestimonialsViewSkeleton()
            }
        }
    }
}

@Composable
private fun TestimonyFiltersView(
    modifier: Modifier = Modifier,
    categories: List<TestimonyCategory>,
    isSelected: (category: TestimonyCategory) -> Boolean,
    onFilterClick: (category: TestimonyCategory) -> Unit,
) {
    // Each category is drawn by its own getBadge, with selection computed per item from the
    // caller's predicate; a click passes that category to onFilterClick.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            val count = categories.size

            items(count) {
                val category = categories[it]

                category.getBadge(
                    onClick = {
                        onFilterClick(category)
                    },
                    isSelected = isSelected(category)
                )
            }
        }
    )
}
