/*
 * Null-fallback helpers: value returns the first non-null argument in order, and call applies a
 * function only to a non-null input, returning null otherwise.
 */
package com.solnovo;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class  Sanitize {

    @Nonnull
    public static <T> T value(@Nullable T on, @Nonnull T def) {
        if (on != null) {
            return on;
        }
        return def;
    }

    @Nonnull
    public static <T> T value(@Nullable T on, @Nullable T or, @Nonnull T def) {
        if (on != null) {
            return on;
        }
        if (or != null) {
            return or;
        }
        return def;
    }

    @Nullable
    public static <A, R> R call(@Nullable A on, @Nonnull Function<A, R> fun) {
        if (on != null) {
            return fun.call(on);
        }
        return null;
    }

    @FunctionalInterface public interface Function<A, R> {
        @Nullable R call(@Nonnull A obj);
    }
}
