/*
 * Keeps each home section's latest UiState in a Compose state map, so readers of hasError
 * recompose. A plain set tracks which sections still owe an answer in the current refresh.
 */
package refresh

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.search.state.UiState
import br.com.velrerix.domain.model.home.menu.HomeMenuComponents

/**
 * The home's pull-to-refresh over its sections (HomeFragment): refresh() asks every section to
 * reload (shouldRefresh), each section reports its state back (onStateChanged), and the refresh
 * ends once every section that was asked has answered with other than Processing. hasError() is
 * true when every section that reported failed; retry() refreshes again.
 */
class PullToRefreshState(private val components: List<HomeMenuComponents>) {
    private val states = mutableStateMapOf<HomeMenuComponents, UiState<*>>()
    private val pending = mutableSetOf<HomeMenuComponents>()
    private var refreshing by mutableStateOf(false)

    fun refresh() {
        pending.clear()
        // Only sections that have already reported a state are asked. If none has, refreshing
        // stays false and the call does nothing. For example, three known sections put three
        // entries in pending.
        pending.addAll(states.keys)
        refreshing = pending.isNotEmpty()
    }

    fun retry() = refresh()

    fun isRefreshing(): Boolean = refreshing

    fun shouldRefresh(component: HomeMenuComponents): Boolean = refreshing && component in pending

    /**
     * An empty map gives false, so no error shows before any section reports. A single success
     * among the failures also gives false.
     */
    fun hasError(): Boolean = states.isNotEmpty() && states.values.all { it is UiState.Error<*> }

    fun onStateChanged(component: HomeMenuComponents, state: UiState<*>) {
        states[component] = state
        // A Processing answer keeps the section pending. A state that arrives while not refreshing
        // is stored but ends nothing.
        if (refreshing && state !is UiState.Processing<*>) {
            pending.remove(component)
            if (pending.isEmpty()) refreshing = false
        }
    }
}
