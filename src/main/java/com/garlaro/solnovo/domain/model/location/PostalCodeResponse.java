/*
 * Public type holding a list of allowed locality strings. Jackson fills it from the JSON key
 * "items" through the $AutoValue_PostalCodeResponse builder, and code can construct one with
 * builder(). With no create shortcut, callers must call allowedLocalities(...) before build(), or
 * build() throws.
 */
package com.garlaro.solnovo.domain.model.location;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;

@JsonDeserialize(builder = $AutoValue_PostalCodeResponse.Builder.class)
public abstract class PostalCodeResponse implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_PostalCodeResponse.Builder();
    }

    @JsonProperty(value = "items")
    public abstract ArrayList<String> allowedLocalities();

    public abstract static class Builder {
        @JsonProperty(value = "items")
        public abstract Builder allowedLocalities(ArrayList<String> val);

        public abstract PostalCodeResponse build();
    }
}
