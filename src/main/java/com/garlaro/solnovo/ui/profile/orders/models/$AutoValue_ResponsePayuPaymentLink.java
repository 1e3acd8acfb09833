/*
 * Holds two required URLs, continueUrl and paymentUrl, as an immutable value whose Jackson keys
 * match the Java names. Both the constructor and each Builder setter throw NullPointerException on
 * null. As a result, build() can only fail when a setter was never called, and it reports that
 * case by listing the unset names. equals and hashCode both cover continueUrl first and then
 * paymentUrl.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ResponsePayuPaymentLink extends ResponsePayuPaymentLink {

  private final String continueUrl;

  private final String paymentUrl;

  /**
   * continueUrl is checked first, so with both arguments null the message is "Null continueUrl".
   */
  $AutoValue_ResponsePayuPaymentLink(
      String continueUrl,
      String paymentUrl) {
    if (continueUrl == null) {
      throw new NullPointerException("Null continueUrl");
    }
    this.continueUrl = continueUrl;
    if (paymentUrl == null) {
      throw new NullPointerException("Null paymentUrl");
    }
    this.paymentUrl = paymentUrl;
  }

  @Override
  @JsonProperty(value = "continueUrl")
  public String continueUrl() {
    return continueUrl;
  }

  @Override
  @JsonProperty(value = "paymentUrl")
  public String paymentUrl() {
    return paymentUrl;
  }

  @Override
  public String toString() {
    return "ResponsePayuPaymentLink{"
        + "continueUrl=" + continueUrl + ", "
        + "paymentUrl=" + paymentUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResponsePayuPaymentLink) {
      ResponsePayuPaymentLink that = (ResponsePayuPaymentLink) o;
      return (this.continueUrl.equals(that.continueUrl()))
           && (this.paymentUrl.equals(that.paymentUrl()));
    }
    return false;
  }

  /**
   * Order matters: continueUrl's hash is multiplied by 1000003 once more before paymentUrl is
   * XORed in. Swapping the two URLs therefore generally yields a different hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.continueUrl.hashCode();
    h *= 1000003;
    h ^= this.paymentUrl.hashCode();
    return h;
  }

  static class Builder extends ResponsePayuPaymentLink.Builder {
    private String continueUrl;
    private String paymentUrl;
    Builder() {
    }
    @Override
    public ResponsePayuPaymentLink.Builder continueUrl(String continueUrl) {
      if (continueUrl == null) {
        throw new NullPointerException("Null continueUrl");
      }
      this.continueUrl = continueUrl;
      return this;
    }
    @Override
    public ResponsePayuPaymentLink.Builder paymentUrl(String paymentUrl) {
      if (paymentUrl == null) {
        throw new NullPointerException("Null paymentUrl");
      }
      this.paymentUrl = paymentUrl;
      return this;
    }
    /**
     * With neither setter called the message is "Missing required properties: continueUrl
     * paymentUrl".
     */
    @Override
    public ResponsePayuPaymentLink build() {
      if (this.continueUrl == null
          || this.paymentUrl == null) {
        StringBuilder missing = new StringBuilder();
        if (this.continueUrl == null) {
          missing.append(" continueUrl");
        }
        if (this.paymentUrl == null) {
          missing.append(" paymentUrl");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ResponsePayuPaymentLink(
          this.continueUrl,
          this.paymentUrl);
    }
  }

}
