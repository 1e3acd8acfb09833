/*
 * Abstract value type for a create-album reply; create() and builder() both go through the
 * concrete Builder, and @JsonDeserialize makes Jackson fill that Builder from the "id" and
 * "storage" keys, so a missing key makes reading fail.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_EmpikCreateAlbumResponse.Builder.class)
public abstract class EmpikCreateAlbumResponse {

    /**
     * Throws NullPointerException for a null argument, because the builder setters check for null.
     */
    public static EmpikCreateAlbumResponse create(String id, String storage) {
        return builder().id(id).storage(storage).build();
    }

    public static Builder builder() {
        return new AutoValue_EmpikCreateAlbumResponse.Builder();
    }

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("storage")
    public abstract String storage();

    public static abstract class Builder {
        @JsonProperty("id")
        public abstract Builder id(String value);

        @JsonProperty("storage")
        public abstract Builder storage(String value);

        public abstract EmpikCreateAlbumResponse build();
    }
}
