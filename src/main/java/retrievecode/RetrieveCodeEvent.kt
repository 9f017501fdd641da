/*
 * Defines only two events. Submit carries no e-mail, so the view model must keep the last
 * EmailChanged value.
 */
package retrievecode

/**
 * What the retrieve-code screen sends to its view model: the e-mail typed so far, or the request to
 * send the code to it.
 */
sealed class RetrieveCodeEvent {
    data class EmailChanged(val email: String) : RetrieveCodeEvent()
    data object Submit : RetrieveCodeEvent()
}
