/*
 * Keeps a secret string in private shared preferences, encrypted with a symmetric key that is
 * itself encrypted by a key pair held in the platform KeyStore. There are two read paths. retrieve
 * uses valueKey, keyPrefName and keyAlias: it unwraps the key, then decrypts the value.
 * decryptValue goes through createDecryptCipher, which on first use creates a key pair and a fresh
 * 128-bit key and stores the wrapped key, then builds a GCM decrypt cipher from unwrapStoredKey
 * and a stored IV. The keyStore field is assigned only by retrieve and createDecryptCipher, so
 * clear and delete touch the KeyStore only after one of those has run.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

final class SecureStore {

    /**
     * Preference name of the encrypted value that retrieve reads and delete removes.
     */
    private String valueKey =
            decodeString(27, '\ufa5c', 63).intern();

    /**
     * Preference name of the wrapped key that retrieve reads and delete removes.
     */
    private String keyPrefName =
            decodeString(17, '\0', 90).intern();

    /**
     * KeyStore alias used by retrieve and delete. It decodes 16 chars, so it differs from the
     * 13-char alias used by createDecryptCipher and clear.
     */
    private String keyAlias =
            decodeString(16, '\u0e3a', 107).intern();

    /**
     * Kept only for KeyPairGeneratorSpec.Builder on the pre-Marshmallow branch of retrieve.
     */
    private Context context;

    /**
     * Shared by both paths: retrieve and decryptValue each overwrite it with the cipher they last
     * used.
     */
    private Cipher cipher;
    /**
     * Stays null until retrieve (with a non-empty value and key) or createDecryptCipher runs;
     * clear and delete check it for that reason.
     */
    private KeyStore keyStore;
    private SharedPreferences preferences;

    /**
     * The preferences file name is decoded here and opened in private mode through the application
     * context.
     */
    SecureStore(Context context) {
        decodeString(28, '\u5544', 0).intern();
        decodeString(5, '\0', 28).intern();
        decodeString(2, '\0', 33).intern();
        decodeString(15, '\u3e52', 35).intern();
        decodeString(13, '\ua2c1', 50).intern();
        // store context as instance variable
        this.context = context;
        // get shared preferences from application context
        preferences = context.getApplicationContext().getSharedPreferences(
                decodeString(15, '\u00cd', 123).intern(),
                Context.MODE_PRIVATE);
    }

    final void clear() {
        try {
            // try to delete entry, if a call before loaded the keystore
            if (keyStore != null) {
                // If deleteEntry throws KeyStoreException, the catch skips the preference removals
                // below, so the stored value, wrapped key and IV all survive.
                keyStore.deleteEntry(decodeString(13, '\ua2c1', 50).intern());
            }
            // edit shared preferences
            SharedPreferences.Editor editor = preferences.edit();
            // remove stored entries
            editor.remove(decodeString(5, '\0', 28).intern());
            // The wrapped key written by createDecryptCipher.
            editor.remove(decodeString(28, '\u5544', 0).intern());
            // The IV that createDecryptCipher reads for its GCM parameters; this class only reads
            // and removes it.
            editor.remove(decodeString(2, '\0', 33).intern());
            // apply changes
            editor.apply();
        } catch (KeyStoreException ignored) { }
    }

    // helper that gets the stored value
    final String retrieve() throws Exception {
        // get value and key
        String value = preferences.getString(valueKey, null);
        // Both the value and the wrapped key must be non-empty, or the method skips all KeyStore
        // work and returns null.
        String key = preferences.getString(keyPrefName, null);
        // check if not null or empty
        if (value != null && !value.isEmpty() && key != null && !key.isEmpty()) {
            // try to instantiate KeyStore
            try {
                // Load failures are swallowed. If getInstance throws, keyStore keeps whatever an
                // earlier call left, possibly null.
                keyStore = KeyStore.getInstance(decodeString(15, '\u3e52', 35).intern());
                // try to load keystore
                keyStore.load(null);
            } catch (NoSuchAlgorithmException |
                    CertificateException |
                    IOException |
                    KeyStoreException ignored) { }
            // check if keystore is not null
            if (keyStore != null) {
                // try to create keys
                try {
                    // check if keystore contains key
                    if (!keyStore.containsAlias(keyAlias)) {
                        // get keypair generator
                        KeyPairGenerator keyPairGenerator;
                        // get keypair generator for Marshmallow or higher
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // get keypair generator instance
                            keyPairGenerator =
                                    KeyPairGenerator.getInstance(
                                            decodeString(3,'\u8269',156).intern(),
                                            decodeString(15, '\u3e52', 35).intern());
                            // init spec
                            KeyGenParameterSpec.Builder spec =
                                    new KeyGenParameterSpec.Builder(keyAlias,
                                            KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                                            // set padding
                                            .setEncryptionPaddings(
                                                    decodeString(12, '\0', 144).intern())
                                            // set block mode
                                            .setBlockModes(
                                                    decodeString(3, '\0', 141).intern());
                            // init keypair generator
                            keyPairGenerator.initialize(spec.build());
                        } else {
                            // generate spec
                            KeyPairGeneratorSpec spec =
                                    new KeyPairGeneratorSpec.Builder(context)
                                            // set alias
                                            .setAlias(keyAlias)
                                            // set subject
                                            .setSubject(new X500Principal(
                                                    decodeString(35, '\0', 275).intern()))
                                            // set serial number
                                            .setSerialNumber(BigInteger.ONE)
                                            // build
                                            .build();
                            // get keypair generator instance
                            keyPairGenerator =
                                    KeyPairGenerator.getInstance(
                                            decodeString(3,'\u8269',156).intern(),
                                            decodeString(15, '\u3e52', 35).intern());
                            // init keypair generator with spec
                            keyPairGenerator.initialize(spec);
                        }
                        // The provider stores the generated pair under keyAlias. Any failure is
                        // swallowed, so a missing pair only shows up when the entry is read below.
                        keyPairGenerator.generateKeyPair();
                    }
                    // exception ignored
                } catch (Exception ignored) { }
            }
            // The wrapped key holds two layers of Base64. The preference string is Base64 of the
            // ciphertext, and the decrypted plaintext is itself Base64 text of the symmetric key,
            // for example 24 characters for a 16-byte key. It is decoded again further down.
            String aesKeyBase64 = null;
            if (keyStore != null) {
                // A null password is passed because the entry is not password protected; the cast
                // assumes keyAlias names a key pair.
                KeyStore.Entry secretKeyEntry = keyStore.getEntry(keyAlias, null);
                Cipher cipher = getCipher();
                cipher.init(Cipher.DECRYPT_MODE, ((KeyStore.PrivateKeyEntry) secretKeyEntry).getPrivateKey());
                // new String uses the platform default charset on the decrypted bytes.
                byte[] decodedBytes = cipher.doFinal(Base64.decode(key, Base64.DEFAULT));
                aesKeyBase64 = new String(decodedBytes);
            }
            // Assigns the shared cipher field; the local cipher above is scoped to the if block.
            // Its transformation is a different decoded string from the one in createDecryptCipher
            // (20 chars against 17).
            cipher = Cipher.getInstance(decodeString(20, '\u4298', 310).intern());
            byte[] keyBytes = Base64.decode(aesKeyBase64, Base64.DEFAULT);
            byte[] bytes = Base64.decode(value, Base64.DEFAULT);
            // Uses the same decoded algorithm name as generateSecretKey and unwrapStoredKey.
            SecretKey secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, decodeString(3, '\0', 138).intern());
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            bytes = cipher.doFinal(bytes);
            // Decodes with the platform default charset, while decryptValue names its charset
            // explicitly.
            String deciphered = new String(bytes);
            return deciphered;
        }
        return null;
    }

    /**
     * Returns an empty string when the value preference is absent or a caught exception occurs.
     * For example, if createDecryptCipher returns null, doFinal throws NullPointerException, which
     * the catch turns into "".
     */
    final String decryptValue() {
        // check if preferences contain value
        if (preferences.contains(decodeString(5, '\0', 28).intern())) {
            // set deciphered to null by default
            String deciphered = null;
            // try to decipher
            try {
                // get value and decode to data
                byte[] data = Base64.decode(
                        preferences.getString(
                                decodeString(5, '\0', 28).intern(),
                                null),
                        Base64.DEFAULT);
                // get cipher
                cipher = createDecryptCipher();
                // decrypt data
                data = cipher.doFinal(data);
                // set deciphered value as string
                deciphered = new String(data, 0,
                        data.length, decodeString(5, '\u22ee', 270).intern());
                // return deciphered
                return deciphered;
            } catch (UnsupportedEncodingException |
                    IllegalBlockSizeException |
                    BadPaddingException |
                    NullPointerException ignored) { }
        }
        // return empty string by default
        return "";
    }

    /**
     * Order matters here. It loads the KeyStore first, creates and wraps a key only when the alias
     * is absent, and then builds the decrypt cipher. If the alias already exists, the stored
     * wrapped key is reused as is.
     */
    private Cipher createDecryptCipher() {
        // try to load KeyStore
        try {
            keyStore = KeyStore.getInstance(decodeString(15, '\u3e52', 35).intern());
            // try to load keystore
            keyStore.load(null);
            // exception ignored
        } catch (NoSuchAlgorithmException |
                CertificateException |
                IOException |
                KeyStoreException ignored) { }
        // create keys only if the keystore doesn't contain them yet
        try {
            // The same 13-char alias is used for the key pair, the certificate lookup and
            // unwrapStoredKey.
            if (!keyStore.containsAlias(decodeString(13, '\ua2c1', 50).intern())) {
                decodeString(12, '\0', 179).intern();
                decodeString(39, '\0', 205).intern();
                // try to generate key pair
                try {
                    // init spec
                    KeyGenParameterSpec.Builder spec =
                            new KeyGenParameterSpec.Builder(
                                    decodeString(13, '\ua2c1', 50).intern(),
                                    KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                                    // set block mode
                                    .setBlockModes(decodeString(3, '\0', 141).intern())
                                    // set padding
                                    .setEncryptionPaddings(decodeString(12, '\0', 144).intern());
                    // get keypair generator instance
                    KeyPairGenerator generator =
                            KeyPairGenerator.getInstance(
                                    decodeString(3,'\u8269',156).intern(),
                                    decodeString(15, '\u3e52', 35).intern());
                    // init keypair generator with spec
                    generator.initialize(spec.build());
                    // Key generation failures are swallowed, so wrapping still runs afterwards.
                    generator.generateKeyPair();
                    // exception ignored
                } catch (InvalidAlgorithmParameterException |
                        NoSuchAlgorithmException |
                        NoSuchProviderException ignored) { }
                // set secret key
                SecretKey secretKey = generateSecretKey();
                // check if secret key not null
                if (secretKey != null) {
                    // try to wrap and store the secret key
                    try {
                        // Must match the transformation in unwrapStoredKey and getCipher; the
                        // public key encrypts here and the private key decrypts there.
                        Cipher cipher =
                                Cipher.getInstance(
                                        decodeString(20, '\u58b3', 159).intern());
                        // init cipher from certificate public key for encryption
                        cipher.init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(
                                decodeString(13, '\ua2c1', 50).intern())
                                .getPublicKey());
                        // encrypt key from memory
                        byte[] encodedKey = cipher.doFinal(secretKey.getEncoded());
                        // Base64.DEFAULT may insert line breaks, which the later Base64.decode
                        // accepts.
                        String encodedKeyBase64 = Base64.encodeToString(encodedKey, Base64.DEFAULT);
                        // edit shared preferences
                        SharedPreferences.Editor preferencesEditor = preferences.edit();
                        // put encoded key
                        preferencesEditor.putString(decodeString(28, '\u5544', 0).intern(), encodedKeyBase64);
                        // apply changes
                        preferencesEditor.apply();
                        decodeString(12, '\0', 179).intern();
                        decodeString(14, '\0', 191).intern();
                        // exception ignored
                    } catch (NoSuchAlgorithmException |
                            NoSuchPaddingException |
                            BadPaddingException |
                            IllegalBlockSizeException |
                            KeyStoreException |
                            InvalidKeyException ignored) { }
                }
            }
            // exception ignored
        } catch (KeyStoreException ignored) { }
        // init cipher for decryption
        try {
            // Returns null on the caught setup exceptions. decryptValue then fails on the null
            // cipher and returns an empty string.
            Cipher cipher = Cipher.getInstance(
                    decodeString(17, '\u062d', 244).intern());
            decodeString(12, '\0', 179).intern();
            decodeString(9, '\0', 261).intern();
            preferences.getString(decodeString(2, '\0', 33).intern(), null);
            // The IV preference is Base64. GCMParameterSpec fixes the authentication tag at 128
            // bits.
            byte[] iv = Base64.decode(preferences
                            .getString(
                                    decodeString(2, '\0', 33).intern(),
                                    null),
                    Base64.DEFAULT);
            cipher.init(Cipher.DECRYPT_MODE, unwrapStoredKey(),
                    new GCMParameterSpec(128, iv));
            // return cipher
            return cipher;
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException |
                InvalidKeyException |
                InvalidAlgorithmParameterException exception) {
            // return null cipher
            return null;
        }
    }

    /**
     * Reverses the wrap done in createDecryptCipher: it reads the stored Base64 wrapped key,
     * decrypts it with the alias's private key and rebuilds a SecretKeySpec. It returns null on
     * the caught exceptions.
     */
    private SecretKey unwrapStoredKey() {
        SecretKey secretKey = null;
        try {
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(decodeString(13, '\ua2c1', 50).intern(), null);
            Cipher inputCipher = Cipher.getInstance(decodeString(20, '\u58b3', 159).intern());
            // If the alias exists but the wrapped-key preference is missing, getString gives null
            // and getBytes throws NullPointerException. That exception is not caught here or in
            // createDecryptCipher, so decryptValue catches it and returns "".
            byte[] encodedKey = preferences.getString(decodeString(28, '\u5544', 0).intern(), null).getBytes();
            encodedKey = android.util.Base64.decode(encodedKey, android.util.Base64.DEFAULT);
            // 2 is the value of Cipher.DECRYPT_MODE.
            inputCipher.init(2, privateKey);
            byte[] decodedKey = inputCipher.doFinal(encodedKey);
            secretKey = new SecretKeySpec(decodedKey, decodeString(3, '\0', 138).intern());
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException ignored) { }
        return secretKey;
    }

    /**
     * Returns a fresh 128-bit key, or null when the decoded algorithm is unavailable.
     */
    private static SecretKey generateSecretKey() {
        SecretKey secretKey = null;
        // try to generate secret key
        try {
            // get key generator
            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    decodeString(3, '\0', 138).intern());
            // init key generator
            keyGenerator.init(128);
            // generate secret key
            secretKey = keyGenerator.generateKey();
            // exception caught
        } catch (NoSuchAlgorithmException ignored) {
        }
        return secretKey;
    }

    // helper that deletes the entry
    final void delete() {
        // check if not null
        if (keyStore != null) {
            // Acts only if keyStore was loaded earlier. It removes retrieve's key pair and both of
            // its preferences, and a KeyStoreException from deleteEntry leaves the preferences in
            // place.
            try {
                keyStore.deleteEntry(keyAlias);
                // edit shared preferences
                SharedPreferences.Editor editor = preferences.edit();
                // remove value
                editor.remove(valueKey);
                // remove encrypted key
                editor.remove(keyPrefName);
                editor.apply();
            } catch (KeyStoreException ignored) { }
        }
    }

    /**
     * Returns null when the transformation is unavailable; retrieve would then fail at init.
     */
    private static Cipher getCipher() {
        Cipher c = null;

        try {
            c = Cipher.getInstance(decodeString(20, '\u58b3', 159).intern());
            // exception caught
        } catch (NoSuchAlgorithmException | NoSuchPaddingException ignored) { }
        return c;
    }

    private static char[] encodedChars = {};

    private static long xorKey = -5358742988784335466L;

    /**
     * Each output char is encodedChars[startPos + i] ^ (xorKey * i) ^ xorChar, cut to 16 bits by
     * the char cast. At i = 0 the product is 0, so the first char is just encodedChars[startPos] ^
     * xorChar. startPos + length must stay within encodedChars, and a length of 0 yields "".
     */
    private static String decodeString(int length, char xorChar, int startPos) {
        final char[] result = new char[length];
        int index = 0;
        while (index < length) {
            result[index] = (char)(encodedChars[startPos + index] ^ (xorKey * index) ^ xorChar);
            index++;
        }
        return new String(result);
    }
}
