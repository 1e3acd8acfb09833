// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): the activity that shows an advanced in-app
// message in the in_app_message layout, which the in-app builders fill.
package com.norrovio.lib.push;

import android.app.Activity;
import android.os.Bundle;

import com.norrovio.lib.R;

public class AdvancedPushActionInApp extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in_app_message);
    }
}
