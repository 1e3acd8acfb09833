/*
 * Implements Photo as an immutable value of fifteen properties. Of these, url, thumbnailUrl,
 * dateModified and count are required, and the rest may be null. The constructor enforces the
 * non-null ones, the accessors expose each under its JSON name, and equals, hashCode and toString
 * cover every property. Instances are assembled through Builder, whose build() reports every
 * missing required property at once before calling the AutoValue_Photo constructor.
 */
package com.garlaro.solnovo.domain.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.order.Operation;

abstract class $AutoValue_Photo extends Photo {

  /**
   * Nullable and required fields are mixed in this list. Only url, thumbnailUrl and count are
   * null-checked in the constructor; dateModified is a primitive and cannot be null.
   */
  private final String id;
  private final String storageId;
  private final String url;
  private final String thumbnailUrl;
  private final Integer height;
  private final Integer width;
  private final String editedUrl;
  private final long dateModified;
  private final Integer count;
  private final PhotoState photoState;
  private final Operation operation;
  private final String source;
  private final String storage;
  private final String filename;
  private final String uuid;

  /**
   * The checks run in parameter order, so when url and count are both null the exception names
   * url.
   */
  $AutoValue_Photo(
      @Nullable String id,
      @Nullable String storageId,
      String url,
      String thumbnailUrl,
      @Nullable Integer height,
      @Nullable Integer width,
      @Nullable String editedUrl,
      long dateModified,
      Integer count,
      @Nullable PhotoState photoState,
      @Nullable Operation operation,
      @Nullable String source,
      @Nullable String storage,
      @Nullable String filename,
      @Nullable String uuid) {
    this.id = id;
    this.storageId = storageId;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (thumbnailUrl == null) {
      throw new NullPointerException("Null thumbnailUrl");
    }
    this.thumbnailUrl = thumbnailUrl;
    this.height = height;
    this.width = width;
    this.editedUrl = editedUrl;
    this.dateModified = dateModified;
    // count is a boxed Integer but still required, so null fails here with NullPointerException.
    if (count == null) {
      throw new NullPointerException("Null count");
    }
    this.count = count;
    this.photoState = photoState;
    this.operation = operation;
    this.source = source;
    this.storage = storage;
    this.filename = filename;
    this.uuid = uuid;
  }

  @Nullable
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * The JSON key is storage_id, while thumbnailUrl and dateModified keep their camel-case names;
   * match each key exactly when changing the format.
   */
  @Nullable
  @JsonProperty("storage_id")
  @Override
  public String storageId() {
    return storageId;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @JsonProperty("thumbnailUrl")
  @Override
  public String thumbnailUrl() {
    return thumbnailUrl;
  }

  @Nullable
  @JsonProperty("height")
  @Override
  public Integer height() {
    return height;
  }

  @Nullable
  @JsonProperty("width")
  @Override
  public Integer width() {
    return width;
  }

  /**
   * Exposed under the JSON key "edited", which differs from the accessor name editedUrl.
   */
  @Nullable
  @JsonProperty("edited")
  @Override
  public String editedUrl() {
    return editedUrl;
  }

  /**
   * A primitive, so every Photo has a value. Only inside the builder is "never set" distinct from
   * 0.
   */
  @JsonProperty("dateModified")
  @Override
  public long dateModified() {
    return dateModified;
  }

  @JsonProperty("count")
  @Override
  public Integer count() {
    return count;
  }

  @Nullable
  @JsonProperty("photoState")
  @Override
  public PhotoState photoState() {
    return photoState;
  }

  @Nullable
  @JsonProperty("operation")
  @Override
  public Operation operation() {
    return operation;
  }

  @Nullable
  @JsonProperty("source")
  @Override
  public String source() {
    return source;
  }

  @Nullable
  @JsonProperty("storage")
  @Override
  public String storage() {
    return storage;
  }

  @Nullable
  @JsonProperty("filename")
  @Override
  public String filename() {
    return filename;
  }

  @Nullable
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String toString() {
    // Lists all fifteen properties in declaration order, printing null for optional ones that are
    // absent.
    return "Photo{"
        + "id=" + id + ", "
        + "storageId=" + storageId + ", "
        + "url=" + url + ", "
        + "thumbnailUrl=" + thumbnailUrl + ", "
        + "height=" + height + ", "
        + "width=" + width + ", "
        + "editedUrl=" + editedUrl + ", "
        + "dateModified=" + dateModified + ", "
        + "count=" + count + ", "
        + "photoState=" + photoState + ", "
        + "operation=" + operation + ", "
        + "source=" + source + ", "
        + "storage=" + storage + ", "
        + "filename=" + filename + ", "
        + "uuid=" + uuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Photo through its accessors. Nullable fields match when both are null,
    // while url, thumbnailUrl and count are dereferenced directly because the constructor
    // guarantees them.
    if (o instanceof Photo) {
      Photo that = (Photo) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.storageId == null) ? (that.storageId() == null) : this.storageId.equals(that.storageId()))
          && (this.url.equals(that.url()))
          && (this.thumbnailUrl.equals(that.thumbnailUrl()))
          && ((this.height == null) ? (that.height() == null) : this.height.equals(that.height()))
          && ((this.width == null) ? (that.width() == null) : this.width.equals(that.width()))
          && ((this.editedUrl == null) ? (that.editedUrl() == null) : this.editedUrl.equals(that.editedUrl()))
          && (this.dateModified == that.dateModified())
          && (this.count.equals(that.count()))
          && ((this.photoState == null) ? (that.photoState() == null) : this.photoState.equals(that.photoState()))
          && ((this.operation == null) ? (that.operation() == null) : this.operation.equals(that.operation()))
          && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
          && ((this.storage == null) ? (that.storage() == null) : this.storage.equals(that.storage()))
          && ((this.filename == null) ? (that.filename() == null) : this.filename.equals(that.filename()))
          && ((this.uuid == null) ? (that.uuid() == null) : this.uuid.equals(that.uuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same mixing scheme across all fifteen properties in declaration order: multiply by
    // 1000003, then XOR in the property's hash, with null giving 0. Reordering fields changes
    // every result.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (storageId == null) ? 0 : storageId.hashCode();
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= thumbnailUrl.hashCode();
    h *= 1000003;
    h ^= (height == null) ? 0 : height.hashCode();
    h *= 1000003;
    h ^= (width == null) ? 0 : width.hashCode();
    h *= 1000003;
    h ^= (editedUrl == null) ? 0 : editedUrl.hashCode();
    h *= 1000003;
    // Folds the 64-bit value into 32 bits the way Long.hashCode does. For 2^32 + 5, the high half
    // 1 and the low half 5 XOR to 4.
    h ^= (int) ((dateModified >>> 32) ^ dateModified);
    h *= 1000003;
    h ^= count.hashCode();
    h *= 1000003;
    h ^= (photoState == null) ? 0 : photoState.hashCode();
    h *= 1000003;
    h ^= (operation == null) ? 0 : operation.hashCode();
    h *= 1000003;
    h ^= (source == null) ? 0 : source.hashCode();
    h *= 1000003;
    h ^= (storage == null) ? 0 : storage.hashCode();
    h *= 1000003;
    h ^= (filename == null) ? 0 : filename.hashCode();
    h *= 1000003;
    h ^= (uuid == null) ? 0 : uuid.hashCode();
    return h;
  }

  /**
   * Collects values in mutable fields that start as null. Optional properties may be left unset,
   * and the four required ones are checked only in build().
   */
  static class Builder extends Photo.Builder {
    private String id;
    private String storageId;
    private String url;
    private String thumbnailUrl;
    private Integer height;
    private Integer width;
    private String editedUrl;
    /**
     * A boxed Long, so build() can tell a dateModified that was never set (null) from one set to
     * 0.
     */
    private Long dateModified;
    private Integer count;
    private PhotoState photoState;
    private Operation operation;
    private String source;
    private String storage;
    private String filename;
    private String uuid;
    Builder() {
    }
    @Override
    public Photo.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Photo.Builder storageId(String storageId) {
      this.storageId = storageId;
      return this;
    }
    /**
     * Optional setters accept null and overwrite any earlier value; calling a setter twice keeps
     * the last value.
     */
    @Override
    public Photo.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    /**
     * Required setters reject null at once. A later build() failure naming url can therefore only
     * mean url() was never called.
     */
    @Override
    public Photo.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public Photo.Builder thumbnailUrl(String thumbnailUrl) {
      if (thumbnailUrl == null) {
        throw new NullPointerException("Null thumbnailUrl");
      }
      this.thumbnailUrl = thumbnailUrl;
      return this;
    }
    @Override
    public Photo.Builder height(Integer height) {
      this.height = height;
      return this;
    }
    @Override
    public Photo.Builder width(Integer width) {
      this.width = width;
      return this;
    }
    @Override
    public Photo.Builder source(String source) {
      this.source = source;
      return this;
    }
    @Override
    public Photo.Builder editedUrl(String editedUrl) {
      this.editedUrl = editedUrl;
      return this;
    }
    /**
     * Boxes the primitive into the Long field, which marks dateModified as set even when the value
     * is 0.
     */
    @Override
    public Photo.Builder dateModified(long dateModified) {
      this.dateModified = dateModified;
      return this;
    }
    @Override
    public Photo.Builder photoState(PhotoState photoState) {
      this.photoState = photoState;
      return this;
    }
    @Override
    public Photo.Builder operation(Operation operation) {
      this.operation = operation;
      return this;
    }
    @Override
    public Photo.Builder count(Integer count) {
      if (count == null) {
        throw new NullPointerException("Null count");
      }
      this.count = count;
      return this;
    }
    @Override
    public Photo.Builder storage(String storage) {
      this.storage = storage;
      return this;
    }
    @Override
    public Photo.Builder filename(String filename) {
      this.filename = filename;
      return this;
    }
    @Override
    public Photo build() {
      // Each missing name is appended with a leading space. For example, an untouched builder
      // fails with "Missing required properties: url thumbnailUrl dateModified count".
      if (this.url == null
          || this.thumbnailUrl == null
          || this.dateModified == null
          || this.count == null) {
        StringBuilder missing = new StringBuilder();
        if (this.url == null) {
          missing.append(" url");
        }
        if (this.thumbnailUrl == null) {
          missing.append(" thumbnailUrl");
        }
        if (this.dateModified == null) {
          missing.append(" dateModified");
        }
        if (this.count == null) {
          missing.append(" count");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // dateModified is unboxed here; the check above guarantees it is non-null.
      return new AutoValue_Photo(
          this.id,
          this.storageId,
          this.url,
          this.thumbnailUrl,
          this.height,
          this.width,
          this.editedUrl,
          this.dateModified,
          this.count,
          this.photoState,
          this.operation,
          this.source,
          this.storage,
          this.filename,
          this.uuid);
    }
  }

}
