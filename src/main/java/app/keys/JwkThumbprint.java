package app.keys;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.JSONObjectUtils;
import com.nimbusds.jose.util.StandardCharset;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

/**
 * Computes JSON Web Key (JWK) thumbprints.
 */
public abstract class JwkThumbprint {

    /**
     * Computes a JWK thumbprint.
     *
     * @param algoName The hash algorithm, as specified by the Java Cryptography
     *                 Architecture (JCA), e.g. "SHA-256".
     * @param jwk      The JWK. Must not be {@code null}.
     *
     * @return The base64url-encoded thumbprint.
     *
     * @throws JOSEException If the hash algorithm is not supported.
     */
    public static Base64URL computeThumbprint(final String algoName, final JWK jwk)
        throws JOSEException {
        
        // Only the required parameters are hashed, so optional members do not change the
        // thumbprint.
        return computeThumbprintFromParams(algoName, jwk.getRequiredParams());
    }


    /**
     * Computes a JWK thumbprint from an ordered map of the required JWK
     * parameters.
     *
     * @param algoName       The hash algorithm, as specified by the Java
     *                       Cryptography Architecture (JCA), e.g. "SHA-256".
     * @param requiredParams An ordered map of the required JWK parameters.
     *                       Must not be {@code null}.
     *
     * @return The base64url-encoded thumbprint.
     *
     * @throws JOSEException        If the hash algorithm is not supported.
     */
    public static Base64URL computeThumbprintFromParams(final String algoName, 
                                                        final LinkedHashMap<String, ?> requiredParams)
        throws JOSEException {
        
        // The map's insertion order becomes the JSON member order. The same parameters in a
        // different order give a different thumbprint.
        String json = JSONObjectUtils.toJSONString(requiredParams);

        MessageDigest md;

        try {
            // Resolved through JCA on every call. An unknown name becomes a JOSEException.
            md = MessageDigest.getInstance(algoName);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new JOSEException("Couldn't compute JWK thumbprint: Unsupported hash algorithm: " + e.getMessage(), e);
        }

        // The UTF-8 bytes are hashed, so the charset is part of the result.
        md.update(json.getBytes(StandardCharset.UTF_8));

        // A SHA-256 digest is 32 bytes before encoding.
        return Base64URL.encode(md.digest());
    }
}
