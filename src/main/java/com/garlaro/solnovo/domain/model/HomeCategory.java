/*
 * Describes one category entry with an int id, three text fields, a key and a list of StringPair
 * values read from the faBundle JSON key.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;

@AutoValue
@JsonDeserialize(builder = AutoValue_HomeCategory.Builder.class)
public abstract class HomeCategory implements Parcelable {

    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("text")
    public abstract String text();

    @JsonProperty("prefix")
    public abstract String prefix();

    @JsonProperty("crossText")
    public abstract String crossText();

    @JsonProperty("faKey")
    public abstract String faKey();

    @JsonProperty("faBundle")
    public abstract ArrayList<StringPair> bundle();

    /**
     * Copies id, prefix, text and crossText from the given category and replaces only faKey and
     * bundle, deriving a variant of an existing category. The category and both arguments must be
     * non-null, since no property is nullable.
     */
    public static HomeCategory create(HomeCategory category, String faKey, ArrayList<StringPair> bundle) {
        return HomeCategory.builder()
                .id(category.id())
                .prefix(category.prefix())
                .text(category.text())
                .crossText(category.crossText())
                .faKey(faKey)
                .bundle(bundle)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_HomeCategory.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("text")
        public abstract Builder text(String text);

        @JsonProperty("prefix")
        public abstract Builder prefix(String prefix);

        @JsonProperty("crossText")
        public abstract Builder crossText(String crossText);

        @JsonProperty("faKey")
        public abstract Builder faKey(String faKey);

        @JsonProperty("faBundle")
        public abstract Builder bundle(ArrayList<StringPair> bundle);

        public abstract HomeCategory build();

    }

}
