/*
 * Holds and checks the text a user types for one profile step. A validator is chosen once from the
 * step type, preloads nothing itself, and is later used to validate, unmask, set the input type
 * and attach a mask to an EditText. A checkbox callback may turn off nextEnabled, and validation
 * only runs while it is true. Two results are offered: one with no value, and one with the
 * unmasked input keyed by the step name.
 */
package profile2

import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ProfileStepViewModel as BaseProfileStepViewModel
import br.com.velrerix.domain.model.profile.ProfileStep
import profile3.ProfileStepItem
import app.validation2.CepValidator
import app.validation2.CpfValidator
import app.validation2.EmailValidator
import app.validation2.InputRule
import app.validation2.NameValidator
import app.validation2.TextValidator

class ProfileStepViewModel(profileStep: ProfileStep) : BaseProfileStepViewModel(profileStep) {

    val inputValue = ObservableField<Any>()
    val nextEnabled = MutableLiveData(true)
    val errorMessage = MutableLiveData<Int?>(null)

    private val validator: InputRule

    init {
        validator = createValidator()
        loadInitialValue(profileStep)
        addressData?.checked?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                // Next stays enabled unless the step's checkbox has disableField true and the
                // observed value is true; for example disableField true with the box checked gives
                // false.
                nextEnabled.setValue(profileStep.checkbox?.disableField != true || (observable as? ObservableField<*>)?.get() != true)
            }
        })
    }

    private fun createValidator(): InputRule {
        // Any type outside the four listed, including null, falls back to the plain text
        // validator.
        return when (profileStep.type) {
            "full_name" -> NameValidator()
            "cep" -> CepValidator()
            "cpf" -> CpfValidator()
            "email" -> EmailValidator()
            else -> TextValidator()
        }
    }

    private fun loadInitialValue(step: ProfileStep) {
        if (step.value is String) {
            inputValue.set(step.value)
        }
    }

    override fun isValid(): Boolean {
        // When next is disabled, validation is skipped and the step counts as valid without
        // setting an error.
        if (nextEnabled.getValue() == true) {
            val error = validator.validate(inputValue.get() as String? ?: "")
            if (error != null) {
                errorMessage.setValue(error)
                return false
            }
        }
        return true
    }

    override fun createResult(): ProfileStepItem {
        // Sem valor: apenas o passo e a ação de pulo, se houver.
        val action = profileStep.deepLinkJump ?: profileStep.deepLinkAction
        return ProfileStepItem(profileStep, null, action)
    }

    override fun createValidatedResult(): ProfileStepItem {
        // A null input is treated as an empty string before unmasking, so the map always holds a
        // string.
        val finalValue = hashMapOf(profileStep.name to validator.unmask(inputValue.get() as String? ?: ""))
        // Usa a ação do checkbox, se houver; caso contrário, a padrão do passo.
        val action = addressData?.checkedValue ?: profileStep.deepLinkAction
        return ProfileStepItem(profileStep, finalValue, action)
    }

    fun getInputType(): Int? = validator.inputType
    fun bindEditText(editText: EditText) = validator.createMask(editText)
}
