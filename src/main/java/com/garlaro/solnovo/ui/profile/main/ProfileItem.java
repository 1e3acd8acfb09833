/*
 * Defines an immutable profile row value whose implementation AutoValue generates in
 * $AutoValue_ProfileItem. Instances come from the static builder, from create, from JSON through
 * Jackson, or from a parcel. For JSON, Jackson uses the generated Builder and maps the keys title,
 * image, action and additional_view onto its setters.
 */
package com.garlaro.solnovo.ui.profile.main;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/**
 * Row of a profile menu: title and optional icon resources, the action id passed to the click handler, and whether the row shows an arrow.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_ProfileItem.Builder.class)
public abstract class ProfileItem implements Parcelable {

    @JsonProperty("title")
    public abstract Integer title();

    /**
     * The only property marked nullable; the parcel form writes a presence flag for it.
     */
    @Nullable
    @JsonProperty("image")
    public abstract Integer image();

    @JsonProperty("action")
    public abstract Integer action();

    /**
     * The JSON key is additional_view, so payloads using the Java name will not fill this
     * property.
     */
    @JsonProperty("additional_view")
    public abstract Boolean additionalView();

    public static Builder builder() {
        return new $AutoValue_ProfileItem.Builder();
    }

    /**
     * Passes all four values through the builder, so any checks the generated builder makes also
     * apply here; image may be null.
     */
    public static ProfileItem create(Integer title, Integer image, Integer action, Boolean additionalView) {
        return builder()
                .title(title)
                .image(image)
                .action(action)
                .additionalView(additionalView)
                .build();
    }

    /**
     * Also serves as Jackson's deserialization builder; each setter's JsonProperty names the JSON
     * key it receives, and build produces the final value.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("title")
        public abstract Builder title(Integer title);

        @JsonProperty("image")
        public abstract Builder image(Integer image);

        @JsonProperty("action")
        public abstract Builder action(Integer action);

        @JsonProperty("additional_view")
        public abstract Builder additionalView(Boolean additionalView);

        public abstract ProfileItem build();
    }
}
