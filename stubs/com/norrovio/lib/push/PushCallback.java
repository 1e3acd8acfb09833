// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): what a push callback reports.
package com.norrovio.lib.push;

public enum PushCallback {
    ACTION_TAKEN
}
