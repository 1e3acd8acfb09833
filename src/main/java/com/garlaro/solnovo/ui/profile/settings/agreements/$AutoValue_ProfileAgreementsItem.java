/*
 * Immutable value holder for one agreement entry: a required type string, a required Boolean value
 * and an optional context. The constructor and the Builder setters reject nulls for the required
 * fields, so their accessors never return null. equals and hashCode cover all three fields. The
 * Builder collects the fields and checks them in build before creating the concrete subclass. The
 * accessors carry Jackson property names for JSON mapping.
 */
package com.garlaro.solnovo.ui.profile.settings.agreements;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ProfileAgreementsItem extends ProfileAgreementsItem {

  private final String type;
  private final Boolean value;
  private final String context;

  $AutoValue_ProfileAgreementsItem(
      String type,
      Boolean value,
      String context) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.context = context;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("value")
  @Override
  public Boolean value() {
    return value;
  }

  @JsonProperty("context")
  @Override
  public String context() {
    return context;
  }

  @Override
  public String toString() {
    return "ProfileAgreementsItem{"
        + "type=" + type + ", "
        + "value=" + value + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ProfileAgreementsItem through its accessors, not only against this
    // class. Context matches when both are null or when both are equal.
    if (o instanceof ProfileAgreementsItem) {
      ProfileAgreementsItem that = (ProfileAgreementsItem) o;
      return (this.type.equals(that.type()))
           && (this.value.equals(that.value()))
           && ((this.context == null) ? (that.context() == null) : this.context.equals(that.context()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field by multiplying by 1000003 and XOR-ing its hash, in the same field order as
    // equals. A null context adds 0, which keeps the result consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    h *= 1000003;
    h ^= (context == null) ? 0 : this.context.hashCode();
    return h;
  }

  static class Builder extends ProfileAgreementsItem.Builder {
    private String type;
    private Boolean value;
    private String context;
    @Override
    public ProfileAgreementsItem.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ProfileAgreementsItem.Builder value(Boolean value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public ProfileAgreementsItem.Builder context(String context) {
      this.context = context;
      return this;
    }
    @Override
    public ProfileAgreementsItem build() {
      // Reports every missing required field in one exception; with neither set, the message is
      // "Missing required properties: type value". Context may stay unset and becomes null.
      if (type == null
          || value == null) {
        StringBuilder missing = new StringBuilder();
        if (type == null) {
          missing.append(" type");
        }
        if (value == null) {
          missing.append(" value");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProfileAgreementsItem(
          this.type,
          this.value,
          this.context);
    }
  }

}
