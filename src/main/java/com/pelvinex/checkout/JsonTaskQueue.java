/*
 * Queues analytics events as JSON objects and sends them through JsonResultTask once a cached
 * session id and a session token are both non-empty. The add methods build each object with
 * JsonMapper from the session params plus a category, action and label, push it and then try to
 * drain. Events that cannot be sent yet stay queued until setEndpoint, configure or flush drains
 * again. Failed events also keep their Throwable in a map, and drainQueue hands it to the task.
 * Finished results arrive in onResult, which runs them through a fresh task.
 */
package com.pelvinex.checkout;

import android.os.Build;

import java.util.HashMap;
import java.util.Objects;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

import com.strings.cipher.CharPairCipher;

abstract class JsonTaskQueue implements JsonResultTask.ResultListener {
    /**
     * Session settings passed to every JsonMapper call and every JsonResultTask; configure can
     * change its fields in place.
     */
    private SessionParams params;
    /**
     * Last in, first out: add puts an event on top, and drainQueue pops the newest event first.
     */
    private Stack<JSONObject> pendingResults;
    /**
     * Keyed by the queued object itself; drainQueue removes the entry when it sends that object.
     */
    private HashMap<JSONObject, Throwable> failuresByResult;

    static {
        // initKeys must run before any decryptString call in this class.
        stateSeed = 1;
        initKeys();
        int counter = JsonTaskQueue.stateCursor + 91;
        stateSeed = counter % 128;
    }

    JsonTaskQueue(Profile profile, String endpoint, String apiKey, String env) {
        params = new SessionParams(profile, endpoint, apiKey, env);
        pendingResults = new Stack<JSONObject>();
        failuresByResult = new HashMap<JSONObject, Throwable>();
    }

    /**
     * Builds a SessionRequest, the only params type whose fields configure can later overwrite.
     */
    JsonTaskQueue(String apiKey, String env, String url) {
        params = new SessionRequest(apiKey, env, url);
        pendingResults = new Stack<JSONObject>();
        failuresByResult = new HashMap<JSONObject, Throwable>();
    }

    /**
     * The argument becomes the session token, one of the two values drainQueue needs before it
     * sends, so queued events can leave right after this call.
     */
    final void setEndpoint(String endpoint) {
        int counter = stateCursor + 21;
        stateSeed = counter % 128;
        params.setToken(endpoint);
        drainQueue();
        counter = stateCursor + 17;
        stateSeed = counter % 128;
        if (counter % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Rebuilds every queued object with JsonMapper.withParams, so events queued before the change
     * carry the new settings.
     */
    final void configure(String clientId, String env, String profileId) {
        if (params instanceof SessionRequest) {
            int counter = stateCursor + 41;
            stateSeed = counter % 128;
            SessionRequest request = (SessionRequest) params;
            request.apiKey = clientId;
            request.environment = env;
            request.profileName = profileId;
        }

        // Popping onto a new stack reverses the order: old [a, b, c] with c on top becomes [c',
        // b', a'] with a' on top, so the oldest event is sent first afterwards.
        Stack<JSONObject> freshStack = new Stack<JSONObject>();
        boolean converted = true;

        while (!pendingResults.isEmpty()) {
            int counter = stateSeed + 17;
            stateCursor = counter % 128;
            try {
                freshStack.push(JsonMapper.withParams(pendingResults.pop(), params));
                if (counter % 2 != 0) {
                    throw new NullPointerException();
                }
            } catch (Exception e) {
                decryptString("").intern();
                converted = false;
                break;
            }
        }

        // On failure the old queue is kept as it is after the pops made so far.
        if (converted) {
            pendingResults = freshStack;
        }

        // Runs whether or not the conversion succeeded.
        drainQueue();
    }

    /**
     * Does nothing when the category or its event source is null.
     */
    final void addRequest(AnalyticsCategory category, AnalyticsAction action, AnalyticsLabel label) {
        if (category != null) {
            int counter = stateSeed + 43;
            stateCursor = counter % 128;
            if (counter % 2 != 0) {
                category.getEventSource();
                throw new NullPointerException();
            }
            if (category.getEventSource() != null) {
                try {
                    decryptString("").intern();
                    decryptString("").intern();
                    category.prepare();
                    decryptString("").intern();
                    category.getEventSource();
                    pendingResults.add(
                            JsonMapper.toJson(
                                    params,
                                    category.getEventSource(),
                                    action,
                                    label,
                                    category)
                    );
                } catch (JSONException e) {
                    decryptString("").intern();
                }

                drainQueue();
                counter = stateSeed + 91;
                stateCursor = counter % 128;
            }
        }
    }

    /**
     * Takes the event source from the caller, and it never checks category for null, so a null
     * category throws at prepare.
     */
    final void addResponseRequest(
            AnalyticsCategory category,
            EventSource source,
            AnalyticsAction action,
            AnalyticsLabel label) {
        int counter = stateCursor + 59;
        stateSeed = counter % 128;
        try {
            decryptString("").intern();
            decryptString("").intern();
            category.prepare();
            decryptString("").intern();
            pendingResults.add(
                    JsonMapper.toJson(
                            params,
                            source,
                            action,
                            label,
                            category)
            );
        } catch (JSONException e) {
            decryptString("").intern();
        }

        drainQueue();
        counter = stateSeed + 15;
        stateCursor = counter % 128;
    }

    /**
     * Queues a failed request together with the error that caused it.
     * <p>
     * The request stays queued until the queue can be drained.
     *
     * @param category AnalyticsCategory
     * @param action   AnalyticsAction
     * @param label    AnalyticsLabel
     * @param error    Throwable associate with failure
     */
    final void addFailure(AnalyticsCategory category, AnalyticsAction action, AnalyticsLabel label, Throwable error) {
        int counter = stateSeed + 47;
        stateCursor = counter % 128;
        try {
            decryptString("").intern();
            decryptString("").intern();
            category.prepare();
            JSONObject jsonObject = JsonMapper.toJson(
                    params, category.getEventSource(), action, label, category);

            // The map entry is stored before the push so drainQueue can find the error when it
            // pops this object.
            failuresByResult.put(jsonObject, error);
            pendingResults.add(jsonObject);
        } catch (JSONException e) {
            decryptString("").intern();
            drainQueue();
            return;
        }

        counter = stateCursor + 45;
        stateSeed = counter % 128;
        drainQueue();
    }


    /**
     * Sends nothing unless both the cached session id and the token are non-empty. Otherwise
     * events stay queued for a later call.
     */
    private void drainQueue() {
        if (!SessionIdProvider.getCachedSessionId().isEmpty()) {
            int counter = stateSeed + 33;
            stateCursor = counter % 128;
            if (!params.getToken().isEmpty()) {
                while (!pendingResults.isEmpty()) {
                    // Each event gets its own task with this queue as listener.
                    final JsonResultTask task = new JsonResultTask(params);

                    task.setListener(this);
                    JSONObject result = pendingResults.pop();

                    // On API 18 and below the error is not attached, and its map entry stays
                    // behind after the event is sent.
                    if (failuresByResult.containsKey(result) && Build.VERSION.SDK_INT > 18) {
                        counter = stateSeed + 107;
                        stateCursor = counter % 128;
                        // requireNonNull throws if addFailure stored a null error.
                        task.setError(Objects.requireNonNull(failuresByResult.remove(result)));
                        counter = stateCursor + 69;
                        stateSeed = counter % 128;
                    }

                    task.execute(result);
                }
            }
        }
    }


    @Override
    public final void onResult(JSONObject result) {
        // The new task gets no listener set here.
        new JsonResultTask(params).execute(result);
        int counter = stateSeed + 81;
        stateCursor = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Gives callers a way to retry sending once the session id becomes available.
     */
    final void flush() {
        int counter = stateSeed + 61;
        stateCursor = counter % 128;
        drainQueue();
        counter = stateSeed + 17;
        stateCursor = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Deciphers the input two chars at a time with the four static keys, so the input length must
     * be even for chars[i + 1] to exist.
     */
    private static String decryptString(String s) {
        int counter = stateSeed + 33;
        stateCursor = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        char[] chars = (s != null) ? s.toCharArray() : s.toCharArray();
        char[] right = new char[chars.length];
        char[] leftRight = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            counter = stateCursor + 51;
            stateSeed = counter % 128;
            leftRight[0] = chars[i];
            leftRight[1] = chars[i + 1];
            CharPairCipher.decipherPair(leftRight, keyOne, keyTwo, keyThree, keyFour);
            right[i] = leftRight[0];
            right[i + 1] = leftRight[1];
        }
        // The first deciphered char holds the length of the text that follows.
        int lval = (int) right[0];
        // Throws if the stored length is larger than the chars that follow. With six chars and
        // right[0] equal to 5, the result is right[1] through right[5].
        String str = new String(right, 1, (char) lval);
        counter = stateSeed + 115;
        stateCursor = counter % 128;
        return str;
    }

    /**
     * Static keys used by decryptString.
     */
    static void initKeys() {
        keyOne = 12742;
        keyThree = 43146;
        keyFour = 15838;
        keyTwo = 40174;
    }

    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    // Rolling counters updated on most calls; their parity selects some branches.
    private static int stateSeed;
    private static int stateCursor;
}
