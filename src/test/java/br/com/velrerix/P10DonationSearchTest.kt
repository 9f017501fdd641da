package br.com.velrerix

import android.os.Looper
import app.search.state.UiState
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.presentation.donation.search.DonationsSearchViewModel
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
 * Job 31 (through the search screen's view model; DonationSearchFragment waits for the global
 * search's SearchFragment and SearchArgs): typing "miss" fetches the donation types whose name
 * matches from the backend, with their payment options, and keeps the query for a retry.
 */
@RunWith(RobolectricTestRunner::class)
class P10DonationSearchTest {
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

    @Test
    fun searchFindsTheMatchingDonationTypes() {
        val viewModel = GlobalContext.get().get<DonationsSearchViewModel>()
        viewModel.onSearchTextChanged("miss")
        viewModel.fetchDonations("miss")
        val looper = shadowOf(Looper.getMainLooper())
        var waited = Duration.ZERO
        while (viewModel.donationsResult.value !is UiState.Processed<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }

        val types = (viewModel.donationsResult.value as UiState.Processed<List<DonationType>>).data
        assertEquals(listOf("Missions offering"), types.map { it.name })
        assertTrue(types[0].paymentOptions.pixAvailable)
        assertEquals("miss", viewModel.searchQuery.value)
        assertEquals(false, viewModel.isEmpty.value)
        assertEquals(true, viewModel.hasText.value)
    }
}
