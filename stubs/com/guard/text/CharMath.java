// Stand-in for the string decoder com.guard.text.CharMath that com.pelvinex.checkout calls to hide its strings. The module's
// tables are blanked and the decoder can't be had: this stand-in only has the called signatures and decodes nothing.
package com.guard.text;

public final class CharMath {

    private CharMath() {
    }

    public static int row(char c, char key) {
        return 0;
    }

    public static int column(char c, char key) {
        return 0;
    }

    public static int index(int index, char key) {
        return 0;
    }

    public static int index(int row, int column, char key) {
        return 0;
    }
}
