/*
 * Concrete value class for AppEndpointResponse. It stores the single url, compares and hashes by
 * it, and its Builder is the path both Jackson and builder() callers use to create instances.
 */
package com.garlaro.solnovo.data.repository.app_endpoint;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_AppEndpointResponse extends AppEndpointResponse {

  private final String url;

  private AutoValue_AppEndpointResponse(
      String url) {
    // Null is refused at construction, so url() never returns null, and equals and hashCode can
    // call it without checks.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "AppEndpointResponse{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppEndpointResponse) {
      AppEndpointResponse that = (AppEndpointResponse) o;
      // The comparison goes through that.url(), so any AppEndpointResponse with the same url
      // counts as equal, not only this class.
      return (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With one field the result is 1000003 ^ url.hashCode(). The multiply-then-XOR step repeats
    // once per field in the multi-field classes.
    h *= 1000003;
    h ^= url.hashCode();
    return h;
  }

  static final class Builder extends AppEndpointResponse.Builder {
    private String url;
    Builder() {
    }
    @Override
    public AppEndpointResponse.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public AppEndpointResponse build() {
      // This is reached when url was never set on the builder, for example JSON with no url key.
      // The message then reads "Missing required properties: url".
      if (this.url == null) {
        StringBuilder missing = new StringBuilder();
        if (this.url == null) {
          missing.append(" url");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppEndpointResponse(
          this.url);
    }
  }

}
