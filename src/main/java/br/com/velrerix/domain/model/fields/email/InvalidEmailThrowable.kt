/*
 * Signals that an entered email address fails validation; it carries no message.
 */
package br.com.velrerix.domain.model.fields.email

class InvalidEmailThrowable : Throwable()
