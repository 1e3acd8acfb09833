/*
 * Immutable, parcelable agreement value with a type string, a boolean flag and a context string.
 * Jackson deserializes it through $AutoValue_Agreement.Builder, matching each JSON key to the
 * builder setter that carries the same @JsonProperty name. The create and builder methods give
 * code the same path.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_Agreement.Builder.class)
public abstract class Agreement implements Parcelable {

    @JsonProperty(value = "type")
    public abstract String type();

    @JsonProperty(value = "value")
    public abstract Boolean value();

    @JsonProperty(value = "context")
    public abstract String context();


    /**
     * Same as chaining the three builder setters and then calling build.
     */
    public static Agreement create(String type, Boolean value, String context) {
        return Agreement.builder()
            .type(type)
            .value(value)
            .context(context)
            .build();
    }

    public static Agreement.Builder builder() {
        return new $AutoValue_Agreement.Builder();
    }

    public abstract static class Builder {

        @JsonProperty(value = "type")
        public abstract Agreement.Builder type(String type);
        @JsonProperty(value = "value")
        public abstract Agreement.Builder value(Boolean value);
        @JsonProperty(value = "context")
        public abstract Agreement.Builder context(String context);

        public abstract Agreement build();
    }

}
