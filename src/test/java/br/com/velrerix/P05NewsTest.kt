package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.news.list.NewsViewModel
import c9.PagedList
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 13 (its data path; the list screen waits for the data-binding mapper): the news view model
 * loads the church's news and their categories from the backend through the app's fetchers,
 * repository and Retrofit service.
 */
@RunWith(RobolectricTestRunner::class)
class P05NewsTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = StartRun.startBackend()
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun awaitDone(state: () -> UiState<*>?) {
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (state() !is UiState.Processed<*> && state() !is UiState.Error<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        assertTrue("state: ${state()} ${backend.requests()}", state() is UiState.Processed<*>)
    }

    @Test
    fun newsListLoadsFromTheBackend() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setUser(BasicUserPerson(member.get("id").asLong))

        val viewModel = GlobalContext.get().get<NewsViewModel>()
        awaitDone { viewModel.newsLiveData.value }
        awaitDone { viewModel.categoriesStateLiveData.value }

        @Suppress("UNCHECKED_CAST")
        val page = (viewModel.newsLiveData.value as UiState.Processed<PagedList<br.com.velrerix.models.News>>).data
        assertEquals(listOf("Christmas concert", "New cell leaders"), page.items.map { it.page.title })
        assertEquals(listOf("Youth"), page.items[0].ixraDorNames)
        val categories = (viewModel.categoriesStateLiveData.value as UiState.Processed).data
        assertEquals(listOf("Events", "Cells"), categories.map { it.title })
        // The next page starts after this page's limit.
        assertEquals(20L, viewModel.cursor)
    }
}
