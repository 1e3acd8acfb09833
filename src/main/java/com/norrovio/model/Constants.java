/*
 * Shared constants for a tracking and push library. They cover relative endpoint paths for event,
 * sync, location and property calls, keys for push message fields, database settings, and timing
 * values built from the unit constants declared here. All fields are implicitly static and final
 * with constant initializers, so code that reads them has their values inlined.
 */
package com.norrovio.model;

public interface Constants {
    String LOG_TAG = "NorroVio";

    // analytics
    String EVENT_URL = "/tracking/event.gif";
    String CUSTOM_EVENT_URL = "/tracking/customEvent.json";

    String DATABASE_NAME = "Norrovio.db";

    int DATABASE_VERSION = 18;

    String REGID_SYNC_URL = "/tracking/regIdSync.json";
    String MSISDN_SYNC_URL = "/tracking/msisdnSync.json";
    String EMAIL_SYNC_URL = "/tracking/emailAddressSync.json";
    String MONITORING_SYNC_URL = "/api/contact/updateMonitoredStatus.json";


    String SYNC_BATCH_EVENTS = "/tracking/batchSync.json";
    String SYNC_BATCH_CUSTOM_EVENTS = "/tracking/batchSyncCustomEvents.json";


    String PROPERTY_FILE_NAME = "com.norrovio.lib.proprties.";

    int MINUTES_IN_HOUR = 60;
    int SECONDS_IN_MINUTE = 60;
    int MILLIS_IN_SECOND = 1000;

    /**
     * Evaluates to 24 * 60 = 1440.
     */
    int DEFAULT_SYNC_MEANTIME = 24 * MINUTES_IN_HOUR;

    /**
     * Evaluates left to right with integer division: 60 / 10 = 6, then 6 * 60 = 360 seconds.
     */
    int DEFAULT_TIME_BETWEEN_SYNC_SECONDS = MINUTES_IN_HOUR / 10 * SECONDS_IN_MINUTE;

    /**
     * Sleep bounds in milliseconds, from 250 up to 5 * 1000 = 5000.
     */
    int MIN_SLEEP_MILLIS = 250;
    int MAX_SLEEP_MILLIS = 5 * MILLIS_IN_SECOND;

    /**
     * 5 * 1000 = 5000 milliseconds, widened to long.
     */
    long SYNC_INTERVAL = 5*MILLIS_IN_SECOND;

    String GLOBAL_TOPIC = "global";

    /**
     * The pattern is anchored at both ends and uses *, so a string matches only when every
     * character is an ASCII letter, digit or underscore. The empty string also matches.
     */
    String ALPHA_DIGIT_UNDERS_PATTERN = "^[a-zA-Z0-9_]*$";

    String TEST_CONVERSATION_ID = "TEST_PUSH_CONV_KEY";

    String UPDATE_UUID_MAPPING_URL = "/tracking/updateUuidMapping.json";
    String ENDPOINT_UUID = "/tracking/registerUuid.json";
    String GPS_FINE_PERMISSION = "android.permission.ACCESS_FINE_LOCATION";
    String GPS_COARSE_PERMISSION = "android.permission.ACCESS_COARSE_LOCATION";
    /**
     * 10 * 1000 = 10000 milliseconds.
     */
    long MAX_GPS_WAIT_TIME = 10 * MILLIS_IN_SECOND;
    int GPS_SYNC_TIME = 1;
    String ENDPOINT_GPS_POSITION = "/tracking/recordLocation.json";

    String PUSH_HISTORY_URL = "/api/push/history.json";

    String PUSH_CANCEL = "dialogCancel";
    String PUSH_OK = "dialogOk";
    String PUSH_TYPE = "type";
    String PUSH_TITLE = "title";
    String PUSH_MSG = "msg";
    String PUSH_PAYLOAD = "payload";
    String PUSH_URL = "url";
    String PUSH_ATT_TYPE = "att-type";
    String PUSH_ATT_URL = "att-url";
    String PUSH_DIALOG_TITLE = "dialogTitle";
    String PUSH_DIALOG_MSG = "dialogMsg";

    String TEST_DEEPLINK_URL = "/p/test/deepLink.json";

    String PUSH_ID = "pushId";
    String MESSAGE_ID_KEY = "mid";
    String CONVERSATION_ID_KEY = "cid";

    String USER_PROPERTY_URL = "/tracking/setProperty.json";
    String USER_PROPERTY_LIST_URL = "/tracking/setPropertyList.json";

    String CHARSET = "UTF-8";

    // sound and vibration

    String DEFAULT_VIBRATIONS_FLAG = "true";
    String DEFAULT_SOUND_FLAG = "true";
    String SOUND_NAME = "sn";
    String RESOURCE_PREFIX = "android.resource://";
    String RAW_DIRECTORY = "/raw/";
    String DEFAULT_CHANNEL_ID = "DEFAULT";

    String DEEP_LINK_URL = "/api/push/deepLink.json";

    String DEFAULT_GPS_ACCURACY = "PASSIVE";

    String DEFAULT_PATH_VALID_TIME_MIN = "5";

    int EVENTS_BATCH_SIZE = 50;

    
    String ACTION_ID = "actionId";
    String ACITON_TYPE = "actionType";
}
