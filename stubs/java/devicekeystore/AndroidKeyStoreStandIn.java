// Stand-in for the Android device keystore ("AndroidKeyStore" provider), for the Robolectric host.
package devicekeystore;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.List;
import java.util.Map;

/**
 * A JCA provider named "AndroidKeyStore" offering the keystore, an AES key generator and an RSA key
 * pair generator. Keys live in memory for the life of the process; the keys handed out are ordinary
 * JDK keys, so the default Cipher implementations do the encryption.
 */
public final class AndroidKeyStoreStandIn extends Provider {

    public static final String NAME = "AndroidKeyStore";

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Stand-in for the Android device keystore (in memory)");
        putService(new StandInService(this, "KeyStore", NAME, StandInKeyStoreSpi.class.getName()));
        putService(new StandInService(this, "KeyGenerator", "AES", StandInAesKeyGenerator.class.getName()));
        putService(new StandInService(this, "KeyPairGenerator", "RSA", StandInRsaKeyPairGenerator.class.getName()));
    }

    /**
     * Registers the provider, as a device has it built in. Idempotent. A provider of this name that
     * is not a stand-in (a real device keystore) is left alone; a stand-in loaded by another class
     * loader (an earlier Robolectric sandbox) is replaced, since it would not know this sandbox's
     * KeyGenParameterSpec class.
     */
    public static synchronized void install() {
        Provider existing = Security.getProvider(NAME);
        if (existing != null) {
            if (existing.getClass() == AndroidKeyStoreStandIn.class
                    || !existing.getClass().getName().equals(AndroidKeyStoreStandIn.class.getName())) {
                return;
            }
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    /** Forgets every stored key and certificate (a wiped device keystore). */
    public static void reset() {
        StandInKeyStoreSpi.clearAll();
    }

    /** Creates the engines directly rather than through reflection. */
    private static final class StandInService extends Service {
        StandInService(Provider provider, String type, String algorithm, String className) {
            super(provider, type, algorithm, className, List.of(), Map.of());
        }

        @Override
        public Object newInstance(Object constructorParameter) throws NoSuchAlgorithmException {
            switch (getType()) {
                case "KeyStore":
                    return new StandInKeyStoreSpi();
                case "KeyGenerator":
                    return new StandInAesKeyGenerator();
                case "KeyPairGenerator":
                    return new StandInRsaKeyPairGenerator();
                default:
                    throw new NoSuchAlgorithmException(getType() + "." + getAlgorithm());
            }
        }
    }
}
