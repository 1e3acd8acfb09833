/*
 * Carries a product's full set of attributes through an Android Parcel. The constructor hands
 * every value to the superclass. writeToParcel reads the values back through accessors and writes
 * them in one fixed order, and CREATOR.createFromParcel reads that same sequence to rebuild an
 * instance through the constructor. Nullable scalars and strings are preceded by an int flag, 1
 * for null and 0 for present, so the reader knows whether a value follows. The format carries no
 * field names, so any field added, removed or reordered must be changed identically in
 * writeToParcel and createFromParcel.
 */
package com.garlaro.solnovo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.solnovo.domain.model.calendar.CalendarDate;
import com.garlaro.solnovo.domain.model.prices.Prices;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Concrete Parcelable form of the product value; it declares no instance fields of its own, only
 * the Parcel encoding and its CREATOR.
 */
final class AutoValue_Product extends $AutoValue_Product {

    /**
     * Values arrive positionally in the same order used by the superclass call and by
     * createFromParcel; several neighbours share a type (the Integer dimensions and margins, for
     * example), so swapped arguments compile without complaint.
     */
    AutoValue_Product(
            @Nullable String name,
            List<String> productPage,
            @Nullable String description,
            int typeId,
            int id,
            Float width,
            Float height,
            Prices autoPrices,
            @Nullable BigDecimal legacyPrice,
            @Nullable String image,
            List<ProductPacket> productPacket,
            ArrayList<Integer> typeProduct,
            @Nullable Integer maxHeight,
            @Nullable Integer minHeight,
            @Nullable Integer maxWidth,
            @Nullable Integer minWidth,
            @Nullable Integer marginTop,
            @Nullable Integer marginLeft,
            @Nullable Boolean imageCurved,
            @Nullable String imageMask,
            @Nullable String thumbnailUrl,
            @Nullable Integer curvedType,
            @Nullable Integer minDPI,
            @Nullable Integer collageType,
            @Nullable Integer printX,
            @Nullable Integer printY,
            @Nullable String nameType,
            @Nullable List<CalendarMask> calendarMaskList,
            @Nullable Map<String, PageSizes> calendarSizes,
            @Nullable CalendarDate calendarDate,
            @Nullable PromoCode promoCode,
            @Nullable BookDefinition bookDefinition,
            @Nullable Boolean active,
            Boolean legacy,
            @Nullable String editor,
            @Nullable Boolean hiddenInStore,
            @Nullable String termsUrl,
            @Nullable Boolean isPhotobook,
            @Nullable String producerId) {
        super(name,
                productPage,
                description,
                typeId,
                id,
                width,
                height,
                autoPrices,
                legacyPrice,
                image,
                productPacket,
                typeProduct,
                maxHeight,
                minHeight,
                maxWidth,
                minWidth,
                marginTop,
                marginLeft,
                imageCurved,
                imageMask,
                thumbnailUrl,
                curvedType,
                minDPI,
                collageType,
                printX,
                printY,
                nameType,
                calendarMaskList,
                calendarSizes,
                calendarDate,
                promoCode,
                bookDefinition,
                active,
                legacy,
                editor,
                hiddenInStore,
                termsUrl,
                isPhotobook,
                producerId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        // Lists need no flag because writeList itself records a null list and readArrayList
        // returns it as null; elements must be types the Parcel can write, such as strings or
        // Parcelables.
        dest.writeList(productPage());
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
        // typeId and id are primitive ints, so they are written bare with no presence flag.
        dest.writeInt(typeId());
        dest.writeInt(id());
        // Although width and height carry no @Nullable, they are written with a presence flag like
        // the nullable fields, so a null value round-trips as null.
        if (width() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(width());
        }
        if (height() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(height());
        }
        // writeParcelable writes the object's class name before its contents and writes null as a
        // null class name, so nested objects need no separate flag; flags are passed on to the
        // nested writer.
        dest.writeParcelable(autoPrices(), flags);
        if (legacyPrice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // BigDecimal goes through Java serialization, which keeps the exact scale, so 12.50
            // comes back as 12.50 rather than 12.5.
            dest.writeSerializable(legacyPrice());
        }
        if (image() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(image());
        }
        dest.writeList(productPacket());
        dest.writeList(typeProduct());
        if (maxHeight() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(maxHeight());
        }
        if (minHeight() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(minHeight());
        }
        if (maxWidth() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(maxWidth());
        }
        if (minWidth() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(minWidth());
        }
        if (marginTop() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(marginTop());
        }
        if (marginLeft() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(marginLeft());
        }
        if (imageCurved() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Booleans become ints after the presence flag: a present false writes 0 then 0, a
            // present true writes 0 then 1, and a null writes only 1.
            dest.writeInt(imageCurved() ? 1 : 0);
        }
        if (imageMask() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imageMask());
        }
        if (thumbnailUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(thumbnailUrl());
        }
        if (curvedType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(curvedType());
        }
        if (minDPI() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(minDPI());
        }
        if (collageType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(collageType());
        }
        if (printX() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(printX());
        }
        if (printY() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(printY());
        }
        if (nameType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(nameType());
        }
        dest.writeList(calendarMaskList());
        // writeMap writes each key and value with writeValue, and the reader always gets a HashMap
        // back, whatever Map type was written.
        dest.writeMap(calendarSizes());
        dest.writeParcelable(calendarDate(), flags);
        dest.writeParcelable(promoCode(), flags);
        dest.writeParcelable(bookDefinition(), flags);
        if (active() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(active() ? 1 : 0);
        }
        // legacy is written as a bare 1 or 0 with no presence flag, unlike the other Boolean
        // fields, so the reader takes it as always present.
        dest.writeInt(legacy() ? 1 : 0);
        if (editor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(editor());
        }
        if (hiddenInStore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(hiddenInStore() ? 1 : 0);
        }
        if (termsUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(termsUrl());
        }
        if (isPhotobook() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(isPhotobook() ? 1 : 0);
        }
        if (producerId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(producerId());
        }
    }

    /**
     * Returns 0 because no written value is a file descriptor, the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this public static field by the name CREATOR when it unparcels an
     * AutoValue_Product, so both its name and its type must stay as they are.
     */
    public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
        @Override
        public AutoValue_Product createFromParcel(Parcel in) {
            // Each read mirrors one write in writeToParcel: the flag is read first and the value
            // only when the flag is 0; reading one field out of order shifts every later read.
            String name = (in.readInt() == 0) ? in.readString() : null;
            // Product's class loader is used so nested Parcelable elements and objects, such as
            // ProductPacket entries or Prices, can be resolved while reading.
            ArrayList productPage = in.readArrayList(Product.class.getClassLoader());
            String description = (in.readInt() == 0) ? in.readString() : null;
            int typeId = in.readInt();
            int id = in.readInt();
            Float width = (in.readInt() == 0) ? in.readFloat() : null;
            Float height = (in.readInt() == 0) ? in.readFloat() : null;
            Prices autoPrices = in.readParcelable(Product.class.getClassLoader());
            // readSerializable returns Object, hence the cast back to BigDecimal.
            BigDecimal legacyPrice = (in.readInt() == 0) ? (BigDecimal) in.readSerializable() : null;
            String image = (in.readInt() == 0) ? in.readString() : null;
            ArrayList productPacket = in.readArrayList(Product.class.getClassLoader());
            ArrayList typeProduct = in.readArrayList(Product.class.getClassLoader());
            Integer maxHeight = (in.readInt() == 0) ? in.readInt() : null;
            Integer minHeight = (in.readInt() == 0) ? in.readInt() : null;
            Integer maxWidth = (in.readInt() == 0) ? in.readInt() : null;
            Integer minWidth = (in.readInt() == 0) ? in.readInt() : null;
            Integer marginTop = (in.readInt() == 0) ? in.readInt() : null;
            Integer marginLeft = (in.readInt() == 0) ? in.readInt() : null;
            // A nullable Boolean takes two reads, the presence flag and then the stored int; any
            // stored value other than 1 becomes false.
            Boolean imageCurved = (in.readInt() == 0) ? (in.readInt() == 1) : null;
            String imageMask = (in.readInt() == 0) ? in.readString() : null;
            String thumbnailUrl = (in.readInt() == 0) ? in.readString() : null;
            Integer curvedType = (in.readInt() == 0) ? in.readInt() : null;
            Integer minDPI = (in.readInt() == 0) ? in.readInt() : null;
            Integer collageType = (in.readInt() == 0) ? in.readInt() : null;
            Integer printX = (in.readInt() == 0) ? in.readInt() : null;
            Integer printY = (in.readInt() == 0) ? in.readInt() : null;
            String nameType = (in.readInt() == 0) ? in.readString() : null;
            // readArrayList and readHashMap return untyped collections, so the element types in
            // these variables rest on what writeToParcel stored.
            List<CalendarMask> calendarMaskList = in.readArrayList(Product.class.getClassLoader());
            Map<String, PageSizes> calendarSizes = in.readHashMap(Product.class.getClassLoader());
            CalendarDate calendarDate = in.readParcelable(Product.class.getClassLoader());
            PromoCode promoCode = in.readParcelable(Product.class.getClassLoader());
            BookDefinition bookDefinition = in.readParcelable(Product.class.getClassLoader());
            Boolean active = (in.readInt() == 0) ? (in.readInt() == 1) : null;
            // Matches the bare int written for legacy, with no flag before it.
            Boolean legacyBoolean = in.readInt() == 1;
            String editor = (in.readInt() == 0) ? in.readString() : null;
            Boolean hiddenInStore = (in.readInt() == 0) ? (in.readInt() == 1) : null;
            String termsURL = (in.readInt() == 0) ? in.readString() : null;
            Boolean isPhotobook = (in.readInt() == 0) ? (in.readInt() == 1) : null;
            String producerID = (in.readInt() == 0) ? in.readString() : null;
            // Arguments follow the order of the reads above, which is also the order of the
            // superclass call.
            return new AutoValue_Product(
                    name,
                    productPage,
                    description,
                    typeId,
                    id,
                    width,
                    height,
                    autoPrices,
                    legacyPrice,
                    image,
                    productPacket,
                    typeProduct,
                    maxHeight,
                    minHeight,
                    maxWidth,
                    minWidth,
                    marginTop,
                    marginLeft,
                    imageCurved,
                    imageMask,
                    thumbnailUrl,
                    curvedType,
                    minDPI,
                    collageType,
                    printX,
                    printY,
                    nameType,
                    calendarMaskList,
                    calendarSizes,
                    calendarDate,
                    promoCode,
                    bookDefinition,
                    active,
                    legacyBoolean,
                    editor,
                    hiddenInStore,
                    termsURL,
                    isPhotobook,
                    producerID);
        }

        // Lets Parcel code build a typed array of this class; each slot starts out null.
        @Override
        public AutoValue_Product[] newArray(int size) {
            return new AutoValue_Product[size];
        }
    };
}
