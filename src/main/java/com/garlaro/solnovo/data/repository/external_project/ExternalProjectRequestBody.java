/*
 * Defines the JSON body sent when creating an external project. It has four required values,
 * serialized as prod_id, editor, language and token. Instances come from create or builder.
 * Jackson also reads JSON into this type through the same builder. That builder rejects null
 * values and fails in build() if any field is missing.
 */
package com.garlaro.solnovo.data.repository.external_project;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Points Jackson at the concrete Builder, since this abstract class cannot be instantiated
 * directly.
 */
@JsonDeserialize(builder = $AutoValue_ExternalProjectRequestBody.Builder.class)
public abstract class ExternalProjectRequestBody implements Parcelable {

    @JsonProperty("prod_id") public abstract Integer prodId();
    @JsonProperty("editor") public abstract String editor();
    @JsonProperty("language") public abstract String language();
    @JsonProperty("token") public abstract String token();

    /**
     * All four arguments must be non-null. A null one throws from its setter before build() is
     * reached.
     */
    public static ExternalProjectRequestBody create(Integer prodId, String editor,String language, String token) {
        return builder().prodId(prodId)
                .editor(editor)
                .language(language)
                .token(token)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_ExternalProjectRequestBody.Builder();
    }

    public abstract static class Builder {
        /**
         * Builder setters carry the same JSON keys as the accessors, so reading and writing use
         * one set of names.
         */
        @JsonProperty("prod_id") public abstract Builder prodId(Integer prodId);
        @JsonProperty("editor") public abstract Builder editor(String editor);
        @JsonProperty("language") public abstract Builder language(String language);
        @JsonProperty("token") public abstract Builder token(String token);
        public abstract ExternalProjectRequestBody build();
    }

}
