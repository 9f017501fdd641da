/*
 * Wraps one SettingsSection as a row model: the label and the text-field flag are fixed from the
 * section when the row is built, and the two LiveData fields are the row's mutable state.
 */
package deleteaccount

import androidx.lifecycle.MutableLiveData
import settings.SettingsSection

/**
 * One reason offered for deleting the account: its label, whether it is chosen (loading), and the
 * text typed for it (otherReason).
 */
class DeleteAccountViewModel2(setting: SettingsSection) {
    val reasonLabel: String = setting.reason
    /**
     * Starts false.
     */
    val loading = MutableLiveData(false)
    /**
     * Starts with no value until the user types.
     */
    val otherReason = MutableLiveData<String>()
    private val asksForText = setting.visible

    /**
     * A reason that asks for typed text (the mapper's "visible" one) is shown in the row with the
     * text field, which appears once the reason is chosen.
     */
    fun isReasonSelected(): Boolean = asksForText
}
