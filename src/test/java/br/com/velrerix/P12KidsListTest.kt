package br.com.velrerix

import analytics.UserSession
import br.com.velrerix.data.data_sources.kids.KidsDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Job 41 (its data path; the kids screens and repository are not in the build yet): the signed-in
 * member's kids load through the app's data source and Retrofit service.
 */
@RunWith(RobolectricTestRunner::class)
class P12KidsListTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberSeesTheirKids() = runBlocking {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val kids = GlobalContext.get().get<KidsDataSource>().getKidsList(page = 1, perPageItems = 15).objects!!
        assertEquals(listOf("Lucas Souza", "Marina Souza"), kids.map { it.fullName })
        assertEquals(1L, kids.first().id)
    }
}
