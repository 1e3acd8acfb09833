/*
 * Immutable line item with an id, a count and a price, each required and each mapped to a JSON
 * name. The constructor and each builder setter refuse null, and build() throws
 * IllegalStateException listing every value never set, so a built Product always holds all three.
 * equals and hashCode use the same three fields.
 */
package com.garlaro.solnovo.domain.model.order_response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

abstract class $AutoValue_Product extends Product {

    private final Integer id;
    /**
     * No range check is made on count, so a zero or negative count passes through as given.
     */
    private final Integer count;
    /**
     * Price is a BigDecimal, so equality below also compares scale: 5.0 and 5.00 count as
     * different prices here.
     */
    private final BigDecimal price;

    $AutoValue_Product(Integer id, Integer count, BigDecimal price) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (count == null) {
            throw new NullPointerException("Null count");
        }
        this.count = count;
        if (price == null) {
            throw new NullPointerException("Null price");
        }
        this.price = price;
    }

    @Override
    @JsonProperty("id")
    public Integer id() {
        return id;
    }

    @Override
    @JsonProperty("count")
    public Integer count() {
        return count;
    }

    @Override
    @JsonProperty("price")
    public BigDecimal price() {
        return price;
    }

    @Override
    public String toString() {
        return "Product{id=" + id + ", count=" + count + ", price=" + price + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Product) {
            Product product = (Product) o;
            // Compares through the other product's accessors, so any Product subclass with equal
            // values is equal.
            return id.equals(product.id())
                    && count.equals(product.count())
                    && price.equals(product.price());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in id, then count, then price, XORing each in and multiplying by 1000003, so the
        // order of the fields affects the value.
        return ((id.hashCode() ^ 0xf4243) * 1000003 ^ count.hashCode()) * 1000003 ^ price.hashCode();
    }

    static class Builder extends Product.Builder {

        private Integer count;
        private Integer id;
        private BigDecimal price;

        @Override
        public Product.Builder id(Integer id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public Product.Builder count(Integer count) {
            if (count == null) {
                throw new NullPointerException("Null count");
            }
            this.count = count;
            return this;
        }

        @Override
        public Product.Builder price(BigDecimal price) {
            if (price == null) {
                throw new NullPointerException("Null price");
            }
            this.price = price;
            return this;
        }

        @Override
        public Product build() {
            if (id != null && count != null && price != null) {
                return new AutoValue_Product(id, count, price);
            }
            // With only price set, build() throws "Missing required properties: id count".
            StringBuilder missing = new StringBuilder();
            if (id == null) {
                missing.append(" id");
            }
            if (count == null) {
                missing.append(" count");
            }
            if (price == null) {
                missing.append(" price");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
