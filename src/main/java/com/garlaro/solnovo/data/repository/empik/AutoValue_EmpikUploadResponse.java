/*
 * Immutable pair of a free-form "app_data" value and a required list of Album under "albums".
 * appData may be any object or null and is compared by that object's own equals(); albums must be
 * set through the Builder, which rejects null in the setter and reports it in build() if it was
 * never set.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.Album;

import java.util.List;

final class AutoValue_EmpikUploadResponse extends EmpikUploadResponse {

  private final Object appData;

  private final List<Album> albums;

  private AutoValue_EmpikUploadResponse(
      Object appData,
      List<Album> albums) {
    this.appData = appData;
    // The list is stored by reference without a copy, so later changes to the caller's list show
    // through albums(), equals() and hashCode().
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
    return "EmpikUploadResponse{"
        + "appData=" + appData + ", "
        + "albums=" + albums
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmpikUploadResponse) {
      EmpikUploadResponse that = (EmpikUploadResponse) o;
      // appData is compared null-safely; albums uses List.equals, so the elements must match one
      // by one in the same order.
      return ((this.appData == null) ? (that.appData() == null) : this.appData.equals(that.appData()))
           && (this.albums.equals(that.albums()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (appData == null) ? 0 : appData.hashCode();
    h$ *= 1000003;
    h$ ^= albums.hashCode();
    return h$;
  }

  static final class Builder extends EmpikUploadResponse.Builder {
    private Object appData;
    private List<Album> albums;
    Builder() {
    }
    @Override
    public EmpikUploadResponse.Builder appData(Object appData) {
      this.appData = appData;
      return this;
    }
    @Override
    public EmpikUploadResponse.Builder albums(List<Album> albums) {
      // Rejecting null here means build()'s check fires only when albums() was never called.
      if (albums == null) {
        throw new NullPointerException("Null albums");
      }
      this.albums = albums;
      return this;
    }
    @Override
    public EmpikUploadResponse build() {
      String missing = "";
      if (albums == null) {
        missing += " albums";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EmpikUploadResponse(
          this.appData,
          this.albums);
    }
  }

}
