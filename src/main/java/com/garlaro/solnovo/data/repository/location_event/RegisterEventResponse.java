/*
 * Abstract value type for a JSON response carrying a message and a user code; Jackson builds it
 * through $AutoValue_RegisterEventResponse.Builder.
 */
package com.garlaro.solnovo.data.repository.location_event;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_RegisterEventResponse.Builder.class)
public abstract class RegisterEventResponse implements Parcelable {

    @JsonProperty(value = "msg")
    public abstract String msg();

    /**
     * The accessor name differs from its JSON key, "user_code".
     */
    @JsonProperty(value = "user_code")
    public abstract String userNumber();

    /**
     * Both arguments may be null; nothing here or in the builder checks them.
     */
    public static RegisterEventResponse create(String msg, String userNumber) {
        return builder().msg(msg)
                .userNumber(userNumber)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_RegisterEventResponse.Builder();
    }

    public static abstract class Builder {

        @JsonProperty(value = "msg")
        public abstract Builder msg(String value);

        @JsonProperty(value = "user_code")
        public abstract Builder userNumber(String value);

        public abstract RegisterEventResponse build();

    }

}
