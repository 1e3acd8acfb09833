// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): the push types, each named in a push's "type" data
// by its upper-case letter.
package com.norrovio.lib.push;

public enum PushActionTypes {
    URL("u"),
    DIALOG("d"),
    IN_APP("i"),
    ADVANCED_IN_APP("a");

    private final String pushTypeLetter;

    PushActionTypes(String pushTypeLetter) {
        this.pushTypeLetter = pushTypeLetter;
    }

    public String getPushTypeLetterToUpper() {
        return pushTypeLetter.toUpperCase();
    }
}
