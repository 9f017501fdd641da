/*
 * Runs the search view model and the Compose search screen under Robolectric against the app's
 * Room search history, resolving both view models from the global Koin context. Setup starts the
 * backend and empties the PREACHES history. The test types a query, polls until the delayed save
 * appears in the view model's state, opens the screen with a second resolved view model, and then
 * clears the history. Teardown stops the backend and Koin after every test.
 */
package br.com.velrerix

import br.com.velrerix.data.room.search.database.SearchRoomDatabase
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.search.new_.NewSearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import br.com.velrerix.presentation.search.new_.ICSearchScreen
import search.SearchAction
import stubs.backend.BackendServer

/**
 * Global search: the search view model saves a typed query to the Room search history
 * once typing pauses,
 * the search screen lists it back for its search type when it opens, and the history is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
        // The search history is one Room database for the whole app, which outlives a test run
        // before this one in the same sandbox (PreachTextTest's series search saves a query):
        // start from an empty history of the searched type.
        runBlocking {
            // The DAO call runs inside runBlocking, so the history is empty before the test body
            // reads it.
            SearchRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).searchDao().deleteByType(SearchType.PREACHES)
        }
    }

    @After
    fun stop() {
        backend.stop()
        // Stopping Koin lets the next test's application start its own Koin context instead of
        // finding this one still running.
        stopKoin()
    }

    @Test
    fun queryIsSavedListedAndCleared() {
        // The search type is passed through Koin parameters. Loading the list first puts the
        // current, empty history into the state.
        val search = GlobalContext.get().get<NewSearchViewModel> { parametersOf(SearchType.PREACHES) }
        search.loadSearchList()

        search.onEvent(SearchAction.OnQueryChanged("worship", SearchType.PREACHES))
        // The query reaches the state at once. Only the history save waits for the pause.
        assertEquals("worship", search.state.value.query)
        // The query is saved once typing has paused for three seconds.
        awaitUntil({ "history: ${search.state.value}" }) { search.state.value.searchHistory.map { it.query } == listOf("worship") }

        // The search screen lists the saved search when it opens.
        val screenModel = GlobalContext.get().get<NewSearchViewModel> { parametersOf(SearchType.PREACHES) }
        // A plain ComponentActivity is enough to host the Compose screen, built through its full
        // lifecycle with setup().
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen's trailing lambda and its back callback do nothing here, because the test
        // only reads the state.
        host.setContent { ICSearchScreen(onBackPressed = {}, searchType = SearchType.PREACHES, viewModel = screenModel) {} }
        awaitUntil({ "screen: ${screenModel.state.value}" }) { screenModel.state.value.searchHistory.map { it.query } == listOf("worship") }

        // Clearing goes through the first view model. The poll below waits for its state rather
        // than the screen's.
        search.onEvent(SearchAction.ClearHistory)
        awaitUntil({ "cleared: ${search.state.value}" }) { search.state.value.searchHistory.isEmpty() }
    }
}
