/*
 * Styles a SpanHelper piece can take; SpanHelper maps each value except TXT_NO_CHANGE to color,
 * typeface, underline, strikethrough or click spans.
 */
package com.garlaro.solnovo.ui.utils;

public enum SpanType {
    TXT_NO_CHANGE,
    TXT_WARM_GRAY,
    TXT_WARM_GRAY_BOLD,
    TXT_BROWNISH_GRAY,
    TXT_BROWNISH_GRAY_MEDIUM,
    TXT_BROWNISH_GRAY_BOLD,
    TXT_ORANGE,
    TXT_ORANGE_BOLD,
    TXT_ORANGE_BOLD_UNDERLINE,
    CLICKABLE_ORANGE,
    CLICKABLE_ORANGE_UNDERLINE,
    TXT_COLLAGE_BLACK_BOLD,
    TXT_STRIKE_THROUGH,
    TXT_WHITE_BOLD,
    TXT_WHITE
}
