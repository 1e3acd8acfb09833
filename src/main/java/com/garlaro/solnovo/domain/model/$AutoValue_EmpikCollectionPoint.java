/*
 * Immutable holder for a required list of EmpikCollectionPointData, read from and written to JSON
 * under "collection_points". Null is refused by the constructor and the Builder setter, and build
 * throws IllegalStateException if the list was never given.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_EmpikCollectionPoint extends EmpikCollectionPoint {

  private final List<EmpikCollectionPointData> collectionPointsData;

  $AutoValue_EmpikCollectionPoint(
      List<EmpikCollectionPointData> collectionPointsData) {
    if (collectionPointsData == null) {
      throw new NullPointerException("Null collectionPointsData");
    }
    this.collectionPointsData = collectionPointsData;
  }

  @JsonProperty("collection_points")
  @Override
  public List<EmpikCollectionPointData> collectionPointsData() {
    return collectionPointsData;
  }

  @Override
  public String toString() {
    return "EmpikCollectionPoint{"
        + "collectionPointsData=" + collectionPointsData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmpikCollectionPoint) {
      EmpikCollectionPoint that = (EmpikCollectionPoint) o;
      // Delegates to List.equals, so two instances are equal only when their lists hold equal
      // elements in the same order.
      return this.collectionPointsData.equals(that.collectionPointsData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: an empty list has hashCode 1, so the result is 1000003 XOR 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= collectionPointsData.hashCode();
    return h$;
  }

  static class Builder extends EmpikCollectionPoint.Builder {
    private List<EmpikCollectionPointData> collectionPointsData;
    Builder() {
    }
    @Override
    public EmpikCollectionPoint.Builder collectionPointsData(List<EmpikCollectionPointData> col) {
      if (col == null) {
        throw new NullPointerException("Null collectionPointsData");
      }
      this.collectionPointsData = col;
      return this;
    }
    @Override
    public EmpikCollectionPoint build() {
      // An empty list counts as set; only a list never passed to the setter fails here.
      if (this.collectionPointsData == null) {
        StringBuilder missing = new StringBuilder();
        missing.append(" collectionPointsData");
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EmpikCollectionPoint(
          this.collectionPointsData);
    }
  }

}
