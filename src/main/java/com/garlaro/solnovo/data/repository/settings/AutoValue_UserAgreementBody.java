/*
 * Immutable value holding the JSON body for one agreement update: a required Boolean
 * agreementValue and an optional context string. Jackson annotations map both to JSON properties
 * of the same names. The nested Builder's build() checks that agreementValue is set. equals,
 * hashCode and toString cover both fields and treat a null context as a value in its own right.
 */
package com.garlaro.solnovo.data.repository.settings;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

@SuppressWarnings("all")
final class AutoValue_UserAgreementBody extends UserAgreementBody {

  private final Boolean agreementValue;
  private final String context;

  private AutoValue_UserAgreementBody(
      @JsonProperty("agreementValue") Boolean agreementValue,
      @javax.annotation.Nullable @JsonProperty("context") String context) {
    this.agreementValue = agreementValue;
    this.context = context;
  }

  @JsonProperty("agreementValue")
  @Override
  public Boolean agreementValue() {
    return agreementValue;
  }

  @JsonProperty("context")
  @Nullable
  @Override
  public String context() {
    return context;
  }

  @Override
  public String toString() {
    return "UserAgreementBody{"
        + "agreementValue=" + agreementValue + ", "
        + "context=" + context
        + "}";
  }

  /**
   * Accepts any UserAgreementBody, not just this class, and compares through its accessors.
   * agreementValue can be dereferenced because build() rejects null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAgreementBody) {
      UserAgreementBody that = (UserAgreementBody) o;
      return (this.agreementValue.equals(that.agreementValue()))
           && ((this.context == null) ? (that.context() == null) : this.context.equals(that.context()));
    }
    return false;
  }

  /**
   * Combines the fields with the 1000003 multiplier; a null context contributes 0.
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.agreementValue.hashCode();
    h *= 1000003;
    h ^= (context == null) ? 0 : this.context.hashCode();
    return h;
  }

  static final class Builder extends UserAgreementBody.Builder {
    private Boolean agreementValue;
    private String context;
    Builder() {
    }
    @JsonProperty("agreementValue")
    @Override
    public UserAgreementBody.Builder agreementValue(Boolean agreementValue) {
      if (agreementValue == null) {
        throw new NullPointerException("Null agreementValue");
      }
      this.agreementValue = agreementValue;
      return this;
    }
    @JsonProperty("context")
    @Override
    public UserAgreementBody.Builder context(String context) {
      this.context = context;
      return this;
    }
    /**
     * Collects the names of unset required properties. Only agreementValue is required, so leaving
     * it unset fails with "Missing required properties: agreementValue".
     */
    @Override
    public UserAgreementBody build() {
      String missing = "";
      if (this.agreementValue == null) {
        missing += " agreementValue";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserAgreementBody(
          this.agreementValue,
          this.context);
    }
  }

}
