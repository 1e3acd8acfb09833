// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): the push actions by their type's upper-case letter.
// Of the SDK's actions only the URL action is here (PushActionUrl).
package com.norrovio.lib.push;

import java.util.HashMap;
import java.util.Map;

public class PushActionExecutor {
    private static final Map<String, PushActionHandler> ACTIONS = new HashMap<>();

    static {
        ACTIONS.put(PushActionTypes.URL.getPushTypeLetterToUpper(), new PushActionUrl());
    }

    public static Map<String, PushActionHandler> getActions() {
        return ACTIONS;
    }
}
