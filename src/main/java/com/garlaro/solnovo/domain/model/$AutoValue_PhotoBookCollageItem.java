/*
 * Holds an immutable pair of an int id and a list of collage photo definitions, exposes both under
 * Jackson property names, and gives value-based equality, hashing and a readable string. The
 * nested Builder collects the two values in any order. build() passes them to
 * AutoValue_PhotoBookCollageItem once both are set, and a null items list is rejected both in the
 * setter and in the constructor.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

abstract class $AutoValue_PhotoBookCollageItem extends PhotoBookCollageItem {

  private final int id;
  /**
   * The list reference is kept as passed in, so changes made later to that list show through
   * items(), equals and hashCode.
   */
  private final ArrayList<PhotoBookCollagePhotoDefinition> items;

  $AutoValue_PhotoBookCollageItem(
      int id,
      ArrayList<PhotoBookCollagePhotoDefinition> items) {
    this.id = id;
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty("items")
  @Override
  public ArrayList<PhotoBookCollagePhotoDefinition> items() {
    return items;
  }

  @Override
  public String toString() {
    return "PhotoBookCollageItem{"
        + "id=" + id + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PhotoBookCollageItem, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof PhotoBookCollageItem) {
      PhotoBookCollageItem that = (PhotoBookCollageItem) o;
      return (this.id == that.id())
          && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in order by multiplying by 1000003 and XOR-ing, and int overflow simply
    // wraps. Example: for id 5 the first steps give 1000003 ^ 5 = 1000006, and the next multiply
    // by 1000003 overflows and wraps.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= items.hashCode();
    return h;
  }

  static class Builder extends PhotoBookCollageItem.Builder {
    /**
     * Boxed so that null can mark an id that was never set, which a primitive defaulting to 0
     * could not show.
     */
    private Integer id;
    private ArrayList<PhotoBookCollagePhotoDefinition> items;
    Builder() {
    }
    @Override
    public PhotoBookCollageItem.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public PhotoBookCollageItem.Builder items(ArrayList<PhotoBookCollagePhotoDefinition> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public PhotoBookCollageItem build() {
      // Reports every missing property at once. Example: a builder with neither value set fails
      // with "Missing required properties: id items".
      if (this.id == null
          || this.items == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.items == null) {
          missing.append(" items");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PhotoBookCollageItem(
          this.id,
          this.items);
    }
  }

}
