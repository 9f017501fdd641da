package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions
import br.com.velrerix.presentation.settings.home.SettingsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 18 (its view-model path; the settings screen binds once the data-binding mapper is in): the
 * settings menu loads from the app's menu resource, picking "Sign out" asks for the logout, and
 * the logout the screen then runs clears the session.
 */
@RunWith(RobolectricTestRunner::class)
class P04SettingsTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun menuLoadsAndSignOutClearsTheSession() {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))

        val viewModel = GlobalContext.get().get<SettingsViewModel>()
        shadowOf(Looper.getMainLooper()).idle()
        val items = viewModel.menuItems.value!!
        assertEquals(
            listOf(ActionType.CHANGE_EMAIL, ActionType.ABOUT_THE_APP, ActionType.DELETE_ACCOUNT, ActionType.LOGOUT),
            items.map { it.action.actionType }
        )

        viewModel.doAction(items.last())
        assertEquals(ProfileSettingsNavigationOptions.LOGOUT, viewModel.navigation.value!!.options)
        VelreRixApp.logoutUser()
        assertNull(UserSession.getInstance().getToken())
    }
}
