// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): a push action, run with the push's extras once its
// downloaded payload is valid.
package com.norrovio.lib.push;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public interface PushActionHandler {
    void execute(Context context, Bundle extras);

    boolean validate(Map<String, String> data);
}
