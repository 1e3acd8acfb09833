/*
 * Describes one item placed in a collage: an id, a size, an x/y position, an optional list of
 * operations and an optional ordering value, serialized with Jackson keys. The five placement
 * fields are required, and the constructor and the Builder setters both reject null for them with
 * a NullPointerException. build() checks the same five before construction and reports every
 * missing one in a single IllegalStateException. Because required fields are guaranteed non-null,
 * equals and hashCode call them directly and apply null guards only to the two optional fields.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_CollageOrderItem extends CollageOrderItem {

  private final String id;
  private final Integer width;
  private final Integer height;
  private final Integer pozX;
  private final Integer pozY;
  /**
   * The list reference is stored exactly as passed, so changes the caller makes to that list later
   * are visible through operations().
   */
  private final List<Operation> operations;
  private final Integer collageOrder;

  $AutoValue_CollageOrderItem(
      String id,
      Integer width,
      Integer height,
      Integer pozX,
      Integer pozY,
      List<Operation> operations,
      Integer collageOrder) {
    // Checks run in field order, so the exception names only the first null among id, width,
    // height, pozX and pozY.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (width == null) {
      throw new NullPointerException("Null width");
    }
    this.width = width;
    if (height == null) {
      throw new NullPointerException("Null height");
    }
    this.height = height;
    if (pozX == null) {
      throw new NullPointerException("Null pozX");
    }
    this.pozX = pozX;
    if (pozY == null) {
      throw new NullPointerException("Null pozY");
    }
    this.pozY = pozY;
    // Only these two may be null; no range check exists for any number, so zero or negative sizes
    // and positions are kept.
    this.operations = operations;
    this.collageOrder = collageOrder;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("width")
  @Override
  public Integer width() {
    return width;
  }

  @JsonProperty("height")
  @Override
  public Integer height() {
    return height;
  }

  /**
   * The JSON keys differ from the method names here: poz_x, poz_y and collage_order.
   */
  @JsonProperty("poz_x")
  @Override
  public Integer pozX() {
    return pozX;
  }

  @JsonProperty("poz_y")
  @Override
  public Integer pozY() {
    return pozY;
  }

  @JsonProperty("operations")
  @Override
  public List<Operation> operations() {
    return operations;
  }

  @JsonProperty("collage_order")
  @Override
  public Integer collageOrder() {
    return collageOrder;
  }

  @Override
  public String toString() {
    return "CollageOrderItem{"
        + "id=" + id + ", "
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "pozX=" + pozX + ", "
        + "pozY=" + pozY + ", "
        + "operations=" + operations + ", "
        + "collageOrder=" + collageOrder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollageOrderItem) {
      CollageOrderItem that = (CollageOrderItem) o;
      // Calling equals directly on the five required fields cannot throw, because the constructor
      // guarantees they are non-null.
      return (this.id.equals(that.id()))
           && (this.width.equals(that.width()))
           && (this.height.equals(that.height()))
           && (this.pozX.equals(that.pozX()))
           && (this.pozY.equals(that.pozY()))
           && ((this.operations == null) ? (that.operations() == null) : this.operations.equals(that.operations()))
           && ((this.collageOrder == null) ? (that.collageOrder() == null) : this.collageOrder.equals(that.collageOrder()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.width.hashCode();
    h *= 1000003;
    h ^= this.height.hashCode();
    h *= 1000003;
    h ^= this.pozX.hashCode();
    h *= 1000003;
    h ^= this.pozY.hashCode();
    h *= 1000003;
    // The optional fields contribute 0 to the hash when null, matching equals, which treats two
    // nulls as equal.
    h ^= (operations == null) ? 0 : this.operations.hashCode();
    h *= 1000003;
    h ^= (collageOrder == null) ? 0 : this.collageOrder.hashCode();
    return h;
  }

  static class Builder extends CollageOrderItem.Builder {
    private String id;
    private Integer width;
    private Integer height;
    private Integer pozX;
    private Integer pozY;
    private List<Operation> operations;
    private Integer collageOrder;
    /**
     * Null is rejected when it is set rather than at build(), so the stack trace points at the
     * caller passing it.
     */
    @Override
    public CollageOrderItem.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public CollageOrderItem.Builder width(Integer width) {
      if (width == null) {
        throw new NullPointerException("Null width");
      }
      this.width = width;
      return this;
    }
    @Override
    public CollageOrderItem.Builder height(Integer height) {
      if (height == null) {
        throw new NullPointerException("Null height");
      }
      this.height = height;
      return this;
    }
    @Override
    public CollageOrderItem.Builder pozX(Integer pozX) {
      if (pozX == null) {
        throw new NullPointerException("Null pozX");
      }
      this.pozX = pozX;
      return this;
    }
    @Override
    public CollageOrderItem.Builder pozY(Integer pozY) {
      if (pozY == null) {
        throw new NullPointerException("Null pozY");
      }
      this.pozY = pozY;
      return this;
    }
    /**
     * No null check here; a null list is stored and later reaches the instance unchanged.
     */
    @Override
    public CollageOrderItem.Builder operations(List<Operation> operations) {
      this.operations = operations;
      return this;
    }
    @Override
    public CollageOrderItem.Builder collageOrder(Integer collageOrder) {
      this.collageOrder = collageOrder;
      return this;
    }
    @Override
    public CollageOrderItem build() {
      // This guards against setters that were never called, since the setters themselves cannot
      // store null in these five fields.
      if (this.id == null
          || this.width == null
          || this.height == null
          || this.pozX == null
          || this.pozY == null) {
        // Collects every missing name, each prefixed with a space. For example, if only id and
        // pozY were set, the message is "Missing required properties: width height pozX".
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.width == null) {
          missing.append(" width");
        }
        if (this.height == null) {
          missing.append(" height");
        }
        if (this.pozX == null) {
          missing.append(" pozX");
        }
        if (this.pozY == null) {
          missing.append(" pozY");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CollageOrderItem(
          this.id,
          this.width,
          this.height,
          this.pozX,
          this.pozY,
          this.operations,
          this.collageOrder);
    }
  }

}
