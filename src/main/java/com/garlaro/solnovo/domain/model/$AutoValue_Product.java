/*
 * Holds a product's properties in final fields and exposes each one through an accessor that
 * carries a Jackson JSON property name. It also defines equality, hashing and a text form over all
 * 39 values. Products are assembled in the nested Builder: callers set any properties in any
 * order, then build() checks that typeId, id and legacy were set and passes every value to
 * AutoValue_Product. toBuilder() goes the other way, copying every value of an existing product
 * into a fresh Builder so a modified copy can be built. Only legacy is rejected when null; other
 * reference properties may be null, and lists and maps are stored as given, not copied.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.calendar.CalendarDate;
import com.garlaro.solnovo.domain.model.prices.Prices;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Abstract and package-private, so code outside this package sees products only as Product and
 * creates them through Product.Builder.
 */
abstract class $AutoValue_Product extends Product {

  private final String name;
  private final List<String> productPage;
  private final String description;
  /**
   * typeId and id are primitive here, so a built product always has numbers for them; the Builder
   * tracks them as Integer so it can tell "never set" apart from zero.
   */
  private final int typeId;
  private final int id;
  private final Float width;
  private final Float height;
  /**
   * Read by the protected autoPrices() accessor and serialized under the JSON name "prices", not
   * under the field name.
   */
  private final Prices autoPrices;
  /**
   * Read by the protected legacyPrice() accessor and serialized as "price"; BigDecimal keeps its
   * scale, which matters for equals and hashCode below.
   */
  private final BigDecimal legacyPrice;
  private final String image;
  private final List<ProductPacket> productPacket;
  /**
   * Declared as the concrete ArrayList type, so the builder setter accepts only an ArrayList, not
   * any List.
   */
  private final ArrayList<Integer> typeProduct;
  private final Integer maxHeight;
  private final Integer minHeight;
  private final Integer maxWidth;
  private final Integer minWidth;
  private final Integer marginTop;
  private final Integer marginLeft;
  private final Boolean imageCurved;
  private final String imageMask;
  private final String thumbnailUrl;
  private final Integer curvedType;
  private final Integer minDPI;
  private final Integer collageType;
  private final Integer printX;
  private final Integer printY;
  private final String nameType;
  private final List<CalendarMask> calendarMaskList;
  private final Map<String, PageSizes> calendarSizes;
  private final CalendarDate calendarDate;
  private final PromoCode promoCode;
  private final BookDefinition bookDefinition;
  private final Boolean active;
  /**
   * The one reference property that can never be null once an object exists, because both the
   * constructor and the builder setter reject null.
   */
  private final Boolean legacy;
  private final String editor;
  private final Boolean hiddenInStore;
  private final String termsUrl;
  private final Boolean isPhotobook;
  private final String producerId;

  /**
   * Takes every property positionally in field declaration order. Arguments of the same type, such
   * as maxHeight and minHeight, can be swapped without a compile error, so any call must keep this
   * exact order.
   */
  $AutoValue_Product(
      String name,
      List<String> productPage,
      String description,
      int typeId,
      int id,
      Float width,
      Float height,
      Prices autoPrices,
      BigDecimal legacyPrice,
      String image,
      List<ProductPacket> productPacket,
      ArrayList<Integer> typeProduct,
      Integer maxHeight,
      Integer minHeight,
      Integer maxWidth,
      Integer minWidth,
      Integer marginTop,
      Integer marginLeft,
      Boolean imageCurved,
      String imageMask,
      String thumbnailUrl,
      Integer curvedType,
      Integer minDPI,
      Integer collageType,
      Integer printX,
      Integer printY,
      String nameType,
      List<CalendarMask> calendarMaskList,
      Map<String, PageSizes> calendarSizes,
      CalendarDate calendarDate,
      PromoCode promoCode,
      BookDefinition bookDefinition,
      Boolean active,
      Boolean legacy,
      String editor,
      Boolean hiddenInStore,
      String termsUrl,
      Boolean isPhotobook,
      String producerId) {
    this.name = name;
    this.productPage = productPage;
    this.description = description;
    this.typeId = typeId;
    this.id = id;
    this.width = width;
    this.height = height;
    this.autoPrices = autoPrices;
    this.legacyPrice = legacyPrice;
    this.image = image;
    this.productPacket = productPacket;
    this.typeProduct = typeProduct;
    this.maxHeight = maxHeight;
    this.minHeight = minHeight;
    this.maxWidth = maxWidth;
    this.minWidth = minWidth;
    this.marginTop = marginTop;
    this.marginLeft = marginLeft;
    this.imageCurved = imageCurved;
    this.imageMask = imageMask;
    this.thumbnailUrl = thumbnailUrl;
    this.curvedType = curvedType;
    this.minDPI = minDPI;
    this.collageType = collageType;
    this.printX = printX;
    this.printY = printY;
    this.nameType = nameType;
    this.calendarMaskList = calendarMaskList;
    this.calendarSizes = calendarSizes;
    this.calendarDate = calendarDate;
    this.promoCode = promoCode;
    this.bookDefinition = bookDefinition;
    this.active = active;
    // Checked before the assignment so a half-valid object is never published; equals and hashCode
    // rely on this and call legacy without a null test.
    if (legacy == null) {
      throw new NullPointerException("Null legacy");
    }
    this.legacy = legacy;
    this.editor = editor;
    this.hiddenInStore = hiddenInStore;
    this.termsUrl = termsUrl;
    this.isPhotobook = isPhotobook;
    this.producerId = producerId;
  }

  @Override
  @JsonProperty("name")
  public String name() {
    return name;
  }

  @Override
  @JsonProperty("productPage")
  public List<String> productPage() {
    return productPage;
  }

  @Override
  @JsonProperty("description")
  public String description() {
    return description;
  }

  @Override
  @JsonProperty("typeId")
  public int typeId() {
    return typeId;
  }

  @Override
  @JsonProperty("id")
  public int id() {
    return id;
  }

  @Override
  @JsonProperty("width")
  public Float width() {
    return width;
  }

  @Override
  @JsonProperty("height")
  public Float height() {
    return height;
  }

  /**
   * Protected, so it is visible inside this package and to subclasses but not to other callers;
   * Jackson still writes it as "prices".
   */
  @Override
  @JsonProperty("prices")
  protected Prices autoPrices() {
    return autoPrices;
  }

  /**
   * Protected like autoPrices(); the JSON name is the singular "price", which is easy to confuse
   * with "prices" above.
   */
  @Override
  @JsonProperty("price")
  protected BigDecimal legacyPrice() {
    return legacyPrice;
  }

  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  @Override
  @JsonProperty("productPacket")
  public List<ProductPacket> productPacket() {
    return productPacket;
  }

  @Override
  @JsonProperty("typeProduct")
  public ArrayList<Integer> typeProduct() {
    return typeProduct;
  }

  @Override
  @JsonProperty("maxHeight")
  public Integer maxHeight() {
    return maxHeight;
  }

  @Override
  @JsonProperty("minHeight")
  public Integer minHeight() {
    return minHeight;
  }

  @Override
  @JsonProperty("maxWidth")
  public Integer maxWidth() {
    return maxWidth;
  }

  @Override
  @JsonProperty("minWidth")
  public Integer minWidth() {
    return minWidth;
  }

  @Override
  @JsonProperty("marginTop")
  public Integer marginTop() {
    return marginTop;
  }

  @Override
  @JsonProperty("marginLeft")
  public Integer marginLeft() {
    return marginLeft;
  }

  @Override
  @JsonProperty("imageCurved")
  public Boolean imageCurved() {
    return imageCurved;
  }

  @Override
  @JsonProperty("imageMask")
  public String imageMask() {
    return imageMask;
  }

  @Override
  @JsonProperty("thumbnailUrl")
  public String thumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  @JsonProperty("curvedType")
  public Integer curvedType() {
    return curvedType;
  }

  @Override
  @JsonProperty("minDPI")
  public Integer minDPI() {
    return minDPI;
  }

  @Override
  @JsonProperty("collageType")
  public Integer collageType() {
    return collageType;
  }

  @Override
  @JsonProperty("printX")
  public Integer printX() {
    return printX;
  }

  @Override
  @JsonProperty("printY")
  public Integer printY() {
    return printY;
  }

  /**
   * JSON uses snake_case "name_type" here while most other properties keep their camelCase method
   * names.
   */
  @Override
  @JsonProperty("name_type")
  public String nameType() {
    return nameType;
  }

  /**
   * The list is serialized under "pages", a name unrelated to the method name, so searching the
   * JSON for "calendarMaskList" finds nothing.
   */
  @Override
  @JsonProperty("pages")
  public List<CalendarMask> calendarMaskList() {
    return calendarMaskList;
  }

  /**
   * Serialized under "calendar"; the map is returned as stored, so a caller that changes it
   * changes this product's state.
   */
  @Override
  @JsonProperty("calendar")
  public Map<String, PageSizes> calendarSizes() {
    return calendarSizes;
  }

  /**
   * Serialized as "calendar_begin_date".
   */
  @Override
  @JsonProperty("calendar_begin_date")
  public CalendarDate calendarDate() {
    return calendarDate;
  }

  @Override
  @JsonProperty("promo_code")
  public PromoCode promoCode() {
    return promoCode;
  }

  /**
   * Serialized as "photo_book_definition".
   */
  @Override
  @JsonProperty("photo_book_definition")
  public BookDefinition bookDefinition() {
    return bookDefinition;
  }

  @Override
  @JsonProperty("active")
  public Boolean active() {
    return active;
  }

  /**
   * Never returns null, because the constructor refuses a null legacy.
   */
  @Override
  @JsonProperty("legacy")
  public Boolean legacy() {
    return legacy;
  }

  @Override
  @JsonProperty("editor")
  public String editor() {
    return editor;
  }

  @Override
  @JsonProperty("hiddenInStore")
  public Boolean hiddenInStore() {
    return hiddenInStore;
  }

  /**
   * Serialized as "terms_url".
   */
  @Override
  @JsonProperty("terms_url")
  public String termsUrl() {
    return termsUrl;
  }

  /**
   * Serialized as "is_photobook"; the Boolean may be null, so unboxing it in a condition would
   * throw.
   */
  @Override
  @JsonProperty("is_photobook")
  public Boolean isPhotobook() {
    return isPhotobook;
  }

  @Override
  @JsonProperty("producerId")
  public String producerId() {
    return producerId;
  }

  /**
   * Uses the Java field names, not the JSON names, and includes the protected price fields. Null
   * fields print as "null", and lists and maps use their own toString. For example, a product with
   * name "Mug" and id 7 starts with "Product{name=Mug, productPage=null, ".
   */
  @Override
  public String toString() {
    return "Product{"
        + "name=" + name + ", "
        + "productPage=" + productPage + ", "
        + "description=" + description + ", "
        + "typeId=" + typeId + ", "
        + "id=" + id + ", "
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "autoPrices=" + autoPrices + ", "
        + "legacyPrice=" + legacyPrice + ", "
        + "image=" + image + ", "
        + "productPacket=" + productPacket + ", "
        + "typeProduct=" + typeProduct + ", "
        + "maxHeight=" + maxHeight + ", "
        + "minHeight=" + minHeight + ", "
        + "maxWidth=" + maxWidth + ", "
        + "minWidth=" + minWidth + ", "
        + "marginTop=" + marginTop + ", "
        + "marginLeft=" + marginLeft + ", "
        + "imageCurved=" + imageCurved + ", "
        + "imageMask=" + imageMask + ", "
        + "thumbnailUrl=" + thumbnailUrl + ", "
        + "curvedType=" + curvedType + ", "
        + "minDPI=" + minDPI + ", "
        + "collageType=" + collageType + ", "
        + "printX=" + printX + ", "
        + "printY=" + printY + ", "
        + "nameType=" + nameType + ", "
        + "calendarMaskList=" + calendarMaskList + ", "
        + "calendarSizes=" + calendarSizes + ", "
        + "calendarDate=" + calendarDate + ", "
        + "promoCode=" + promoCode + ", "
        + "bookDefinition=" + bookDefinition + ", "
        + "active=" + active + ", "
        + "legacy=" + legacy + ", "
        + "editor=" + editor + ", "
        + "hiddenInStore=" + hiddenInStore + ", "
        + "termsUrl=" + termsUrl + ", "
        + "isPhotobook=" + isPhotobook + ", "
        + "producerId=" + producerId
        + "}";
  }

  /**
   * Compares against any Product, not only instances of this class, reading the other side through
   * its accessors.
   */
  @Override
  public boolean equals(Object o) {
    // Shortcut for comparing an object with itself; the field-by-field result would be the same.
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to return false.
    if (o instanceof Product) {
      Product that = (Product) o;
      // Each reference field is equal when both sides are null or equals() holds; typeId and id
      // use ==. legacy is compared without a null test because the constructor guarantees it.
      // Float.equals treats 0.0f and -0.0f as different and NaN as equal to NaN, and
      // BigDecimal.equals counts scale, so a legacyPrice of 1.0 does not equal one of 1.00. The &&
      // chain stops at the first mismatch.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.productPage == null) ? (that.productPage() == null) : this.productPage.equals(that.productPage()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
          && (this.typeId == that.typeId())
          && (this.id == that.id())
          && ((this.width == null) ? (that.width() == null) : this.width.equals(that.width()))
          && ((this.height == null) ? (that.height() == null) : this.height.equals(that.height()))
          && ((this.autoPrices == null) ? (that.autoPrices() == null) : this.autoPrices.equals(that.autoPrices()))
          && ((this.legacyPrice == null) ? (that.legacyPrice() == null) : this.legacyPrice.equals(that.legacyPrice()))
          && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
          && ((this.productPacket == null) ? (that.productPacket() == null) : this.productPacket.equals(that.productPacket()))
          && ((this.typeProduct == null) ? (that.typeProduct() == null) : this.typeProduct.equals(that.typeProduct()))
          && ((this.maxHeight == null) ? (that.maxHeight() == null) : this.maxHeight.equals(that.maxHeight()))
          && ((this.minHeight == null) ? (that.minHeight() == null) : this.minHeight.equals(that.minHeight()))
          && ((this.maxWidth == null) ? (that.maxWidth() == null) : this.maxWidth.equals(that.maxWidth()))
          && ((this.minWidth == null) ? (that.minWidth() == null) : this.minWidth.equals(that.minWidth()))
          && ((this.marginTop == null) ? (that.marginTop() == null) : this.marginTop.equals(that.marginTop()))
          && ((this.marginLeft == null) ? (that.marginLeft() == null) : this.marginLeft.equals(that.marginLeft()))
          && ((this.imageCurved == null) ? (that.imageCurved() == null) : this.imageCurved.equals(that.imageCurved()))
          && ((this.imageMask == null) ? (that.imageMask() == null) : this.imageMask.equals(that.imageMask()))
          && ((this.thumbnailUrl == null) ? (that.thumbnailUrl() == null) : this.thumbnailUrl.equals(that.thumbnailUrl()))
          && ((this.curvedType == null) ? (that.curvedType() == null) : this.curvedType.equals(that.curvedType()))
          && ((this.minDPI == null) ? (that.minDPI() == null) : this.minDPI.equals(that.minDPI()))
          && ((this.collageType == null) ? (that.collageType() == null) : this.collageType.equals(that.collageType()))
          && ((this.printX == null) ? (that.printX() == null) : this.printX.equals(that.printX()))
          && ((this.printY == null) ? (that.printY() == null) : this.printY.equals(that.printY()))
          && ((this.nameType == null) ? (that.nameType() == null) : this.nameType.equals(that.nameType()))
          && ((this.calendarMaskList == null) ? (that.calendarMaskList() == null) : this.calendarMaskList.equals(that.calendarMaskList()))
          && ((this.calendarSizes == null) ? (that.calendarSizes() == null) : this.calendarSizes.equals(that.calendarSizes()))
          && ((this.calendarDate == null) ? (that.calendarDate() == null) : this.calendarDate.equals(that.calendarDate()))
          && ((this.promoCode == null) ? (that.promoCode() == null) : this.promoCode.equals(that.promoCode()))
          && ((this.bookDefinition == null) ? (that.bookDefinition() == null) : this.bookDefinition.equals(that.bookDefinition()))
          && ((this.active == null) ? (that.active() == null) : this.active.equals(that.active()))
          && (this.legacy.equals(that.legacy()))
          && ((this.editor == null) ? (that.editor() == null) : this.editor.equals(that.editor()))
          && ((this.hiddenInStore == null) ? (that.hiddenInStore() == null) : this.hiddenInStore.equals(that.hiddenInStore()))
          && ((this.termsUrl == null) ? (that.termsUrl() == null) : this.termsUrl.equals(that.termsUrl()))
          && ((this.isPhotobook == null) ? (that.isPhotobook() == null) : this.isPhotobook.equals(that.isPhotobook()))
          && ((this.producerId == null) ? (that.producerId() == null) : this.producerId.equals(that.producerId()));
    }
    // Reached only for null or for objects that are not a Product.
    return false;
  }

  /**
   * Kept consistent with equals: every field that equals compares is mixed in here, with the same
   * null handling, so equal products hash equally.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null contributing 0.
    // int overflow wraps silently. With a null name, h$ is 1000003 after this pair of steps, and
    // the next multiply wraps it to -721379959 before productPage is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (productPage == null) ? 0 : productPage.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    // An int is its own hash, so typeId is XORed in directly; id below is treated the same way.
    h$ ^= typeId;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (width == null) ? 0 : width.hashCode();
    h$ *= 1000003;
    h$ ^= (height == null) ? 0 : height.hashCode();
    h$ *= 1000003;
    h$ ^= (autoPrices == null) ? 0 : autoPrices.hashCode();
    h$ *= 1000003;
    // BigDecimal's hash depends on scale, which matches its equals: 1.0 and 1.00 give different
    // hashes and are also unequal.
    h$ ^= (legacyPrice == null) ? 0 : legacyPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    h$ *= 1000003;
    h$ ^= (productPacket == null) ? 0 : productPacket.hashCode();
    h$ *= 1000003;
    h$ ^= (typeProduct == null) ? 0 : typeProduct.hashCode();
    h$ *= 1000003;
    h$ ^= (maxHeight == null) ? 0 : maxHeight.hashCode();
    h$ *= 1000003;
    h$ ^= (minHeight == null) ? 0 : minHeight.hashCode();
    h$ *= 1000003;
    h$ ^= (maxWidth == null) ? 0 : maxWidth.hashCode();
    h$ *= 1000003;
    h$ ^= (minWidth == null) ? 0 : minWidth.hashCode();
    h$ *= 1000003;
    h$ ^= (marginTop == null) ? 0 : marginTop.hashCode();
    h$ *= 1000003;
    h$ ^= (marginLeft == null) ? 0 : marginLeft.hashCode();
    h$ *= 1000003;
    h$ ^= (imageCurved == null) ? 0 : imageCurved.hashCode();
    h$ *= 1000003;
    h$ ^= (imageMask == null) ? 0 : imageMask.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (curvedType == null) ? 0 : curvedType.hashCode();
    h$ *= 1000003;
    h$ ^= (minDPI == null) ? 0 : minDPI.hashCode();
    h$ *= 1000003;
    h$ ^= (collageType == null) ? 0 : collageType.hashCode();
    h$ *= 1000003;
    h$ ^= (printX == null) ? 0 : printX.hashCode();
    h$ *= 1000003;
    h$ ^= (printY == null) ? 0 : printY.hashCode();
    h$ *= 1000003;
    h$ ^= (nameType == null) ? 0 : nameType.hashCode();
    h$ *= 1000003;
    h$ ^= (calendarMaskList == null) ? 0 : calendarMaskList.hashCode();
    h$ *= 1000003;
    h$ ^= (calendarSizes == null) ? 0 : calendarSizes.hashCode();
    h$ *= 1000003;
    h$ ^= (calendarDate == null) ? 0 : calendarDate.hashCode();
    h$ *= 1000003;
    h$ ^= (promoCode == null) ? 0 : promoCode.hashCode();
    h$ *= 1000003;
    h$ ^= (bookDefinition == null) ? 0 : bookDefinition.hashCode();
    h$ *= 1000003;
    h$ ^= (active == null) ? 0 : active.hashCode();
    h$ *= 1000003;
    // No null test because legacy is never null after construction.
    h$ ^= legacy.hashCode();
    h$ *= 1000003;
    h$ ^= (editor == null) ? 0 : editor.hashCode();
    h$ *= 1000003;
    h$ ^= (hiddenInStore == null) ? 0 : hiddenInStore.hashCode();
    h$ *= 1000003;
    h$ ^= (termsUrl == null) ? 0 : termsUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (isPhotobook == null) ? 0 : isPhotobook.hashCode();
    h$ *= 1000003;
    // The order of fields matters: swapping two steps would change every hash even for the same
    // values.
    h$ ^= (producerId == null) ? 0 : producerId.hashCode();
    return h$;
  }

  /**
   * The new builder starts with every value of this product, including the protected price fields.
   * Lists and maps are shared rather than copied, so mutating them through the builder also
   * affects this product.
   */
  @Override
  public Product.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Holds values that are still being set. Unlike the product, it is mutable and does no checking
   * beyond legacy's setter and build().
   */
  static class Builder extends Product.Builder {
    private String name;
    private List<String> productPage;
    private String description;
    /**
     * Boxed so that null means "not set yet"; build() uses that to report a missing typeId or id.
     */
    private Integer typeId;
    private Integer id;
    private Float width;
    private Float height;
    private Prices autoPrices;
    private BigDecimal legacyPrice;
    private String image;
    private List<ProductPacket> productPacket;
    private ArrayList<Integer> typeProduct;
    private Integer maxHeight;
    private Integer minHeight;
    private Integer maxWidth;
    private Integer minWidth;
    private Integer marginTop;
    private Integer marginLeft;
    private Boolean imageCurved;
    private String imageMask;
    private String thumbnailUrl;
    private Integer curvedType;
    private Integer minDPI;
    private Integer collageType;
    private Integer printX;
    private Integer printY;
    private String nameType;
    private List<CalendarMask> calendarMaskList;
    private Map<String, PageSizes> calendarSizes;
    private CalendarDate calendarDate;
    private PromoCode promoCode;
    private BookDefinition bookDefinition;
    private Boolean active;
    /**
     * Stays null until legacy(...) is called, which build() treats as a missing required property.
     */
    private Boolean legacy;
    private String editor;
    private Boolean hiddenInStore;
    private String termsUrl;
    private Boolean isPhotobook;
    private String producerId;
    /**
     * Starts with every property null, so typeId, id and legacy must all be set before build()
     * will succeed.
     */
    Builder() {
    }
    /**
     * Reads through accessors, so it works for any Product. It can reach the protected price
     * accessors because it is in the same package. The int results of typeId() and id() are boxed,
     * which marks them as already set.
     */
    private Builder(Product source) {
      this.name = source.name();
      this.productPage = source.productPage();
      this.description = source.description();
      this.typeId = source.typeId();
      this.id = source.id();
      this.width = source.width();
      this.height = source.height();
      this.autoPrices = source.autoPrices();
      this.legacyPrice = source.legacyPrice();
      this.image = source.image();
      this.productPacket = source.productPacket();
      this.typeProduct = source.typeProduct();
      this.maxHeight = source.maxHeight();
      this.minHeight = source.minHeight();
      this.maxWidth = source.maxWidth();
      this.minWidth = source.minWidth();
      this.marginTop = source.marginTop();
      this.marginLeft = source.marginLeft();
      this.imageCurved = source.imageCurved();
      this.imageMask = source.imageMask();
      this.thumbnailUrl = source.thumbnailUrl();
      this.curvedType = source.curvedType();
      this.minDPI = source.minDPI();
      this.collageType = source.collageType();
      this.printX = source.printX();
      this.printY = source.printY();
      this.nameType = source.nameType();
      this.calendarMaskList = source.calendarMaskList();
      this.calendarSizes = source.calendarSizes();
      this.calendarDate = source.calendarDate();
      this.promoCode = source.promoCode();
      this.bookDefinition = source.bookDefinition();
      this.active = source.active();
      this.legacy = source.legacy();
      this.editor = source.editor();
      this.hiddenInStore = source.hiddenInStore();
      this.termsUrl = source.termsUrl();
      this.isPhotobook = source.isPhotobook();
      this.producerId = source.producerId();
    }
    /**
     * Every setter stores the value and returns this for chaining. A later call for the same
     * property overwrites the earlier one.
     */
    @Override
    public Product.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Product.Builder productPage(List<String> productPage) {
      this.productPage = productPage;
      return this;
    }
    @Override
    public Product.Builder description(String description) {
      this.description = description;
      return this;
    }
    /**
     * Takes a primitive, so once typeId is set it cannot be cleared back to null through this
     * builder.
     */
    @Override
    public Product.Builder typeId(int typeId) {
      this.typeId = typeId;
      return this;
    }
    /**
     * Like typeId, setting id here also satisfies build()'s required-property check for id.
     */
    @Override
    public Product.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Product.Builder width(Float width) {
      this.width = width;
      return this;
    }
    @Override
    public Product.Builder height(Float height) {
      this.height = height;
      return this;
    }
    @Override
    public Product.Builder autoPrices(Prices autoPrices) {
      this.autoPrices = autoPrices;
      return this;
    }
    @Override
    public Product.Builder legacyPrice(BigDecimal legacyPrice) {
      this.legacyPrice = legacyPrice;
      return this;
    }
    @Override
    public Product.Builder image(String image) {
      this.image = image;
      return this;
    }
    @Override
    public Product.Builder productPacket(List<ProductPacket> productPacket) {
      this.productPacket = productPacket;
      return this;
    }
    /**
     * Stores the given ArrayList itself; later changes to that list are visible in any product
     * built from this builder.
     */
    @Override
    public Product.Builder typeProduct(ArrayList<Integer> typeProduct) {
      this.typeProduct = typeProduct;
      return this;
    }
    @Override
    public Product.Builder maxHeight(Integer maxHeight) {
      this.maxHeight = maxHeight;
      return this;
    }
    @Override
    public Product.Builder minHeight(Integer minHeight) {
      this.minHeight = minHeight;
      return this;
    }
    @Override
    public Product.Builder maxWidth(Integer maxWidth) {
      this.maxWidth = maxWidth;
      return this;
    }
    @Override
    public Product.Builder minWidth(Integer minWidth) {
      this.minWidth = minWidth;
      return this;
    }
    @Override
    public Product.Builder marginTop(Integer marginTop) {
      this.marginTop = marginTop;
      return this;
    }
    @Override
    public Product.Builder marginLeft(Integer marginLeft) {
      this.marginLeft = marginLeft;
      return this;
    }
    @Override
    public Product.Builder imageCurved(Boolean imageCurved) {
      this.imageCurved = imageCurved;
      return this;
    }
    @Override
    public Product.Builder imageMask(String imageMask) {
      this.imageMask = imageMask;
      return this;
    }
    @Override
    public Product.Builder thumbnailUrl(String thumbnailUrl) {
      this.thumbnailUrl = thumbnailUrl;
      return this;
    }
    @Override
    public Product.Builder curvedType(Integer curvedType) {
      this.curvedType = curvedType;
      return this;
    }
    @Override
    public Product.Builder minDPI(Integer minDPI) {
      this.minDPI = minDPI;
      return this;
    }
    @Override
    public Product.Builder collageType(Integer collageType) {
      this.collageType = collageType;
      return this;
    }
    @Override
    public Product.Builder printX(Integer printX) {
      this.printX = printX;
      return this;
    }
    @Override
    public Product.Builder printY(Integer printY) {
      this.printY = printY;
      return this;
    }
    @Override
    public Product.Builder nameType(String nameType) {
      this.nameType = nameType;
      return this;
    }
    @Override
    public Product.Builder calendarMaskList(List<CalendarMask> calendarMaskList) {
      this.calendarMaskList = calendarMaskList;
      return this;
    }
    @Override
    public Product.Builder calendarSizes(Map<String, PageSizes> calendarSizes) {
      this.calendarSizes = calendarSizes;
      return this;
    }
    @Override
    public Product.Builder calendarDate(CalendarDate calendarDate) {
      this.calendarDate = calendarDate;
      return this;
    }
    @Override
    public Product.Builder promoCode(PromoCode promoCode) {
      this.promoCode = promoCode;
      return this;
    }
    @Override
    public Product.Builder bookDefinition(BookDefinition bookDefinition) {
      this.bookDefinition = bookDefinition;
      return this;
    }
    @Override
    public Product.Builder active(Boolean active) {
      this.active = active;
      return this;
    }
    /**
     * Fails at the moment of the call rather than at build(), so the builder never holds a null
     * legacy after it has been set. The only way build() sees null is when this setter was never
     * called.
     */
    @Override
    public Product.Builder legacy(Boolean legacy) {
      if (legacy == null) {
        throw new NullPointerException("Null legacy");
      }
      this.legacy = legacy;
      return this;
    }
    @Override
    public Product.Builder editor(String editor) {
      this.editor = editor;
      return this;
    }
    @Override
    public Product.Builder hiddenInStore(Boolean hiddenInStore) {
      this.hiddenInStore = hiddenInStore;
      return this;
    }
    @Override
    public Product.Builder termsUrl(String termsUrl) {
      this.termsUrl = termsUrl;
      return this;
    }
    @Override
    public Product.Builder isPhotobook(Boolean isPhotobook) {
      this.isPhotobook = isPhotobook;
      return this;
    }
    @Override
    public Product.Builder producerId(String producerId) {
      this.producerId = producerId;
      return this;
    }
    /**
     * Can be called more than once; each call creates a new product, but all of them share the
     * same list and map objects.
     */
    @Override
    public Product build() {
      // Only typeId, id and legacy are required; every other property may be absent and stays null
      // in the product.
      if (this.typeId == null
          || this.id == null
          || this.legacy == null) {
        // Collects every missing name before throwing, so one failure reports them all. For
        // example, a builder with only typeId set fails with "Missing required properties: id
        // legacy".
        StringBuilder missing = new StringBuilder();
        if (this.typeId == null) {
          missing.append(" typeId");
        }
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.legacy == null) {
          missing.append(" legacy");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's field order. typeId and id are unboxed here, which is
      // safe only because the check above rejected null.
      return new AutoValue_Product(
          this.name,
          this.productPage,
          this.description,
          this.typeId,
          this.id,
          this.width,
          this.height,
          this.autoPrices,
          this.legacyPrice,
          this.image,
          this.productPacket,
          this.typeProduct,
          this.maxHeight,
          this.minHeight,
          this.maxWidth,
          this.minWidth,
          this.marginTop,
          this.marginLeft,
          this.imageCurved,
          this.imageMask,
          this.thumbnailUrl,
          this.curvedType,
          this.minDPI,
          this.collageType,
          this.printX,
          this.printY,
          this.nameType,
          this.calendarMaskList,
          this.calendarSizes,
          this.calendarDate,
          this.promoCode,
          this.bookDefinition,
          this.active,
          this.legacy,
          this.editor,
          this.hiddenInStore,
          this.termsUrl,
          this.isPhotobook,
          this.producerId);
    }
  }

}
