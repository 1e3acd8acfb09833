/*
 * Immutable pair of image references that Jackson deserializes through its AutoValue builder, with
 * the image_mask key feeding imageMask; create() gives the same construction to code that already
 * holds both strings.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_ProductFiles.Builder.class)
public abstract class ProductFiles {
    @JsonProperty("image")
    public abstract String image();
    @JsonProperty("image_mask")
    public abstract String imageMask();

    /**
     * Both arguments must be non-null, because the generated builder rejects null for these
     * unannotated properties.
     */
    public static ProductFiles create(String image, String imageMask) {
        return ProductFiles.builder()
                .image(image)
                .imageMask(imageMask)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ProductFiles.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("image")
        public abstract Builder image(String value);
        @JsonProperty("image_mask")
        public abstract Builder imageMask(String value);

        public abstract ProductFiles build();
    }
}
