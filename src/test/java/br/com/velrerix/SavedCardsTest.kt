/*
 * Adds a card through AddCreditCardActivity and removes it from ListCreditCardActivity, starting
 * only from a BasicUserPerson in the session; no stub backend is started. The list controller is
 * kept so that pause and resume can make it reload after each change. The counts checked after
 * each reload show what the list holds once the screen returns.
 */
package br.com.velrerix

import analytics.UserSession
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity
import br.com.velrerix.presentation.creditcard.ListCreditCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in member opens the saved cards, adds a card through the card form, sees it
 * in the list and removes it again.
 */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    @After
    fun stop() {
        // No backend was started here, so only Koin is stopped.
        stopKoin()
    }

    @Test
    fun memberAddsAndRemovesASavedCard() {
        UserSession.getInstance().setBasicUserPerson(BasicUserPerson(id = 7, email = "member@church.example"))
        // The controller is kept, not just the activity, so pause().resume() can refresh the list
        // later.
        val list = Robolectric.buildActivity(ListCreditCardActivity::class.java).setup()
        assertEquals(0, list.get().adapter.itemCount)

        list.get().newCardButton.performClick()
        val addIntent = shadowOf(list.get()).nextStartedActivity
        assertEquals(AddCreditCardActivity::class.java.name, addIntent.component?.className)

        val add = Robolectric.buildActivity(AddCreditCardActivity::class.java, addIntent).setup().get()
        add.findViewById<EditText>(R.id.widget_credit_card_edt_number).setText("4111111111111111")
        add.findViewById<EditText>(R.id.widget_credit_card_edt_name).setText("Maria Souza")
        add.findViewById<EditText>(R.id.widget_credit_card_edt_validate).setText("08/29")
        add.findViewById<EditText>(R.id.widget_credit_card_edt_cvv).setText("123")
        // Saving finishes the form at once; no looper idling is needed before finishing is
        // checked.
        add.saveButton.performClick()
        assertTrue(add.isFinishing)

        // The list is resumed again so it reloads and shows the card saved by the other activity.
        list.pause().resume()
        assertEquals(1, list.get().adapter.itemCount)
        val card = list.get().adapter.cards[0]
        // The card keeps only its last four digits, here "1111".
        assertEquals("1111", card.lastDigits)
        assertEquals(br.com.velrerix.models.CreditCardFlag.VISA, card.flag)

        // Removal is started through askRemoveCard with the adapter position and card, the path a
        // row's remove action takes.
        list.get().askRemoveCard(0, card)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The removal runs on the main looper after the positive button, so the looper is idled
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, list.get().adapter.itemCount)
        // A second reload shows the card stays removed and was not only dropped from the adapter.
        list.pause().resume()
        assertEquals(0, list.get().adapter.itemCount)
    }
}
