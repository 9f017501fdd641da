/*
 * Composable body of a constraint layout for the testimonials screen: it places a row of category
 * filters above the testimony list, then hands the collected constraints to a side effect. The
 * filter row is pinned to the parent's top, and the list hangs from the filter row's bottom down
 * to the parent's bottom, so the list takes whatever height remains. The shared states, the
 * channel and the composition-source reference all come from the constructor and are passed
 * through to ConstraintLayoutEffectAction unchanged.
 */
package br.com.velrerix.presentation.testimony.testimonials_list

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import br.com.velrerix.shared.feature.testimony.domain.model.TestimonyCategory
import home.TestimonyUI
import kotlinx.coroutines.channels.Channel
import model.Testimony
import app.search.state.UiState
import theme.AppTheme

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val testimonyUI: TestimonyUI,
    private val onFilterClick: (TestimonyCategory) -> Unit,
    private val onLoadMore: () -> Unit,
    private val loadMoreTestimonialsState: UiState<List<Testimony>>,
    private val refreshTestimonialsState: UiState<List<Testimony>>,
    private val testimonialsState: UiState<List<Testimony>>,
    private val onErrorClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        contentTracker.value = Unit
        // Only an unset source is moved to Content; a source that already holds another value is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope before creating refs keeps refs and constraints from an earlier run
        // from piling up with the new ones.
        scope.reset()

        // The list's constraints refer back to layoutId, so both refs must come from this same
        // call.
        val (layoutId, listId) = scope.createRefs()

        with(scope) {
            // Which chips show as selected is read from testimonyUI's filters map through
            // SelectedFilterPredicate, on each call.
            TestimonyFiltersView(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.medium)
                    .constrainAs(layoutId, ConstrainToParentBlock),
                categories = testimonyUI.getCategories(),
                selected = SelectedFilterPredicate(testimonyUI),
                onFilterClick = onFilterClick,
            )

            TestimonyListView(
                modifier = Modifier.constrainAs(listId) {
                    top.linkTo(anchor = layoutId.bottom)

                    // Linking both horizontal edges with fillToConstraints width makes the list
                    // span the full parent width, and the fill height spans from the filter row's
                    // bottom to the parent's bottom.
                    linkTo(parent.start, parent.end)
                    bottom.linkTo(parent.bottom)

                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                testimonyUI = testimonyUI,
                onLoadMore = onLoadMore,
                isLoadingMore = loadMoreTestimonialsState.isProcessing(),
                isRefreshing = refreshTestimonialsState.isProcessing(),
                uiState = testimonialsState,
                onError = onErrorClick,
            )
        }

        // The effect runs after this composition is applied, so the constraints gathered in scope
        // during this run are complete when it reads them.
        SideEffect(
            effect = ConstraintLayoutEffectAction(
                scope = scope,
                start = start,
                end = end,
                channel = channel,
            ),
        )
    }
}
