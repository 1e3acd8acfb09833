/*
 * Bundles four optional image steps (croping, filter, rotation and flip) into one immutable value
 * that Jackson handles under the same names. Any field may be null. The constructor and the
 * Builder accept null, equals counts two nulls as a match, and hashCode folds a null in as 0. The
 * Builder keeps whatever was last passed to each setter, and build() never fails, so a step that
 * was never set stays null.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("PMD")
abstract class $AutoValue_Operation extends Operation {

    private final Croping croping;
    private final Filter filter;
    private final Rotation rotation;
    private final Flip flip;

    $AutoValue_Operation(
            Croping croping,
            Filter filter,
            Rotation rotation,
            Flip flip) {
        this.croping = croping;
        this.filter = filter;
        this.rotation = rotation;
        this.flip = flip;
    }

    @Override
    @JsonProperty(value = "croping")
    public Croping croping() {
        return croping;
    }

    @Override
    @JsonProperty(value = "filter")
    public Filter filter() {
        return filter;
    }

    @Override
    @JsonProperty(value = "rotation")
    public Rotation rotation() {
        return rotation;
    }

    @Override
    @JsonProperty(value = "flip")
    public Flip flip() {
        return flip;
    }

    @Override
    public String toString() {
        return "Operation{"
                + "croping=" + croping + ", "
                + "filter=" + filter + ", "
                + "rotation=" + rotation + ", "
                + "flip=" + flip
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Operation) {
            Operation that = (Operation) o;
            // Each step is compared with nulls in mind: both null matches, exactly one null does
            // not, and otherwise the step's own equals decides. All four steps must match.
            return ((this.croping == null) ? (that.croping() == null) : this.croping.equals(that.croping()))
                    && ((this.filter == null) ? (that.filter() == null) : this.filter.equals(that.filter()))
                    && ((this.rotation == null) ? (that.rotation() == null) : this.rotation.equals(that.rotation()))
                    && ((this.flip == null) ? (that.flip() == null) : this.flip.equals(that.flip()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and for each field it multiplies by 1000003 and then XORs in the
        // field's hash, so the order of the fields changes the result. With every field null, the
        // result is 1000003 raised to the fourth power, wrapped by int overflow.
        int h = 1;
        h *= 1000003;
        h ^= (croping == null) ? 0 : this.croping.hashCode();
        h *= 1000003;
        h ^= (filter == null) ? 0 : this.filter.hashCode();
        h *= 1000003;
        h ^= (rotation == null) ? 0 : this.rotation.hashCode();
        h *= 1000003;
        h ^= (flip == null) ? 0 : this.flip.hashCode();
        return h;
    }

    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    static class Builder extends Operation.Builder {
        private Croping croping;
        private Filter filter;
        private Rotation rotation;
        private Flip flip;
        Builder() {
        }
        @Override
        public Operation.Builder croping(Croping croping) {
            this.croping = croping;
            return this;
        }
        @Override
        public Operation.Builder filter(Filter filter) {
            this.filter = filter;
            return this;
        }
        @Override
        public Operation.Builder rotation(Rotation rotation) {
            this.rotation = rotation;
            return this;
        }
        @Override
        public Operation.Builder flip(Flip flip) {
            this.flip = flip;
            return this;
        }
        @Override
        public Operation build() {
            // No required-property check is made here, so a Builder that was never touched yields
            // an Operation with all four steps null.
            return new AutoValue_Operation(
                    this.croping,
                    this.filter,
                    this.rotation,
                    this.flip);
        }
    }

}
