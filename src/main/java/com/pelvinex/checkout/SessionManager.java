/*
 * Moves session data from two older SharedPreferences files into an EncryptedStorage. The
 * constructor opens both files through the application context and creates a SecureStore.
 * migrateLegacyData checks a done flag in migrationPrefs and, when the flag is unset, republishes
 * a token through publishSession. It then copies any value held by the SecureStore into storage
 * with the PERSISTENT flag and sets the flag. Every key and file name comes from decodeString.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumSet;

import org.json.JSONObject;

final class SessionManager {

    private SharedPreferences prefs;
    private EncryptedStorage dispatcher;
    private SharedPreferences migrationPrefs;
    private SecureStore tokenStore;
    /**
     * Key of the plain token entry in prefs; migrateLegacyData reads and then removes it.
     */
    private String storageKey = decodeString(22, '\0', 0).intern();
    private Context appContext;

    SessionManager(Context context, EncryptedStorage storage) {
        this.appContext = context;
        prefs = context.getApplicationContext().getSharedPreferences(decodeString(15, '\0', 22).intern(),
                Context.MODE_PRIVATE);
        migrationPrefs = context.getApplicationContext().getSharedPreferences(decodeString(15, '\u7ed7', 37).intern(),
                Context.MODE_PRIVATE);
        dispatcher = storage;
        tokenStore = new SecureStore(appContext);
    }

    final void migrateLegacyData() {
        try {
            // The flag defaults to false, so a run on an untouched install does the whole
            // migration, while a true value returns before anything else is read.
            if (migrationPrefs.getBoolean(decodeString(15, '\uf5c8', 52).intern(), false)) {
                return;
            }
            int step = flowState + 93;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                prefs.getString(storageKey, null);
                throw null;
            }
            // A plain token entry takes precedence over the JSON entry. Only one of the two is
            // migrated per call, and for the plain entry the restricted flag is always true.
            if (prefs.getString(storageKey, null) != null) {
                String tokenValue = prefs.getString(storageKey, null);
                boolean trackAnalytics = prefs.contains(decodeString(27, '\0', 81).intern());
                publishSession(tokenValue, true, trackAnalytics);
                // The entry is removed only after publishSession succeeds. If publishing throws,
                // the outer catch also skips setting the done flag, so the next call retries.
                prefs.edit().remove(storageKey).apply();
            } else if (prefs.getString(decodeString(5, '\u6484', 108).intern(), null) != null) {
                try {
                    String rawData = prefs.getString(decodeString(5, '\u6484', 108).intern(), "");
                    // Bad JSON is caught locally: the entry stays in prefs, but migration goes on
                    // and the done flag is still set.
                    JSONObject j = new JSONObject(rawData);
                    // optString yields an empty string for a missing token, and both flags default
                    // to false.
                    String getToken = j.optString(decodeString(8, '\0', 113).intern());
                    boolean isRestricted = j.optBoolean(decodeString(10, '\0', 121).intern(), false);
                    boolean optOut = j.optBoolean(decodeString(11, '\0', 131).intern(), false);
                    publishSession(getToken, isRestricted, optOut);
                    prefs.edit().remove(decodeString(5, '\u6484', 108).intern()).apply();
                    int next = flowCounter + 93;
                    flowState = next % 128;
                } catch (Exception e) {
                    decodeString(14, '\u3b4e', 67).intern();
                    e.getStackTrace();
                }
            }
            String storeId = decodeString(13, '\u9bcd', 150).intern();
            String payload = null;
            EnumSet set = EnumSet.noneOf(StorageFlag.class);
            set.add(StorageFlag.PERSISTENT);
            // The same key that set the opt-out flag above chooses retrieve and delete here;
            // otherwise a second key chooses decryptValue and clear.
            if (prefs.contains(decodeString(27, '\0', 81).intern())) {
                int next = flowCounter + 51;
                flowState = next % 128;
                payload = tokenStore.retrieve();
                tokenStore.delete();
                int after = flowState + 105;
                flowCounter = after % 128;
            } else if (prefs.contains(decodeString(5, '\0', 163).intern())) {
                int next = flowState + 87;
                flowCounter = next % 128;
                payload = tokenStore.decryptValue();
                tokenStore.clear();
            }
            // This runs even when neither key exists, and then it writes a null payload under
            // storeId.
            dispatcher.put(storeId, payload, set, "");
            migrationPrefs.edit().putBoolean(decodeString(15, '\uf5c8', 52).intern(), true).apply();
        } catch (Exception e) {
            decodeString(14, '\u3b4e', 67).intern();
            e.getStackTrace();
        }
    }

    /**
     * Stores the token and both flags under the same three keys that the legacy JSON entry used,
     * with an empty flag set rather than PERSISTENT.
     */
    private void publishSession(String token, boolean restricted, boolean optedOut)
            throws Exception {
        String sessionKey = decodeString(8, '\u5334', 142).intern();
        JSONObject json = new JSONObject();
        json.put(decodeString(8, '\0', 113).intern(), token);
        json.put(decodeString(10, '\0', 121).intern(), restricted);
        json.put(decodeString(11, '\0', 131).intern(), optedOut);
        EncryptedStorage.SerializableJsonObject wrappedJson = new EncryptedStorage.SerializableJsonObject(
                json);
        EnumSet set = EnumSet.noneOf(StorageFlag.class);
        dispatcher.put(sessionKey, wrappedJson, set, "");
        int step = flowState + 103;
        flowCounter = step % 128;
    }

    private static long key = 3032709870826752918L;
    // Control-flow state shared by the methods of this class.
    private static int flowState = 1;
    private static int flowCounter;
    private static char[] table = {};

    /**
     * Each character is table[offset + i] ^ (i * key) ^ salt, and the char cast keeps the low 16
     * bits. For i = 0 the key term is 0, so the first character is table[offset] ^ salt. Callers
     * take adjacent slices: (15, offset 22) covers indexes 22 to 36, and (15, offset 37) starts
     * right after.
     */
    private static String decodeString(int length, char salt, int offset) {
        char[] buffer = new char[length];
        for (int i = 0; i < buffer.length; i++) {
            int tableIndex = i + offset;
            buffer[i] = (char) (table[tableIndex] ^ (i * key) ^ salt);
            int step = flowState + 5;
            flowCounter = step % 128;
        }
        String decoded = new String(buffer);
        int step = flowCounter + 7;
        flowState = step % 128;
        if (step % 2 != 0) {
            return decoded;
        }
        throw null;
    }
}
