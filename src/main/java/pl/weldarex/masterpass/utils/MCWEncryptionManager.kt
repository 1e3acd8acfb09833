/*
 * Stores nothing itself. Text from encrypt turns back only through decrypt with the same alias on
 * the same keystore. Both methods share getOrCreateKey, so the first call for an alias, whichever
 * method makes it, creates the key. Every failure inside either method is logged through Timber
 * and returned as null. A missing keystore and a corrupt value therefore look the same to the
 * caller.
 */
package pl.weldarex.masterpass.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import timber.log.Timber

/**
 * Encrypts the stored tokens with AES/GCM keys kept in the Android keystore, one key per alias.
 * The result is the Base64 of the IV followed by the cipher text. Without a keystore, or when a
 * step fails, encrypt and decrypt give null.
 */
class MCWEncryptionManager(
    private val keystore: KeyStore?,
    context: Context
) {

    fun encrypt(value: String?, alias: String): String? {
        if (value == null || keystore == null) return null
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(keystore, alias))
            // The cipher picks the IV at init, and it goes in front so that decrypt can read it
            // back. For example, a 5-byte value gives 12 IV bytes, 5 cipher bytes and a 16-byte
            // tag. That makes 33 bytes, which Base64 writes as 44 characters.
            Base64.encodeToString(cipher.iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    fun decrypt(value: String, alias: String): String? {
        if (value.isEmpty() || keystore == null) return null
        return try {
            val bytes = Base64.decode(value, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(keystore, alias), GCMParameterSpec(TAG_LENGTH_BITS, bytes, 0, IV_LENGTH))
            // The first IV_LENGTH bytes are the IV and the rest is cipher text with its tag. A
            // value shorter than the IV, or one made under another key, throws here and yields
            // null.
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH))
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    private fun getOrCreateKey(keystore: KeyStore, alias: String): SecretKey {
        if (!keystore.containsAlias(alias)) {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).apply {
                init(
                    KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
                generateKey()
            }
        }
        // A key generated above is already stored under the alias in the keystore, so this one
        // lookup serves both new and existing keys.
        return keystore.getKey(alias, null) as SecretKey
    }

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_LENGTH = 12
        const val TAG_LENGTH_BITS = 128
    }
}
