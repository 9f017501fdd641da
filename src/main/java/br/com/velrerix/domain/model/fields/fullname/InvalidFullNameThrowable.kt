/*
 * Signals that an entered full name fails validation; it carries no message.
 */
package br.com.velrerix.domain.model.fields.fullname

class InvalidFullNameThrowable : Throwable()
