/*
 * Provides data-binding adapters for the donation form. They fill the document field from the
 * session user's CPF, attach a CPF or CNPJ input mask, show or hide a group from the payment
 * choices, and label the payment method. Each is a static function that generated binding code
 * calls when the named attribute is bound in a layout.
 */
package br.com.velrerix.presentation.donation.options

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import analytics.UserSession
import app.mask.CpfMaskWatcher
import br.com.velrerix.StringResources
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.donation.PaymentTypeUI
import br.com.velrerix.presentation.paymentnew.model.payment_logic.PaymentDocumentType
import com.google.android.material.textfield.TextInputLayout

internal object DonationViewBindings {
    @JvmStatic
    @BindingAdapter("documentMask")
    fun fillCpfFromUser(inputLayout: TextInputLayout, userHasCpf: Boolean) {
        // The field is filled only when the flag is true and the session user has a non-null CPF.
        // Otherwise the field is left as it is.
        if (userHasCpf) {
            UserSession.getInstance(inputLayout.context)
            val user: BasicUserPerson? = UserSession.getInstance().user
            val cpf = user?.cpf
            if (cpf != null) {
                inputLayout.editText?.setText(cpf)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("maskType")
    fun applyDocumentMask(editText: EditText, documentType: PaymentDocumentType) {
        // Each pattern has one # per document digit: 11 for CPF and 14 for CNPJ.
        val pattern = when (documentType) {
            PaymentDocumentType.CPF -> "###.###.###-##"
            PaymentDocumentType.CNPJ -> "##.###.###/####-##"
        }
        editText.addTextChangedListener(CpfMaskWatcher(pattern, editText))
    }

    @JvmStatic
    @BindingAdapter("paymentsGroupsVisibility")
    fun setGroupVisibility(
        group: Group,
        paymentOptionsCount: Int,
        paymentType: PaymentTypeUI?,
        recurrencePeriod: RecurrencePeriod?,
    ) {
        // The group is visible only with more than one payment option, a credit card payment and a
        // unique recurrence. For example, a count of 2 with a non-credit-card type stays GONE, and
        // any null input hides it.
        if (paymentType == null || recurrencePeriod == null) {
            group.visibility = View.GONE
        } else if (paymentOptionsCount > 1
            && paymentType == PaymentTypeUI.CREDIT_CARD
            && recurrencePeriod == RecurrencePeriod.UNIQUE
        ) {
            group.visibility = View.VISIBLE
        } else {
            group.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("setPaymentMethodText")
    fun setPaymentMethodText(view: TextView, paymentMethod: PaymentTypeUI?) {
        // Any value other than CREDIT_CARD, including null, gets the billet label.
        if (paymentMethod == PaymentTypeUI.CREDIT_CARD) {
            view.text = view.context.getString(StringResources.donation_type_credit_card_method)
        } else {
            view.text = view.context.getString(StringResources.donation_type_billet_method)
        }
    }
}
