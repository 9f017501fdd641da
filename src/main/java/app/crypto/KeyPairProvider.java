/*
 * Supplies a Java security key pair through a single accessor.
 */
package app.crypto;

import java.security.KeyPair;

public interface KeyPairProvider {
    KeyPair getKeyPair();
}
