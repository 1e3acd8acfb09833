/*
 * Implements the order summary value type: an Integer id, number, type, realisation date and total
 * strings, and an OrderStatus. The constructor and Builder setters reject null, so all six fields
 * are always set. equals and hashCode cover all six, and status is compared with OrderStatus's own
 * value equality. The Builder collects values and creates the concrete subclass in build.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Generated value type for OrderMultiple; required fields are checked in the constructor.
 */
abstract class $AutoValue_OrderMultiple extends OrderMultiple {

  private final Integer id;

  private final String number;

  private final String type;

  private final String realisationDate;

  private final String total;

  private final OrderStatus status;

  /**
   * The arguments are checked in declaration order, and the first null one throws
   * NullPointerException naming it.
   */
  $AutoValue_OrderMultiple(
      Integer id,
      String number,
      String type,
      String realisationDate,
      String total,
      OrderStatus status) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (number == null) {
      throw new NullPointerException("Null number");
    }
    this.number = number;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (realisationDate == null) {
      throw new NullPointerException("Null realisationDate");
    }
    this.realisationDate = realisationDate;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  @JsonProperty(value = "id")
  public Integer id() {
    return id;
  }

  @Override
  @JsonProperty(value = "number")
  public String number() {
    return number;
  }

  @Override
  @JsonProperty(value = "type")
  public String type() {
    return type;
  }

  /**
   * The JSON key is realisation_date; the others match the accessor names.
   */
  @Override
  @JsonProperty(value = "realisation_date")
  public String realisationDate() {
    return realisationDate;
  }

  @Override
  @JsonProperty(value = "total")
  public String total() {
    return total;
  }

  @Override
  @JsonProperty(value = "status")
  public OrderStatus status() {
    return status;
  }

  @Override
  public String toString() {
    return "OrderMultiple{"
        + "id=" + id + ", "
        + "number=" + number + ", "
        + "type=" + type + ", "
        + "realisationDate=" + realisationDate + ", "
        + "total=" + total + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OrderMultiple counts as a candidate, compared through its accessors; id uses
    // Integer.equals, so two ids with the same int value match even as different objects.
    if (o instanceof OrderMultiple) {
      OrderMultiple that = (OrderMultiple) o;
      return (this.id.equals(that.id()))
           && (this.number.equals(that.number()))
           && (this.type.equals(that.type()))
           && (this.realisationDate.equals(that.realisationDate()))
           && (this.total.equals(that.total()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the six hashes in field order: multiply by 1000003, then XOR; overflow wraps silently,
    // and the result agrees with equals because both use the same fields.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.number.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.realisationDate.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

  /**
   * Each setter rejects null when called, so build only has to detect properties never set.
   */
  static class Builder extends OrderMultiple.Builder {
    private Integer id;
    private String number;
    private String type;
    private String realisationDate;
    private String total;
    private OrderStatus status;
    Builder() {
    }
    @Override
    public OrderMultiple.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public OrderMultiple.Builder number(String number) {
      if (number == null) {
        throw new NullPointerException("Null number");
      }
      this.number = number;
      return this;
    }
    @Override
    public OrderMultiple.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public OrderMultiple.Builder realisationDate(String realisationDate) {
      if (realisationDate == null) {
        throw new NullPointerException("Null realisationDate");
      }
      this.realisationDate = realisationDate;
      return this;
    }
    @Override
    public OrderMultiple.Builder total(String total) {
      if (total == null) {
        throw new NullPointerException("Null total");
      }
      this.total = total;
      return this;
    }
    @Override
    public OrderMultiple.Builder status(OrderStatus status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public OrderMultiple build() {
      // Any unset property makes build throw instead of creating an instance.
      if (this.id == null
          || this.number == null
          || this.type == null
          || this.realisationDate == null
          || this.total == null
          || this.status == null) {
        // The message lists each unset name after a space, for example "Missing required
        // properties: total status" when only those two were never set.
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.number == null) {
          missing.append(" number");
        }
        if (this.type == null) {
          missing.append(" type");
        }
        if (this.realisationDate == null) {
          missing.append(" realisationDate");
        }
        if (this.total == null) {
          missing.append(" total");
        }
        if (this.status == null) {
          missing.append(" status");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments are passed in the same order as the constructor parameters.
      return new AutoValue_OrderMultiple(
          this.id,
          this.number,
          this.type,
          this.realisationDate,
          this.total,
          this.status);
    }
  }

}
