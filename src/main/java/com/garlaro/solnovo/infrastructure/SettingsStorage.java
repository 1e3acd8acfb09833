/*
 * Keeps small app settings in a private SharedPreferences file: first-launch and hint flags, a
 * chosen API endpoint, a UUID and an app instance token. Flags default to false until set and are
 * written with apply(), while strings go through commit() and are on disk when the setter returns.
 * The main endpoint falls back to a URL from string resources when none is saved, and the instance
 * token is created on its first read.
 */
package com.garlaro.solnovo.infrastructure;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlaro.solnovo.R;

import javax.inject.Inject;

public class SettingsStorage {

    /**
     * Preference keys; renaming one leaves values saved under the old key unreadable.
     */
    private static final String MOVE_HINT = "MOVE_HINT";
    private static final String COLLAGE_HINT = "COLLAGE_HINT";
    private static final String CALENDAR_HINT = "CALENDAR_HINT";
    private static final String MANY_HINT = "MANY_HINT";
    private static final String PRESS_HINT = "PRESS_HINT";
    private static final String BOOK_HINT = "BOOK_HINT";
    private static final String FILL_BOOK_HINT = "FILL_BOOK_HINT";
    private static final String BOOK_CHANGE_ORDER = "BOOK_CHANGE_ORDER";
    private static final String APP_OPENED = "APP_OPENED";
    private static final String ENDPOINT = "ENDPOINT";
    private static final String UUID = "UUID";
    private static final String APP_INSTANCE_TOKEN = "APP_INSTANCE_TOKEN";
    /**
     * Name of the preferences file that holds every key above.
     */
    private static final String SETTINGS_NAME = "AppSettings";

    private SharedPreferences mSharedPreferences;
    private Context mContext;

    @Inject
    public SettingsStorage(Context context) {

        // The application context is kept so this object doesn't hold on to a shorter-lived
        // context, such as an activity, passed in.
        mContext = context.getApplicationContext();
        mSharedPreferences = mContext.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False until setAppOpened has been called on this install's data.
     */
    public boolean wasAppOpened() {
        return getBoolean(APP_OPENED, false);
    }

    public void setAppOpened() {
        saveBoolean(APP_OPENED, true);
    }

    public boolean wasCollageHintShown() {
        return getBoolean(COLLAGE_HINT, false);
    }

    public void setCollageHintShown() {
        saveBoolean(COLLAGE_HINT, true);
    }

    /**
     * The clear methods reset a hint to false, so it is reported as not shown again.
     */
    public void clearCollageHintShown() {
        saveBoolean(COLLAGE_HINT, false);
    }

    public boolean wasCalendarHintShown() {
        return getBoolean(CALENDAR_HINT, false);
    }

    public void setCalendarHintShown() {
        saveBoolean(CALENDAR_HINT, true);
    }

    public void clearCalendarHintShown() {
        saveBoolean(CALENDAR_HINT, false);
    }

    public boolean wasMoveHintShown() {
        return getBoolean(MOVE_HINT, false);
    }

    public void setMoveHintShown() {
        saveBoolean(MOVE_HINT, true);
    }

    public void clearMoveHintShown() {
        saveBoolean(MOVE_HINT, false);
    }

    public boolean wasManyHintShown() {
        return getBoolean(MANY_HINT, false);
    }

    public void setManyHintShown() {
        saveBoolean(MANY_HINT, true);
    }

    public void clearManyHintShown() {
        saveBoolean(MANY_HINT, false);
    }

    public boolean wasPressHintShown() {
        return getBoolean(PRESS_HINT, false);
    }

    public void setPressHintShown() {
        saveBoolean(PRESS_HINT, true);
    }

    public void clearPressHintShown() {
        saveBoolean(PRESS_HINT, false);
    }

    public boolean wasBookHintShown() {
        return getBoolean(BOOK_HINT, false);
    }

    public void setBookHintShown() {
        saveBoolean(BOOK_HINT, true);
    }

    public void clearBookHintShown() {
        saveBoolean(BOOK_HINT, false);
    }

    public boolean wasFillBookHintShown() {
        return getBoolean(FILL_BOOK_HINT, false);
    }

    public void setFillBookHintShown() {
        saveBoolean(FILL_BOOK_HINT, true);
    }

    public void clearFillBookHintShown() {
        saveBoolean(FILL_BOOK_HINT, false);
    }

    public boolean wasBookChangeOrderHintShown() {
        return getBoolean(BOOK_CHANGE_ORDER, false);
    }

    public void setBookChangeOrderHintShown() {
        saveBoolean(BOOK_CHANGE_ORDER, true);
    }

    public void clearBookChangeOrderHintShown() {
        saveBoolean(BOOK_CHANGE_ORDER, false);
    }

    private void saveBoolean(String key, boolean value) {

        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value but a process crash before the write can lose it.
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }


    private boolean getBoolean(String key, boolean defaultValue) {

        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    private void saveString(String key, String value) {

        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        mSharedPreferences.edit().putString(key, value).commit();
    }

    public String getEndpoint() {

        // The endpoint saved by setEndpoint, or null when none was chosen.
        return mSharedPreferences.getString(ENDPOINT, null);
    }

    public String getNotNullEndpoint() {
        String endpoint = getEndpoint();
        // Without a saved endpoint the built-in API address is used.
        if (endpoint == null) {
            return mContext.getString(R.string.API_URL);
        }
        return endpoint;
    }

    /**
     * Always read from resources; unlike the main endpoint it has no stored override.
     */
    public String getEditorApiGatewayEndpoint()
    {
        return mContext.getString(R.string.EDITOR_API_GATEWAY_URL);
    }

    public void setEndpoint(String endpoint) {

        saveString(ENDPOINT, endpoint);
    }

    /**
     * Null until setUUID has stored a value; this class never creates one itself.
     */
    public String getUUID() {

        return mSharedPreferences.getString(UUID, null);
    }

    public void setUUID(String uuid) {

        saveString(UUID, uuid);
    }

    public String getAppInstanceToken() {

        // On the first call no token is stored, so a random UUID string is created and saved;
        // later calls return that same value until the preferences are cleared.
        String token = mSharedPreferences.getString(APP_INSTANCE_TOKEN, null);
        if (token == null) {
            token = java.util.UUID.randomUUID().toString();
            setAppInstanceToken(token);
        }
        return token;
    }

    /**
     * Only called from getAppInstanceToken.
     */
    private void setAppInstanceToken(String appInstanceToken) {

        saveString(APP_INSTANCE_TOKEN, appInstanceToken);
    }
}
