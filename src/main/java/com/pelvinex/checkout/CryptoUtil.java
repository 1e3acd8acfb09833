/*
 * Turns a string into Base64 AES ciphertext or back, rebuilding the key from the passphrase on
 * every call, so both directions need the same passphrase.
 */
package com.pelvinex.checkout;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts configuration values with AES under a key derived from a passphrase; the encrypted
 * form is Base64.
 */
final class CryptoUtil {

    enum Mode {
        ENCRYPT, DECRYPT
    }

    private CryptoUtil() {
    }

    static String transform(String value, Mode mode, String passphrase) throws Exception {
        // Only the first 16 of SHA-256's 32 bytes are used, giving a 128-bit AES key; a null
        // passphrase or value throws.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        if (mode == Mode.ENCRYPT) {
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
            // With PKCS5 padding a 5-byte value fills one 16-byte block, which NO_WRAP encodes as
            // 24 Base64 characters.
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        }
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
        return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
