/*
 * Immutable value holding the "id" and "storage" strings of a create-album reply, made only
 * through the nested Builder, which rejects null in each setter and checks in build() that both
 * were set; equals, hashCode and toString then use both fields in the same order.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_EmpikCreateAlbumResponse extends EmpikCreateAlbumResponse {

  private final String id;

  private final String storage;

  /**
   * Private, so every instance comes from Builder.build(), which has already ensured neither
   * argument is null.
   */
  private AutoValue_EmpikCreateAlbumResponse(
      String id,
      String storage) {
    this.id = id;
    this.storage = storage;
  }

  @JsonProperty(value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(value = "storage")
  @Override
  public String storage() {
    return storage;
  }

  @Override
  public String toString() {
    return "EmpikCreateAlbumResponse{"
        + "id=" + id + ", "
        + "storage=" + storage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmpikCreateAlbumResponse) {
      EmpikCreateAlbumResponse that = (EmpikCreateAlbumResponse) o;
      // Plain equals() is enough because build() never lets a null field through; comparing via
      // that's accessors lets any EmpikCreateAlbumResponse subtype match.
      return (this.id.equals(that.id()))
           && (this.storage.equals(that.storage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= storage.hashCode();
    return h$;
  }

  static final class Builder extends EmpikCreateAlbumResponse.Builder {
    private String id;
    private String storage;
    Builder() {
    }
    @Override
    public EmpikCreateAlbumResponse.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public EmpikCreateAlbumResponse.Builder storage(String storage) {
      if (storage == null) {
        throw new NullPointerException("Null storage");
      }
      this.storage = storage;
      return this;
    }
    @Override
    public EmpikCreateAlbumResponse build() {
      // Collects every missing name before failing, so an empty builder throws "Missing required
      // properties: id storage" instead of stopping at the first gap.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (storage == null) {
        missing += " storage";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EmpikCreateAlbumResponse(
          this.id,
          this.storage);
    }
  }

}
