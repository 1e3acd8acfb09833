/*
 * Holds client system info, namely version, platform and device, as an immutable, parcelable
 * AutoValue value that CreateOrder carries under its nullable system key. Only the getters carry
 * JSON key annotations; the Builder setters have none.
 */
package com.garlaro.solnovo.domain.model.order;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InfoSystem implements Parcelable {

    // "system": { // nullable obiekt!
    //          "version": string,
    //          "platform": string,
    //          "device": string
    // }

    @JsonProperty("version")
    public abstract String version();

    @JsonProperty("platform")
    public abstract String platform();

    @JsonProperty("device")
    public abstract String device();

    public static InfoSystem create(String version, String platform, String device) {
        return builder()
                .version(version)
                .platform(platform)
                .device(device)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_InfoSystem.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder version(String version);

        public abstract Builder platform(String platform);

        public abstract Builder device(String device);

        public abstract InfoSystem build();

    }
}
