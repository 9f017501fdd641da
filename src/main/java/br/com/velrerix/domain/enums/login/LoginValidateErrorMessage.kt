/*
 * Maps each local sign-in validation failure to a string resource; stringId is what the screen
 * resolves to show the warning.
 */
package br.com.velrerix.domain.enums.login

import br.com.velrerix.R

/**
 * The reason the sign-in form was rejected before any request was sent, with the text shown for it.
 */
enum class LoginValidateErrorMessage(val stringId: Int) {
    EMPTY_FIELDS(R.string.login_warn_empty_fields),
    EMPTY_EMAIL(R.string.login_warn_email_required),
    INVALID_EMAIL(R.string.login_warn_email_invalid),
    EMPTY_PASSWORD(R.string.login_warn_password_required),
    SMALL_PASSWORD(R.string.login_warn_password_min_length),
}
