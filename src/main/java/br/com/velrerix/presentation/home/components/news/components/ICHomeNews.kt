/*
 * Shows the home screen's news card, driven by the state flow of `HomeNewsViewModel`. `ICHomeNews`
 * collects that state, asks the view model to refresh when the caller raises `isRefreshing`, and
 * passes every state it sees back through `onStateChange`. A skeleton is shown while loading. Once
 * loaded, `HomeNewsComponent` shows a collapsible card whose `NewsSection` lays items out two per
 * row, plus a "see all" link to the news list. Tapping an item opens its detail screen.
 */
package br.com.velrerix.presentation.home.components.news.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import br.com.velrerix.common.extension.getActivity
import br.com.velrerix.presentation.home.components.news.HomeNewsViewModel
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.uids.widgets.card.ICCard
import br.com.velrerix.uids.widgets.card.ICCardCollapse
import br.com.velrerix.uids.widgets.card.ICExpandTrailIcon
import analytics.UserSession
import app.search.state.UiState
import home.news.HomeNews
import news2.NewsUI
import news2.toNewsUI
import org.koin.compose.viewmodel.koinViewModel
import theme2.VelreRixTheme

@Composable
fun ICHomeNews(
    modifier: Modifier = Modifier,
    viewModel: HomeNewsViewModel = koinViewModel(),
    onStateChange: (UiState<*>) -> Unit,
    isRefreshing: Boolean,
) {
    // Each new state value recomposes this function, which picks the branch below and restarts the
    // effect keyed on the state.
    val homeNewsState by viewModel.uiState.collectAsState()

    // Keyed on the flag, so the effect restarts only when `isRefreshing` changes value. A refresh
    // therefore fires once per change to true, not on every recomposition while it stays true.
    LaunchedEffect(key1 = isRefreshing) {
        if (isRefreshing) viewModel.refresh()
    }

    // Calling back from an effect keeps `onStateChange` out of the composition itself. Because the
    // effect is keyed on the state, it fires once per distinct state.
    LaunchedEffect(homeNewsState) {
        onStateChange(homeNewsState)
    }

    // Error and Idle render nothing. Processed takes its list from `viewModel.homeNews`, not from
    // the state object, and drops null entries first.
    when (homeNewsState) { // TODO: Provide error state.
        is UiState.Error -> {}
        is UiState.Idle -> {}
        is UiState.Processed -> HomeNewsComponent(modifier, viewModel.homeNews.value.filterNotNull())
        is UiState.Processing -> HomeNewsSkeleton(modifier)
    }
}

@Composable
fun HomeNewsComponent(
    modifier: Modifier = Modifier,
    homeNews: List<HomeNews>
) {
    val activity = LocalContext.current.getActivity()
    // Starts expanded. Plain `remember` keeps the choice only while this composable stays in the
    // composition.
    var isSmallGroupGuidesListExpanded by remember {
        mutableStateOf(true)
    }

    // An empty list draws nothing, not even the card title.
    if (homeNews.isNotEmpty()) {
        ICCardCollapse(
            modifier = modifier,
            title = stringResource(id = R.string.home_news_label),
            trailIcon = {
                ICExpandTrailIcon(
                    isExpanded = isSmallGroupGuidesListExpanded,
                    expandText = stringResource(id = R.string.label_expand),
                    hideText = stringResource(R.string.label_hide)
                )
            },
            isExpanded = isSmallGroupGuidesListExpanded,
            onExpand = {
                isSmallGroupGuidesListExpanded = it
            },
            content = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small)
                ) {
                    // Converting to `NewsUI` here reruns the mapping whenever this content
                    // recomposes.
                    val news = homeNews.map { it.toNewsUI() }

                    NewsSection(news = news)

                    Text(
                        text = stringResource(id = R.string.label_see_all).uppercase(),
                        modifier = Modifier.clickable {
                            // Uses the activity found from the composition's context when this
                            // component was composed.
                            NewsListActivity.start(activity)
                        },
                        color = VelreRixTheme.colors.primary,
                        style = TextStyle(
                            fontSize = 12.sp,
                            letterSpacing = 0.5.sp,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
        )
    }
}

@Composable
fun HomeNewsSkeleton(
    modifier: Modifier = Modifier
) {
    // When this config check is false, nothing appears at all while loading.
    if (UserSession.getInstance().getConfig().isShouldBeDisplayed()) {
        ICCard(modifier = modifier) {
            HomeNewsComposables.homeNewsContent()
        }
    }
}

@Composable
fun NewsSection(
    modifier: Modifier = Modifier,
    news: List<NewsUI>
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val activity = LocalContext.current.getActivity()
        // Two items per row, leaving room for the spacing between them
        val itemWidth = maxWidth / 2 - VelreRixTheme.spacing.medium

        // With two items per row, each at half the width minus one medium gap, a row fits inside
        // `maxWidth`. For example, with `maxWidth` 360dp and medium spacing 16dp: items are 164dp,
        // so two items plus the 16dp gap take 344dp.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small),
            maxItemsInEachRow = 2
        ) {
            news.forEach {
                ICNewsItem(
                    modifier = Modifier
                        .width(itemWidth)
                        .clickable {
                            // The detail screen receives the image as is, possibly null, while the
                            // item below falls back to an empty string.
                            NewsDetailActivity2.start(
                                activity,
                                it.id.toInt(),
                                it.title,
                                it.image,
                                it.contentUrl,
                                it.ixraDor
                            )
                        },
                    title = it.title,
                    image = it.image ?: ""
                )
            }
        }
    }
}
