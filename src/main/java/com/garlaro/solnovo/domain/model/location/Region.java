/*
 * Public type with two strings, a code and a name. Jackson deserializes it from the keys "code"
 * and "name" through $AutoValue_Region.Builder, and code gets a new builder from builder() and
 * finishes with build().
 */
package com.garlaro.solnovo.domain.model.location;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = $AutoValue_Region.Builder.class)
public abstract class Region implements Parcelable {


  public static Builder builder() {
    return new $AutoValue_Region.Builder();
  }

  @JsonProperty(value = "code")
  public abstract String code();

  @JsonProperty(value = "name")
  public abstract String name();

  /**
   * The annotation on each setter tells Jackson which JSON key fills that property.
   */
  public abstract static class Builder {
    @JsonProperty(value = "code")
    public abstract Builder code(String val);

    @JsonProperty(value = "name")
    public abstract Builder name(String val);

    public abstract Region build();
  }
}
