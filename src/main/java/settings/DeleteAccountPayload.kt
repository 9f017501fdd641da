/*
 * Delete-account request: keep-profile flag, chosen reason and user text.
 */
package settings

data class DeleteAccountPayload(
    val keepMemberProfile: Boolean,
    val reason: String,
    val userInput: String
)
