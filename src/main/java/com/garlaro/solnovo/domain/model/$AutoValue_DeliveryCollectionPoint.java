/*
 * Immutable pair of an md5 string and a list of DeliveryCollectionPointData entries, read and
 * written by Jackson under "md5" and "collection_points". Both values are required: the
 * constructor and each Builder setter throw NullPointerException on null, and build throws
 * IllegalStateException naming any value never set. equals and hashCode combine the md5 string
 * with the list's own equals and hashCode, so element order in the list matters.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_DeliveryCollectionPoint extends DeliveryCollectionPoint {

  private final String md5;

  private final List<DeliveryCollectionPointData> collectionPointsData;

  $AutoValue_DeliveryCollectionPoint(
      String md5,
      List<DeliveryCollectionPointData> collectionPointsData) {
    if (md5 == null) {
      throw new NullPointerException("Null md5");
    }
    this.md5 = md5;
    if (collectionPointsData == null) {
      throw new NullPointerException("Null collectionPointsData");
    }
    // The list reference is kept as passed in; it is not wrapped or copied here.
    this.collectionPointsData = collectionPointsData;
  }

  @JsonProperty("md5")
  @Override
  public String md5() {
    return md5;
  }

  /**
   * The JSON name differs from the accessor name, so input must use "collection_points" for this
   * value to be read.
   */
  @JsonProperty("collection_points")
  @Override
  public List<DeliveryCollectionPointData> collectionPointsData() {
    return collectionPointsData;
  }

  @Override
  public String toString() {
    return "DeliveryCollectionPoint{"
        + "md5=" + md5 + ", "
        + "collectionPointsData=" + collectionPointsData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryCollectionPoint) {
      DeliveryCollectionPoint that = (DeliveryCollectionPoint) o;
      return this.md5.equals(that.md5())
          && this.collectionPointsData.equals(that.collectionPointsData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= md5.hashCode();
    h$ *= 1000003;
    h$ ^= collectionPointsData.hashCode();
    return h$;
  }

  static class Builder extends DeliveryCollectionPoint.Builder {
    private String md5;
    private List<DeliveryCollectionPointData> collectionPointsData;
    Builder() {
    }
    @Override
    public DeliveryCollectionPoint.Builder md5(String md5) {
      if (md5 == null) {
        throw new NullPointerException("Null md5");
      }
      this.md5 = md5;
      return this;
    }
    @Override
    public DeliveryCollectionPoint.Builder collectionPointsData(List<DeliveryCollectionPointData> col) {
      if (col == null) {
        throw new NullPointerException("Null collectionPointsData");
      }
      this.collectionPointsData = col;
      return this;
    }
    @Override
    public DeliveryCollectionPoint build() {
      // The setters already reject null, so this only catches a property that was never set. For
      // example, setting md5 alone gives "Missing required properties: collectionPointsData".
      if (this.md5 == null
          || this.collectionPointsData == null) {
        StringBuilder missing = new StringBuilder();
        if (this.md5 == null) {
          missing.append(" md5");
        }
        if (this.collectionPointsData == null) {
          missing.append(" collectionPointsData");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeliveryCollectionPoint(
          this.md5,
          this.collectionPointsData);
    }
  }

}
