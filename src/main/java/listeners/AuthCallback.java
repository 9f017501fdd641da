/*
 * Two outcomes: success with no data, or failure carrying a message string.
 */
package listeners;

/** Told how a sign-in (or the account update that completes one) ended. */
public interface AuthCallback {
    void onLoginSuccess();

    void onLoginError(String errorMessage);
}
