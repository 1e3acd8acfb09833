/*
 * Immutable value type for one agreement row: its type, a Boolean value and an optional context.
 * Jackson JSON keys sit on the getters and the builder setters. Instances come from the builder,
 * from raw values through create, or as a copy of the domain Agreement.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.Agreement;

@AutoValue
public abstract class ProfileAgreementsItem implements Parcelable {

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("value")
    public abstract Boolean value();

    /**
     * The only nullable property. AutoValue rejects a missing or null type or value.
     */
    @Nullable
    @JsonProperty("context")
    public abstract String context();

    public static Builder builder() {
        return new $AutoValue_ProfileAgreementsItem.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("type")
        public abstract Builder type(String type);

        @JsonProperty("value")
        public abstract Builder value(Boolean value);

        @JsonProperty("context")
        public abstract Builder context(String context);

        public abstract ProfileAgreementsItem build();
    }

    public static ProfileAgreementsItem create(String type, Boolean value, String context) {
        return builder()
                .type(type)
                .value(value)
                .context(context)
                .build();
    }

    public static ProfileAgreementsItem create(Agreement agreement) {
        return builder()
                .type(agreement.type())
                .value(agreement.value())
                .context(agreement.context())
                .build();
    }
}
