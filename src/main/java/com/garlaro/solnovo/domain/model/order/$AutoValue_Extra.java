/*
 * Holds an immutable extra entry of a String type, an Integer order and a String content, which
 * Jackson exposes as "type", "order" and "content". All three values are required: the constructor
 * and the Builder setters throw NullPointerException on null, and build throws
 * IllegalStateException naming every value never set before it passes them to AutoValue_Extra.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Extra extends Extra {

  private final String type;
  private final Integer order;
  private final String content;

  $AutoValue_Extra(
      String type,
      Integer order,
      String content) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (order == null) {
      throw new NullPointerException("Null order");
    }
    this.order = order;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty(value = "order")
  @Override
  public Integer order() {
    return order;
  }

  @JsonProperty(value = "content")
  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "Extra{"
        + "type=" + type + ", "
        + "order=" + order + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is by value against any Extra, using plain equals on each field because none can be
    // null; string comparison is case-sensitive.
    if (o instanceof Extra) {
      Extra that = (Extra) o;
      return (this.type.equals(that.type()))
           && (this.order.equals(that.order()))
           && (this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are combined in declaration order, so swapping the type and content strings gives a
    // different hash, since each step multiplies by 1000003 before the XOR.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= order.hashCode();
    h *= 1000003;
    h ^= content.hashCode();
    return h;
  }

  static class Builder extends Extra.Builder {
    private String type;
    private Integer order;
    private String content;
    Builder() {
    }
    @Override
    public Extra.Builder type(String type) {
      // Null is refused here as well as in the constructor, so the failure points at the call that
      // passed it rather than at build.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Extra.Builder order(Integer order) {
      if (order == null) {
        throw new NullPointerException("Null order");
      }
      this.order = order;
      return this;
    }
    @Override
    public Extra.Builder content(String content) {
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }
    @Override
    public Extra build() {
      // For example, a builder with only order set throws "Missing required properties: type
      // content".
      if (this.type == null
          || this.order == null
          || this.content == null) {
        StringBuilder missing = new StringBuilder();
        if (this.type == null) {
          missing.append(" type");
        }
        if (this.order == null) {
          missing.append(" order");
        }
        if (this.content == null) {
          missing.append(" content");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Extra(
          this.type,
          this.order,
          this.content);
    }
  }

}
