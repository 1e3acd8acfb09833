/*
 * Represents an ordered product as an immutable value with a numeric id and a quantity, both
 * required, plus an optional legacy flag; its Jackson names match the Java names. The Builder
 * stages fields and throws as soon as a null id or quantity is passed. build() lists any required
 * field that was never set, then calls the constructor, which checks id and quantity against null
 * again. legacy is the only field that can be null, so equals and hashCode handle it with nulls in
 * mind.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("PMD")
abstract class $AutoValue_Product extends Product {

    private final Integer id;
    private final Integer quantity;
    private final Boolean legacy;

    $AutoValue_Product(
            Integer id,
            Integer quantity,
            Boolean legacy) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (quantity == null) {
            throw new NullPointerException("Null quantity");
        }
        this.quantity = quantity;
        // A null legacy stays null, and equals treats it as different from Boolean.FALSE, so
        // legacy effectively has three states.
        this.legacy = legacy;
    }

    @Override
    @JsonProperty(value = "id")
    public Integer id() {
        return id;
    }

    @Override
    @JsonProperty(value = "quantity")
    public Integer quantity() {
        return quantity;
    }

    @Override
    @JsonProperty(value = "legacy")
    public Boolean legacy() {
        return legacy;
    }

    @Override
    public String toString() {
        return "Product{"
                + "id=" + id + ", "
                + "quantity=" + quantity + ", "
                + "legacy=" + legacy
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Product) {
            Product that = (Product) o;
            // Integers compare by value, so Products with the same id, quantity and legacy are
            // equal whatever their concrete subclass.
            return (this.id.equals(that.id()))
                    && (this.quantity.equals(that.quantity()))
                    && ((this.legacy == null) ? (that.legacy() == null) : this.legacy.equals(that.legacy()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Integer.hashCode is the int value itself, so id and quantity feed their raw values into
        // the multiply-and-XOR chain.
        h ^= id.hashCode();
        h *= 1000003;
        h ^= quantity.hashCode();
        h *= 1000003;
        h ^= (legacy == null) ? 0 : this.legacy.hashCode();
        return h;
    }

    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    static class Builder extends Product.Builder {
        private Integer id;
        private Integer quantity;
        private Boolean legacy;
        Builder() {
        }
        @Override
        public Product.Builder id(Integer id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public Product.Builder quantity(Integer quantity) {
            if (quantity == null) {
                throw new NullPointerException("Null quantity");
            }
            this.quantity = quantity;
            return this;
        }
        @Override
        public Product.Builder legacy(Boolean legacy) {
            this.legacy = legacy;
            return this;
        }
        @Override
        public Product build() {
            // For example, a Builder with quantity set but no id throws "Missing required
            // properties: id". legacy is never required.
            if (this.id == null
                    || this.quantity == null) {
                StringBuilder missing = new StringBuilder();
                if (this.id == null) {
                    missing.append(" id");
                }
                if (this.quantity == null) {
                    missing.append(" quantity");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Product(
                    this.id,
                    this.quantity,
                    this.legacy);
        }
    }

}
