/*
 * Bundles an int message value with a list of Integer values to append. It is built in code only,
 * since no JSON mapping is declared, and is passed between components as a Parcelable.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class PhoneValidationErrorMessage implements Parcelable {

    public abstract int message();

    public abstract List<Integer> toAppend();

    /**
     * Both arguments are required; a null list is rejected, while an empty list is accepted.
     */
    public static PhoneValidationErrorMessage create(int message, List<Integer> toAppend) {
        return PhoneValidationErrorMessage.builder()
                .message(message)
                .toAppend(toAppend)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_PhoneValidationErrorMessage.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder message(int message);

        public abstract Builder toAppend(List<Integer> toAppend);

        public abstract PhoneValidationErrorMessage build();
    }
}
