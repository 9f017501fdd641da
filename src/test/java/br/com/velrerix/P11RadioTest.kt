package br.com.velrerix

import android.content.Intent
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.Radio
import br.com.velrerix.presentation.service.RadioPlayerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Job 39 (radio): the radio service, given the home's radios and the notification's play action,
 * starts loading the selected radio and shows it in its foreground notification.
 */
@RunWith(RobolectricTestRunner::class)
class P11RadioTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun playActionLoadsTheSelectedRadioInTheForeground() {
        val radio = object : Radio {
            override val title = "Radio One"
            override val resource = "http://127.0.0.1:8089/api/radio/one"
            override val token = ""
            override val image = ""
        }
        val service = Robolectric.buildService(RadioPlayerService::class.java).create().get()
        val player = service.getPlayer()!!
        player.setRadioList(listOf(radio))
        player.setSelectedRadioPos(0)

        service.onStartCommand(Intent("br.com.velrerix.comcristhebrom.ACTION.PLAY_RADIO"), 0, 1)

        assertEquals(MediaPlayerStatus.LOADING, player.playerStatus)
        assertEquals("Radio One", player.getSelectedRadio()?.title)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // Destroyed, so the service's running flag does not leak into the home tests of this JVM.
        service.onDestroy()
    }
}
