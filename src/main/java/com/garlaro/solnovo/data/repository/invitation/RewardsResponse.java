/*
 * Declares the rewards response, which holds a list of invitation codes under the JSON key codes,
 * is deserialized through its Builder and is made Parcelable.
 */
package com.garlaro.solnovo.data.repository.invitation;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonDeserialize(builder = $AutoValue_RewardsResponse.Builder.class)
public abstract class RewardsResponse implements Parcelable {

    @JsonProperty("codes")
    public abstract List<InvitationCode> codes();

    /**
     * A null list throws NullPointerException, while an empty list is accepted.
     */
    public static RewardsResponse create(List<InvitationCode> codes) {
        return RewardsResponse.builder()
                .codes(codes)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_RewardsResponse.Builder();
    }

    public abstract static class Builder {

        @JsonProperty("codes")
        public abstract Builder codes(List<InvitationCode> codes);

        public abstract RewardsResponse build();
    }
}
