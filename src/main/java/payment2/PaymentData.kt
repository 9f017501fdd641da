/*
 * Holds the data for charging a payment, with the card's number, security code and expiry stored
 * as flat fields. One secondary constructor takes them from a CreditCard2. Another builds a
 * buyer-only record with an empty method, a zero BRL value and every payment field null. Buyer
 * fields and the token are mutable, so callers can set them later through updateBuyer and
 * updateToken.
 */
package payment2

import app.payment.model.CreditCard2
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money

public data class PaymentData(
    public val method: String,
    public val value: Money,
    public val cpf: String?,
    public val cnpj: String?,
    public val fullName: String?,
    public val cardNumber: String?,
    public val securityCode: String?,
    public val cardExpirationYear: Int?,
    public val cardExpirationMonth: Int?,
    public val installments: Int?,
    public val isRecurrent: Boolean?,
    public val chargeDay: Int?,
    public var buyerCpf: String? = null,
    public var buyerEmail: String? = null,
    public var buyerName: String? = null
) : PaymentInfo {
    /**
     * A null installment count counts as one installment.
     */
    override fun installmentCount(): Int = installments ?: 1

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var token: String? = null

    /**
     * Buyer parameters arrive in name, email, cpf order and are passed on reversed to fit the
     * primary constructor's order.
     */
    public constructor(
        method: String,
        value: Money,
        cpf: String?,
        cnpj: String?,
        fullName: String?,
        creditCard: CreditCard2,
        installments: Int?,
        isRecurrent: Boolean?,
        chargeDay: Int?,
        buyerName: String? = null,
        buyerEmail: String? = null,
        buyerCpf: String? = null
    ) :
        this(
            method,
            value,
            cpf,
            cnpj,
            fullName,
            creditCard.number,
            creditCard.cvv,
            creditCard.expirationYear,
            creditCard.expirationMonth,
            installments,
            isRecurrent,
            chargeDay,
            buyerCpf,
            buyerEmail,
            buyerName
        )

    public constructor(buyerName: String?, buyerEmail: String?, buyerCpf: String?) : this(
        "",
        Money.zero(Currency.BRL),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        buyerCpf,
        buyerEmail,
        buyerName,
    )

    public fun updateBuyer(buyerCpf: String, buyerEmail: String, buyerName: String) {
        this.buyerName = buyerName
        this.buyerEmail = buyerEmail
        this.buyerCpf = buyerCpf
    }

    public fun updateToken(token: String) {
        this.token = token
    }
}
