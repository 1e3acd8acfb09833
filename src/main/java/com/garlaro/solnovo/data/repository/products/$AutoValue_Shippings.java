/*
 * Immutable value holding one shipping option: an id, name, price and type, plus an optional
 * version, update timestamp string and free-shipping threshold. Values come in through the
 * constructor or through the nested Builder. The Builder's setters collect fields, and its build()
 * checks the required ones before constructing the concrete subclass. Accessors carry Jackson key
 * names, two of them in snake_case. equals and hashCode read the same seven fields in the same
 * order, so instances that are equal also share a hash code.
 */
package com.garlaro.solnovo.data.repository.products;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

abstract class $AutoValue_Shippings extends Shippings {

  private final Integer id;
  private final String name;
  private final BigDecimal price;
  private final String type;
  private final String version;
  private final String updatedAt;
  private final BigDecimal freeIfOrderOver;

  /**
   * The four required fields are checked in declaration order, and the first null one throws a
   * NullPointerException naming it. version, updatedAt and freeIfOrderOver may be null.
   */
  $AutoValue_Shippings(
      Integer id,
      String name,
      BigDecimal price,
      String type,
      String version,
      String updatedAt,
      BigDecimal freeIfOrderOver) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.version = version;
    this.updatedAt = updatedAt;
    this.freeIfOrderOver = freeIfOrderOver;
  }

  @JsonProperty(value = "id")
  @Override
  public Integer id() {
    return id;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "price")
  @Override
  public BigDecimal price() {
    return price;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty(value = "version")
  @Override
  public String version() {
    return version;
  }

  /**
   * Jackson uses the snake_case key updated_at here, not the Java name.
   */
  @JsonProperty(value = "updated_at")
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @JsonProperty(value = "free_if_order_over")
  @Override
  public BigDecimal freeIfOrderOver() {
    return freeIfOrderOver;
  }

  @Override
  public String toString() {
    // Null optional fields print as the text null, for example version=null.
    return "Shippings{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "type=" + type + ", "
        + "version=" + version + ", "
        + "updatedAt=" + updatedAt + ", "
        + "freeIfOrderOver=" + freeIfOrderOver
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the accessors of any Shippings, so another subclass holding the same
    // values counts as equal.
    if (o instanceof Shippings) {
      Shippings that = (Shippings) o;
      // Required fields are compared directly because the constructor has already rejected null
      // for them. Optional fields count as equal when both are null. BigDecimal.equals also
      // compares scale, so prices of 5.0 and 5.00 make two shippings unequal.
      return this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.price.equals(that.price())
          && this.type.equals(that.type())
          && (this.version == null ? that.version() == null : this.version.equals(that.version()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.freeIfOrderOver == null ? that.freeIfOrderOver() == null : this.freeIfOrderOver.equals(that.freeIfOrderOver()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with 0
    // for a null field. Int overflow wraps silently, and the order of the fields changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (version == null) ? 0 : this.version.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    h *= 1000003;
    h ^= (freeIfOrderOver == null) ? 0 : this.freeIfOrderOver.hashCode();
    return h;
  }

  /**
   * Mutable collector whose fields stay null until set. build() does not reset them, so calling it
   * twice yields two instances with the same values.
   */
  static class Builder extends Shippings.Builder {
    private Integer id;
    private String name;
    private BigDecimal price;
    private String type;
    private String version;
    private String updatedAt;
    private BigDecimal freeIfOrderOver;
    Builder() {
    }
    /**
     * Required setters reject null at once with a NullPointerException instead of waiting for
     * build().
     */
    @Override
    public Shippings.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Shippings.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Shippings.Builder price(BigDecimal price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public Shippings.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    /**
     * Optional setters accept null, which clears any value set earlier.
     */
    @Override
    public Shippings.Builder version(String version) {
      this.version = version;
      return this;
    }
    @Override
    public Shippings.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Shippings.Builder freeIfOrderOver(BigDecimal freeIfOrderOver) {
      this.freeIfOrderOver = freeIfOrderOver;
      return this;
    }
    @Override
    public Shippings build() {
      // All missing required names are collected in declaration order before throwing. With only
      // name and type set, the message reads "Missing required properties: id price".
      if (this.id == null
          || this.name == null
          || this.price == null
          || this.type == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.price == null) {
          missing.append(" price");
        }
        if (this.type == null) {
          missing.append(" type");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Shippings(
          this.id,
          this.name,
          this.price,
          this.type,
          this.version,
          this.updatedAt,
          this.freeIfOrderOver);
    }
  }

}
