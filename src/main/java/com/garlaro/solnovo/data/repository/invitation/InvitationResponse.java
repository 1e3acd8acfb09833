/*
 * Declares the response for a single invitation code, read from the JSON key invitation_code
 * through its Builder and made Parcelable.
 */
package com.garlaro.solnovo.data.repository.invitation;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_InvitationResponse.Builder.class)
public abstract class InvitationResponse implements Parcelable {

    @JsonProperty("invitation_code")
    public abstract InvitationCode invitationCode();


    /**
     * Throws NullPointerException when invitationCode is null, because the Builder setter rejects
     * it.
     */
    public static InvitationResponse create(InvitationCode invitationCode) {
        return InvitationResponse.builder()
                .invitationCode(invitationCode)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_InvitationResponse.Builder();
    }

    public abstract static class Builder {

        @JsonProperty("invitation_code")
        public abstract Builder invitationCode(InvitationCode invitationCode);

        public abstract InvitationResponse build();
    }
}
