package com.pelvinex.checkout;

import com.guard.cipher.CharPairCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message payload that is serialized to JSON.
 */
abstract class JsonPayload {

    /**
     * The text part of the payload.
     */
    public abstract String getText();

    /**
     * The value part of the payload.
     */
    private Object value;

    /**
     * Creates a JSON payload based on a string value.
     *
     * @param payload The value to represent in the object
     */
    public static JsonPayload ofString(final String payload) {
        JsonPayload payloadObject = new JsonPayload() {
            @Override
            public final String getText() {
                return payload;
            }
        };

        return payloadObject;
    }

    /**
     * Creates a JSON payload based on an object value that will be encoded into JSON
     *
     * @param source The object to encode
     */
    public static JsonPayload ofValue(Object source) {
        JsonPayload dest = new JsonPayload() {
            @Override
            public final String getText() {
                return null;
            }
        };

        dest.value = source;
        return dest;
    }

    /**
     * Builds the JSON message for the given method name.
     */
    public final String toJson(String methodName) {
        JSONObject payload = new JSONObject();

        try {
            payload.put(decode("").intern(),
                        decode("").intern());
            payload.put(decode("").intern(), methodName);
            payload.put(decode("").intern(), getText());
            payload.put(decode("").intern(), value);
        } catch (JSONException e) {
            return payload.toString();
        }

        return payload.toString();
    }

    private static char KEY_4 = '\ub52b';
    private static char KEY_2 = '\u1326';
    private static char KEY_1 = '\udb87';
    private static char KEY_3 = '\udef9';

    /**
     * Decodes an encoded string constant two chars at a time; the first decoded char holds
     * the length of the result.
     */
    private static String decode(String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] message = new char[chars.length];
        char[] block = new char[2];
        for (int il = 0; il < chars.length; il += 2) {
            block[0] = chars[il];
            block[1] = chars[il + 1];
            CharPairCipher.decrypt(block, KEY_1, KEY_2, KEY_3, KEY_4);

            message[il] = block[0];
            message[il + 1] = block[1];
        }
        char length = message[0];
        return new String(message, 1, length);
    }
}
