/*
 * Holds one immutable upload result (a local file path, an id, a URL, a storage name and an error
 * code) as the concrete subclass of UploadedPhotoResult. The constructor is private, so values
 * come in through the nested Builder: its setters record fields and build() passes them to the
 * constructor. equals, hashCode and toString then work over all five fields, and any of them may
 * be null.
 */
package com.garlaro.solnovo.domain.model;

final class AutoValue_UploadedPhotoResult extends UploadedPhotoResult {

  private final String localFilePath;

  private final String id;

  private final String url;

  private final String storage;

  private final Integer errorCode;

  /**
   * No argument is checked here, so every field may be null.
   */
  private AutoValue_UploadedPhotoResult(
      String localFilePath,
      String id,
      String url,
      String storage,
      Integer errorCode) {
    this.localFilePath = localFilePath;
    this.id = id;
    this.url = url;
    this.storage = storage;
    this.errorCode = errorCode;
  }

  @Override
  public String localFilePath() {
    return localFilePath;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String storage() {
    return storage;
  }

  @Override
  public Integer errorCode() {
    return errorCode;
  }

  @Override
  public String toString() {
    return "UploadedPhotoResult{"
        + "localFilePath=" + localFilePath + ", "
        + "id=" + id + ", "
        + "url=" + url + ", "
        + "storage=" + storage + ", "
        + "errorCode=" + errorCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any UploadedPhotoResult through its accessors, so another subclass holding
    // equal values also counts as equal. A null field matches only a null field.
    if (o instanceof UploadedPhotoResult) {
      UploadedPhotoResult that = (UploadedPhotoResult) o;
      return ((this.localFilePath == null) ? (that.localFilePath() == null) : this.localFilePath.equals(that.localFilePath()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.storage == null) ? (that.storage() == null) : this.storage.equals(that.storage()))
           && ((this.errorCode == null) ? (that.errorCode() == null) : this.errorCode.equals(that.errorCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in turn: multiply by 1000003, then XOR the field's hash, with null
    // hashing as 0. Because each step multiplies first, field order matters, so swapping the id
    // and url values gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (localFilePath == null) ? 0 : this.localFilePath.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    h$ *= 1000003;
    h$ ^= (storage == null) ? 0 : this.storage.hashCode();
    h$ *= 1000003;
    h$ ^= (errorCode == null) ? 0 : this.errorCode.hashCode();
    return h$;
  }

  /**
   * Each setter overwrites one field and returns this for chaining, and unset fields stay null.
   * build() reads the current values, so setter calls made after a build do not change the result
   * already built.
   */
  static final class Builder extends UploadedPhotoResult.Builder {
    private String localFilePath;
    private String id;
    private String url;
    private String storage;
    private Integer errorCode;
    Builder() {
    }
    @Override
    public UploadedPhotoResult.Builder localFilePath(String localFilePath) {
      this.localFilePath = localFilePath;
      return this;
    }
    @Override
    public UploadedPhotoResult.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public UploadedPhotoResult.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public UploadedPhotoResult.Builder storage(String storage) {
      this.storage = storage;
      return this;
    }
    @Override
    public UploadedPhotoResult.Builder errorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }
    @Override
    public UploadedPhotoResult build() {
      return new AutoValue_UploadedPhotoResult(
          this.localFilePath,
          this.id,
          this.url,
          this.storage,
          this.errorCode);
    }
  }

}
