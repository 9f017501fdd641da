package br.com.velrerix.domain.model.paymentnew

/**
 * A payment the backend refused, with its error code when it sent one.
 */
class PaymentErrorThrowable(message: String?, val code: Int?) : Throwable(message)
