/*
 * Holds an immutable year and month pair with value semantics: equality and hash code depend only
 * on the two ints, so equal pairs work as the same map key or list item. The nested Builder stores
 * both values in boxed fields, so a property never set (null) is distinct from one set to zero.
 * build() returns the concrete parcelable subclass only once both values are present.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

abstract class $AutoValue_SelectableYear extends SelectableYear {

  private final int year;
  private final int month;

  $AutoValue_SelectableYear(
      int year,
      int month) {
    this.year = year;
    this.month = month;
  }

  @Override
  public int year() {
    return year;
  }

  @Override
  public int month() {
    return month;
  }

  @Override
  public String toString() {
    return "SelectableYear{"
        + "year=" + year + ", "
        + "month=" + month
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SelectableYear is accepted, not only this class, and compared through its accessors.
    if (o instanceof SelectableYear) {
      SelectableYear that = (SelectableYear) o;
      return (this.year == that.year())
           && (this.month == that.month());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Year and month are mixed in order with a multiplier, so (2024, 3) and (3, 2024) usually hash
    // differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= year;
    h$ *= 1000003;
    h$ ^= month;
    return h$;
  }

  static class Builder extends SelectableYear.Builder {
    private Integer year;
    private Integer month;
    Builder() {
    }
    @Override
    public SelectableYear.Builder year(int year) {
      this.year = year;
      return this;
    }
    @Override
    public SelectableYear.Builder month(int month) {
      this.month = month;
      return this;
    }
    @Override
    public SelectableYear build() {
      // Collects the names of every unset property, so a builder with neither set fails with
      // "Missing required properties: year month".
      String missing = "";
      if (this.year == null) {
        missing += " year";
      }
      if (this.month == null) {
        missing += " month";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SelectableYear(
          this.year,
          this.month);
    }
  }

}
