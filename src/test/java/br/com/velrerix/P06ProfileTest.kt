package br.com.velrerix

import analytics.UserSession
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.models.BasicUserPerson
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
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
import stubs.backend.Store

/**
 * Job 14 (its data path; the profile screens wait for the data-binding mapper): the signed-in
 * member's profile loads through the app's use case, repository, mapper and Retrofit service, and
 * an edited field is saved to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class P06ProfileTest {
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
    fun memberSeesAndEditsTheirProfile() = runBlocking {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().saveUser(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))
        val koin = GlobalContext.get()

        val loaded = koin.get<GetMemberProfileUseCase>().invoke().first()
        assertTrue("result: $loaded", loaded is Result.Success<*>)
        assertEquals("Ana Souza", ((loaded as Result.Success<*>).data as MemberProfile).full_name)

        val saved = koin.get<UpdateMemberProfileUseCase>().invoke(hashMapOf("cellphone" to "+55 11 95555-0000")).first()
        assertTrue("result: $saved", saved is Result.Success<*>)
        val stored = backend.store().findBy("member_profiles", "resource_uri", Store.text(member, "member"))
        assertEquals("+55 11 95555-0000", Store.text(stored, "cellphone"))
    }
}
