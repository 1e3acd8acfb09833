/*
 * Holds an immutable pair of non-null Float values, x and y, which Jackson reads and writes under
 * the JSON names "x" and "y". Instances come either from the constructor directly or from the
 * nested Builder. The Builder stages values with its setters and passes them to the constructor in
 * build(). equals, hashCode and toString all read the same two fields, so two Margins with equal x
 * and y behave as the same map key.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("PMD")
abstract class $AutoValue_Margin extends Margin {

    private final Float x;
    private final Float y;

    $AutoValue_Margin(
            Float x,
            Float y) {
        // Both fields are required. A null fails at construction, so the accessors, equals and
        // hashCode never see null.
        if (x == null) {
            throw new NullPointerException("Null x");
        }
        this.x = x;
        if (y == null) {
            throw new NullPointerException("Null y");
        }
        this.y = y;
    }

    @Override
    @JsonProperty(value = "x")
    public Float x() {
        return x;
    }

    @Override
    @JsonProperty(value = "y")
    public Float y() {
        return y;
    }

    @Override
    public String toString() {
        return "Margin{"
                + "x=" + x + ", "
                + "y=" + y
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Margin) {
            Margin that = (Margin) o;
            // Float.equals compares bit patterns, so NaN equals NaN and 0.0f does not equal -0.0f,
            // unlike ==. The other side is read through its accessors, so any Margin subclass with
            // the same values matches.
            return (this.x.equals(that.x()))
                    && (this.y.equals(that.y()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= x.hashCode();
        h *= 1000003;
        h ^= y.hashCode();
        return h;
    }

    @SuppressWarnings("PMD")
    static class Builder extends Margin.Builder {
        private Float x;
        private Float y;
        Builder() {
        }
        @Override
        public Margin.Builder x(Float x) {
            if (x == null) {
                throw new NullPointerException("Null x");
            }
            this.x = x;
            return this;
        }
        @Override
        public Margin.Builder y(Float y) {
            if (y == null) {
                throw new NullPointerException("Null y");
            }
            this.y = y;
            return this;
        }
        @Override
        public Margin build() {
            // The setters already reject null, so a null here means that setter was never called.
            // Every missing name is listed: if neither is set, the message is "Missing required
            // properties: x y".
            if (this.x == null
                    || this.y == null) {
                StringBuilder missing = new StringBuilder();
                if (this.x == null) {
                    missing.append(" x");
                }
                if (this.y == null) {
                    missing.append(" y");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Margin(
                    this.x,
                    this.y);
        }
    }

}
