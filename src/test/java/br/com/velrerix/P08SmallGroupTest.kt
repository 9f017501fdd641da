package br.com.velrerix

import analytics.UserSession
import app.usecase2.SearchUsersStrictUseCase
import app.usecase2.SearchUsersUseCase
import app.usecase2.UserUseCase
import app.usecase2.UserWithSmallGroupUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Job 26 (its data path; the small-group screen waits for its view model's UI state): a member
 * browses the groups open to them, joins one, finds it among their groups and leaves it, through
 * the app's use cases, repository and Retrofit service.
 */
@RunWith(RobolectricTestRunner::class)
class P08SmallGroupTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun memberBrowsesJoinsAndLeavesASmallGroup() = runBlocking {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        val koin = GlobalContext.get()

        val available = koin.get<SearchUsersUseCase>().searchUsersByName(10, 0, "").first().items
        assertEquals(listOf("Jovens", "Casais"), available.map { it.name })

        val joined = koin.get<UserWithSmallGroupUseCase>().observeUserWithSmallGroup(
            member.getAsJsonObject("user").get("resource_uri").asString, available[0].resourceUri!!
        ).first()
        assertTrue(joined.approved)

        val mine = koin.get<SearchUsersStrictUseCase>().searchUsersByNameStrict(10, 0, "").first().items
        assertEquals(listOf(joined), mine)
        assertEquals(listOf("Casais"), koin.get<SearchUsersUseCase>().searchUsersByName(10, 0, "").first().items.map { it.name })

        koin.get<UserUseCase>().observeUser(joined.id).first()
        assertTrue(backend.store().select("small_group_memberships") { true }.isEmpty())
    }
}
