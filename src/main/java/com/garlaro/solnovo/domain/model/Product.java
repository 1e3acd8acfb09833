/*
 * Immutable AutoValue model of a store product that Jackson fills through the generated builder,
 * mapping each JSON key via @JsonProperty on both the accessors and the builder setters. Prices
 * arrive in one of two JSON shapes, a "prices" object or a single "price" number. Both are
 * protected and read only through prices(), which the public price accessors then reduce to single
 * BigDecimal values. The static factories rebuild a product field by field from an existing one,
 * replace one slice such as prices, calendar date, masks, type id, images or editor, and copy the
 * rest. Each factory passes prices() into autoPrices, so a legacy single price comes out as a
 * Prices object.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovo.Sanitize;
import com.solnovo.domain.model.AntigroCartItem;
import com.solnovo.domain.model.PhotobookCartItem;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.garlaro.solnovo.data.repository.products.PriceResponse;
import com.garlaro.solnovo.domain.model.calendar.CalendarDate;
import com.garlaro.solnovo.domain.model.prices.Prices;
import com.garlaro.solnovo.domain.model.prices.PricesExtensionKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * No Parcelable member is written here, so writeToParcel and CREATOR must come from the generated
 * concrete subclass that build() returns.
 */
@AutoValue
@JsonDeserialize(builder = $AutoValue_Product.Builder.class)
public abstract class Product implements Parcelable {

    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("typeId")
    public abstract int typeId();

    /**
     * Filled from the JSON "prices" object; kept protected so callers go through prices(), which
     * also covers the older "price" key.
     */
    @JsonProperty("prices")
    @Nullable
    protected abstract Prices autoPrices();

    @Nonnull
    public BigDecimal price() {
        BigDecimal p = Sanitize.call(prices(), PricesExtensionKt::price);
        return Sanitize.value(p, BigDecimal.ZERO);
    }

    @Nullable
    public BigDecimal discountPrice() {
        return Sanitize.call(prices(), PricesExtensionKt::discountedPrice);
    }

    @Nullable
    public BigDecimal historyPrice() {
        return Sanitize.call(prices(), PricesExtensionKt::historyPrice);
    }

    /**
     * Older single-number price from the JSON "price" key, read only by prices(). None of the
     * static factories below set it, so it survives a copy only through toBuilder(), as with()
     * uses.
     */
    @JsonProperty("price")
    @Nullable
    protected abstract BigDecimal legacyPrice();

    @JsonProperty("thumbnailUrl")
    public abstract String thumbnailUrl();

    @JsonProperty("producerId")
    public abstract String producerId();

    @JsonProperty("image")
    public abstract String image();

    @JsonProperty("imageMask")
    @Nullable
    public abstract String imageMask();

    @JsonProperty("height")
    public abstract Float height();

    @JsonProperty("width")
    public abstract Float width();

    @JsonProperty("minWidth")
    public abstract Integer minWidth();

    @JsonProperty("maxWidth")
    public abstract Integer maxWidth();

    @JsonProperty("minHeight")
    public abstract Integer minHeight();

    @JsonProperty("maxHeight")
    public abstract Integer maxHeight();

    @JsonProperty("description")
    public abstract String description();

    @JsonProperty("minDPI")
    public abstract Integer minDPI();

    @JsonProperty("productPage")
    @Nullable
    public abstract List<String> productPage();

    /**
     * Replaced by the packets of a PriceResponse in create(Product, PriceResponse); every other
     * factory copies it from the source product.
     */
    @JsonProperty("productPacket")
    @Nullable
    public abstract List<ProductPacket> productPacket();

    @JsonProperty("editor")
    @Nullable
    public abstract String editor();

    @JsonProperty("marginLeft")
    public abstract Integer marginLeft();

    @JsonProperty("marginTop")
    public abstract Integer marginTop();

    @JsonProperty("curvedType")
    public abstract Integer curvedType();

    @JsonProperty("imageCurved")
    public abstract Boolean imageCurved();

    @JsonProperty("collageType")
    public abstract Integer collageType();

    @JsonProperty("printX")
    public abstract Integer printX();

    @JsonProperty("printY")
    public abstract Integer printY();

    @JsonProperty("typeProduct")
    @Nullable
    public abstract ArrayList<Integer> typeProduct();

    /**
     * JSON key is "calendar_begin_date". It is replaced in create(Product, CalendarDate) and is
     * not set by create(Product, PriceResponse), so that copy has no calendar date.
     */
    @JsonProperty("calendar_begin_date")
    @Nullable
    public abstract CalendarDate calendarDate();

    /**
     * JSON key is "pages"; create(Product, List) swaps in a new list and stores it as given.
     */
    @JsonProperty("pages")
    public abstract List<CalendarMask> calendarMaskList();

    /**
     * JSON key is "calendar", holding a map from string keys to PageSizes.
     */
    @JsonProperty("calendar")
    public abstract Map<String, PageSizes> calendarSizes();

    @JsonProperty("promo_code")
    @Nullable
    public abstract PromoCode promoCode();

    @JsonProperty("name_type")
    public abstract String nameType();

    @JsonProperty("photo_book_definition")
    @Nullable
    public abstract BookDefinition bookDefinition();

    @JsonProperty("active")
    public abstract Boolean active();

    @JsonProperty("legacy")
    public abstract Boolean legacy();

    @JsonProperty("is_photobook")
    public abstract Boolean isPhotobook();

    @JsonProperty("hiddenInStore")
    @Nullable
    public abstract Boolean hiddenInStore();

    @JsonProperty("terms_url")
    @Nullable
    public abstract String termsUrl();

    /**
     * Starts an empty generated builder. The factories below set properties one by one, so a
     * property added to this class must also be added to each factory, or it stays unset in their
     * copies.
     */
    @NonNull
    public static Builder builder() {
        return new $AutoValue_Product.Builder();
    }

    /**
     * Copies every property through toBuilder() and replaces only id and thumbnailUrl with the
     * cart item's. Sanitize.value gets -1 as the id fallback. Unlike the static factories, this
     * keeps legacyPrice as it was.
     */
    public Product with(@Nonnull AntigroCartItem antigroCartItem) {
        return toBuilder()
                .id(Sanitize.value(antigroCartItem.id, -1))
                .thumbnailUrl(antigroCartItem.thumbnailUrl)
                .build();
    }

    /**
     * Generated builder pre-filled with every property of this instance, so only the setters
     * called afterwards change the copy.
     */
    public abstract Builder toBuilder();

    /**
     * Jackson reads JSON through these setters, so the keys here govern deserialization while the
     * accessor keys above govern serialization. Keeping each pair identical keeps a round trip
     * symmetric.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("typeId")
        public abstract Builder typeId(int typeId);

        /**
         * Besides JSON, every factory calls this with an already resolved Prices, which is how a
         * legacy price turns into a structured one on copy.
         */
        @JsonProperty("prices")
        public abstract Builder autoPrices(@Nullable Prices prices);

        @JsonProperty("price")
        public abstract Builder legacyPrice(@Nullable BigDecimal price);

        @JsonProperty("thumbnailUrl")
        public abstract Builder thumbnailUrl(String thumbnailUrl);

        @JsonProperty("producerId")
        public abstract Builder producerId(String producerId);

        @JsonProperty("image")
        public abstract Builder image(String image);

        @JsonProperty("imageMask")
        public abstract Builder imageMask(@Nullable String imageMask);

        @JsonProperty("height")
        public abstract Builder height(Float height);

        @JsonProperty("width")
        public abstract Builder width(Float width);

        @JsonProperty("minWidth")
        public abstract Builder minWidth(Integer minWidth);

        @JsonProperty("maxWidth")
        public abstract Builder maxWidth(Integer maxWidth);

        @JsonProperty("minHeight")
        public abstract Builder minHeight(Integer minHeight);

        @JsonProperty("maxHeight")
        public abstract Builder maxHeight(Integer maxHeight);

        @JsonProperty("description")
        public abstract Builder description(String description);

        @JsonProperty("minDPI")
        public abstract Builder minDPI(Integer inDPI);

        @JsonProperty("productPage")
        public abstract Builder productPage(List<String> productPage);

        @JsonProperty("productPacket")
        public abstract Builder productPacket(List<ProductPacket> productPacket);

        @JsonProperty("editor")
        public abstract Builder editor(@Nullable String editor);

        @JsonProperty("marginLeft")
        public abstract Builder marginLeft(Integer marginLeft);

        @JsonProperty("marginTop")
        public abstract Builder marginTop(Integer marginTop);

        @JsonProperty("curvedType")
        public abstract Builder curvedType(Integer curvedType);

        @JsonProperty("imageCurved")
        public abstract Builder imageCurved(Boolean imageCurved);

        @JsonProperty("collageType")
        public abstract Builder collageType(Integer collageType);

        @JsonProperty("printX")
        public abstract Builder printX(Integer printX);

        @JsonProperty("printY")
        public abstract Builder printY(Integer printY);

        @JsonProperty("typeProduct")
        public abstract Builder typeProduct(ArrayList<Integer> typeProduct);

        @JsonProperty("calendar_begin_date")
        public abstract Builder calendarDate(CalendarDate calendarDate);

        @JsonProperty("pages")
        public abstract Builder calendarMaskList(List<CalendarMask> calendarMaskList);

        @JsonProperty("calendar")
        public abstract Builder calendarSizes(Map<String, PageSizes> calendarSizes);

        @JsonProperty("promo_code")
        public abstract Builder promoCode(@Nullable PromoCode promoCode);

        @JsonProperty("name_type")
        public abstract Builder nameType(String nameType);

        @JsonProperty("photo_book_definition")
        public abstract Builder bookDefinition(@Nullable BookDefinition bookDefinition);

        @JsonProperty("active")
        public abstract Builder active(Boolean active);

        @JsonProperty("legacy")
        public abstract Builder legacy(Boolean legacy);

        @JsonProperty("is_photobook")
        public abstract Builder isPhotobook(Boolean isPhotobook);

        @JsonProperty("hiddenInStore")
        public abstract Builder hiddenInStore(Boolean hiddenInStore);

        @JsonProperty("terms_url")
        public abstract Builder termsUrl(@Nullable String termsUrl);

        /**
         * Called by Jackson after all setters, and by each factory as the last step of its chain.
         */
        public abstract Product build();
    }

    // ==== Builder utils ====
    public static Product create(@NonNull Product product, @NonNull PriceResponse priceResponse) {

        // Takes prices, packets, promo code and the active and legacy flags from the price
        // response and copies everything else from product. The editor comes from product, not
        // from priceResponse.editor(), and calendarDate is not set.
        return Product.builder()
                .name(product.name())
                .productPage(product.productPage())
                .description(product.description())
                .typeId(product.typeId())
                .id(product.id())
                .producerId(product.producerId())
                .width(product.width())
                .height(product.height())
                .minDPI(product.minDPI())

                .autoPrices(priceResponse.prices())

                .image(product.image())
                .productPacket(priceResponse.packets())
                .typeProduct(product.typeProduct())
                .maxHeight(product.maxHeight())
                .minHeight(product.minHeight())
                .maxWidth(product.maxWidth())
                .minWidth(product.minWidth())
                .marginLeft(product.marginLeft())
                .marginTop(product.marginTop())
                .imageMask(product.imageMask())
                .thumbnailUrl(product.thumbnailUrl())
                .imageCurved(product.imageCurved())
                .curvedType(product.curvedType())
                .collageType(product.collageType())
                .printX(product.printX())
                .printY(product.printY())
                .nameType(product.nameType())
                .calendarMaskList(product.calendarMaskList())
                .calendarSizes(product.calendarSizes())

                .promoCode(priceResponse.promoCode())

                .bookDefinition(product.bookDefinition())
                .active(priceResponse.active())
                .legacy(priceResponse.legacy())
                .editor(product.editor())
                .hiddenInStore(product.hiddenInStore())
                .termsUrl(product.termsUrl())

                .isPhotobook(product.isPhotobook())
                .build();
    }

    /**
     * Builds a photobook product whose id, name, typeId, price and thumbnail come from the cart
     * item and whose layout fields come from product. Integer.parseInt throws
     * NumberFormatException on a non-numeric or empty item id, and legacy is forced to false.
     * producerId, editor, calendarMaskList and calendarSizes are not set on this builder.
     */
    public static Product create(PhotobookCartItem photoBookItem, Product product) {
        // The cart item's price becomes a Prices object passed to autoPrices, so prices() returns
        // it directly and legacyPrice stays unset.
        final Prices prices = Prices.create(photoBookItem.price);
        return Product.builder()
                .id(Integer.parseInt(photoBookItem.id))
                .name(photoBookItem.name)
                .typeId(photoBookItem.typeId)

                .autoPrices(prices)

                .thumbnailUrl(photoBookItem.thumbnailUrl)
                .bookDefinition(product.bookDefinition())
                .productPage(product.productPage())
                .description(product.description())
                .width(product.width())
                .height(product.height())
                .productPacket(product.productPacket())
                .image(product.image())
                .typeProduct(product.typeProduct())
                .maxHeight(product.maxHeight())
                .minHeight(product.minHeight())
                .maxWidth(product.maxWidth())
                .minWidth(product.minWidth())
                .marginTop(product.marginTop())
                .marginLeft(product.marginLeft())
                .imageMask(product.imageMask())
                .imageCurved(product.imageCurved())
                .curvedType(product.curvedType())
                .minDPI(product.minDPI())
                .collageType(product.collageType())
                .printX(product.printX())
                .printY(product.printY())
                .calendarDate(product.calendarDate())
                .promoCode(product.promoCode())
                .nameType(product.nameType())
                .active(product.active())
                .legacy(false)
                .hiddenInStore(product.hiddenInStore())
                .termsUrl(product.termsUrl())
                .isPhotobook(product.isPhotobook())
                .build();
    }

    /**
     * Copy of product with only calendarDate replaced. For example, a product parsed with "price":
     * 10 and no "prices" key comes out with autoPrices holding Prices.create(10.0), because
     * prices() resolves the legacy value first.
     */
    public static Product create(@NonNull Product product, CalendarDate date) {
        return Product.builder().name(product.name())
                .calendarDate(date)
                .productPage(product.productPage())
                .description(product.description())
                .typeId(product.typeId())
                .id(product.id())
                .width(product.width())
                .height(product.height())
                .minDPI(product.minDPI())

                .autoPrices(product.prices())

                .image(product.image())
                .productPacket(product.productPacket())
                .typeProduct(product.typeProduct())
                .maxHeight(product.maxHeight())
                .minHeight(product.minHeight())
                .maxWidth(product.maxWidth())
                .minWidth(product.minWidth())
                .marginLeft(product.marginLeft())
                .marginTop(product.marginTop())
                .imageMask(product.imageMask())
                .thumbnailUrl(product.thumbnailUrl())
                .imageCurved(product.imageCurved())
                .curvedType(product.curvedType())
                .collageType(product.collageType())
                .printX(product.printX())
                .printY(product.printY())
                .nameType(product.nameType())
                .calendarMaskList(product.calendarMaskList())
                .calendarSizes(product.calendarSizes())
                .promoCode(product.promoCode())
                .bookDefinition(product.bookDefinition())
                .active(product.active())
                .legacy(product.legacy())
                .editor(product.editor())
                .hiddenInStore(product.hiddenInStore())
                .termsUrl(product.termsUrl())
                .isPhotobook(product.isPhotobook())
                .build();
    }

    /**
     * Copy of product with only calendarMaskList replaced; calendarSizes is still taken from
     * product, so the two may no longer match in count.
     */
    public static Product create(@NonNull Product product, List<CalendarMask> calendarMaskList) {
        return Product.builder()
                .name(product.name())
                .calendarDate(product.calendarDate())
                .productPage(product.productPage())
                .description(product.description())
                .typeId(product.typeId())
                .id(product.id())
                .width(product.width())
                .height(product.height())
                .minDPI(product.minDPI())

                .autoPrices(product.prices())

                .image(product.image())
                .productPacket(product.productPacket())
                .typeProduct(product.typeProduct())
                .maxHeight(product.maxHeight())
                .minHeight(product.minHeight())
                .maxWidth(product.maxWidth())
                .minWidth(product.minWidth())
                .marginLeft(product.marginLeft())
                .marginTop(product.marginTop())
                .imageMask(product.imageMask())
                .thumbnailUrl(product.thumbnailUrl())
                .imageCurved(product.imageCurved())
                .curvedType(product.curvedType())
                .collageType(product.collageType())
                .printX(product.printX())
                .printY(product.printY())
                .nameType(product.nameType())
                .calendarMaskList(calendarMaskList)
                .calendarSizes(product.calendarSizes())
                .promoCode(product.promoCode())
                .bookDefinition(product.bookDefinition())
                .active(product.active())
                .legacy(product.legacy())
                .editor(product.editor())
                .hiddenInStore(product.hiddenInStore())
                .termsUrl(product.termsUrl())
                .isPhotobook(product.isPhotobook())
                .build();
    }

    // Falls back to the legacy single price when no price set is present
    @Nullable
    public Prices prices() {
        // The structured set wins whenever present, even if a legacy "price" was also sent.
        final Prices prices = autoPrices();
        if (prices != null) {
            return prices;
        }
        final BigDecimal price = legacyPrice();
        if (price != null) {
            // doubleValue() turns the BigDecimal into a binary double, so a value such as 19.99
            // reaches Prices.create as the nearest double rather than the exact decimal.
            return Prices.create(price.doubleValue());
        }
        // Null only when both JSON fields are absent or null; discountPrice and historyPrice can
        // then be null, while price() relies on its ZERO fallback.
        return null;
    }

    /**
     * Copy with only typeId replaced by the given value; every other property, calendarDate
     * included, comes from product.
     */
    public static Product fixProductTypeId(@NonNull Product product, int typeId) {
        return Product.builder()
                .name(product.name())
                .calendarDate(product.calendarDate())
                .productPage(product.productPage())
                .description(product.description())
                .typeId(typeId)
                .id(product.id())
                .width(product.width())
                .height(product.height())
                .minDPI(product.minDPI())

                .autoPrices(product.prices())

                .image(product.image())
                .productPacket(product.productPacket())
                .typeProduct(product.typeProduct())
                .maxHeight(product.maxHeight())
                .minHeight(product.minHeight())
                .maxWidth(product.maxWidth())
                .minWidth(product.minWidth())
                .marginLeft(product.marginLeft())
                .marginTop(product.marginTop())
                .imageMask(product.imageMask())
                .thumbnailUrl(product.thumbnailUrl())
                .imageCurved(product.imageCurved())
                .curvedType(product.curvedType())
                .collageType(product.collageType())
                .printX(product.printX())
                .printY(product.printY())
                .nameType(product.nameType())
                .calendarMaskList(product.calendarMaskList())
                .calendarSizes(product.calendarSizes())
                .promoCode(product.promoCode())
                .bookDefinition(product.bookDefinition())
                .active(product.active())
                .legacy(product.legacy())
                .editor(product.editor())
                .hiddenInStore(product.hiddenInStore())
                .termsUrl(product.termsUrl())
                .isPhotobook(product.isPhotobook())
                .build();
    }

    /**
     * Copy that takes image and imageMask from sourceProduct and keeps thumbnailUrl and everything
     * else from product. A null imageMask on sourceProduct replaces a non-null one.
     */
    public static Product fixImagesUrls(@NonNull Product product, @NonNull Product sourceProduct) {
        return Product.builder()
                .name(product.name())
                .calendarDate(product.calendarDate())
                .productPage(product.productPage())
                .description(product.description())
                .typeId(product.typeId())
                .id(product.id())
                .width(product.width())
                .height(product.height())
                .minDPI(product.minDPI())

                .autoPrices(product.prices())

                .image(sourceProduct.image())
                .productPacket(product.productPacket())
                .typeProduct(product.typeProduct())
                .maxHeight(product.maxHeight())
                .minHeight(product.minHeight())
                .maxWidth(product.maxWidth())
                .minWidth(product.minWidth())
                .marginLeft(product.marginLeft())
                .marginTop(product.marginTop())
                .imageMask(sourceProduct.imageMask())
                .thumbnailUrl(product.thumbnailUrl())
                .imageCurved(product.imageCurved())
                .curvedType(product.curvedType())
                .collageType(product.collageType())
                .printX(product.printX())
                .printY(product.printY())
                .nameType(product.nameType())
                .calendarMaskList(product.calendarMaskList())
                .calendarSizes(product.calendarSizes())
                .promoCode(product.promoCode())
                .bookDefinition(product.bookDefinition())
                .active(product.active())
                .legacy(product.legacy())
                .editor(product.editor())
                .hiddenInStore(product.hiddenInStore())
                .termsUrl(product.termsUrl())
                .isPhotobook(product.isPhotobook())
                .build();
    }

    /**
     * Copy that takes only editor from sourceProduct, so a null editor there clears the editor on
     * the result.
     */
    public static Product fixEditor(@NonNull Product product, @NonNull Product sourceProduct) {
        return Product.builder()
                .name(product.name())
                .calendarDate(product.calendarDate())
                .productPage(product.productPage())
                .description(product.description())
                .typeId(product.typeId())
                .id(product.id())
                .width(product.width())
                .height(product.height())
                .minDPI(product.minDPI())

                .autoPrices(product.prices())

                .image(product.image())
                .productPacket(product.productPacket())
                .typeProduct(product.typeProduct())
                .maxHeight(product.maxHeight())
                .minHeight(product.minHeight())
                .maxWidth(product.maxWidth())
                .minWidth(product.minWidth())
                .marginLeft(product.marginLeft())
                .marginTop(product.marginTop())
                .imageMask(product.imageMask())
                .thumbnailUrl(product.thumbnailUrl())
                .imageCurved(product.imageCurved())
                .curvedType(product.curvedType())
                .collageType(product.collageType())
                .printX(product.printX())
                .printY(product.printY())
                .nameType(product.nameType())
                .calendarMaskList(product.calendarMaskList())
                .calendarSizes(product.calendarSizes())
                .promoCode(product.promoCode())
                .bookDefinition(product.bookDefinition())
                .active(product.active())
                .legacy(product.legacy())
                .editor(sourceProduct.editor())
                .hiddenInStore(product.hiddenInStore())
                .termsUrl(product.termsUrl())
                .isPhotobook(product.isPhotobook())
                .build();
    }

    /**
     * Builds a placeholder product from a price response alone: empty name, image and nameType,
     * typeId -1 and a 1000 by 1000 maximum size. Id, prices, promo code and flags come from the
     * response.
     */
    public static Product create(PriceResponse priceResponse) {
        String editorProduct = "";
        // Uses the first editor only when the list exists, is non-empty and its first entry is
        // non-null. For example, a list of [null, "x"] still yields the empty string, not "x".
        if (priceResponse.editor() != null && priceResponse.editor().size() > 0 && priceResponse.editor().get(0) != null) {
            editorProduct = priceResponse.editor().get(0);
        }

        return Product.builder()
                .name("")

                .autoPrices(priceResponse.prices())

                .productPage(null)
                .description(null)
                .typeId(-1)
                .id(priceResponse.id())
                .image("")
                .typeProduct(null)
                .maxHeight(1000)
                .maxWidth(1000)
                .nameType("")
                .promoCode(priceResponse.promoCode())
                .active(priceResponse.active())
                .legacy(priceResponse.legacy())
                .editor(editorProduct)
                .build();
    }
}
