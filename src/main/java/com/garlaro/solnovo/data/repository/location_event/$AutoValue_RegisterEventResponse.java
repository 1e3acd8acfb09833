/*
 * Immutable value implementation of RegisterEventResponse whose two strings may be null. equals
 * and hashCode are null-safe, and the builder sets either field without checks.
 */
package com.garlaro.solnovo.data.repository.location_event;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_RegisterEventResponse extends RegisterEventResponse {

    private final String msg;
    private final String userNumber;

    /**
     * No null checks here: either field may be null, for example when a JSON response leaves a key
     * out.
     */
    $AutoValue_RegisterEventResponse(
            String msg,
            String userNumber) {
        this.msg = msg;
        this.userNumber = userNumber;
    }

    @JsonProperty(value = "msg")
    @Override
    public String msg() {
        return msg;
    }

    /**
     * Backed by the JSON key "user_code", not "userNumber".
     */
    @JsonProperty(value = "user_code")
    @Override
    public String userNumber() {
        return userNumber;
    }

    @Override
    public String toString() {
        return "RegisterEventResponse{"
                + "msg=" + msg + ", "
                + "userNumber=" + userNumber
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RegisterEventResponse) {
            RegisterEventResponse that = (RegisterEventResponse) o;
            // Two nulls compare equal; a null and a non-null value never do.
            return (this.msg == null ? that.msg() == null : this.msg.equals(that.msg()))
                    && (this.userNumber == null ? that.userNumber() == null : this.userNumber.equals(that.userNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0 to the XOR, which keeps hashCode consistent with the
        // null-safe equals.
        h ^= (msg == null) ? 0 : msg.hashCode();
        h *= 1000003;
        h ^= (userNumber == null) ? 0 : userNumber.hashCode();
        return h;
    }

    /**
     * Jackson uses this builder for deserialisation, through the annotation on
     * RegisterEventResponse; any property whose setter is never called stays null.
     */
    static class Builder extends RegisterEventResponse.Builder {
        private String msg;
        private String userNumber;
        Builder() { }
        @Override
        public RegisterEventResponse.Builder msg(String msg) {
            this.msg = msg;
            return this;
        }
        @Override
        public RegisterEventResponse.Builder userNumber(String userNumber) {
            this.userNumber = userNumber;
            return this;
        }
        @Override
        public RegisterEventResponse build() {
            // Always succeeds, since no property is required.
            return new AutoValue_RegisterEventResponse(
                    this.msg,
                    this.userNumber);
        }
    }

}
