/*
 * Immutable value pairing a product list with its version string, generated by AutoValue and
 * mapped to JSON under the keys "products" and "version"; Jackson builds it through create and
 * writes it through the annotated accessors.
 */
package com.garlaro.solnovo.domain.repository;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.domain.model.Product;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Serializing as the abstract type makes Jackson use these annotated accessors rather than the
 * generated subclass.
 */
@AutoValue
@JsonSerialize(as = VersionedProducts.class)
public abstract class VersionedProducts {
    @JsonCreator
    public static VersionedProducts create(@JsonProperty("products") @Nonnull List<Product> products,
                                           @JsonProperty("version") @Nonnull String version) {
        return new AutoValue_VersionedProducts(products, version);
    }

    @JsonProperty("products")
    public abstract List<Product> products();

    @JsonProperty("version")
    public abstract String version();
}
