/*
 * Holds a message and an optional link as an immutable value, which Jackson serializes under the
 * keys msg and link. msg is required by both the constructor and the Builder, while link may be
 * null and is compared and hashed null-aware.
 */
package com.garlaro.solnovo.ui.profile.orders.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ResponsePayPalOrderLink extends ResponsePayPalOrderLink {

  private final String msg;

  private final String link;

  /**
   * Only msg is checked here; link is stored even when it is null.
   */
  $AutoValue_ResponsePayPalOrderLink(
      String msg,
      String link) {
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.link = link;
  }

  @Override
  @JsonProperty(value = "msg")
  public String msg() {
    return msg;
  }

  @Override
  @JsonProperty(value = "link")
  public String link() {
    return link;
  }

  @Override
  public String toString() {
    return "ResponsePayPalOrderLink{"
        + "msg=" + msg + ", "
        + "link=" + link
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResponsePayPalOrderLink) {
      ResponsePayPalOrderLink that = (ResponsePayPalOrderLink) o;
      return (this.msg.equals(that.msg()))
           && ((this.link == null) ? (that.link() == null) : this.link.equals(that.link()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= (link == null) ? 0 : this.link.hashCode();
    return h;
  }

  static class Builder extends ResponsePayPalOrderLink.Builder {
    private String msg;
    private String link;
    Builder() {
    }
    @Override
    public ResponsePayPalOrderLink.Builder msg(String msg) {
      if (msg == null) {
        throw new NullPointerException("Null msg");
      }
      this.msg = msg;
      return this;
    }
    /**
     * Accepts null, so the link can be left unset or cleared without build() failing.
     */
    @Override
    public ResponsePayPalOrderLink.Builder link(String link) {
      this.link = link;
      return this;
    }
    /**
     * msg is the only required field, so the missing list is a fixed string rather than a built
     * one.
     */
    @Override
    public ResponsePayPalOrderLink build() {
      if (this.msg == null) {
        String missing = " msg";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ResponsePayPalOrderLink(
          this.msg,
          this.link);
    }
  }

}
