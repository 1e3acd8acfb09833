/*
 * Gives ExternalProjectRequestBody its four fields, their accessors under the JSON keys prod_id,
 * editor, language and token, and value-based equality. Both the constructor and the Builder
 * reject null, so every instance holds four non-null values. Accessors, equals and hashCode can
 * therefore call methods on the fields without null checks. The Builder collects values one at a
 * time, and Jackson uses it for deserialization. build() creates the parcelable subclass only when
 * all four values are present.
 */
package com.garlaro.solnovo.data.repository.external_project;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("ALL")
abstract class $AutoValue_ExternalProjectRequestBody extends ExternalProjectRequestBody {

  private final Integer prodId;
  private final String editor;
  private final String language;
  private final String token;

  /**
   * Each check comes before its own assignment, so the first null argument in declaration order
   * names the field in the exception message.
   */
  $AutoValue_ExternalProjectRequestBody(
      Integer prodId,
      String editor,
      String language,
      String token) {
    if (prodId == null) {
      throw new NullPointerException("Null prodId");
    }
    this.prodId = prodId;
    if (editor == null) {
      throw new NullPointerException("Null editor");
    }
    this.editor = editor;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @JsonProperty(value = "prod_id")
  @Override
  public Integer prodId() {
    return prodId;
  }

  @JsonProperty(value = "editor")
  @Override
  public String editor() {
    return editor;
  }

  @JsonProperty(value = "language")
  @Override
  public String language() {
    return language;
  }

  @JsonProperty(value = "token")
  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "ExternalProjectRequestBody{"
         + "prodId=" + prodId + ", "
         + "editor=" + editor + ", "
         + "language=" + language + ", "
         + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test accepts any ExternalProjectRequestBody, not only this class, and compares through
    // the other object's accessors. A different implementation with equal values is therefore
    // equal.
    if (o instanceof ExternalProjectRequestBody) {
      ExternalProjectRequestBody that = (ExternalProjectRequestBody) o;
      return this.prodId.equals(that.prodId())
          && this.editor.equals(that.editor())
          && this.language.equals(that.language())
          && this.token.equals(that.token());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in by multiplying the running value and then XOR-ing the field
    // hash. This makes the result depend on field order as well as on the values, and it stays
    // consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= prodId.hashCode();
    h$ *= 1000003;
    h$ ^= editor.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    return h$;
  }

  /**
   * Fields stay null until their setter runs. Because the setters refuse null, a null field here
   * always means "never set".
   */
  static class Builder extends ExternalProjectRequestBody.Builder {
    private Integer prodId;
    private String editor;
    private String language;
    private String token;

    @Override
    public ExternalProjectRequestBody.Builder prodId(Integer prodId) {
      // Null is refused at the setter rather than at build(), so the error points at the call that
      // passed it.
      if (prodId == null) {
        throw new NullPointerException("Null prodId");
      }
      this.prodId = prodId;
      return this;
    }

    @Override
    public ExternalProjectRequestBody.Builder editor(String editor) {
      if (editor == null) {
        throw new NullPointerException("Null editor");
      }
      this.editor = editor;
      return this;
    }

    @Override
    public ExternalProjectRequestBody.Builder language(String language) {
      if (language == null) {
        throw new NullPointerException("Null language");
      }
      this.language = language;
      return this;
    }

    @Override
    public ExternalProjectRequestBody.Builder token(String token) {
      if (token == null) {
        throw new NullPointerException("Null token");
      }
      this.token = token;
      return this;
    }

    @Override
    public ExternalProjectRequestBody build() {
      // Only the fully populated case builds an object. Every other path reaches the exception
      // below.
      if (this.prodId != null
          && this.editor != null
          && this.language != null
          && this.token != null) {
        return new AutoValue_ExternalProjectRequestBody(
            this.prodId,
            this.editor,
            this.language,
            this.token);
      }
      // Collects the name of each unset field in declaration order. For example, if only prodId
      // and editor were set, the message becomes "Missing required properties: language token".
      StringBuilder missing = new StringBuilder();
      if (this.prodId == null) {
        missing.append(" prodId");
      }
      if (this.editor == null) {
        missing.append(" editor");
      }
      if (this.language == null) {
        missing.append(" language");
      }
      if (this.token == null) {
        missing.append(" token");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
