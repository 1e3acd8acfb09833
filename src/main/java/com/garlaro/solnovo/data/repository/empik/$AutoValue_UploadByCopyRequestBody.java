/*
 * Immutable request body with one required string, written as the JSON field "ruid". Both the
 * constructor and the builder setter reject null, and build() throws IllegalStateException when
 * ruid was never set. equals accepts any UploadByCopyRequestBody and compares ruid through its
 * accessor.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_UploadByCopyRequestBody extends UploadByCopyRequestBody {

  private final String ruid;

  $AutoValue_UploadByCopyRequestBody(
      String ruid) {
    if (ruid == null) {
      throw new NullPointerException("Null ruid");
    }
    this.ruid = ruid;
  }

  @JsonProperty(value = "ruid")
  @Override
  public String ruid() {
    return ruid;
  }

  @Override
  public String toString() {
    return "UploadByCopyRequestBody{"
        + "ruid=" + ruid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UploadByCopyRequestBody) {
      UploadByCopyRequestBody that = (UploadByCopyRequestBody) o;
      return (this.ruid.equals(that.ruid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1 * 1000003) XOR the hash of ruid.
    int h = 1;
    h *= 1000003;
    h ^= this.ruid.hashCode();
    return h;
  }

  static class Builder extends UploadByCopyRequestBody.Builder {
    private String ruid;
    Builder() {
    }
    @Override
    public UploadByCopyRequestBody.Builder ruid(String ruid) {
      if (ruid == null) {
        throw new NullPointerException("Null ruid");
      }
      this.ruid = ruid;
      return this;
    }
    @Override
    public UploadByCopyRequestBody build() {
      // The missing-names string stays empty only when ruid is set; any content triggers the
      // exception.
      String missing = "";
      if (this.ruid == null) {
        missing += " ruid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UploadByCopyRequestBody(
          this.ruid);
    }
  }

}
