/*
 * Builds random six-character IDs from digits and uppercase letters.
 */
package com.garlaro.solnovo.ui.utils;

import java.util.Random;

public class IdGenerator {

    private static char[] mBaseChars  = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private static int mIdLength = 6;
    private static Random mRandom = new Random();

    /**
     * Each character is drawn on its own from 36 symbols, so there are 36^6 = 2,176,782,336
     * possible IDs and repeats can occur.
     */
    public static String getID() {
        StringBuilder stringBuilder = new StringBuilder(mIdLength);
        for (int i = 0; i < mIdLength; i++) {
            stringBuilder.append(mBaseChars[mRandom.nextInt(mBaseChars.length)]);
        }
        return stringBuilder.toString();
    }

}
