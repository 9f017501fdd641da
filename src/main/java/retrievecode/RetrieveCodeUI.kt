/*
 * Holds the entered email, empty by default, and an optional email error, null by default.
 */
package retrievecode

data class RetrieveCodeUI(
    val email: String = "",
    val emailError: String? = null,
)
