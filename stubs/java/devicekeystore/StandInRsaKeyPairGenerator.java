// Stand-in for the Android device keystore ("AndroidKeyStore" provider), for the Robolectric host.
package devicekeystore;

import android.security.keystore.KeyGenParameterSpec;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Date;
import javax.security.auth.x500.X500Principal;

/**
 * KeyPairGenerator "RSA" of the stand-in keystore: a JDK RSA key pair, stored under the spec's alias as
 * a private-key entry whose chain is one self-signed certificate for the public key.
 */
public final class StandInRsaKeyPairGenerator extends KeyPairGeneratorSpi {

    private KeyGenParameterSpec spec;
    private SecureRandom random;

    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new IllegalArgumentException(
                KeyGenParameterSpec.class.getName() + " required to initialize this KeyPairGenerator");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException(
                    "Unsupported params " + params + "; a KeyGenParameterSpec is required");
        }
        KeyGenParameterSpec candidate = (KeyGenParameterSpec) params;
        if (candidate.getKeystoreAlias() == null) {
            throw new InvalidAlgorithmParameterException("KeyGenParameterSpec has no keystore alias");
        }
        int size = candidate.getKeySize();
        if (size != -1 && (size < 512 || size > 8192)) {
            throw new InvalidAlgorithmParameterException("Unsupported RSA key size: " + size);
        }
        this.spec = candidate;
        this.random = random;
    }

    @Override
    public KeyPair generateKeyPair() {
        if (spec == null) {
            throw new IllegalStateException("Not initialized");
        }
        int size = spec.getKeySize() == -1 ? 2048 : spec.getKeySize();
        BigInteger exponent = RSAKeyGenParameterSpec.F4;
        if (spec.getAlgorithmParameterSpec() instanceof RSAKeyGenParameterSpec) {
            exponent = ((RSAKeyGenParameterSpec) spec.getAlgorithmParameterSpec()).getPublicExponent();
        }
        try {
            KeyPairGenerator jdk = KeyPairGenerator.getInstance("RSA");
            RSAKeyGenParameterSpec rsaSpec = new RSAKeyGenParameterSpec(size, exponent);
            if (random != null) {
                jdk.initialize(rsaSpec, random);
            } else {
                jdk.initialize(rsaSpec);
            }
            // The private key returned and stored here is an ordinary JDK RSA key whose encoded
            // bytes can be read, unlike a key from the Android keystore, whose private key
            // material stays inside the keystore so that getEncoded gives null.
            KeyPair pair = jdk.generateKeyPair();
            X500Principal subject = spec.getCertificateSubject() != null
                    ? spec.getCertificateSubject() : new X500Principal("CN=Fake");
            BigInteger serial = spec.getCertificateSerialNumber() != null
                    ? spec.getCertificateSerialNumber() : BigInteger.ONE;
            Date notBefore = spec.getCertificateNotBefore() != null
                    ? spec.getCertificateNotBefore() : new Date(0L);
            Date notAfter = spec.getCertificateNotAfter() != null
                    ? spec.getCertificateNotAfter() : new Date(2461449600000L); // 2048-01-01
            Certificate cert = SelfSignedCertificate.create(pair, subject, serial, notBefore, notAfter);
            StandInKeyStoreSpi.storePrivateKey(spec.getKeystoreAlias(), pair.getPrivate(), new Certificate[] {cert});
            return pair;
        } catch (GeneralSecurityException e) {
            throw new ProviderException("Failed to generate RSA key pair", e);
        }
    }
}
