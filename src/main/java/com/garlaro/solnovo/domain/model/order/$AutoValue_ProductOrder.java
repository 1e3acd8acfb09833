/*
 * Holds one ordered product line as an immutable value. The product id, quantity and unit price
 * are required; the calendar start, the collage, photo, book-page and extra lists, the legacy
 * flag, the project id and the editor may be null. Values come in either through the constructor
 * or through the nested Builder, whose setters collect them one at a time and whose build checks
 * the three required ones before creating an AutoValue_ProductOrder. Each accessor names its own
 * JSON key for Jackson, so Java names and wire names differ, for example count is written as
 * "quantity". equals and hashCode cover all eleven fields.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Fields are final and set once in the constructor. The four lists are stored by reference exactly
 * as passed in, so a later change to a caller's list shows through this object and alters its
 * equals and hashCode results.
 */
abstract class $AutoValue_ProductOrder extends ProductOrder {

  private final Integer productId;

  private final Integer count;

  private final String calendarBeginDate;

  private final BigDecimal itemPrice;

  private final List<CollageOrderItem> collage;

  private final List<PhotoOrder> photos;

  private final List<BookPageOrder> bookDefinition;

  private final List<Extra> extras;

  private final Boolean legacy;

  private final String projectId;

  private final String editor;

  $AutoValue_ProductOrder(
      Integer productId,
      Integer count,
      String calendarBeginDate,
      BigDecimal itemPrice,
      List<CollageOrderItem> collage,
      List<PhotoOrder> photos,
      List<BookPageOrder> bookDefinition,
      List<Extra> extras,
      Boolean legacy,
      String projectId,
      String editor) {
    // Only productId, count and itemPrice are checked here. A null in any of them fails at once
    // with a NullPointerException naming the field, which is why equals and hashCode call methods
    // on these three without a null test.
    if (productId == null) {
      throw new NullPointerException("Null productId");
    }
    this.productId = productId;
    if (count == null) {
      throw new NullPointerException("Null count");
    }
    this.count = count;
    this.calendarBeginDate = calendarBeginDate;
    if (itemPrice == null) {
      throw new NullPointerException("Null itemPrice");
    }
    this.itemPrice = itemPrice;
    this.collage = collage;
    this.photos = photos;
    this.bookDefinition = bookDefinition;
    this.extras = extras;
    this.legacy = legacy;
    this.projectId = projectId;
    this.editor = editor;
  }

  /**
   * Jackson writes this value under the key "id" rather than "productId".
   */
  @JsonProperty("id")
  @Override
  public Integer productId() {
    return productId;
  }

  @JsonProperty("quantity")
  @Override
  public Integer count() {
    return count;
  }

  @JsonProperty("calendar_begin_date")
  @Override
  public String calendarBeginDate() {
    return calendarBeginDate;
  }

  @JsonProperty("item_price")
  @Override
  public BigDecimal itemPrice() {
    return itemPrice;
  }

  @JsonProperty("collage")
  @Override
  public List<CollageOrderItem> collage() {
    return collage;
  }

  @JsonProperty("photos")
  @Override
  public List<PhotoOrder> photos() {
    return photos;
  }

  @JsonProperty("book_definition")
  @Override
  public List<BookPageOrder> bookDefinition() {
    return bookDefinition;
  }

  @JsonProperty("extras")
  @Override
  public List<Extra> extras() {
    return extras;
  }

  @JsonProperty("legacy")
  @Override
  public Boolean legacy() {
    return legacy;
  }

  /**
   * Jackson writes this value under the key "project_ak", a different name from the accessor.
   */
  @JsonProperty("project_ak")
  @Override
  public String projectId() {
    return projectId;
  }

  @JsonProperty("editor")
  @Override
  public String editor() {
    return editor;
  }

  @Override
  public String toString() {
    return "ProductOrder{"
        + "productId=" + productId + ", "
        + "count=" + count + ", "
        + "calendarBeginDate=" + calendarBeginDate + ", "
        + "itemPrice=" + itemPrice + ", "
        + "collage=" + collage + ", "
        + "photos=" + photos + ", "
        + "bookDefinition=" + bookDefinition + ", "
        + "extras=" + extras + ", "
        + "legacy=" + legacy + ", "
        + "projectId=" + projectId + ", "
        + "editor=" + editor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ProductOrder is accepted and read through its accessors. Required fields are compared
    // directly. For optional ones, two nulls count as equal and a null against a value counts as
    // unequal. Lists match only when they hold equal elements in the same order. itemPrice uses
    // BigDecimal.equals, which also compares scale, so prices of 2.0 and 2.00 make two orders
    // unequal.
    if (o instanceof ProductOrder) {
      ProductOrder that = (ProductOrder) o;
      return (this.productId.equals(that.productId()))
           && (this.count.equals(that.count()))
           && ((this.calendarBeginDate == null) ? (that.calendarBeginDate() == null) : this.calendarBeginDate.equals(that.calendarBeginDate()))
           && (this.itemPrice.equals(that.itemPrice()))
           && ((this.collage == null) ? (that.collage() == null) : this.collage.equals(that.collage()))
           && ((this.photos == null) ? (that.photos() == null) : this.photos.equals(that.photos()))
           && ((this.bookDefinition == null) ? (that.bookDefinition() == null) : this.bookDefinition.equals(that.bookDefinition()))
           && ((this.extras == null) ? (that.extras() == null) : this.extras.equals(that.extras()))
           && ((this.legacy == null) ? (that.legacy() == null) : this.legacy.equals(that.legacy()))
           && ((this.projectId == null) ? (that.projectId() == null) : this.projectId.equals(that.projectId()))
           && ((this.editor == null) ? (that.editor() == null) : this.editor.equals(that.editor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
    // field's hash, with null counting as 0; int overflow wraps silently. The order of the fields
    // matters. Example: h starts at 1 and becomes 1000003 after the first multiply; a productId of
    // 5 then gives 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= productId.hashCode();
    h *= 1000003;
    h ^= count.hashCode();
    h *= 1000003;
    h ^= (calendarBeginDate == null) ? 0 : calendarBeginDate.hashCode();
    h *= 1000003;
    h ^= itemPrice.hashCode();
    h *= 1000003;
    h ^= (collage == null) ? 0 : collage.hashCode();
    h *= 1000003;
    h ^= (photos == null) ? 0 : photos.hashCode();
    h *= 1000003;
    h ^= (bookDefinition == null) ? 0 : bookDefinition.hashCode();
    h *= 1000003;
    h ^= (extras == null) ? 0 : extras.hashCode();
    h *= 1000003;
    h ^= (legacy == null) ? 0 : legacy.hashCode();
    h *= 1000003;
    h ^= (projectId == null) ? 0 : projectId.hashCode();
    h *= 1000003;
    h ^= (editor == null) ? 0 : editor.hashCode();
    return h;
  }

  /**
   * Setters return the same builder so calls can be chained. build does not reset anything, so one
   * builder can produce several objects, each taken from the values held at that moment.
   */
  static class Builder extends ProductOrder.Builder {
    private Integer productId;
    private Integer count;
    private String calendarBeginDate;
    private BigDecimal itemPrice;
    private List<CollageOrderItem> collage;
    private List<PhotoOrder> photos;
    private List<BookPageOrder> bookDefinition;
    private List<Extra> extras;
    private Boolean legacy;
    private String projectId;
    private String editor;
    Builder() {
    }
    /**
     * Null is rejected when the setter is called, so the error points at that call; a setter that
     * is never called is caught later by build.
     */
    @Override
    public ProductOrder.Builder productId(Integer productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public ProductOrder.Builder count(Integer count) {
      if (count == null) {
        throw new NullPointerException("Null count");
      }
      this.count = count;
      return this;
    }
    @Override
    public ProductOrder.Builder calendarBeginDate(String calendarBeginDate) {
      this.calendarBeginDate = calendarBeginDate;
      return this;
    }
    @Override
    public ProductOrder.Builder itemPrice(BigDecimal itemPrice) {
      if (itemPrice == null) {
        throw new NullPointerException("Null itemPrice");
      }
      this.itemPrice = itemPrice;
      return this;
    }
    @Override
    public ProductOrder.Builder collage(List<CollageOrderItem> collage) {
      this.collage = collage;
      return this;
    }
    @Override
    public ProductOrder.Builder photos(List<PhotoOrder> photos) {
      this.photos = photos;
      return this;
    }
    @Override
    public ProductOrder.Builder bookDefinition(List<BookPageOrder> bookDefinition) {
      this.bookDefinition = bookDefinition;
      return this;
    }
    @Override
    public ProductOrder.Builder extras(List<Extra> extras) {
      this.extras = extras;
      return this;
    }
    @Override
    public ProductOrder.Builder legacy(Boolean legacy) {
      this.legacy = legacy;
      return this;
    }
    @Override
    public ProductOrder.Builder projectId(String projectId) {
      this.projectId = projectId;
      return this;
    }
    @Override
    public ProductOrder.Builder editor(String editor) {
      this.editor = editor;
      return this;
    }
    @Override
    public ProductOrder build() {
      // All missing required fields are reported together rather than only the first. With count
      // and itemPrice never set, the message reads "Missing required properties: count itemPrice".
      if (this.productId == null ||
          this.count == null ||
          this.itemPrice == null) {
        StringBuilder missing = new StringBuilder();
        if (this.productId == null) {
          missing.append(" productId");
        }
        if (this.count == null) {
          missing.append(" count");
        }
        if (this.itemPrice == null) {
          missing.append(" itemPrice");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The three required values are known to be non-null at this point, so the constructor's
      // null checks cannot fail on this path.
      return new AutoValue_ProductOrder(
          this.productId,
          this.count,
          this.calendarBeginDate,
          this.itemPrice,
          this.collage,
          this.photos,
          this.bookDefinition,
          this.extras,
          this.legacy,
          this.projectId,
          this.editor);
    }
  }

}
