package br.com.velrerix

import analytics.UserSession
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.kids.KidsHomeActivity
import com.hbb20.CountryCodePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * Guardians: in the kids home (KidsHomeActivity) the member opens a kid's detail, whose
 * guardians card lists its guardians, and taps the card's edit icon; the guardians screen lists
 * them and the main guardian unlinks the other one through the delete icon and the confirmation
 * dialog; the backend drops that guardian from the kid and the screen goes back to the kids home.
 * In the second test the main guardian taps the other guardian's row instead, and on the guardian
 * form renames her, fills in her CPF and e-mail, makes her the main guardian through the switch
 * and its dialog, and saves; the backend holds the changes.
 */
@RunWith(RobolectricTestRunner::class)
class KidsGuardiansTest {
    private val backend: BackendServer = StartRun.startBackend()

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /** From the kids home to the guardians screen of Lucas, signed in as his main guardian. */
    private fun openGuardians(): android.app.Activity {
        val member = backend.store().findBy("users", "email", "member@church.example")
        UserSession.getInstance().setToken(backend.store().signIn(member))
        UserSession.getInstance().setBasicUserPerson(BasicUserPerson(id = 1, memberResourceUri = "/api/v1/member/1/"))
        val host = Robolectric.buildActivity(KidsHomeActivity::class.java).setup().get()
        val shown = { semanticsRoots(host.window.decorView).flatMap { texts(it) } }
        awaitUntil({ "home ${shown()}" }) { shown().contains("Lucas Souza") }
        click(semanticsRoots(host.window.decorView).flatMap { nodes(it) }
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Lucas Souza" in texts(it) })
        awaitUntil({ "detail ${shown()}" }) { shown().contains("Kids detail") && !shown().contains("Check out") }
        semanticsRoots(host.window.decorView).flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!(2)
        awaitUntil({ "detail ${shown()}" }) { shown().containsAll(listOf("Guardians", "Pedro Souza", "Ana Souza")) }
        // The card's edit icon: the first clickable without text in the guardians card.
        val card = semanticsRoots(host.window.decorView).flatMap { nodes(it) }.last { texts(it).containsAll(listOf("Guardians", "Ana Souza")) }
        click(nodes(card).first { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() })
        awaitUntil({ "guardians ${shown()}" }) { !shown().contains("Kids detail") && shown().containsAll(listOf("Pedro Souza", "Ana Souza")) }
        return host
    }

    /** Opens Ana Souza's form from the guardians list; gives the screen's semantics nodes. */
    private fun openAnasForm(host: android.app.Activity): () -> List<SemanticsNode> {
        val all = { semanticsRoots(host.window.decorView).flatMap { nodes(it) } }
        all().last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Ana Souza" in texts(it) }.let { click(it) }
        awaitUntil({ "form ${all().flatMap { texts(it) }}" }) { all().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Ana Souza" } }
        return all
    }

    @Test
    fun mainGuardianUnlinksAGuardian() {
        val host = openGuardians()
        val shown = { semanticsRoots(host.window.decorView).flatMap { texts(it) } }

        // Ana's row (not main; the member is the main guardian) carries the delete icon: the
        // clickable without text inside it.
        val clickables = { node: SemanticsNode -> nodes(node).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val anaRow = semanticsRoots(host.window.decorView).flatMap { clickables(it) }.last { "Ana Souza" in texts(it) }
        click(clickables(anaRow).single { texts(it).isEmpty() })
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { semanticsRoots(it) }.orEmpty() }
        awaitUntil({ "dialog ${dialog().flatMap { texts(it) }}" }) { dialog().flatMap { texts(it) }.contains("Unlink") }
        click(dialog().flatMap { nodes(it) }.last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Unlink" in texts(it) })

        awaitUntil({ "home ${shown()}" }) { shown().containsAll(listOf("Lucas Souza", "Marina Souza")) && !shown().contains("Unlink") }
        val relatives = backend.store().find("kids", 1).getAsJsonArray("relatives")
        assertEquals(listOf("Pedro Souza"), relatives.map { it.asJsonObject.get("full_name").asString })
    }

    @Test
    fun mainGuardianEditsAGuardianOnTheForm() {
        val host = openGuardians()
        val all = openAnasForm(host)
        val type = { old: String, new: String ->
            all().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == old }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(new))
            shadowOf(Looper.getMainLooper()).idle()
        }
        type("Ana Souza", "Ana Lima")
        type("", "52998224725")
        type("", "ana@example.com")
        click(all().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        click(clickable(ShadowDialog.getLatestDialog()!!.window!!.decorView.let { semanticsRoots(it) }, "Confirm"))
        click(all().last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Save" in texts(it) })

        awaitUntil({ "home ${all().flatMap { texts(it) }}" }) { all().flatMap { texts(it) }.containsAll(listOf("Lucas Souza", "Marina Souza")) }
        val ana = backend.store().find("kids", 1).getAsJsonArray("relatives")[1].asJsonObject
        assertEquals(listOf("Ana Lima", "52998224725", "ana@example.com", "aunt"), listOf("full_name", "cpf", "email", "kinship").map { ana.get(it).asString })
        awaitUntil({ "main ${backend.requests()}" }) {
            backend.store().find("kids", 1).getAsJsonArray("relatives").map { it.asJsonObject.get("is_main").asBoolean } == listOf(false, true)
        }
    }

    @Test
    fun guardianPhoneOfTheUnitedStatesShowsFormatted() {
        val host = openGuardians()
        val all = openAnasForm(host)
        views(host.window.decorView, CountryCodePicker::class.java).single().setCountryForNameCode("US")
        shadowOf(Looper.getMainLooper()).idle()
        val phone = { all().last { it.config.getOrNull(SemanticsActions.SetText) != null && "Phone" in texts(it) } }
        phone().config[SemanticsActions.SetText].action!!(AnnotatedString("9012345678"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("(901) 234-5678", phone().config[SemanticsProperties.EditableText].text)
    }
}
