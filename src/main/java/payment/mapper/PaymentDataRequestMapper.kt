/*
 * Converts domain payment data into the network request model. Most fields are copied one to one.
 */
package payment.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.payment.PaymentDataRequest
import payment2.PaymentData

class PaymentDataRequestMapper : Mapper<PaymentData, PaymentDataRequest> {
    override fun map(input: PaymentData): PaymentDataRequest {
        return PaymentDataRequest(
            method = input.method,
            value = input.value.amount.toDouble(),
            cpf = input.cpf ?: input.buyerCpf,
            cnpj = input.cnpj,
            fullName = input.fullName,
            cardNumber = input.cardNumber,
            securityCode = input.securityCode,
            cardExpirationYear = input.cardExpirationYear,
            cardExpirationMonth = input.cardExpirationMonth,
            installments = input.installments,
            isRecurrent = input.isRecurrent,
            chargeDay = input.chargeDay,
            token = input.token,
            buyerCpf = input.buyerCpf,
            buyerEmail = input.buyerEmail,
            buyerName = input.buyerName,
            currency = input.value.currency.name,
        )
    }
}
