/*
 * CodeChanged carries a text string on each edit; Submit carries nothing.
 */
package logincode

/**
 * What the one-time-code sign-in screen sends to its view model: the code typed so far, or the
 * request to sign in with it.
 */
sealed class LoginCodeEvent {
    data class CodeChanged(val text: String) : LoginCodeEvent()
    data object Submit : LoginCodeEvent()
}
