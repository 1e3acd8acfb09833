/*
 * Holds one collage layout as an immutable value: id and typeId are primitive ints, image and
 * items must be non-null, and file, hasBorder and allPhotos may be null. JSON keys match the Java
 * property names. Equality compares every property, treating null only as equal to null for the
 * three optional ones, and hashing mixes all seven. The nested Builder enforces the same null
 * rules in its setters, and build checks the four required properties before constructing an
 * AutoValue_Collage.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

abstract class $AutoValue_Collage extends Collage {
  private final int id;
  private final int typeId;
  private final String image;
  private final ArrayList<CollageItem> items;
  private final String file;
  /**
   * Boxed, so hasBorder has three states: null, true or false; equals treats null and false as
   * different values.
   */
  private final Boolean hasBorder;
  private final ArrayList<Photo> allPhotos;

  $AutoValue_Collage(
      int id,
      int typeId,
      String image,
      ArrayList<CollageItem> items,
      String file,
      Boolean hasBorder,
      ArrayList<Photo> allPhotos) {
    this.id = id;
    this.typeId = typeId;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    // The list is kept by reference, so changes made through the caller's list later show up in
    // items(), equals and hashCode; allPhotos is held the same way when given.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    this.file = file;
    this.hasBorder = hasBorder;
    this.allPhotos = allPhotos;
  }

  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty("typeId")
  @Override
  public int typeId() {
    return typeId;
  }

  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  @JsonProperty("items")
  @Override
  public ArrayList<CollageItem> items() {
    return items;
  }

  @JsonProperty("file")
  @Override
  public String file() {
    return file;
  }

  @JsonProperty("hasBorder")
  @Override
  public Boolean hasBorder() {
    return hasBorder;
  }

  @JsonProperty("allPhotos")
  @Override
  public ArrayList<Photo> allPhotos() {
    return allPhotos;
  }

  @Override
  public String toString() {
    return "Collage{"
        + "id=" + id + ", "
        + "typeId=" + typeId + ", "
        + "image=" + image + ", "
        + "items=" + items + ", "
        + "file=" + file + ", "
        + "hasBorder=" + hasBorder + ", "
        + "allPhotos=" + allPhotos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Collage) {
      Collage that = (Collage) o;
      // Any Collage is compared through its accessors: ints with ==, required references with
      // equals directly, and optional ones through a null-safe test.
      return (this.id == that.id())
           && (this.typeId == that.typeId())
           && (this.image.equals(that.image()))
           && (this.items.equals(that.items()))
           && ((this.file == null) ? (that.file() == null) : this.file.equals(that.file()))
           && ((this.hasBorder == null) ? (that.hasBorder() == null) : this.hasBorder.equals(that.hasBorder()))
           && ((this.allPhotos == null) ? (that.allPhotos() == null) : this.allPhotos.equals(that.allPhotos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as elsewhere: the ints are XORed in as is, each reference contributes its
    // hashCode, and a null optional property contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= typeId;
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= this.items.hashCode();
    h *= 1000003;
    h ^= (this.file == null) ? 0 : this.file.hashCode();
    h *= 1000003;
    h ^= (this.hasBorder == null) ? 0 : this.hasBorder.hashCode();
    h *= 1000003;
    h ^= (this.allPhotos == null) ? 0 : this.allPhotos.hashCode();
    return h;
  }

  static class Builder extends Collage.Builder {
    /**
     * Both ints are boxed here only so build can tell "never set" (null) from a set 0.
     */
    private Integer id;
    private Integer typeId;
    private String image;
    private ArrayList<CollageItem> items;
    private String file;
    private Boolean hasBorder;
    private ArrayList<Photo> allPhotos;
    Builder() {
    }
    @Override
    public Collage.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Collage.Builder typeId(int typeId) {
      this.typeId = typeId;
      return this;
    }
    @Override
    public Collage.Builder image(String image) {
      // Rejecting null at the setter means image and items can never be cleared once set; the
      // optional setters below accept null.
      if (image == null) {
        throw new NullPointerException("Null image");
      }
      this.image = image;
      return this;
    }
    @Override
    public Collage.Builder items(ArrayList<CollageItem> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public Collage.Builder file(String file) {
      this.file = file;
      return this;
    }
    @Override
    public Collage.Builder hasBorder(Boolean hasBorder) {
      this.hasBorder = hasBorder;
      return this;
    }
    @Override
    public Collage.Builder allPhotos(ArrayList<Photo> allPhotos) {
      this.allPhotos = allPhotos;
      return this;
    }
    @Override
    public Collage build() {
      // With only image and items set, the message is "Missing required properties: id typeId".
      if (this.id == null
          || this.typeId == null
          || this.image == null
          || this.items == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.typeId == null) {
          missing.append(" typeId");
        }
        if (this.image == null) {
          missing.append(" image");
        }
        if (this.items == null) {
          missing.append(" items");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // id and typeId are unboxed to int here, which cannot fail because the check above has ruled
      // out null.
      return new AutoValue_Collage(
          this.id,
          this.typeId,
          this.image,
          this.items,
          this.file,
          this.hasBorder,
          this.allPhotos);
    }
  }

}
