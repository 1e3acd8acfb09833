/*
 * Parses a JSON string into one shared instance and copies selected string values from it into
 * StringConstants fields, with the session id going to CryptoUtilSessionHolder. init must succeed
 * before getInstance or get2 return anything, and resetInstance clears the instance again. lookup
 * walks a separator-split path through nested objects and returns a value only when the last node
 * reached is a string. Keys and the separator come from decodeString, whose tables initTables
 * fills in the static initializer.
 */
package com.pelvinex.checkout;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to access a JSON configuration.
 *
 */

final class JsonConfig {
	
	private final JSONObject json;
	
	private static JsonConfig INSTANCE = null;

	static {
		// Tables are filled before anything else, so decodeString works from the first call.
		initTables();
		INSTANCE = null;
	}
	
	/**
	 * Every failure is swallowed. If parsing throws, INSTANCE keeps its previous value. Fields
	 * filled before a failing step keep their new values, and each field is overwritten only when
	 * its lookup finds a non-empty string.
	 */
	static void init(String json) {
		try {
			INSTANCE = new JsonConfig(json);

			String valueA = INSTANCE.lookup(decodeString(127, null, null, "").intern());
			if (!TextUtils.isEmpty(valueA)) {
				// keyA is stored only after CryptoUtil.transform decrypts the value with the key
				// "24".
				StringConstants.keyA = CryptoUtil.transform(valueA, CryptoUtil.Mode.DECRYPT, Integer.toString(24));
			}			
			
			String valueD = INSTANCE.lookup(decodeString(127, null, null, "").intern());
			if (!TextUtils.isEmpty(valueD)) {
				StringConstants.keyD = valueD;
			}

			String valueC = INSTANCE.lookup(decodeString(127, null, null, "").intern());
			if (!TextUtils.isEmpty(valueC)) {
				StringConstants.keyC = valueC;
			}
			
			String valueB = INSTANCE.lookup(decodeString(127, null, null, "").intern());
			if (!TextUtils.isEmpty(valueB)) {
				StringConstants.keyB = valueB;
			}
		
			String valueE = INSTANCE.lookup(decodeString(127, null, null, "").intern());
			if (!TextUtils.isEmpty(valueE)) {
				StringConstants.keyE = valueE;
			}		

			String valueF = INSTANCE.lookup(decodeString(127, null, null, "").intern());
			if (!TextUtils.isEmpty(valueF)) {
				StringConstants.keyF = valueF;
			}
			
			String sessionID = INSTANCE.lookup(decodeString(127, null, null, "").intern());
			if (!TextUtils.isEmpty(sessionID)) {
				// The session id is decrypted with the key held by CryptoUtilSessionHolder.
				CryptoUtilSessionHolder.sessionId = CryptoUtil.transform(sessionID, CryptoUtil.Mode.DECRYPT, CryptoUtilSessionHolder.getKey());
			}
			
		} catch (Exception e) {
			// ignored
		}
	}
	
	static JsonConfig getInstance() {

		return INSTANCE;
	}

	/**
	 * Returns null before a successful init, after resetInstance, or when the path is missing or
	 * does not end in a string.
	 */
	static String get2(String item) {
		if (INSTANCE != null) {

			String data = INSTANCE.lookup(item);

			return data;
		} else {
			return null;
		}
	}
	
	static void resetInstance() {

		INSTANCE = null;
	}

	/**
	 * Malformed input throws JSONException, which init catches.
	 */
	private JsonConfig(String json) throws JSONException {
		this.json = new JSONObject(json);
	}

	/**
	 * item must be non-null, since split runs before the emptiness check. The first token must
	 * exist at the root, or get throws and null is returned. Later tokens are followed only while
	 * the node is a JSONObject; for the path a then b, {"a":{"b":"x"}} gives "x", and {"a":"x"}
	 * also gives "x" because the second step is skipped.
	 */
	private String lookup(String item) {
		
		String separator = decodeString(127, null, null, "").intern();
		String[] token = item.split(separator);
		if(!TextUtils.isEmpty(item)){
			try {
				Object data = json.get(token[0]);
			
				// walk down the nested objects along the path
				for(int i=1;i<token.length;i++) {
					if(data instanceof JSONObject) {
						data = ((JSONObject)data).get(token[i]);
					}
				}
				if (data instanceof String)
				{
					return (String)data;
				}
				return null;
			} catch (Exception e) {
				decodeString(127, null, null, "").intern();
			}
		}
		return null;
	}

	/**
	 * The flags pick one of three inputs: the bytes of bytes, the chars of chars, or coded. Each
	 * input is read in reverse, mapped through m_alphabet at code plus or minus key, and reduced
	 * by m_keyOffset. Any throwable is rethrown unchanged through sneakyThrow.
	 */
	private static String decodeString(int key, String chars, int[] coded, String bytes){
		try {
			byte[] byteKey = null;
			if(bytes != null) {
				byteKey = bytes.getBytes("");
			}
			char[] strKey = null;
			if(chars != null) {
				strKey = chars.toCharArray();
			}

			// the flags select which encoded form is decoded
			if(isLittleEndian2){
				int len = byteKey.length;
				char[] decoded = new char[len];
				for(int i = 0; i < len; i++) {
					decoded[i] = (char)((int)m_alphabet[byteKey[len-1-i] + key] - m_keyOffset);
				}
				return new String(decoded);
			}

			if(isLittleEndian) {
				int len = strKey.length;
				char[] decoded = new char[len];
				for(int i = 0; i < len; i++) {
					decoded[i] = (char)((int)m_alphabet[strKey[len-1-i] - key] - m_keyOffset);
				}
				return new String(decoded);
			}

			int len = coded.length;
			char[] decoded = new char[len];
			for(int i = 0; i < len; i++) {
				decoded[i] = (char)((int)m_alphabet[coded[len-1-i] - key] - m_keyOffset);
			}
			return new String(decoded);
		} catch (Throwable t) {
			throw JsonConfig.<RuntimeException>sneakyThrow(t);
		}
	}

	/**
	 * Because T is erased, the cast never fails and a checked throwable escapes undeclared and
	 * unwrapped; the return type lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	
	private static char[] m_alphabet;
	private static boolean isLittleEndian;
	private static boolean isLittleEndian2;
	private static int m_keyOffset;


	/**
	 * Both flags are true, so decodeString always takes the byte branch, which it tests first.
	 */
	static void initTables() {

		m_alphabet = new char[] {};

		isLittleEndian = true;

		m_keyOffset = 80;

		isLittleEndian2 = true;

	}
	
	
}
