/*
 * Holds one basket entry as an immutable value: the constructor rejects a null id, count or
 * product and keeps the other five properties as given, any of which may be null. Accessors return
 * the stored fields and carry Jackson names, so JSON uses keys such as project_id and antigro_url.
 * Equality and hashing cover all eight properties. The nested Builder collects properties through
 * chained setters, can start from an existing item via toBuilder, and build checks the three
 * required ones before constructing an AutoValue_BasketItem.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

abstract class $AutoValue_BasketItem extends BasketItem {
  private final Integer id;
  private final Integer count;
  private final Product product;
  /**
   * Lists are stored by reference, not copied, so later changes made through the caller's list
   * show up in photos(), equals and hashCode.
   */
  private final List<Photo> photos;
  private final Collage collage;
  private final ArrayList<BasketBookPageDefinition> basketBookDefinition;
  private final String projectId;
  private final String antigroUrl;

  $AutoValue_BasketItem(
      Integer id,
      Integer count,
      Product product,
      List<Photo> photos,
      Collage collage,
      ArrayList<BasketBookPageDefinition> basketBookDefinition,
      String projectId,
      String antigroUrl) {
    // Required properties are checked in declaration order, so with both id and product null the
    // exception names only id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (count == null) {
      throw new NullPointerException("Null count");
    }
    this.count = count;
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    this.photos = photos;
    this.collage = collage;
    this.basketBookDefinition = basketBookDefinition;
    this.projectId = projectId;
    this.antigroUrl = antigroUrl;
  }

  @JsonProperty("id")
  @Override
  public Integer id() {
    return id;
  }

  @JsonProperty("count")
  @Override
  public Integer count() {
    return count;
  }

  @JsonProperty("product")
  @Override
  public Product product() {
    return product;
  }

  @JsonProperty("photos")
  @Override
  public List<Photo> photos() {
    return photos;
  }

  @JsonProperty("collage")
  @Override
  public Collage collage() {
    return collage;
  }

  @JsonProperty("basketBookDefinition")
  @Override
  public ArrayList<BasketBookPageDefinition> basketBookDefinition() {
    return basketBookDefinition;
  }

  /**
   * Serialized under the snake_case key project_id while the Java property stays projectId;
   * antigroUrl below likewise maps to antigro_url.
   */
  @JsonProperty("project_id")
  @Override
  public String projectId() {
    return projectId;
  }

  @JsonProperty("antigro_url")
  @Override
  public String antigroUrl() {
    return antigroUrl;
  }

  @Override
  public String toString() {
    return "BasketItem{"
        + "id=" + id + ", "
        + "count=" + count + ", "
        + "product=" + product + ", "
        + "photos=" + photos + ", "
        + "collage=" + collage + ", "
        + "basketBookDefinition=" + basketBookDefinition + ", "
        + "projectId=" + projectId + ", "
        + "antigroUrl=" + antigroUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any BasketItem, not only this class, by comparing through the other object's
    // accessors; anything that is not a BasketItem, null included, gives false.
    if (o instanceof BasketItem) {
      BasketItem that = (BasketItem) o;
      return (this.id.equals(that.id()))
           && (this.count.equals(that.count()))
           && (this.product.equals(that.product()))
           && ((this.photos == null) ? (that.photos() == null) : this.photos.equals(that.photos()))
           && ((this.collage == null) ? (that.collage() == null) : this.collage.equals(that.collage()))
           && ((this.basketBookDefinition == null) ? (that.basketBookDefinition() == null) : this.basketBookDefinition.equals(that.basketBookDefinition()))
           && ((this.projectId == null) ? (that.projectId() == null) : this.projectId.equals(that.projectId()))
           && ((this.antigroUrl == null) ? (that.antigroUrl() == null) : this.antigroUrl.equals(that.antigroUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 and XORs in that property's hash,
    // using 0 for null; overflow wraps as int arithmetic does.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.count.hashCode();
    h *= 1000003;
    h ^= this.product.hashCode();
    h *= 1000003;
    h ^= (this.photos == null) ? 0 : this.photos.hashCode();
    h *= 1000003;
    h ^= (this.collage == null) ? 0 : this.collage.hashCode();
    h *= 1000003;
    h ^= (this.basketBookDefinition == null) ? 0 : this.basketBookDefinition.hashCode();
    h *= 1000003;
    h ^= (this.projectId == null) ? 0 : this.projectId.hashCode();
    h *= 1000003;
    h ^= (this.antigroUrl == null) ? 0 : this.antigroUrl.hashCode();
    return h;
  }

  @Override
  public BasketItem.Builder toBuilder() {
    // Returns a builder preloaded with every property of this item, so a caller can change one
    // field and build a new item while this one stays unchanged.
    return new Builder(this);
  }

  static class Builder extends BasketItem.Builder {
    private Integer id;
    private Integer count;
    private Product product;
    private List<Photo> photos;
    private Collage collage;
    private ArrayList<BasketBookPageDefinition> basketBookDefinition;
    private String projectId;
    private String antigroUrl;
    Builder() {
    }
    /**
     * Reads each property through the source's accessors and keeps the returned references, so
     * lists are shared with the source rather than copied.
     */
    private Builder(BasketItem source) {
      this.id = source.id();
      this.count = source.count();
      this.product = source.product();
      this.photos = source.photos();
      this.collage = source.collage();
      this.basketBookDefinition = source.basketBookDefinition();
      this.projectId = source.projectId();
      this.antigroUrl = source.antigroUrl();
    }
    @Override
    public BasketItem.Builder id(Integer id) {
      // Null is rejected here, so a required property can never be cleared once set; build only
      // catches properties that were never set.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public BasketItem.Builder count(Integer count) {
      if (count == null) {
        throw new NullPointerException("Null count");
      }
      this.count = count;
      return this;
    }
    @Override
    public BasketItem.Builder product(Product product) {
      if (product == null) {
        throw new NullPointerException("Null product");
      }
      this.product = product;
      return this;
    }
    @Override
    public BasketItem.Builder photos(List<Photo> photos) {
      // Optional setters accept null and overwrite any earlier value, including one taken from a
      // source item.
      this.photos = photos;
      return this;
    }
    @Override
    public BasketItem.Builder collage(Collage collage) {
      this.collage = collage;
      return this;
    }
    @Override
    public BasketItem.Builder basketBookDefinition(ArrayList<BasketBookPageDefinition> basketBookDefinition) {
      this.basketBookDefinition = basketBookDefinition;
      return this;
    }
    @Override
    public BasketItem.Builder projectId(String projectId) {
      this.projectId = projectId;
      return this;
    }
    @Override
    public BasketItem.Builder antigroUrl(String antigroUrl) {
      this.antigroUrl = antigroUrl;
      return this;
    }
    @Override
    public BasketItem build() {
      // Collects every missing required name before throwing: with id and product unset the
      // message is "Missing required properties: id product".
      if (this.id == null
          || this.count == null
          || this.product == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.count == null) {
          missing.append(" count");
        }
        if (this.product == null) {
          missing.append(" product");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BasketItem(
          this.id,
          this.count,
          this.product,
          this.photos,
          this.collage,
          this.basketBookDefinition,
          this.projectId,
          this.antigroUrl);
    }
  }

}
