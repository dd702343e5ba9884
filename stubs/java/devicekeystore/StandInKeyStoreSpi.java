// Stand-in for the Android device keystore ("AndroidKeyStore" provider), for the Robolectric host.
package devicekeystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.SecretKey;

/** The "AndroidKeyStore" KeyStore: one process-wide in-memory map of entries keyed by alias. */
public final class StandInKeyStoreSpi extends KeyStoreSpi {

    private static final class StoredEntry {
        final Key key;                 // null for a certificate-only entry
        final Certificate[] chain;     // null for a secret key
        final Date created = new Date();

        StoredEntry(Key key, Certificate[] chain) {
            this.key = key;
            this.chain = chain == null ? null : chain.clone();
        }
    }

    /**
     * Entries exist only in this process's memory and are shared by every instance, so they vanish
     * when the process ends, whereas the device keystore keeps keys across restarts.
     */
    private static final Map<String, StoredEntry> ENTRIES = new LinkedHashMap<>();

    static void storeSecretKey(String alias, SecretKey key) {
        synchronized (ENTRIES) {
            ENTRIES.put(alias, new StoredEntry(key, null));
        }
    }

    static void storePrivateKey(String alias, PrivateKey key, Certificate[] chain) {
        synchronized (ENTRIES) {
            ENTRIES.put(alias, new StoredEntry(key, chain));
        }
    }

    static void clearAll() {
        synchronized (ENTRIES) {
            ENTRIES.clear();
        }
    }

    private static StoredEntry find(String alias) {
        if (alias == null) {
            throw new NullPointerException("alias == null");
        }
        synchronized (ENTRIES) {
            return ENTRIES.get(alias);
        }
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        if (stream != null) {
            throw new IllegalArgumentException("InputStream not supported");
        }
        if (password != null) {
            throw new IllegalArgumentException("password not supported");
        }
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("Can not serialize AndroidKeyStore to OutputStream");
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        StoredEntry e = find(alias);
        return e == null ? null : e.key;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        StoredEntry e = find(alias);
        return e == null || e.chain == null || e.key == null ? null : e.chain.clone();
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        StoredEntry e = find(alias);
        return e == null || e.chain == null ? null : e.chain[0];
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        StoredEntry e = find(alias);
        return e == null ? null : new Date(e.created.getTime());
    }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam)
            throws KeyStoreException, UnrecoverableEntryException {
        StoredEntry e = find(alias);
        if (e == null) {
            return null;
        }
        if (e.key == null) {
            return new KeyStore.TrustedCertificateEntry(e.chain[0]);
        }
        if (e.key instanceof PrivateKey) {
            return new KeyStore.PrivateKeyEntry((PrivateKey) e.key, e.chain.clone());
        }
        if (e.key instanceof SecretKey) {
            return new KeyStore.SecretKeyEntry((SecretKey) e.key);
        }
        throw new UnrecoverableEntryException("unsupported key type " + e.key.getClass().getName());
    }

    /**
     * The password argument is ignored here, whereas the device keystore throws KeyStoreException
     * when given a non-empty password. A private or secret key is kept as the given object rather
     * than imported into secure hardware, and no KeyProtection parameters are applied.
     */
    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
            throws KeyStoreException {
        if (key instanceof PrivateKey) {
            if (chain == null || chain.length == 0) {
                throw new KeyStoreException("a private key needs a certificate chain");
            }
            storePrivateKey(alias, (PrivateKey) key, chain);
        } else if (key instanceof SecretKey) {
            storeSecretKey(alias, (SecretKey) key);
        } else {
            throw new KeyStoreException("unsupported key type " + (key == null ? null : key.getClass().getName()));
        }
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Operation not supported because key encoding is unknown");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        if (cert == null) {
            throw new NullPointerException("cert == null");
        }
        synchronized (ENTRIES) {
            StoredEntry e = ENTRIES.get(alias);
            if (e != null && e.key != null) {
                throw new KeyStoreException("Entry exists and is not a trusted certificate");
            }
            ENTRIES.put(alias, new StoredEntry(null, new Certificate[] {cert}));
        }
    }

    @Override
    public void engineDeleteEntry(String alias) {
        if (alias == null) {
            throw new NullPointerException("alias == null");
        }
        synchronized (ENTRIES) {
            ENTRIES.remove(alias);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        synchronized (ENTRIES) {
            return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
        }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return find(alias) != null;
    }

    @Override
    public int engineSize() {
        synchronized (ENTRIES) {
            return ENTRIES.size();
        }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        StoredEntry e = find(alias);
        return e != null && e.key != null;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        StoredEntry e = find(alias);
        return e != null && e.key == null;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        if (cert == null) {
            return null;
        }
        synchronized (ENTRIES) {
            for (Map.Entry<String, StoredEntry> me : ENTRIES.entrySet()) {
                Certificate[] chain = me.getValue().chain;
                if (chain != null && cert.equals(chain[0])) {
                    return me.getKey();
                }
            }
        }
        return null;
    }
}
