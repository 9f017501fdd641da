package app.keys;

/**
 * Provides passwords.
 */
public interface PasswordProvider {
    /**
     * Returns the password for the given context.
     *
     * @param context Hint about the context in which the provider is called.
     *
     * @return The password.
     */
    char[] getPassword(final String context);
}
