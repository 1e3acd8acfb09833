/*
 * Encrypts and decrypts byte arrays with an AES key held in the platform key store on API 23 (M)
 * and above, and passes data through unchanged on older releases. encrypt returns the ciphertext
 * paired with the IV the cipher chose, and decrypt needs that same IV back. getOrCreateAesKey
 * reuses or generates the key-store AES entry. loadSecretKey instead wraps a raw AES key with an
 * RSA pair from getOrCreateKeyPair and keeps it Base64-encoded in private preferences. Names and
 * aliases come from decodeString.
 */
package com.pelvinex.checkout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Pair;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

final class KeystoreCipher {
    /**
     * Shared static counters that most methods advance modulo 128; several branches test the
     * parity of the stepped value.
     */
    private static int opCounter = 1;
    private static int opState;
    private Context context;
    private final KeyStore keyStore;
    private final SharedPreferences prefs;
    private Cipher aesCipher;
    /**
     * Lazily built RSA ciphers, created by getWrapCipher and getUnwrapCipher and then reused.
     */
    private Cipher wrapCipher;
    private Cipher unwrapCipher;

    KeystoreCipher(Context context) throws Exception {
        this.context = context;
        // load(null) initializes the store without an input stream or password; alias lookups and
        // entry reads throw until it has run.
        keyStore = KeyStore.getInstance(decodeString(15, '\0', 0).intern());
        keyStore.load(null);
        prefs = this.context.getApplicationContext().getSharedPreferences(decodeString(15, '\u59a6', 15).intern(), Context.MODE_PRIVATE);
        // The AES cipher is created only on API 23 and above, the only releases on which encrypt
        // and decrypt use it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            aesCipher = Cipher.getInstance(decodeString(17, '\0', 30).intern());
        }
    }

    public final Pair<byte[], byte[]> encrypt(byte[] cleartext) throws Exception {
        byte[] ivBytes;
        // The selector yields 48 on API 23 and above and 36 below, so the cipher path runs only
        // when SDK_INT >= M; older releases fall through to the passthrough return.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 36 : 48) != 36) {
            Cipher cipher = aesCipher;
            SecretKey key;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int step = opCounter + 97;
                opState = step % 128;
                if (step % 2 != 0) {
                    getOrCreateAesKey();
                    throw null;
                }
                key = getOrCreateAesKey();
            } else {
                key = loadSecretKey();
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ivBytes = generateIv();
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivBytes));
            } else {
                // Only a SecureRandom is passed because the key requires randomized encryption, so
                // the key store picks the IV itself; getIV() reads it back so decrypt can reuse
                // it.
                cipher.init(Cipher.ENCRYPT_MODE, key, new SecureRandom());
            }
            return Pair.create(cipher.doFinal(cleartext), cipher.getIV());
        }
        int step = opState + 51;
        opCounter = step % 128;
        // Below API 23 the data comes back as is with an empty IV, so callers get the same pair
        // shape on every release.
        return Pair.create(cleartext, new byte[0]);
    }

    public final byte[] decrypt(byte[] cipherText, byte[] iv) throws Exception {
        int step = opState + 13;
        opCounter = step % 128;
        // Mirrors the passthrough in encrypt: below API 23 the input is already cleartext and is
        // returned unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            step = opState + 117;
            opCounter = step % 128;
            return cipherText;
        }

        Cipher cipher = aesCipher;
        // The selector gives 47 on API 23 and above, so getOrCreateAesKey is chosen there; it must
        // return the same entry encrypt used, or doFinal fails the tag check.
        SecretKey key = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 47 : 98) != 47 ? loadSecretKey() : getOrCreateAesKey();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        } else {
            // The tag length is 128 bits; iv must be the second element of the pair returned by
            // encrypt.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(/*tlen*/ 128, iv));
        }
        byte[] plaintext = cipher.doFinal(cipherText);
        step = opState + 89;
        opCounter = step % 128;
        if (step % 2 != 0) {
            return plaintext;
        }
        throw null;
    }

    private static byte[] generateIv() {
        // Draws 16 seed bytes from a new SecureRandom, the size of one AES block, for use as an
        // IV.
        byte[] ivBytes = new SecureRandom().generateSeed(16);
        int step = opCounter + 85;
        opState = step % 128;
        if (step % 2 == 0) {
            return ivBytes;
        }
        throw null;
    }

    private Cipher getUnwrapCipher() {
        int base = opState;
        int step = base + 67;
        opCounter = step % 128;
        // 31 differs from 97 only when unwrapCipher is null, so once creation succeeds the cipher
        // is built only once per instance.
        if ((unwrapCipher == null ? 31 : 97) != 97) {
            base += 49;
            opCounter = base % 128;
            try {
                unwrapCipher = createRsaCipher(Cipher.DECRYPT_MODE);
            } catch (Exception e) {
                // the cipher stays null if it cannot be created
            }
        }
        return unwrapCipher;
    }

    private Cipher getWrapCipher() {
        int step = opState + 77;
        int next = step % 128;
        opCounter = next;
        // True only while wrapCipher is null; if creation throws, the still-null field is returned
        // and a later call tries again.
        if ((wrapCipher == null ? 19 : 60) != 60) {
            next += 35;
            opState = next % 128;
            try {
                wrapCipher = createRsaCipher(Cipher.ENCRYPT_MODE);
            } catch (Exception e) {
                return wrapCipher;
            }
            step = opCounter + 49;
            opState = step % 128;
        }
        return wrapCipher;
    }

    private Cipher createRsaCipher(int mode) throws Exception {
        int step = opCounter + 71;
        opState = step % 128;
        Cipher rsa;
        // Transformation and provider names come from decodeString; API 23 and above use one fixed
        // pair, while older releases choose between two by the parity of the stepped counter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rsa = Cipher.getInstance(decodeString(20, '\0', 47).intern(), decodeString(27, '\u8dbd', 81).intern());
        } else {
            int branch = opCounter + 91;
            opState = branch % 128;
            String transformation;
            int providerLength;
            int providerOffset;
            if (branch % 2 == 0) {
                transformation = decodeString(20, '\0', 47).intern();
                providerLength = 14;
                providerOffset = 67;
            } else {
                transformation = decodeString(126, '\0', 95).intern();
                providerLength = 114;
                providerOffset = 43;
            }
            rsa = Cipher.getInstance(transformation, decodeString(providerLength, '\ua09b', providerOffset).intern());
        }
        KeyPair keyPair = getOrCreateKeyPair();
        // Wrapping uses the public key and unwrapping uses the private key, so only the key-store
        // pair can recover a stored AES key.
        if (mode == Cipher.ENCRYPT_MODE) {
            step = opState + 93;
            opCounter = step % 128;
            rsa.init(mode, keyPair.getPublic());
        } else {
            rsa.init(mode, keyPair.getPrivate());
            step = opState + 15;
            opCounter = step % 128;
        }

        return rsa;
    }

    // AES key wrapped with the RSA key pair and kept in the preferences.
    private SecretKey loadSecretKey() throws Exception {
        int step = opCounter + 13;
        opState = step % 128;
        byte[] key;
        boolean hasStoredKey = step % 2 != 0
                ? prefs.contains(decodeString(2, '\0', 7).intern())
                : prefs.contains(decodeString(4, '\0', 108).intern());
        if (hasStoredKey) {
            // The stored value is Base64 without line breaks, the same flag used when it is
            // written in the else branch.
            byte[] wrappedKey = Base64.decode(prefs.getString(decodeString(4, '\0', 108).intern(), null), Base64.NO_WRAP);
            key = getUnwrapCipher().doFinal(wrappedKey);
        } else {
            int next = opCounter + 49;
            opState = next % 128;
            // With no stored key yet, raw bytes are generated, wrapped with the RSA public key and
            // persisted, so later calls take the branch above.
            key = generateAesKeyBytes();
            byte[] wrappedKey = getWrapCipher().doFinal(key);
            String serialized = Base64.encodeToString(wrappedKey, Base64.NO_WRAP);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(decodeString(4, '\0', 108).intern(), serialized);
            // apply() writes asynchronously, so the key is returned at once without waiting for
            // the disk write.
            editor.apply();
        }
        SecretKeySpec secret = new SecretKeySpec(key, decodeString(3, '\u4215', 112).intern());
        return secret;
    }

    /**
     * Returns the generated key's raw encoding, which loadSecretKey needs in order to wrap and
     * store it; the KeyGenerator is chosen by the parity of the stepped counter.
     */
    private static byte[] generateAesKeyBytes() throws Exception {
        int step = opCounter + 29;
        opState = step % 128;
        KeyGenerator generator;
        int size;
        if (step % 2 != 0) {
            generator = KeyGenerator.getInstance(decodeString(2, '\u4215', 105).intern(), decodeString(48, '\0', 0).intern());
            size = 8056;
        } else {
            generator = KeyGenerator.getInstance(decodeString(3, '\u4215', 112).intern(), decodeString(15, '\0', 0).intern());
            size = 256;
        }
        generator.init(size);
        byte[] data = generator.generateKey().getEncoded();
        step = opCounter + 93;
        opState = step % 128;
        if (step % 2 == 0) {
            return data;
        }
        throw null;
    }

    private KeyPair getOrCreateKeyPair() throws Exception {
        int step = opCounter + 87;
        opState = step % 128;
        // A new pair is generated when the alias is absent or holds something other than a
        // private-key entry.
        if ((!keyStore.containsAlias(decodeString(8, '\0', 115).intern()) ? 1 : 0) != 0 || !keyStore.entryInstanceOf(decodeString(8, '\0', 115).intern(), KeyStore.PrivateKeyEntry.class)) {
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(decodeString(8, '\0', 115).intern())
                    .setKeySize(256)
                    .setKeyType(decodeString(3, '\0', 123).intern())
                    .setSerialNumber(BigInteger.valueOf(8885))
                    .setSubject(new X500Principal(decodeString(11, '\0', 126).intern()))
                    .build();

            // The provider name is the same decoded string used as the key-store type in the
            // constructor.
            KeyPairGenerator generator = KeyPairGenerator.getInstance(decodeString(3, '\0', 123).intern(), decodeString(15, '\0', 0).intern());
            generator.initialize(spec);
            KeyPair pair = generator.generateKeyPair();
            return pair;
        } else {
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(decodeString(8, '\0', 115).intern(), null);
            RSAPublicKey publicKey = (RSAPublicKey) entry.getCertificate().getPublicKey();
            RSAPrivateKey privateKey = (RSAPrivateKey) entry.getPrivateKey();
            KeyPair pair = new KeyPair(publicKey, privateKey);
            step = opState + 85;
            opCounter = step % 128;
            if (step % 2 != 0) {
                return pair;
            }
            throw null;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private SecretKey getOrCreateAesKey() throws Exception {
        int step = opCounter + 113;
        opState = step % 128;
        boolean hasAlias = step % 2 != 0
                ? keyStore.containsAlias(decodeString(33, '\0', 92).intern())
                : keyStore.containsAlias(decodeString(8, '\0', 115).intern());
        // A stored entry is reused only if it is a secret-key entry; otherwise a fresh key is
        // generated under the alias below.
        if (hasAlias) {
            int next = opState + 5;
            opCounter = next % 128;
            if (keyStore.entryInstanceOf(decodeString(8, '\0', 115).intern(), KeyStore.SecretKeyEntry.class)) {
                int branch = opCounter + 3;
                opState = branch % 128;
                String alias = branch % 2 != 0 ? decodeString(84, '\0', 33) : decodeString(8, '\0', 115);
                SecretKey key = ((KeyStore.SecretKeyEntry) keyStore.getEntry(alias.intern(), null)).getSecretKey();
                return key;
            }
        }

        KeyGenerator keyGenerator = KeyGenerator.getInstance(decodeString(3, '\u4215', 112).intern(), decodeString(15, '\0', 0).intern());
        // Requiring randomized encryption makes the key store reject caller-supplied IVs when
        // encrypting, which is why encrypt passes only a SecureRandom.
        keyGenerator.init(new KeyGenParameterSpec.Builder(
                decodeString(8, '\0', 115).intern(),
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(new X500Principal(decodeString(13, '\0', 137).intern()))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setKeySize(256)
                .setBlockModes(decodeString(3, '\u2a76', 150).intern())
                .setEncryptionPaddings(decodeString(9, '\0', 153).intern())
                .setRandomizedEncryptionRequired(true)
                .build());
        // With a KeyGenParameterSpec the key is created inside the key store under the alias, so
        // the lookup above can find it on later calls.
        return keyGenerator.generateKey();
    }
    private static long xorSeed = -4269208842286612625L;
    private static char[] encodedStrings = {};

    // Decodes a string of the given length from the packed table at the given offset.
    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        int step = opCounter + 41;
        opState = step % 128;
        for (int i = 0; i < length; i++) {
            // Each output char is the table char XOR i*xorSeed XOR key, narrowed to 16 bits; at i
            // = 0 the seed term is zero, so only key applies.
            chars[i] = (char) (encodedStrings[offset + i] ^ i * xorSeed ^ key);
        }

        // Callers intern the result, so repeated decodes of the same name share one String
        // instance.
        String result = new String(chars);
        step = opCounter + 75;
        opState = step % 128;

        return result;
    }
}
