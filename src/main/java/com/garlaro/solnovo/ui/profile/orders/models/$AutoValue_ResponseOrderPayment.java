/*
 * Holds a payment response as an immutable value in which only id and provider are required, while
 * amount, currency, description, url and continueUrl may be null. Jackson maps each accessor to
 * the key in its annotation, and these keys match the Java names, including the camelCase
 * continueUrl. equals and hashCode compare each optional field null-aware, so two instances that
 * both lack, say, a url can still match. The Builder mirrors the constructor by rejecting null
 * only for id and provider, and those two are the only names that build() can report as missing.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

abstract class $AutoValue_ResponseOrderPayment extends ResponseOrderPayment {

  private final String id;

  private final BigDecimal amount;

  private final String provider;

  private final String currency;

  private final String description;

  private final String url;

  private final String continueUrl;

  /**
   * id is checked before provider, so if both are null the exception reads "Null id".
   */
  $AutoValue_ResponseOrderPayment(
      String id,
      BigDecimal amount,
      String provider,
      String currency,
      String description,
      String url,
      String continueUrl) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // amount is stored unchecked; a response may carry no amount.
    this.amount = amount;
    if (provider == null) {
      throw new NullPointerException("Null provider");
    }
    this.provider = provider;
    this.currency = currency;
    this.description = description;
    this.url = url;
    this.continueUrl = continueUrl;
  }

  @Override
  @JsonProperty(value = "id")
  public String id() {
    return id;
  }

  @Override
  @JsonProperty(value = "amount")
  public BigDecimal amount() {
    return amount;
  }

  @Override
  @JsonProperty(value = "provider")
  public String provider() {
    return provider;
  }

  @Override
  @JsonProperty(value = "currency")
  public String currency() {
    return currency;
  }

  @Override
  @JsonProperty(value = "description")
  public String description() {
    return description;
  }

  @Override
  @JsonProperty(value = "url")
  public String url() {
    return url;
  }

  @Override
  @JsonProperty(value = "continueUrl")
  public String continueUrl() {
    return continueUrl;
  }

  @Override
  public String toString() {
    return "ResponseOrderPayment{"
        + "id=" + id + ", "
        + "amount=" + amount + ", "
        + "provider=" + provider + ", "
        + "currency=" + currency + ", "
        + "description=" + description + ", "
        + "url=" + url + ", "
        + "continueUrl=" + continueUrl
        + "}";
  }

  /**
   * The optional fields are equal when both are null or when equals returns true. amount uses
   * BigDecimal.equals, which is scale-sensitive, so 5.0 and 5.00 do not match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResponseOrderPayment) {
      ResponseOrderPayment that = (ResponseOrderPayment) o;
      return (this.id.equals(that.id()))
           && ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
           && (this.provider.equals(that.provider()))
           && ((this.currency == null) ? (that.currency() == null) : this.currency.equals(that.currency()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.continueUrl == null) ? (that.continueUrl() == null) : this.continueUrl.equals(that.continueUrl()));
    }
    return false;
  }

  /**
   * Each null optional field still goes through the multiply step but XORs in 0, so a field's
   * position affects the hash whether or not it is set.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (amount == null) ? 0 : this.amount.hashCode();
    h *= 1000003;
    h ^= this.provider.hashCode();
    h *= 1000003;
    h ^= (currency == null) ? 0 : this.currency.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (continueUrl == null) ? 0 : this.continueUrl.hashCode();
    return h;
  }

  static class Builder extends ResponseOrderPayment.Builder {
    private String id;
    private BigDecimal amount;
    private String provider;
    private String currency;
    private String description;
    private String url;
    private String continueUrl;
    Builder() {
    }
    @Override
    public ResponseOrderPayment.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Accepts null, so a later call can clear an amount that was set earlier.
     */
    @Override
    public ResponseOrderPayment.Builder amount(BigDecimal amount) {
      this.amount = amount;
      return this;
    }
    @Override
    public ResponseOrderPayment.Builder provider(String provider) {
      if (provider == null) {
        throw new NullPointerException("Null provider");
      }
      this.provider = provider;
      return this;
    }
    @Override
    public ResponseOrderPayment.Builder currency(String currency) {
      this.currency = currency;
      return this;
    }
    @Override
    public ResponseOrderPayment.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public ResponseOrderPayment.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public ResponseOrderPayment.Builder continueUrl(String continueUrl) {
      this.continueUrl = continueUrl;
      return this;
    }
    /**
     * With neither required field set the message is "Missing required properties: id provider";
     * with only provider missing it is "Missing required properties: provider".
     */
    @Override
    public ResponseOrderPayment build() {
      if (this.id == null
          || this.provider == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.provider == null) {
          missing.append(" provider");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The four adjacent String parameters depend on argument order, because a swap of url and
      // continueUrl would compile silently.
      return new AutoValue_ResponseOrderPayment(
          this.id,
          this.amount,
          this.provider,
          this.currency,
          this.description,
          this.url,
          this.continueUrl);
    }
  }

}
