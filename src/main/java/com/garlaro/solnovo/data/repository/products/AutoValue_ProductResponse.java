/*
 * Immutable wrapper holding a list of products and an optional hash string, exposed to Jackson as
 * products and hash. The Builder refuses a null product list both in the setter and in build(), so
 * instances made through it always have a list. equals and hashCode cover both fields in order. A
 * null hash is equal only to another null hash.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.Product;

import java.util.List;

final class AutoValue_ProductResponse extends ProductResponse {

    private final List<Product> products;
    private final String hash;

    private AutoValue_ProductResponse(
            List<Product> products,
            String hash) {
        this.products = products;
        this.hash = hash;
    }

    @JsonProperty(value = "products")
    @Override
    public List<Product> products() {
        return products;
    }

    @JsonProperty(value = "hash")
    @Override
    public String hash() {
        return hash;
    }

    @Override
    public String toString() {
        return "ProductResponse{"
                + "products=" + products + ", "
                + "hash=" + hash
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductResponse) {
            ProductResponse that = (ProductResponse) o;
            // Two responses with equal product lists are still unequal when one hash is null and
            // the other is set.
            return this.products.equals(that.products())
                    && (this.hash == null ? that.hash() == null : this.hash.equals(that.hash()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null hash contributes 0 to the final XOR.
        h ^= this.products.hashCode();
        h *= 1000003;
        h ^= (hash == null) ? 0 : this.hash.hashCode();
        return h;
    }

    static final class Builder extends ProductResponse.Builder {
        private List<Product> products;
        private String hash;

        Builder() {
        }

        @Override
        public ProductResponse.Builder products(List<Product> products) {
            if (products == null) {
                throw new NullPointerException("Null products");
            }
            this.products = products;
            return this;
        }

        /**
         * hash is optional and may be left null or cleared.
         */
        @Override
        public ProductResponse.Builder hash(String hash) {
            this.hash = hash;
            return this;
        }

        @Override
        public ProductResponse build() {
            // With no product list set, build() throws "Missing required properties: products".
            String missing = "";
            if (this.products == null) {
                missing += " products";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ProductResponse(
                    this.products,
                    this.hash);
        }
    }

}
