package br.com.velrerix

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import usecase.SearchUseCase

/**
 * Job 31 (its data path; DonationsSearchViewModel waits for the share chain): the donation search
 * asks the app's search use case, which the search view model calls with the typed text, and gets
 * the donation types whose name matches from the backend, with their payment options.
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
        val search = GlobalContext.get().get<SearchUseCase>()

        val found = runBlocking { search.search("miss") }
        assertTrue("result: $found", found is Result.Success<*>)
        val types = (found as Result.Success<List<DonationType>>).data
        assertEquals(listOf("Missions offering"), types.map { it.name })
        assertTrue(types[0].paymentOptions.pixAvailable)

        val all = runBlocking { search.search("") }
        assertEquals(2, (all as Result.Success<List<DonationType>>).data.size)
    }
}
