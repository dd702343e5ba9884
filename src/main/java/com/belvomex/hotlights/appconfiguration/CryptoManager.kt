/*
 * Encrypts and decrypts strings with a 128-bit AES key in CBC mode, where preferences hold the AES
 * key only in wrapped form: its Base64 text, RSA-OAEP encrypted with a key pair kept in the
 * Android KeyStore under one alias, then Base64-encoded again. Both encrypt and decrypt go through
 * unwrapKey. It fetches the RSA entry once per instance, running a legacy migration step first.
 * Then it either creates an AES key on first use or unwraps the stored one. If unwrapping fails,
 * both keys are replaced, so text encrypted under the old AES key can no longer be decrypted.
 */
package com.belvomex.hotlights.appconfiguration

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.belvomex.hotlights.Preferences
import com.belvomex.hotlights.analytics.TrackNonFatal
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts and decrypts data with an AES key.
 *
 * The AES key is stored in preferences, encrypted with an RSA key kept in the Android KeyStore.
 */
class CryptoManager(private val preferences: Preferences, val context: Context) {

    /**
     * Cached RSA entry. It is filled by getOrCreateKeyWrapper and replaced by
     * resetAndRegenerateKeys, so later calls skip the KeyStore lookup and the migration step.
     */
    private var mKeyWrapper: KeyStore.PrivateKeyEntry? = null

    /**
     * rsaEncrypt and rsaDecrypt both use these parameters, SHA-256 as the OAEP digest and SHA-1
     * for MGF1, which is why the key pair below allows both digests.
     */
    private val oaepParams = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)

    @Throws(GeneralSecurityException::class, IOException::class)
    private fun generateAndStoreAesKey(keyEntry: KeyStore.PrivateKeyEntry): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")
        // A 128-bit key is 16 bytes, and its Base64 text is 24 characters plus the line break that
        // Base64.DEFAULT adds. This is the text that gets RSA-wrapped.
        keyGenerator.init(128)
        val key = keyGenerator.generateKey()
        val base64Key = Base64.encodeToString(key.encoded, Base64.DEFAULT)
        // Overwrites any stored wrapped key, so a previous AES key is lost from this point on.
        preferences.key = rsaEncrypt(keyEntry.certificate.publicKey, base64Key)
        return key
    }

    @Throws(GeneralSecurityException::class, IOException::class)
    private fun getCredentialsKey(): KeyStore.PrivateKeyEntry {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android KeyStore has to be loaded, with no input stream, before aliases can be
        // queried.
        keyStore.load(null)
        if (keyStore.containsAlias(KEY_ALIAS).not()) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            val spec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA1)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .build()
            generator.initialize(spec)
            generator.generateKeyPair()
        }
        // The cast throws if the alias holds an entry that is not a private key entry.
        val entry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
        return entry
    }

    @Throws(GeneralSecurityException::class, IOException::class)
    private fun getOrCreateKeyWrapper(): KeyStore.PrivateKeyEntry {
        if (mKeyWrapper == null) {
            // Runs before the first lookup so that a pair re-created by the migration is the one
            // that gets cached.
            migrateFromPkcs1IfNeeded()
            mKeyWrapper = getCredentialsKey()
        }
        return mKeyWrapper!!
    }

    @Throws(GeneralSecurityException::class, IOException::class)
    private fun migrateFromPkcs1IfNeeded() {
        val storedKey = preferences.key
        // With no stored AES key there is nothing to re-wrap.
        if (storedKey.isNullOrEmpty()) return

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        if (keyStore.containsAlias(KEY_ALIAS).not()) return

        // The safe cast returns quietly if the alias holds some other kind of entry.
        val entry = keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.PrivateKeyEntry ?: return

        // Try OAEP first (new format)
        try {
            val oaepCipher = Cipher.getInstance(RSA_TRANSFORMATION)
            oaepCipher.init(Cipher.DECRYPT_MODE, entry.privateKey)
            // Returns as soon as the OAEP cipher initializes with the private key. No stored
            // ciphertext is decrypted in this step.
            return // OAEP works, no migration needed
        } catch (_: Exception) {
            // Not OAEP format, try PKCS1 (legacy)
        }

        // Try PKCS1 decryption (legacy format)
        try {
            val pkcs1Cipher = Cipher.getInstance(LEGACY_RSA_TRANSFORMATION)
            pkcs1Cipher.init(Cipher.DECRYPT_MODE, entry.privateKey)
            val cipherText = Base64.decode(preferences.key!!, Base64.DEFAULT)
            val plainText = String(pkcs1Cipher.doFinal(cipherText))

            // Delete the old key
            keyStore.deleteEntry(KEY_ALIAS)

            // Create new OAEP-compatible key and re-encrypt the AES key with it
            val newEntry = getCredentialsKey()
            // The recovered text is the Base64 AES key, so the same AES key stays in use under the
            // new pair.
            preferences.key = rsaEncrypt(newEntry.certificate.publicKey, plainText)
        } catch (_: Exception) {
            // Both OAEP and PKCS1 failed
            // Delete everything and start fresh
            keyStore.deleteEntry(KEY_ALIAS)
            // With the stored key cleared, the next unwrapKey call generates a fresh AES key.
            preferences.key = null
        }
    }

    /**
     * Deletes the RSA key from KeyStore, clears the stored AES key,
     * creates a fresh RSA key, and generates a new AES key.
     */
    @Throws(GeneralSecurityException::class, IOException::class)
    private fun resetAndRegenerateKeys(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        if (keyStore.containsAlias(KEY_ALIAS)) {
            // The alias is deleted first so that getCredentialsKey generates a new pair rather
            // than returning the old one.
            keyStore.deleteEntry(KEY_ALIAS)
        }
        preferences.key = null
        // Replaces the cache so it never points at the deleted entry.
        mKeyWrapper = getCredentialsKey()
        return generateAndStoreAesKey(mKeyWrapper!!)
    }

    @Throws(GeneralSecurityException::class)
    private fun rsaEncrypt(secret: Key, text: String): String {
        val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secret, oaepParams)
        // Encrypts the UTF-8 bytes of the Base64 key text, so the wrapped value is Base64 of the
        // RSA output.
        val encryptedKeyB64 = Base64.encodeToString(cipher.doFinal(text.toByteArray(Charset.forName("UTF-8"))), Base64.DEFAULT)
        return encryptedKeyB64
    }

    @Throws(GeneralSecurityException::class)
    private fun rsaDecrypt(secret: Key, text: String): String {
        val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secret, oaepParams)
        val decoded = Base64.decode(text, Base64.DEFAULT)
        val plainText = cipher.doFinal(decoded)
        // Returns the Base64 text of the AES key, which unwrapKey decodes once more to get the raw
        // key bytes.
        val decryptedKey = String(plainText, Charset.forName("UTF-8"))
        return decryptedKey
    }

    @Throws(GeneralSecurityException::class, IOException::class)
    private fun unwrapKey(): SecretKey {
        val entry = getOrCreateKeyWrapper()

        // Handle first run where no AES key exists yet
        if (preferences.key.isNullOrEmpty()) {
            // An empty stored value is handled the same way as a missing one.
            return generateAndStoreAesKey(entry)
        }

        return try {
            val key = preferences.key
            // Peels two Base64 layers: Base64 to RSA ciphertext, RSA to Base64 text, Base64 to the
            // 16 key bytes.
            val decodedKey = Base64.decode(rsaDecrypt(entry.privateKey, key!!), Base64.DEFAULT)
            SecretKeySpec(decodedKey, "AES")
        } catch (e: GeneralSecurityException) {
            // Decryption failed — reset and regenerate
            TrackNonFatal.trackException(e, "AES key unwrap failed, regenerating keys")
            // Both catch branches log and then regenerate, returning a new key instead of
            // rethrowing.
            resetAndRegenerateKeys()
        } catch (e: IOException) {
            // Reset and regenerate
            TrackNonFatal.trackException(e, "AES key unwrap failed, regenerating keys")
            resetAndRegenerateKeys()
        }
    }

    /**
     * The initial vector (iv) is prefixed on the encrypted data.
     * Splits iv <16> and encrypted data
     * Should be decrypted with same transformation used to encrypt
     */
    @Throws(GeneralSecurityException::class, IOException::class)
    fun decrypt(input: String): String {
        val secretKey = unwrapKey()
        val data = Base64.decode(input, Base64.DEFAULT)
        // The first 16 bytes are the IV, which matches the AES block size used by encrypt. Input
        // shorter than 16 bytes makes copyOfRange throw.
        val iv = data.copyOfRange(0, 16)
        val encrypted = data.copyOfRange(16, data.size)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))

        val decodedData = cipher.doFinal(encrypted)
        return String(decodedData, Charsets.UTF_8)
    }

    @Throws(GeneralSecurityException::class, IOException::class)
    fun encrypt(input: String): String {
        val secretKey = unwrapKey()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A fresh random IV on each call means the same plaintext encrypts to different output
        // each time.
        val iv = ByteArray(cipher.blockSize).also { SecureRandom().nextBytes(it) }
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
        // PKCS5 padding rounds up to whole blocks: "hello" (5 bytes) becomes 16 bytes, plus the
        // 16-byte IV gives 32 bytes, which is 44 Base64 characters.
        val encryptedBytes = cipher.doFinal(input.toByteArray(Charsets.UTF_8))

        // Initial vector is prefixed to encrypted data
        return Base64.encodeToString(iv + encryptedBytes, Base64.DEFAULT)
    }

    private companion object {
        @Deprecated("Use OAEP transformation instead")
        const val LEGACY_RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        @Deprecated("Use OAEP transformation instead")
        const val RSA_TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
        @Deprecated("Use KEY_ALIAS instead")
        const val KEY_ALIAS = "credentialsKey"
    }
}
