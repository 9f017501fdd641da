/*
 * The defaults give a passing result that carries no error string resource.
 */
package app.validation

import androidx.annotation.StringRes

class ValidationResult (
    val isValid: Boolean = true,

    @StringRes
    val errorResId: Int? = null,
)
