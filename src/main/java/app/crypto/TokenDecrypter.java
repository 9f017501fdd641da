/*
 * Decrypts a token string using the sender's public key and both party identifiers, throwing JOSE
 * or parse exceptions.
 */
package app.crypto;

import com.nimbusds.jose.JOSEException;

import java.security.PublicKey;
import java.text.ParseException;

public interface TokenDecrypter {
    String decrypt(String token, PublicKey senderPublicKey, String recipientId, String senderId) throws JOSEException, ParseException;
}
