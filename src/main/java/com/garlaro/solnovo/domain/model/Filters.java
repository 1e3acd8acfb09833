package com.garlaro.solnovo.domain.model;

/**
 * Colour filters of the photo editor, in the order its filter strip shows them.
 */
public enum Filters {
    /**
     * Reordering these constants changes both the strip order and every ordinal() value.
     */
    ORIGINAL,
    SEPIATONE,
    GRAYSCALE,
    SUNSHINE,
    VINTAGE
}
