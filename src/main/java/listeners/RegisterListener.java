/*
 * Reports a sign-up as success with no data, or as failure with a message string.
 */
package listeners;

/** Told how a new account's registration ended. */
public interface RegisterListener {
    void onSignUpSuccess();

    void onSignUpError(String errorMessage);
}
