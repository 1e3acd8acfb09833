/*
 * Holds three strings and a flag, set once by the constructor and read through getters. Nothing
 * changes them later or validates them, so null strings pass through as given.
 */
package com.pelvinex.checkout;

final class StoredEntry {
    private String primary;

    private String secondary;

    private String tertiary;

    private boolean enabled;

    StoredEntry(String primary, String secondary, String tertiary, boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
    }

    final String getPrimary() {
        return primary;
    }

    final String getSecondary() {
        return secondary;
    }

    final String getTertiary() {
        return tertiary;
    }

    final boolean isEnabled() {
        return enabled;
    }
}
