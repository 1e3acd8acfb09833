/*
 * Concrete immutable EmpikAlbumResponse. It pairs an optional untyped payload from JSON "app_data"
 * with a required album list from "albums". Only the nested builder can create instances: appData
 * accepts null, while albums is rejected when null in the setter and reported as missing by
 * build() when never set. equals and hashCode handle a null appData explicitly, and compare the
 * lists with List.equals, which depends on element order.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.Album;

import java.util.List;

final class AutoValue_EmpikAlbumResponse extends EmpikAlbumResponse {

  /**
   * Typed as Object, so its content is whatever Jackson maps "app_data" to, and equality on it
   * follows that runtime type.
   */
  private final Object appData;
  private final List<Album> albums;

  private AutoValue_EmpikAlbumResponse(
      Object appData,
      List<Album> albums) {
    this.appData = appData;
    // The list reference is stored as given without copying, so later changes to the caller's list
    // show through albums().
    this.albums = albums;
  }

  @JsonProperty(value = "app_data")
  @Override
  public Object appData() {
    return appData;
  }

  @JsonProperty(value = "albums")
  @Override
  public List<Album> albums() {
    return albums;
  }

  @Override
  public String toString() {
    return "EmpikAlbumResponse{"
        + "appData=" + appData + ", "
        + "albums=" + albums
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmpikAlbumResponse) {
      EmpikAlbumResponse that = (EmpikAlbumResponse) o;
      // Two null appData values count as equal; a null and a non-null one do not.
      return ((this.appData == null) ? (that.appData() == null) : this.appData.equals(that.appData()))
           && (this.albums.equals(that.albums()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null appData contributes 0, leaving h at 1 * 1000003 = 1000003 before the albums step.
    h ^= (appData == null) ? 0 : this.appData.hashCode();
    h *= 1000003;
    h ^= this.albums.hashCode();
    return h;
  }

  static final class Builder extends EmpikAlbumResponse.Builder {
    private Object appData;
    private List<Album> albums;
    Builder() {
    }
    @Override
    public EmpikAlbumResponse.Builder appData(Object appData) {
      // No null check here: an absent "app_data" is allowed.
      this.appData = appData;
      return this;
    }
    @Override
    public EmpikAlbumResponse.Builder albums(List<Album> albums) {
      if (albums == null) {
        throw new NullPointerException("Null albums");
      }
      this.albums = albums;
      return this;
    }
    @Override
    public EmpikAlbumResponse build() {
      // Only albums is required, so it is the only name that can appear in the error message.
      String missing = "";
      if (this.albums == null) {
        missing += " albums";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EmpikAlbumResponse(
          this.appData,
          this.albums);
    }
  }

}
