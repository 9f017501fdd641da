/*
 * Builds a signature verifier for a JWS header and key. The header's algorithm is matched against
 * the MAC, RSA and EC algorithm sets in that order, and the key must be the Java key type for that
 * family. The chosen verifier then gets this factory's JCA provider. SUPPORTED_ALGORITHMS is the
 * union of the three sets, fixed once at class load and unmodifiable.
 */
package jws.verifier;

import algorithms.EcAlgorithms;
import algorithms.MacAlgorithms;
import algorithms.RsaAlgorithms;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.KeyTypeException;
import com.nimbusds.jose.crypto.c_2;
import com.nimbusds.jose.crypto.d_2;
import com.nimbusds.jose.crypto.f_2;
import com.nimbusds.jose.g_2;
import com.nimbusds.jose.j_2;

import j$.util.DesugarCollections;

import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

import jca.ProviderContext;

/**
 * The default JWS verifier factory.
 * Supports HMAC, RSA and EC algorithms.
 */
public class DefaultJWSVerifierFactory implements g_2 {

    /**
     * The supported algorithms.
     */
    public static final Set SUPPORTED_ALGORITHMS;

    static {
        // LinkedHashSet keeps the MAC, then RSA, then EC insertion order and keeps only one copy
        // of any algorithm listed in more than one family.
        Set algs = new LinkedHashSet();
        algs.addAll(MacAlgorithms.SUPPORTED);
        algs.addAll(RsaAlgorithms.SUPPORTED);
        algs.addAll(EcAlgorithms.SUPPORTED);
        SUPPORTED_ALGORITHMS = DesugarCollections.unmodifiableSet(algs);
    }


    /**
     * The JCA context to use.
     */
    public final ProviderContext jcaContext = new ProviderContext();

    @Override
    public ProviderContext b() {

        return jcaContext;
    }


    public j_2 createJWSVerifier(JWSHeader header, Key key)
            throws JOSEException {

        j_2 verifier;

        // Families are tested in MAC, RSA, EC order, so an algorithm present in several sets takes
        // the first matching branch.
        if (MacAlgorithms.SUPPORTED.contains(header.getAlgorithm())) {

            // HMAC
            if (!(key instanceof SecretKey)) {
                // A wrong key type fails before any verifier is built; for example, an
                // RSAPublicKey passed for a MAC algorithm throws KeyTypeException naming
                // SecretKey.
                throw new KeyTypeException(SecretKey.class);
            }

            SecretKey secretKey = (SecretKey) key;
            verifier = new d_2(secretKey);

        } else if (RsaAlgorithms.SUPPORTED.contains(header.getAlgorithm())) {

            // RSA
            if (!(key instanceof RSAPublicKey)) {
                throw new KeyTypeException(RSAPublicKey.class);
            }

            RSAPublicKey publicKey = (RSAPublicKey) key;
            verifier = new f_2(publicKey);

        } else if (EcAlgorithms.SUPPORTED.contains(header.getAlgorithm())) {

            // EC
            if (!(key instanceof ECPublicKey)) {
                throw new KeyTypeException(ECPublicKey.class);
            }

            ECPublicKey publicKey = (ECPublicKey) key;
            verifier = new c_2(publicKey);

        } else {
            // Algorithms outside all three sets throw here, with the algorithm in the message.
            throw new JOSEException("Unsupported JWS algorithm: " + header.getAlgorithm());
        }

        // Apply the factory's JCA context to the verifier
        verifier.b().setProvider(jcaContext.getProvider());

        return verifier;
    }
}
