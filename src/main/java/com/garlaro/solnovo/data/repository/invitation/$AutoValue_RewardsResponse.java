/*
 * Holds the list of reward invitation codes read from the JSON key "codes". The list reference
 * must be non-null but may be empty. It is stored and returned as passed, so equality and hashing
 * follow the list's own element-wise rules.
 */
package com.garlaro.solnovo.data.repository.invitation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_RewardsResponse extends RewardsResponse {

    private final List<InvitationCode> codes;

    $AutoValue_RewardsResponse(
            List<InvitationCode> codes) {
        if (codes == null) {
            throw new NullPointerException("Null codes");
        }
        // The list is kept by reference, so later changes the caller makes to it show through
        // codes().
        this.codes = codes;
    }

    @JsonProperty("codes")
    @Override
    public List<InvitationCode> codes() {
        return codes;
    }

    @Override
    public String toString() {
        return "RewardsResponse{"
                + "codes=" + codes
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RewardsResponse) {
            RewardsResponse that = (RewardsResponse) o;
            // Uses List.equals, so two responses are equal when their lists hold equal codes in
            // the same order.
            return (this.codes.equals(that.codes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.codes.hashCode();
        return h;
    }

    static class Builder extends RewardsResponse.Builder {
        private List<InvitationCode> codes;

        Builder() {
        }

        @Override
        public RewardsResponse.Builder codes(List<InvitationCode> codes) {
            if (codes == null) {
                throw new NullPointerException("Null codes");
            }
            this.codes = codes;
            return this;
        }
        @Override
        public RewardsResponse build() {
            // This is reached only when codes(...) was never called, and an empty list passes the
            // check.
            if (this.codes == null) {
                StringBuilder missing = new StringBuilder();
                if (this.codes == null) {
                    missing.append(" codes");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_RewardsResponse(
                    this.codes);
        }
    }

}
