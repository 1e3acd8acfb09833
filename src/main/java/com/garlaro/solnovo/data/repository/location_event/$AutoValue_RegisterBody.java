/*
 * Immutable value implementation of RegisterBody holding two required strings. equals, hashCode
 * and toString are all based on those two values, and the builder checks both properties before it
 * constructs anything.
 */
package com.garlaro.solnovo.data.repository.location_event;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_RegisterBody extends RegisterBody {

    private final String phoneId;
    private final String answer;

    /**
     * Both arguments must be non-null; a null one throws a NullPointerException that names the
     * field, so every instance holds two non-null strings.
     */
    $AutoValue_RegisterBody(
            String phoneId,
            String answer) {
        if (phoneId == null) {
            throw new NullPointerException("Null phoneId");
        }
        this.phoneId = phoneId;
        if (answer == null) {
            throw new NullPointerException("Null answer");
        }
        this.answer = answer;
    }

    /**
     * Serialised under the JSON key "phone_id"; the key for answer matches its accessor name.
     */
    @JsonProperty(value = "phone_id")
    @Override
    public String phoneId() {
        return phoneId;
    }

    @JsonProperty(value = "answer")
    @Override
    public String answer() {
        return answer;
    }

    @Override
    public String toString() {
        return "RegisterBody{"
                + "phoneId=" + phoneId + ", "
                + "answer=" + answer
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any RegisterBody through its accessors, so an instance of another
        // RegisterBody subclass can be equal. The fields need no null checks because the
        // constructor forbids null.
        if (o instanceof RegisterBody) {
            RegisterBody that = (RegisterBody) o;
            return (this.phoneId.equals(that.phoneId()))
                    && (this.answer.equals(that.answer()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((1 * 1000003) ^ phoneId.hashCode()) * 1000003 ^ answer.hashCode(); int
        // overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= phoneId.hashCode();
        h *= 1000003;
        h ^= answer.hashCode();
        return h;
    }

    /**
     * Mutable builder. Its setters reject null immediately, so a property can be missing at build
     * time only if its setter was never called.
     */
    static class Builder extends RegisterBody.Builder {
        private String phoneId;
        private String answer;
        Builder() { }
        @Override
        public RegisterBody.Builder phoneId(String phoneId) {
            if (phoneId == null) {
                throw new NullPointerException("Null phoneId");
            }
            this.phoneId = phoneId;
            return this;
        }
        @Override
        public RegisterBody.Builder answer(String answer) {
            if (answer == null) {
                throw new NullPointerException("Null answer");
            }
            this.answer = answer;
            return this;
        }
        @Override
        public RegisterBody build() {
            // Names every missing property in one message; with neither set, the message is
            // "Missing required properties: phoneId answer".
            if (phoneId == null
                    || answer == null) {
                StringBuilder missing = new StringBuilder();
                if (phoneId == null) {
                    missing.append(" phoneId");
                }
                if (answer == null) {
                    missing.append(" answer");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Builds the Parcelable subclass, so every RegisterBody this builder produces can be
            // written to a Parcel.
            return new AutoValue_RegisterBody(
                    this.phoneId,
                    this.answer);
        }
    }

}
