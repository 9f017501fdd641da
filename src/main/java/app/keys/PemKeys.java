/*
 * Reads PEM text block by block with Bouncy Castle's PEMParser and turns each recognized object
 * into a java.security.KeyPair, keeping input order. Public keys and certificates give pairs whose
 * private half is null. Standalone private keys give a null public half unless they are RSA CRT
 * keys, whose public key is rebuilt from modulus and public exponent. PEM key pairs are converted
 * whole. All conversions share one static converter, and any exception raised while reading or
 * converting surfaces as a JOSEException carrying the same message and cause.
 */
package app.keys;

import com.nimbusds.jose.JOSEException;

import java.io.StringReader;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

/**
 * Methods for parsing PEM-encoded keys (paired or raw), see the Bouncy Castle
 * utilities.
 * 
 * <p>Relies on the Bouncy Castle API for processing PEM inputs.
 */
public abstract class PemKeys {

    /**
     * This single converter is shared by every conversion method here, and this class sets no
     * provider on it.
     */
    public static final JcaPEMKeyConverter converter = new JcaPEMKeyConverter();


    /**
     * Parses PEM-encoded public keys, certificates, key pairs and private keys.
     *
     * @param pemEncoded The PEM-encoded content.
     *
     * @return The parsed key pairs.
     *
     * @throws JOSEException If parsing failed.
     */
    public static List<KeyPair> parsePem(final String pemEncoded) throws JOSEException {
        PEMParser pemParser = new PEMParser(new StringReader(pemEncoded));

        List<KeyPair> keyPairs = new ArrayList<>();

        try {
            Object object;
            // readObject returns null at end of input, which ends the loop. An empty string, or
            // one holding only unrecognized block types, therefore yields an empty list.
            while ((object = pemParser.readObject()) != null) {
                // Objects matching none of the four checked types are skipped silently rather than
                // reported.
                if (object instanceof SubjectPublicKeyInfo) {
                    keyPairs.add(toPublicKeyPair((SubjectPublicKeyInfo) object));
                } else if (object instanceof X509CertificateHolder) {
                    keyPairs.add(certificateToKeyPair((X509CertificateHolder) object));
                } else if (object instanceof org.bouncycastle.openssl.PEMKeyPair) {
                    keyPairs.add(pemPairToKeyPair((org.bouncycastle.openssl.PEMKeyPair) object));
                } else if (object instanceof org.bouncycastle.asn1.pkcs.PrivateKeyInfo) {
                    keyPairs.add(toPrivateKeyPair((org.bouncycastle.asn1.pkcs.PrivateKeyInfo) object));
                }
            }
        } catch (Exception e) {
            // Catching Exception also wraps runtime exceptions, and one failing block discards
            // every pair parsed before it.
            throw new JOSEException(e.getMessage(), e);
        }

        return keyPairs;
    }

    // Parsing

    public static KeyPair toPrivateKeyPair(final PrivateKeyInfo pvtKeyInfo)
        throws PEMException, NoSuchAlgorithmException, InvalidKeySpecException {
        
        final PrivateKey privateKey = converter.getPrivateKey(pvtKeyInfo);
        
        // Only a CRT-form RSA private key carries the modulus and public exponent needed to
        // rebuild its public key. Every other private key type falls through to a pair with a null
        // public key.
        if (privateKey instanceof RSAPrivateCrtKey) {
            // RSA priv key contains the pub key as well
            RSAPrivateCrtKey rsaPrivateKey = (RSAPrivateCrtKey)privateKey;
            RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(rsaPrivateKey.getModulus(), rsaPrivateKey.getPublicExponent());
            // Throws NoSuchAlgorithmException if no installed provider offers an RSA KeyFactory,
            // and that exception propagates to the caller.
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(publicKeySpec);
            return new KeyPair(publicKey, privateKey);
            
        } else {
            return new KeyPair(null, privateKey);
        }
    }

    public static KeyPair toPublicKeyPair(final SubjectPublicKeyInfo pubKeyInfo) throws PEMException {

        // A bare public key has no private counterpart, so the private slot is left null.
        return new KeyPair(converter.getPublicKey(pubKeyInfo), null);
    }

    public static KeyPair certificateToKeyPair(final X509CertificateHolder certHolder) throws PEMException {

        // Only the certificate's subject public key is kept; the rest of the certificate is
        // dropped.
        return new KeyPair(converter.getPublicKey(certHolder.getSubjectPublicKeyInfo()), null);
    }

    public static KeyPair pemPairToKeyPair(final PEMKeyPair pemKeyPair) throws PEMException {

        return converter.getKeyPair(pemKeyPair);
    }
}
