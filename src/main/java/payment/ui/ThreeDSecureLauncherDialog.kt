/*
 * Runs a Stripe PaymentIntent confirmation with 3-D Secure inside a dialog fragment and reports
 * the outcome to the parent through the Fragment Result API. newInstance packs the keys, the
 * client secret and the card data into arguments. onCreate reads them, or the saved state after
 * recreation, into lateinit fields. onCreateView then builds the PaymentLauncher, sets the 3DS2
 * config and confirms the payment only on first creation. The launcher callback maps the
 * PaymentResult to a status name, posts it under a result key and dismisses the dialog, while
 * onSaveInstanceState writes the fields back under the argument keys.
 */
package payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import br.com.velrerix.R
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import app.payment.model.CreditCard2
import app.payment.model.ThreeDSecure
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import payment2.PaymentData

/**
 * Bundle keys shared by newInstance, readArguments and onSaveInstanceState, so arguments and saved
 * state use the same layout.
 */
private const val PUBLISHABLE_KEY_PARAM = "PUBLISHABLE_KEY_PARAM"
private const val ACCOUNT_ID_KEY_PARAM = "ACCOUNT_ID_KEY_PARAM"
private const val CLIENT_SECRET_PARAM = "CLIENT_SECRET_PARAM"
private const val CARD_NUMBER_PARAM = "CARD_NUMBER_PARAM"
private const val CARD_EXPIRY_MONTH_PARAM = "CARD_EXPIRY_MONTH_PARAM"
private const val CARD_EXPIRY_YEAR_PARAM = "CARD_EXPIRY_YEAR_PARAM"
private const val CARD_CVV_PARAM = "CARD_CVV_PARAM"
/**
 * Request key for setFragmentResult; the listener must register with this key and read the status
 * name under RESULT_BUNDLE_KEY.
 */
private const val THREE_DS_RESULT_KEY = "THREE_D_SECURE_RESULT_KEY"
private const val RESULT_BUNDLE_KEY = "THREE_D_SECURE_RESULT"
/**
 * Passed to Stripe3ds2Config.setTimeout in configure3ds2.
 */
private const val THREE_DS2_TIMEOUT_IN_MINUTES = 6

class ThreeDSecureLauncherDialog : DialogFragment() {

    /**
     * Set by createPaymentLauncher in onCreateView; the other lateinit fields are set by
     * readArguments in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentLauncher: PaymentLauncher
    private lateinit var publishableKey: String
    private lateinit var accountId: String
    private lateinit var clientSecret: String
    private lateinit var creditCard: CreditCard2

    private fun onPaymentResult(paymentResult: PaymentResult) {
        finishWithResult(paymentResult)
    }

    /**
     * Saved state takes priority over arguments, so values restored after recreation are used; if
     * both are null, no field is set. Missing keys fall back to an empty string or 0.
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        (savedInstanceState ?: arguments)?.let {
            publishableKey = it.getString(PUBLISHABLE_KEY_PARAM, "")
            accountId = it.getString(ACCOUNT_ID_KEY_PARAM, "")
            clientSecret = it.getString(CLIENT_SECRET_PARAM, "")
            val cardNumberARg = it.getString(CARD_NUMBER_PARAM, "")
            val cardExpiryMonth = it.getInt(CARD_EXPIRY_MONTH_PARAM, 0)
            val creditExpiryYear = it.getInt(CARD_EXPIRY_YEAR_PARAM, 0)
            val creditCvv = it.getString(CARD_CVV_PARAM, "")
            // The holder name is not passed in the arguments, so a placeholder is used.
            creditCard = CreditCard2(
                name = "NO_CARD_NAME",
                number = cardNumberARg,
                expirationYear = creditExpiryYear,
                expirationMonth = cardExpiryMonth,
                cvv = creditCvv
            )
        }
    }

    /**
     * Runs on each onCreateView, so a recreated dialog gets a fresh launcher bound to itself with
     * onPaymentResult as its callback.
     */
    private fun createPaymentLauncher() {
        val context = requireContext()
        PaymentConfiguration.init(context, publishableKey, accountId)

        paymentLauncher = PaymentLauncher.create(
            fragment = this,
            publishableKey = publishableKey,
            stripeAccountId = accountId,
            callback = ::onPaymentResult
        )
    }

    /**
     * Sets the global 3DS2 options, default UI customization plus the timeout constant, before
     * confirmPayment can start a challenge.
     */
    private fun configure3ds2() {
        val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
            .build()

        PaymentAuthConfig
            .init(
                PaymentAuthConfig.Builder()
                    .set3ds2Config(
                        PaymentAuthConfig.Stripe3ds2Config.Builder()
                            .setTimeout(THREE_DS2_TIMEOUT_IN_MINUTES)
                            .setUiCustomization(uiCustomization)
                            .build()
                    )
                    .build()
            )
    }

    private fun finishWithResult(result: PaymentResult) {
        // Completed maps to SUCCESS, Failed to FAILURE, and any other result, such as Canceled, to
        // CANCEL.
        val status = when (result) {
            is PaymentResult.Completed -> PaymentThreeDSecureAuthenticationStatus.SUCCESS
            is PaymentResult.Failed -> PaymentThreeDSecureAuthenticationStatus.FAILURE
            else -> PaymentThreeDSecureAuthenticationStatus.CANCEL
        }

        // The enum is sent as its name String, so the receiver has to convert it back, for example
        // with valueOf.
        setFragmentResult(THREE_DS_RESULT_KEY, bundleOf(RESULT_BUNDLE_KEY to status.name))
        // The callback can arrive after state has been saved, where a plain dismiss would throw
        // IllegalStateException.
        dismissAllowingStateLoss()
    }

    /**
     * Builds card params from the stored card and confirms the PaymentIntent identified by
     * clientSecret; the outcome returns through onPaymentResult.
     */
    private fun confirmPayment() {

        val paymentMethodCard = PaymentMethodCreateParams.Card.Builder()
            .setNumber(creditCard.number)
            .setExpiryMonth(creditCard.expirationMonth)
            .setExpiryYear(creditCard.expirationYear)
            .setCvc(creditCard.cvv)
            .build()

        val confirmPaymentIntentParams = ConfirmPaymentIntentParams
            .createWithPaymentMethodCreateParams(
                PaymentMethodCreateParams.create(
                    paymentMethodCard
                ),
                clientSecret
            )

        paymentLauncher.confirm(confirmPaymentIntentParams)
    }

    /**
     * DialogFragment
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the fields that onCreateView and onSaveInstanceState rely on, so it must run
        // before either of them.
        readArguments(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.three_d_secure_launcher_dialog, container, false).also {
            createPaymentLauncher()
            configure3ds2()
            // After recreation savedInstanceState is non-null, so the confirmation is not sent a
            // second time.
            if (savedInstanceState == null) {
                confirmPayment()
            }
        }
    }

    /**
     * Writes the same keys with the same types that readArguments reads, so a recreated dialog
     * rebuilds identical fields.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(PUBLISHABLE_KEY_PARAM, publishableKey)
        outState.putString(ACCOUNT_ID_KEY_PARAM, accountId)
        outState.putString(CLIENT_SECRET_PARAM, clientSecret)
        outState.putString(CARD_NUMBER_PARAM, creditCard.number)
        outState.putInt(CARD_EXPIRY_MONTH_PARAM, creditCard.expirationMonth)
        outState.putInt(CARD_EXPIRY_YEAR_PARAM, creditCard.expirationYear)
        outState.putString(CARD_CVV_PARAM, creditCard.cvv)
    }

    companion object {

        /**
         * readArguments reads the expiry entries with getInt and the rest with getString, so the
         * values passed here have to match those types.
         */
        fun newInstance(threeDSecure: ThreeDSecure, paymentData: PaymentData) =
            ThreeDSecureLauncherDialog().apply {
                arguments = bundleOf(
                    PUBLISHABLE_KEY_PARAM to threeDSecure.publishableKey,
                    ACCOUNT_ID_KEY_PARAM to threeDSecure.accountId,
                    CLIENT_SECRET_PARAM to threeDSecure.clientSecret,
                    CARD_NUMBER_PARAM to paymentData.cardNumber,
                    CARD_CVV_PARAM to paymentData.securityCode,
                    CARD_EXPIRY_MONTH_PARAM to paymentData.cardExpirationMonth,
                    CARD_EXPIRY_YEAR_PARAM to paymentData.cardExpirationYear
                )
            }
    }
}
