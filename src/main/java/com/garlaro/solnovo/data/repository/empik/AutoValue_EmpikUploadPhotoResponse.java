/*
 * Immutable value for an upload-photo reply with five fields: id and url are required, while msg,
 * storage and validation may be null. The nested Builder rejects a null id or url in its setters
 * and checks again in build() that both were set. equals, hashCode and toString then treat each
 * optional field null-safely, so two replies lacking the same optional fields still compare equal.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_EmpikUploadPhotoResponse extends EmpikUploadPhotoResponse {

  private final String id;

  private final String msg;

  private final String storage;

  private final String url;

  private final Validation validation;

  /**
   * Private, so instances come only from Builder.build(), which has checked that id and url are
   * non-null.
   */
  private AutoValue_EmpikUploadPhotoResponse(
      String id,
      String msg,
      String storage,
      String url,
      Validation validation) {
    this.id = id;
    this.msg = msg;
    this.storage = storage;
    this.url = url;
    this.validation = validation;
  }

  @JsonProperty(value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(value = "msg")
  @Override
  public String msg() {
    return msg;
  }

  @JsonProperty(value = "storage")
  @Override
  public String storage() {
    return storage;
  }

  @JsonProperty(value = "url")
  @Override
  public String url() {
    return url;
  }

  @JsonProperty(value = "validation")
  @Override
  public Validation validation() {
    return validation;
  }

  @Override
  public String toString() {
    return "EmpikUploadPhotoResponse{"
        + "id=" + id + ", "
        + "msg=" + msg + ", "
        + "storage=" + storage + ", "
        + "url=" + url + ", "
        + "validation=" + validation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmpikUploadPhotoResponse) {
      EmpikUploadPhotoResponse that = (EmpikUploadPhotoResponse) o;
      // id and url use plain equals() because build() guarantees them; each optional field matches
      // when both sides are null or when equals() agrees.
      return (this.id.equals(that.id()))
           && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
           && ((this.storage == null) ? (that.storage() == null) : this.storage.equals(that.storage()))
           && (this.url.equals(that.url()))
           && ((this.validation == null) ? (that.validation() == null) : this.validation.equals(that.validation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in as multiply-then-XOR; with id "a" (hash 97) the first step gives 1 *
    // 1000003 = 1000003, then 1000003 ^ 97 = 999970; later multiplies overflow int and wrap
    // silently.
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0 to the XOR, which keeps hashCode consistent with the
    // null-equals-null rule in equals().
    h$ ^= (msg == null) ? 0 : msg.hashCode();
    h$ *= 1000003;
    h$ ^= (storage == null) ? 0 : storage.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= (validation == null) ? 0 : validation.hashCode();
    return h$;
  }

  static final class Builder extends EmpikUploadPhotoResponse.Builder {
    private String id;
    private String msg;
    private String storage;
    private String url;
    private Validation validation;
    Builder() {
    }
    @Override
    public EmpikUploadPhotoResponse.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public EmpikUploadPhotoResponse.Builder msg(String msg) {
      // No null check: passing null clears a msg set earlier, and build() accepts the result.
      this.msg = msg;
      return this;
    }
    @Override
    public EmpikUploadPhotoResponse.Builder storage(String storage) {
      this.storage = storage;
      return this;
    }
    @Override
    public EmpikUploadPhotoResponse.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public EmpikUploadPhotoResponse.Builder validation(Validation validation) {
      this.validation = validation;
      return this;
    }
    @Override
    public EmpikUploadPhotoResponse build() {
      // Only id and url are required; a builder given just msg fails with "Missing required
      // properties: id url".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (url == null) {
        missing += " url";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EmpikUploadPhotoResponse(
          this.id,
          this.msg,
          this.storage,
          this.url,
          this.validation);
    }
  }

}
