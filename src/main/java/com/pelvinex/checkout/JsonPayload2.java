package com.pelvinex.checkout;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for a JSON payload.
 * This class encapsulates both the structured {@link JSONObject} representation and
 * the original raw string source, providing convenience methods for accessing
 * two required string fields and one optional field.
 *
 * Instances of this class are immutable once constructed.
 */
final class JsonPayload2 implements Parcelable {
    private String primaryValue;
    private String secondaryValue;
    private Object optionalValue;

    private JSONObject json;

    /**
     * The raw JSON string from which this payload was parsed.
     */
    private String source;

    /**
     * Constructs a new {@code JsonPayload2} from a raw JSON string.
     *
     * @param rawJson the JSON string to parse
     * @throws JSONException if the input string is not valid JSON or a required field is missing
     */
    public JsonPayload2(String rawJson) throws JSONException {
        JSONObject parsed = new JSONObject(rawJson);

        this.primaryValue = parsed.getString(decryptString(2, 254, true, 2, "").intern());
        this.secondaryValue = parsed.getString(decryptString(1, 256, false, 4, "").intern());

        if (parsed.has(decryptString(4, 254, true, 4, "").intern())) {
            this.optionalValue = parsed.get(decryptString(4, 254, true, 4, "").intern());
        }

        this.json = parsed;
        this.source = rawJson;
    }

    /**
     * Returns the first required string field of the JSON payload.
     *
     * @return the first required value
     */
    protected final String getCode() {
        return primaryValue;
    }

    /**
     * Returns the second required string field of the JSON payload.
     *
     * @return the second required value
     */
    protected final String getMessage() {
        return secondaryValue;
    }

    /**
     * Returns the optional payload field, if present.
     *
     * @return the optional value, or {@code null} if absent
     */
    protected final Object getExtra() {
        return optionalValue;
    }

    /**
     * Returns the original JSON string used to construct this payload.
     *
     * @return the raw JSON string
     */
    protected final String getSource() {
        return source;
    }

    /**
     * Convenience method for retrieving nested JSON objects within the payload.
     *
     * @param key the name of the nested JSON object
     * @return the requested {@link JSONObject}
     * @throws Exception if the key is missing or the value cannot be converted to a JSONObject
     */
    protected final JSONObject getJsonObject(String key) throws Exception {
        return json.getJSONObject(key);
    }

    /**
     * Convenience method for optionally retrieving nested JSON objects.
     *
     * @param key the name of the nested JSON object
     * @return the JSONObject if present, or {@code null} if not found
     */
    protected final JSONObject optJsonObject(String key) {
        return json.optJSONObject(key);
    }

    /**
     * Convenience method for retrieving a string value from the JSON payload.
     *
     * @param key the key to resolve
     * @return the string value associated with the key
     * @throws Exception if the key is missing or the value is not a string
     */
    protected final String getString(String key) throws Exception {
        return json.getString(key);
    }

    /**
     * Recreates the payload from the raw JSON string in a parcel.
     */
    protected JsonPayload2(Parcel parcel) throws JSONException {
        this(parcel.readString());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        destination.writeString(this.source);
    }

    private static int decryptKey;
    static {
        initKey();
    }

    private static String decryptString(int rotation, int shiftValue, boolean swap, int length, String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[length];

        for (int i = 0; i < length; i++) {
            result[i] = (char) (input[i] + shiftValue);
            result[i] -= decryptKey;
        }

        if (rotation > 0) {
            char[] rotated = new char[length];
            System.arraycopy(result, 0, rotated, 0, length);
            int offset = length - rotation;
            System.arraycopy(rotated, 0, result, offset, rotation);
            System.arraycopy(rotated, rotation, result, 0, offset);
        }

        if (swap) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }

        return new String(result);
    }

    static void initKey() {
        decryptKey = 152;
    }

    public static final Creator<JsonPayload2> CREATOR = new Creator<JsonPayload2>() {
        @Override
        public JsonPayload2 createFromParcel(Parcel source) {
            try {
                return new JsonPayload2(source);
            } catch (JSONException e) {
                throw new BadParcelableException(e);
            }
        }

        @Override
        public JsonPayload2[] newArray(int size) {
            return new JsonPayload2[size];
        }
    };
}
