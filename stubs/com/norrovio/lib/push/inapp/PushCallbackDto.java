// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): a push callback's data, taken from the push's extras.
package com.norrovio.lib.push.inapp;

import android.os.Bundle;

public class PushCallbackDto {
    public final Bundle extras;

    public PushCallbackDto(Bundle extras) {
        this.extras = extras;
    }
}
