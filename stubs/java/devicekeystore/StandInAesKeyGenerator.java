// Stand-in for the Android device keystore ("AndroidKeyStore" provider), for the Robolectric host.
package devicekeystore;

import android.security.keystore.KeyGenParameterSpec;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/** KeyGenerator "AES" of the stand-in keystore: a JDK AES key, stored under the spec's alias. */
public final class StandInAesKeyGenerator extends KeyGeneratorSpi {

    private KeyGenParameterSpec spec;
    private SecureRandom random;

    @Override
    protected void engineInit(SecureRandom random) {
        throw new UnsupportedOperationException(
                "Cannot initialize without a " + KeyGenParameterSpec.class.getName() + " parameter");
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
        throw new UnsupportedOperationException(
                "Cannot initialize without a " + KeyGenParameterSpec.class.getName() + " parameter");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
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
        if (size != -1 && size != 128 && size != 192 && size != 256) {
            throw new InvalidAlgorithmParameterException("Unsupported AES key size: " + size);
        }
        // Only the spec's alias and key size are used. The purposes, block modes, paddings and
        // user-authentication rules that the device keystore binds to a key are ignored here, so
        // no cipher use is restricted.
        this.spec = candidate;
        this.random = random;
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (spec == null) {
            throw new IllegalStateException("Not initialized");
        }
        int size = spec.getKeySize() == -1 ? 256 : spec.getKeySize();
        try {
            KeyGenerator jdk = KeyGenerator.getInstance("AES");
            if (random != null) {
                jdk.init(size, random);
            } else {
                jdk.init(size);
            }
            // Unlike a device keystore key, whose getEncoded gives null and whose bytes never
            // leave secure storage, this is an ordinary JDK AES key with readable key material.
            SecretKey key = jdk.generateKey();
            StandInKeyStoreSpi.storeSecretKey(spec.getKeystoreAlias(), key);
            return key;
        } catch (GeneralSecurityException e) {
            throw new ProviderException("Failed to generate AES key", e);
        }
    }
}
