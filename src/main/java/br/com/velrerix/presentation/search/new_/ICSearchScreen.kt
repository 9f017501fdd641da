/*
 * Builds a Compose search screen whose state comes from a view model that Koin resolves with the
 * search type as a parameter. On first composition it asks the view model to load the search list,
 * then reads its state on every composition. A non-blank query makes the search bar active, and
 * the caller's content is passed to the bar as its content slot. Every user action goes to the
 * view model as a search action, and each query change is also forwarded to the caller through
 * onQueryChanged.
 */
package br.com.velrerix.presentation.search.new_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.DrawableResources
import br.com.velrerix.Strings
import search.SearchAction as NewSearchAction
import theme2.VelreRixTheme
import components.ICSearchBar
import placeholder.ICErrorBody
import org.koin.core.parameter.parametersOf
import org.koin.compose.viewmodel.koinViewModel

/**
 * The default viewModel is built with searchType as a Koin parameter, so a caller that passes its
 * own view model must set it up for the same type, because searchType is also attached to query
 * and search actions.
 */
@Composable
fun ICSearchScreen(
    modifier: Modifier = Modifier,
    onQueryChanged: (String) -> Unit = {},
    onBackPressed: () -> Unit,
    searchType: SearchType,
    viewModel: NewSearchViewModel = koinViewModel { parametersOf(searchType) },
    content: @Composable () -> Unit,
) {
    // Keyed on Unit, so the load runs once when the screen enters composition and is not repeated
    // on recomposition or when searchType changes.
    LaunchedEffect(Unit) {
        viewModel.loadSearchList()
    }

    val state = viewModel.state.value
    // isNotBlank means a query of only spaces counts as empty, which leaves the bar inactive and
    // lets the leading icon act as back.
    val showResults = state.query.isNotBlank()

    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // active follows showResults and onActiveChange does nothing, so only the query text
        // decides whether the bar is active; onSearch hands the submitted text to the caller, but
        // the action sent to the view model carries only searchType.
        ICSearchBar(
            modifier = Modifier.fillMaxWidth(),
            query = state.query,
            onQueryChange = {
                viewModel.onEvent(NewSearchAction.OnQueryChanged(it, searchType))
                onQueryChanged(it)
            },
            onSearch = {
                viewModel.onEvent(NewSearchAction.OnSearch(searchType))
                onQueryChanged(it)
            },
            leadingIcon = {
                // While a query is typed, the leading icon clears it instead of leaving the screen
                IconButton(onClick = {
                    if (showResults) {
                        viewModel.onEvent(NewSearchAction.ClearQuery)
                    } else {
                        onBackPressed()
                    }
                }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBackIosNew,
                        contentDescription = null,
                    )
                }
            },
            trailingIcon = {
                IconButton(onClick = { viewModel.onEvent(NewSearchAction.ClearQuery) }) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
            },
            placeholder = stringResource(Strings.download_home_toolbar_search_hint),
            onActiveChange = {},
            active = showResults,
        ) {
            content()
        }

        Row(
            modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = VelreRixTheme.spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Strings.search_title),
                color = VelreRixTheme.colors.primary,
                style = VelreRixTheme.typography.body.medium,
            )

            Button(onClick = { viewModel.onEvent(NewSearchAction.ClearHistory) }) {
                Text(text = "Clear History")
            }
        }

        // Entries are composed together with forEach inside a plain Column, with no lazy list and
        // no scroll modifier; an empty history shows the placeholder body instead.
        if (state.searchHistory.isNotEmpty()) {
            state.searchHistory.forEach { search ->
                SearchItemView(
                    text = search.query,

                ) {
                    // Tapping an entry does the same as typing it: both the view model and the
                    // caller receive the stored query, so any non-blank entry makes showResults
                    // true.
                    viewModel.onEvent(NewSearchAction.OnQueryChanged(search.query, searchType))
                    onQueryChanged(search.query)
                }
            }
        } else {
            ICErrorBody(
                icon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null,
                    )
                },
                text = {
                    Text(
                        text =
                        stringResource(
                            Strings.search_screen_recents_error_label,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * A clickable history row, where Surface handles the click; the caller's modifier goes to the
 * Surface, while the inner Row always fills the width.
 */
@Composable
private fun SearchItemView(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = VelreRixTheme.spacing.extraSmall,
                    horizontal = VelreRixTheme.spacing.small,
                ),
            horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(DrawableResources.event_clock_ic),
                contentDescription = null,
                tint =
                VelreRixTheme.colors.primary,
            )
            Text(
                text = text,
                style =
                VelreRixTheme.typography.body.medium,
            )
        }
    }
}
