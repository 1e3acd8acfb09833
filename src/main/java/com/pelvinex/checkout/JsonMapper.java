package com.pelvinex.checkout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON of an analytics event from the session parameters and the event's parts.
 */
final class JsonMapper {

    private JsonMapper() {
    }

    static JSONObject toJson(SessionParams params, EventSource source, AnalyticsAction action, AnalyticsLabel label,
            AnalyticsCategory category) throws JSONException {
        JSONObject json = new JSONObject();
        // A null source, action or label removes the key, because JSONObject.put with a null value
        // removes it.
        json.put("source", source != null ? source.name() : null);
        // Category has no null check, so a null category throws here.
        json.put("category", category.name());
        json.put("action", action != null ? action.name() : null);
        json.put("label", label != null ? label.name() : null);
        // Value and time are read from the category constant at this moment, and the constant can
        // be changed elsewhere, for example by setValue.
        json.put("value", category.getValue());
        json.put("time", category.getTime());
        return withParams(json, params);
    }

    /**
     * Puts the session parameters into an event, replacing those it had.
     */
    static JSONObject withParams(JSONObject json, SessionParams params) throws JSONException {
        // This overwrites keys of the same name, and a null parameter removes its key.
        json.put("apiKey", params.apiKey);
        json.put("environment", params.environment);
        json.put("profileName", params.profileName);
        json.put("sessionId", params.getSessionId());
        json.put("authCode", params.getAuthCode());
        json.put("reference", params.getReference());
        return json;
    }
}
