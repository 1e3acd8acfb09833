// Stand-in for the livefront Bridge library (com.livefront.bridge), not served by the registries.
// Keeps saved state out of the system's Bundle: the handler writes an object's state into a private
// Bundle held in memory for the life of the process; only its key goes into the outState. Restoring
// looks the Bundle up by that key and hands it to the handler.
package com.livefront.bridge;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class Bridge {
    private static final String KEY_UUID = "uuid_com.livefront.bridge";

    private static SavedStateHandler handler;
    private static final Map<Object, String> uuids = new WeakHashMap<>();
    /**
     * Kept in memory only, so saved state dies with the process; the library also writes it to
     * disk.
     */
    private static final Map<String, Bundle> states = new HashMap<>();

    public static void initialize(@NonNull Context context, @NonNull SavedStateHandler savedStateHandler) {
        handler = savedStateHandler;
    }

    public static void saveInstanceState(@NonNull Object target, @NonNull Bundle outState) {
        String uuid = uuids.get(target);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            uuids.put(target, uuid);
        }
        outState.putString(KEY_UUID, uuid);
        Bundle state = new Bundle();
        handler.saveInstanceState(target, state);
        states.put(uuid, state);
    }

    public static void restoreInstanceState(@NonNull Object target, @Nullable Bundle savedState) {
        if (savedState == null) {
            return;
        }
        String uuid = savedState.getString(KEY_UUID);
        Bundle state = uuid == null ? null : states.get(uuid);
        if (state == null) {
            return;
        }
        uuids.put(target, uuid);
        handler.restoreInstanceState(target, state);
    }
}
