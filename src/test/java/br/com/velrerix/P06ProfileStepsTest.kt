package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import app.profile.date.ProfileDateViewModel
import app.search.state.UiState
import br.com.velrerix.domain.usecase.profile.ProfileDocumentsFlowUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.profile.flow.ProfileFlowCallback
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.step.ProfileStepChoices
import profile3.ProfileStepItem
import stubs.backend.BackendServer
import stubs.backend.Store
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/**
 * Job 15 (the step screens' view models; the flow's host activity is not in the first commit): the
 * member loads the profile sections from the backend and completes "basic info" step by step
 * (name, birthday, civil state); the answers are saved to their member profile.
 */
@RunWith(RobolectricTestRunner::class)
class P06ProfileStepsTest {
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
    fun memberCompletesBasicInfoStepByStep() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().saveUser(Gson().fromJson(Store.publicView(member), BasicUserPerson::class.java))
        val koin = GlobalContext.get()
        val basicInfo = runBlocking { koin.get<ProfileDocumentsFlowUseCase>()().first() }.first { it.section == "basic_info" }
        assertEquals(1f, basicInfo.progress, 0.01f)

        val flow = koin.get<ProfileFlowViewModel> { parametersOf(basicInfo, "", false) }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val callback = object : ProfileFlowCallback {
            override fun onResultReceived(result: ProfileStepItem) = flow.onStepFinished(result)
            override fun onOptionSelected(selectedId: Int) = fail("step refused: $selectedId")
        }
        koin.get<profile2.ProfileStepViewModel> { parametersOf(flow.currentStep.value!!) }.apply {
            inputValue.set("Ana Souza Lima")
        }.submit(callback)
        koin.get<ProfileDateViewModel> { parametersOf(flow.currentStep.value!!) }.apply {
            dateMillis.value = LocalDate.of(1990, 5, 20).atTime(12, 0).atZone(ZoneId.of("America/Sao_Paulo")).toInstant().toEpochMilli()
        }.submit(callback)
        koin.get<ProfileStepChoices> { parametersOf(flow.currentStep.value!!) }.apply {
            clearSelections()
            choices.value!!.first { it.getLabel() == "Casado(a)" }.selected.value = true
        }.submit(callback)

        var waited = Duration.ZERO
        while (flow.uiState.value?.peekValue() !is UiState.Processed<*> && waited < Duration.ofSeconds(20)) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            waited += Duration.ofMillis(100)
        }
        val profile = backend.store().findBy("member_profiles", "resource_uri", Store.text(member, "member"))
        assertEquals("Ana Souza Lima", Store.text(profile, "full_name"))
        assertEquals("1990-05-20", Store.text(profile, "birthday"))
        assertEquals("married", Store.text(profile, "civil_state"))
    }
}
