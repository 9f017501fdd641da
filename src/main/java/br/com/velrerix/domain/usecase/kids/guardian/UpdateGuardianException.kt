/*
 * Throwable that carries a ValidationResult in nameError for callers to read.
 */
package br.com.velrerix.domain.usecase.kids.guardian

import app.validation.ValidationResult

class UpdateGuardianException(val nameError: ValidationResult) : Throwable()
