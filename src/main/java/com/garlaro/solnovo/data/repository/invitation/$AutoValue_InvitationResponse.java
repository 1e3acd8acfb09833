/*
 * Wraps the single invitation code returned by the invitation endpoint, mapped from the JSON key
 * "invitation_code". The constructor and the Builder both reject a null code, so a built response
 * holds one. Equality and hashing delegate to that nested InvitationCode, and build() returns the
 * Parcelable subclass.
 */
package com.garlaro.solnovo.data.repository.invitation;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_InvitationResponse extends InvitationResponse {

    private final InvitationCode invitationCode;

    $AutoValue_InvitationResponse(
            InvitationCode invitationCode) {
        // Rejecting null here lets equals, hashCode and callers of the accessor use the nested
        // code without checks.
        if (invitationCode == null) {
            throw new NullPointerException("Null invitationCode");
        }
        this.invitationCode = invitationCode;
    }

    @JsonProperty("invitation_code")
    @Override
    public InvitationCode invitationCode() {
        return invitationCode;
    }

    @Override
    public String toString() {
        return "InvitationResponse{"
                + "invitationCode=" + invitationCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InvitationResponse) {
            InvitationResponse that = (InvitationResponse) o;
            return (this.invitationCode.equals(that.invitationCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the hash reduces to 1000003 XOR the code's hash, so a code whose hash is
        // 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.invitationCode.hashCode();
        return h;
    }

    static class Builder extends InvitationResponse.Builder {
        private InvitationCode invitationCode;

        Builder() {
        }

        @Override
        public InvitationResponse.Builder invitationCode(InvitationCode invitationCode) {
            if (invitationCode == null) {
                throw new NullPointerException("Null invitationCode");
            }
            this.invitationCode = invitationCode;
            return this;
        }
        @Override
        public InvitationResponse build() {
            // This is reached only when invitationCode(...) was never called, because that setter
            // itself throws on null.
            if (this.invitationCode == null) {
                StringBuilder missing = new StringBuilder();
                if (this.invitationCode == null) {
                    missing.append(" invitationCode");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_InvitationResponse(
                    this.invitationCode);
        }
    }

}
