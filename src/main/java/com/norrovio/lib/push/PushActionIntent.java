/*
 * Runs push actions received as broadcasts. The "type" extra picks a handler from the action map
 * in PushActionExecutor. A URL type runs at once with the intent's extras. Any other type is first
 * fetched with an HTTP GET from the "url" extra on an AsyncTask. Back on the main thread, the JSON
 * body is turned into a map, checked by the handler, merged into the intent's extras, and only
 * then run.
 */
package com.norrovio.lib.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.norrovio.lib.helper.StringTools;
import com.norrovio.net.AmNetUtils;
import com.norrovio.net.JsonTools;
import com.norrovio.net.Request;
import com.norrovio.net.Response;

import java.io.IOException;
import java.util.Map;

/**
 * Broadcast receiver executing push actions.
 * URL actions run at once, other actions first download their payload from the "url" extra.
 */
public class PushActionIntent extends BroadcastReceiver {

    public void onReceive(Context context, Intent intent) {

        // A broadcast without a "type" extra gives null here and is ignored by the check below.
        String pushType = intent.getExtras().getString("type");

        if (!(pushType == null)) {
            // The type must equal the URL type's upper-case letter exactly, or the payload
            // download path is taken.
            if (pushType.equals(PushActionTypes.URL.getPushTypeLetterToUpper())) {
                executeAction(context, intent, pushType);
            } else {
                downloadPayloadAndExecuteAction(context, intent, pushType);
            }
        }
    }

    private void downloadPayloadAndExecuteAction(final Context context, final Intent intent, final String actionType) {
        // doInBackground runs off the main thread and onPostExecute runs on the main thread, so
        // parsing, validation and the action itself all happen on the main thread.
        new AsyncTask<String, Void, Response>() {
            @Override
            protected Response doInBackground(String... params) {
                try {
                    // params[0] is the "url" extra handed to execute() at the end of this task.
                    return AmNetUtils.get(new Request("GET", params[0], null, Request.RequestType.PAYLOAD_DOWNLOAD));
                } catch (IOException e) {
                    Log.e("NorroVio", "Failed to download payload from endpoint", e);
                    // A failed download returns null, which isResponseValid rejects, so the push
                    // is dropped after logging.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Response response) {
                super.onPostExecute(response);

                if (isResponseValid(response)) {
                    processBody(response);
                }
            }

            private void processBody(Response response) {
                String payload = response.getStringBody("UTF-8");

                // A null or empty body ends processing without running the action.
                if (StringTools.hasLength(payload)) {
                    processResponse(payload);
                }
            }

            private void processResponse(String payload) {
                Map<String, String> data = JsonTools.stringJsonToMap(payload);

                // Validation is done by the same handler that will run the action; data it rejects
                // is dropped silently.
                if (isDataFromEndpointValid(data, actionType)) {
                    // This must come before executeAction because the handler reads only the
                    // intent's extras; payload keys replace extras of the same name.
                    addPayloadToExtras(data, intent);
                    executeAction(context, intent, actionType);
                }
            }

            private boolean isResponseValid(Response response) {
                return response != null && response.status == 200;
            }

        }.execute(intent.getExtras().getString("url"));
    }

    private boolean isDataFromEndpointValid(Map<String, String> data, String actionType) {
        return PushActionExecutor.getActions().get(actionType).validate((data));
    }

    private void addPayloadToExtras(Map<String, String> data, Intent intent) {
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
    }

    private void executeAction(Context context, Intent intent, String actionType) {
        // The handler is looked up by the type string, so every type that reaches here must be
        // registered in the executor's map.
        PushActionExecutor.getActions().get(actionType).execute(context, intent.getExtras());
    }
}
