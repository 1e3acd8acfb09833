/*
 * Describes one shipping option read from JSON. The id, name, price and type properties are not
 * marked @Nullable, while version, update time and free_if_order_over may be absent. Jackson
 * builds it through the builder named in @JsonDeserialize: it calls each builder setter whose
 * @JsonProperty name matches a JSON key, then calls build(). The accessors' @JsonProperty names
 * give the same keys for the other direction.
 */
package com.garlaro.solnovo.data.repository.products;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.math.BigDecimal;
import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = $AutoValue_Shippings.Builder.class)
public abstract class Shippings implements Parcelable {

    @JsonProperty(value = "id")
    public abstract Integer id();

    @JsonProperty(value = "name")
    public abstract String name();

    @JsonProperty(value = "price")
    public abstract BigDecimal price();

    @JsonProperty(value = "type")
    public abstract String type();

    @JsonProperty(value = "version")
    @Nullable
    public abstract String version();

    @JsonProperty(value = "updated_at")
    @Nullable
    public abstract String updatedAt();

    @JsonProperty(value = "free_if_order_over")
    @Nullable
    public abstract BigDecimal freeIfOrderOver();

    public static Builder builder() {
        return new $AutoValue_Shippings.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty(value = "id")
        public abstract Builder id(Integer id);

        @JsonProperty(value = "name")
        public abstract Builder name(String name);

        @JsonProperty(value = "price")
        public abstract Builder price(BigDecimal price);

        @JsonProperty(value = "type")
        public abstract Builder type(String type);

        @JsonProperty(value = "version")
        public abstract Builder version(String version);

        @JsonProperty(value = "updated_at")
        public abstract Builder updatedAt(String updatedAt);

        @JsonProperty(value = "free_if_order_over")
        public abstract Builder freeIfOrderOver(BigDecimal freeIfOrderOver);

        public abstract Shippings build();
    }
}
