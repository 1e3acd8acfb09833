/*
 * Holds descriptive data for a product type: names, brand, model, category and id, sort order,
 * image, item name, description, a list of model system names and a page type, with a Jackson
 * property name on each accessor. Only `name` is refused when null, both in the constructor and in
 * its builder setter. `build()` also requires `categoryId` and `id` to have been set, while the
 * other nine properties may stay null. `equals` and `hashCode` go through the properties in
 * declaration order and check every nullable one in a null-safe way.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

abstract class $AutoValue_ProductType extends ProductType {

  private final String name;

  private final String shortName;

  private final String brandName;

  private final String modelName;

  private final int categoryId;

  private final int id;

  /**
   * Boxed so that a missing sort order can be held as null, unlike `categoryId` and `id`, which
   * are plain ints here.
   */
  private final Integer sortID;

  private final String image;

  private final String itemName;

  private final String description;

  /**
   * Held by reference and may be null. Changes made to the passed list through another reference
   * show up in this object and in its `equals` and `hashCode` results.
   */
  private final ArrayList<String> modelSystemName;

  private final String productPageType;

  $AutoValue_ProductType(
      String name,
      String shortName,
      String brandName,
      String modelName,
      int categoryId,
      int id,
      Integer sortID,
      String image,
      String itemName,
      String description,
      ArrayList<String> modelSystemName,
      String productPageType) {
    // `name` is the only constructor argument checked for null; every other reference is stored as
    // given.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.shortName = shortName;
    this.brandName = brandName;
    this.modelName = modelName;
    this.categoryId = categoryId;
    this.id = id;
    this.sortID = sortID;
    this.image = image;
    this.itemName = itemName;
    this.description = description;
    this.modelSystemName = modelSystemName;
    this.productPageType = productPageType;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("shortName")
  @Override
  public String shortName() {
    return shortName;
  }

  @JsonProperty("brandName")
  @Override
  public String brandName() {
    return brandName;
  }

  @JsonProperty("modelName")
  @Override
  public String modelName() {
    return modelName;
  }

  @JsonProperty("categoryId")
  @Override
  public int categoryId() {
    return categoryId;
  }

  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty("sortID")
  @Override
  public Integer sortID() {
    return sortID;
  }

  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * Mapped as item_name, and below as product_page_type, while every other property keeps its
   * camel-case name, so JSON data must mix both styles.
   */
  @JsonProperty("item_name")
  @Override
  public String itemName() {
    return itemName;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("modelSystemName")
  @Override
  public ArrayList<String> modelSystemName() {
    return modelSystemName;
  }

  @JsonProperty("product_page_type")
  @Override
  public String productPageType() {
    return productPageType;
  }

  @Override
  public String toString() {
    return "ProductType{"
        + "name=" + name + ", "
        + "shortName=" + shortName + ", "
        + "brandName=" + brandName + ", "
        + "modelName=" + modelName + ", "
        + "categoryId=" + categoryId + ", "
        + "id=" + id + ", "
        + "sortID=" + sortID + ", "
        + "image=" + image + ", "
        + "itemName=" + itemName + ", "
        + "description=" + description + ", "
        + "modelSystemName=" + modelSystemName + ", "
        + "productPageType=" + productPageType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductType) {
      ProductType that = (ProductType) o;
      // `name` is compared directly because it can never be null. Each nullable field counts as
      // equal when both sides are null, and a null on only one side makes the objects unequal.
      // Values are read through the other object's accessors, so any `ProductType` can match.
      return (this.name.equals(that.name()))
          && ((this.shortName == null) ? (that.shortName() == null) : this.shortName.equals(that.shortName()))
          && ((this.brandName == null) ? (that.brandName() == null) : this.brandName.equals(that.brandName()))
          && ((this.modelName == null) ? (that.modelName() == null) : this.modelName.equals(that.modelName()))
          && (this.categoryId == that.categoryId())
          && (this.id == that.id())
          && ((this.sortID == null) ? (that.sortID() == null) : this.sortID.equals(that.sortID()))
          && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
          && ((this.itemName == null) ? (that.itemName() == null) : this.itemName.equals(that.itemName()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
          && ((this.modelSystemName == null) ? (that.modelSystemName() == null) : this.modelSystemName.equals(that.modelSystemName()))
          && ((this.productPageType == null) ? (that.productPageType() == null) : this.productPageType.equals(that.productPageType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step XORs a property's hash into h and multiplies by 1000003, in the same order as
    // `equals`, with int overflow wrapping. A null field adds 0, and `categoryId` and `id` mix in
    // as their own int values.
    int h = 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (shortName == null) ? 0 : this.shortName.hashCode();
    h *= 1000003;
    h ^= (brandName == null) ? 0 : this.brandName.hashCode();
    h *= 1000003;
    h ^= (modelName == null) ? 0 : this.modelName.hashCode();
    h *= 1000003;
    h ^= this.categoryId;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (sortID == null) ? 0 : this.sortID.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (itemName == null) ? 0 : this.itemName.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (modelSystemName == null) ? 0 : this.modelSystemName.hashCode();
    h *= 1000003;
    h ^= (productPageType == null) ? 0 : this.productPageType.hashCode();
    return h;
  }

  static class Builder extends ProductType.Builder {
    private String name;
    private String shortName;
    private String brandName;
    private String modelName;
    /**
     * `categoryId` and `id` are boxed here only to detect whether their setters were called;
     * `build()` rejects them if they are still null.
     */
    private Integer categoryId;
    private Integer id;
    private Integer sortID;
    private String image;
    private String itemName;
    private String description;
    private ArrayList<String> modelSystemName;
    private String productPageType;
    Builder() {
    }
    @Override
    public ProductType.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ProductType.Builder shortName(String shortName) {
      this.shortName = shortName;
      return this;
    }
    @Override
    public ProductType.Builder brandName(String brandName) {
      this.brandName = brandName;
      return this;
    }
    @Override
    public ProductType.Builder modelName(String modelName) {
      this.modelName = modelName;
      return this;
    }
    @Override
    public ProductType.Builder categoryId(int categoryId) {
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public ProductType.Builder id(int id) {
      this.id = id;
      return this;
    }
    /**
     * Accepts null, which leaves `sortID` empty and still lets `build()` succeed.
     */
    @Override
    public ProductType.Builder sortID(Integer sortID) {
      this.sortID = sortID;
      return this;
    }
    @Override
    public ProductType.Builder image(String image) {
      this.image = image;
      return this;
    }
    @Override
    public ProductType.Builder itemName(String itemName) {
      this.itemName = itemName;
      return this;
    }
    @Override
    public ProductType.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public ProductType.Builder modelSystemName(ArrayList<String> modelSystemName) {
      this.modelSystemName = modelSystemName;
      return this;
    }
    @Override
    public ProductType.Builder productPageType(String productPageType) {
      this.productPageType = productPageType;
      return this;
    }
    @Override
    public ProductType build() {
      // Only `name`, `categoryId` and `id` are checked. For example, a builder given just a name
      // throws "Missing required properties: categoryId id".
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (categoryId == null) {
        missing += " categoryId";
      }
      if (id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProductType(
          this.name,
          this.shortName,
          this.brandName,
          this.modelName,
          this.categoryId,
          this.id,
          this.sortID,
          this.image,
          this.itemName,
          this.description,
          this.modelSystemName,
          this.productPageType);
    }
  }

}
