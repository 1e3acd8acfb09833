/*
 * Stateless static helpers for the UI layer: unit conversions, image loading and resource URIs,
 * hiding the soft keyboard, date reformatting and delivery-day labels, accent folding and
 * postal-code formatting, price and shipping-method selection, and collecting distinct photos from
 * basket items. Most methods stand alone. The few chains are: getUniquePhotos feeds one shared
 * list through three collectors that all deduplicate via hasPhotoOnList; getDeliveryDays formats
 * each date with getDeliveryDay, which looks up weekday names through getDayShortRes; isLowQuality
 * converts print size with millimetersToPixels; and normalizeText reads the table field.
 */
package com.garlaro.solnovo.ui.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.CollageItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductPacket;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.PromotionImageUrl;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import timber.log.Timber;

public class Utils {
    /**
     * Inches per millimetre (1/25.4), so millimetres × this × dpi gives a pixel count.
     */
    private static final float MM_IN_INCHES = 0.03937008f;

    public static final String API_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Separator that normalizePostalCode removes and normalizedPostalCodeToGeocode inserts.
     */
    private static final String DASH = "-";

    /**
     * The cast truncates toward zero: density 1.5 and 3 dp give 4.5, returned as 4; the float
     * overload keeps the fraction.
     */
    public static int DPtoPX(int dp, Resources resources) {
        float density = resources.getDisplayMetrics().density;
        return (int) (density * dp);
    }

    public static float DPtoPX(float dp, Resources resources) {
        float density = resources.getDisplayMetrics().density;
        return density * dp;
    }

    /**
     * Memory and disk caches are both turned off, so every call decodes the resource again;
     * fitCenter scales it to fit inside the view.
     */
    public static void setUpGlideNoCache(Context context, Integer resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Loads the URL as a bitmap, scaled to fit the view, with a fade-in animation.
     */
    public static void setUpGlide(Context context, String imageUrl, ImageView imageView, UserSettings userSettings, String examplePhotoPath) {
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .fitCenter()
                .animate(R.anim.abc_fade_in)
                .into(imageView);
    }

    public static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resourceId);
    }

    /**
     * Any path starting with "http" (https included) is parsed as a URL; anything else is treated
     * as a drawable name in this package, and getIdentifier yields 0 when no such drawable exists,
     * giving a URI that ends in /0.
     */
    public static Uri getImageUri(@NonNull Context context, @NonNull String imagePath) {
        if (imagePath.startsWith("http")) {
            return Uri.parse(imagePath);
        } else {
            int drawableResourceId = context.getResources().getIdentifier(imagePath, "drawable", context.getPackageName());
            return resourceIdToUri(context, drawableResourceId);
        }
    }

    /**
     * Picks the smallest variant at least as wide as the given width: 600 is above 560 but not
     * above 720, so s720 is returned; anything above 1080 gets s1440.
     */
    public static String getImageForResolution(PromotionImageUrl promotionImageUrl, int resolutionWidth) {
        String imageUrl;
        if (resolutionWidth <= 320)
            imageUrl = promotionImageUrl.s320();
        else if (resolutionWidth <= 480)
            imageUrl = promotionImageUrl.s480();
        else if (resolutionWidth <= 560)
            imageUrl = promotionImageUrl.s560();
        else if (resolutionWidth <= 720)
            imageUrl = promotionImageUrl.s720();
        else if (resolutionWidth <= 1080)
            imageUrl = promotionImageUrl.s1080();
        else
            imageUrl = promotionImageUrl.s1440();
        return imageUrl;
    }

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException;
     * getScreenHeight has the same requirement.
     */
    public static int getScreenWidth(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static int getScreenHeight(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Any exception, such as a view with no context service, is caught and printed rather than
     * thrown.
     */
    public static void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the keyboard only when the input method is active and some view has focus, because the
     * window token comes from the focused view; unlike the View overload, exceptions reach the
     * caller.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Same as hideKeyboard(Activity) but swallows every exception, for callers that must not fail
     * here.
     */
    public static void safeHideKeyboard(Activity activity) {
        try {
            hideKeyboard(activity);
        } catch (Exception e) {
            // nothing
        }
    }

    /**
     * Parses with one pattern and formats with the other, both in the default locale; on
     * ParseException the result is an empty string, while an invalid pattern still throws.
     */
    public static String changeDateFormat(String inputDateFormat, String outputDateFormat, String input) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputDateFormat, Locale.getDefault());

        SimpleDateFormat outputFormat = new SimpleDateFormat(outputDateFormat, Locale.getDefault());
        String date = "";
        try {
            date = outputFormat.format(inputFormat.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * getIdentifier returns 0 when no drawable with this name exists in the package.
     */
    public static Integer getImageResourceFromName(Context context, String imageName) {
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    /**
     * Unknown dimensions (either one null) never count as low quality. Example: 100 mm at 300 dpi
     * needs 100 × 0.03937 × 300 ≈ 1181 px, so a photo 1000 px wide is low quality.
     */
    public static boolean isLowQuality(Integer photoWidth, Integer photoHeight, float mWidth, float mHeight, float dpi) {
        return photoWidth != null && photoHeight != null &&
                (photoWidth < millimetersToPixels(mWidth, dpi) || photoHeight < millimetersToPixels(mHeight, dpi));
    }

    private static float millimetersToPixels(float millimeters, float dpi) {
        return millimeters * MM_IN_INCHES * dpi;
    }

    /**
     * Only legacy products are scanned; one list is shared across all items and sources, so a
     * photo used in several places appears once, at its first occurrence.
     */
    public static ArrayList<Photo> getUniquePhotos(List<BasketItem> basketItems) {
        ArrayList<Photo> uniquePhotos = new ArrayList<>();
        for (BasketItem basketItem : basketItems) {
            if(basketItem.product().legacy()){
                getUniquePhotosFromPhotos(basketItem, uniquePhotos);
                getUniquePhotosFromCollage(basketItem, uniquePhotos);
                getUniquePhotosFromBook(basketItem, uniquePhotos);
            }
        }
        return uniquePhotos;
    }

    /**
     * Items with no photo list add nothing.
     */
    public static void getUniquePhotosFromPhotos(BasketItem basketItem, ArrayList<Photo> uniquePhotos) {
        if (basketItem.photos() == null) {
            return;
        }
        for (Photo photo : basketItem.photos()) {
            boolean shouldAdd = !hasPhotoOnList(photo, uniquePhotos);
            if (shouldAdd) {
                uniquePhotos.add(photo);
            }
        }
    }

    /**
     * Matches by Photo.isTheSamePhoto rather than equals, with a linear scan, so collecting n
     * photos costs on the order of n² comparisons.
     */
    public static boolean hasPhotoOnList(Photo photo, ArrayList<Photo> uniquePhotos) {
        for (Photo currentPhoto : uniquePhotos) {
            if (Photo.isTheSamePhoto(photo, currentPhoto)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the photo of every collage item not already on the list.
     */
    public static void getUniquePhotosFromCollage(BasketItem basketItem, ArrayList<Photo> uniquePhotos) {
        if (basketItem.collage() == null) {
            return;
        }
        for (CollageItem collageItem : basketItem.collage().items()) {
            Photo photo = collageItem.photo();
            boolean shouldAdd = !hasPhotoOnList(photo, uniquePhotos);
            if (shouldAdd) {
                uniquePhotos.add(photo);
            }
        }
    }

    /**
     * Pages without a collage and collage slots without a photo are skipped.
     */
    public static void getUniquePhotosFromBook(BasketItem basketItem, ArrayList<Photo> uniquePhotos) {
        if (basketItem.basketBookDefinition() == null) {
            return;
        }
        for (BasketBookPageDefinition pageDefinition : basketItem.basketBookDefinition()) {
            if (pageDefinition.photoBookCollageItem() == null) continue;

            for (PhotoBookCollagePhotoDefinition photoDefinition : pageDefinition.photoBookCollageItem().items()) {
                Photo photo = photoDefinition.photo();
                if (photo == null) continue;

                boolean shouldAdd = !hasPhotoOnList(photo, uniquePhotos);
                if (shouldAdd) {
                    uniquePhotos.add(photo);
                }
            }
        }
    }

    /**
     * Example: 2500f becomes 2.5; the division is done in double.
     */
    public static Double changeDistanceToKM(Float distance) {
        return ((double) distance / 1000);                        // in KM
    }

    /**
     * Each character from U+00C0 to U+017F is replaced by the character at offset c − U+00C0 in
     * table; all other characters are kept, so the length never changes.
     */
    public static String normalizeText(String input) {
        StringBuilder output = new StringBuilder(input);
        for (int i = 0; i < input.length(); i++) {
            int c = output.charAt(i);
            if (c >= '\u00C0' && c <= '\u017F')
                output.setCharAt(i, table.charAt(c - '\u00C0'));
        }
        return output.toString();
    }

    /**
     * Only for lengths 3 to 6 with a dash at index 2, and then every dash is removed: "12-345"
     * becomes "12345", while "123-45" is returned unchanged.
     */
    public static String normalizePostalCode(String postalNumber) {
        if (postalNumber.length() >= 3 && postalNumber.length() <= 6) {
            if (postalNumber.substring(2, 3).equals("-")) {
                postalNumber = postalNumber.replace(DASH, "");
            }
        }
        return postalNumber;
    }

    /**
     * Reverse of normalizePostalCode for codes of at least 5 characters: "12345" becomes "12-345";
     * shorter input is returned as is.
     */
    public static String normalizedPostalCodeToGeocode(String postalNumber) {
        if (postalNumber.length() >= 5) {
            postalNumber = postalNumber.substring(0, 2) + DASH + postalNumber.substring(2, postalNumber.length());
        }
        return postalNumber;
    }

    public static String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Takes the minimum over every packet's price and promo price, skipping nulls, with
     * Double.MAX_VALUE as the starting bound. Example: packets (30, promo 25) and (28, no promo)
     * give 25. With no packets, or all prices null, the product's own price is returned.
     */
    public static BigDecimal getCheapestPackage(Product product) {
        BigDecimal cheapestPrice = BigDecimal.valueOf(Double.MAX_VALUE);
        for (ProductPacket productPacket : product.productPacket()) {
            if (productPacket.price() != null && productPacket.price().compareTo(cheapestPrice) < 0) {
                cheapestPrice = productPacket.price();
            }
            if (productPacket.promoPrice() != null && productPacket.promoPrice().compareTo(cheapestPrice) < 0) {
                cheapestPrice = productPacket.promoPrice();
            }
        }
        if (cheapestPrice.compareTo(BigDecimal.valueOf(Double.MAX_VALUE)) == 0) {
            return product.price();
        }
        return cheapestPrice;
    }

    /**
     * The int is passed straight to setTint as a color value; mutate lets the tint apply to this
     * drawable alone rather than to others sharing its state.
     */
    public static Drawable getTintedDrawable(int colorResId, Drawable drawable) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrappedDrawable, colorResId);
        return wrappedDrawable;
    }

    /**
     * The number part is "max " when both ends match, else "min - max "; the wording depends only
     * on max: 1 uses the first string, below 5 the second, and 5 or more the third. Example: 3 and
     * 7 give "3 - 7 " plus the third string.
     */
    public static String getProductionTime(Context context, int minProductionTime, int maxProductionTime) {
        String timeWithWorkingDays = minProductionTime == maxProductionTime ? maxProductionTime + " " : minProductionTime + " - " + maxProductionTime + " ";
        if (maxProductionTime == 1) {
            timeWithWorkingDays += context.getString(R.string.product_one_business_day);
        } else if (maxProductionTime < 5) {
            timeWithWorkingDays += context.getString(R.string.product_two_business_day);
        } else {
            timeWithWorkingDays += context.getString(R.string.product_five_business_day);
        }
        return timeWithWorkingDays;
    }

    /**
     * Uses a single day label when both shipment dates are equal (two nulls count as equal),
     * otherwise a "start - end" range.
     */
    public static String getDeliveryDays(Resources resources, ShippingMethod shippingMethod) {
        return Objects.equals(shippingMethod.shipmentDateMin(), shippingMethod.shipmentDateMax()) ? getDeliveryDay(resources, shippingMethod.shipmentDateMin()) : getDeliveryDays(resources, shippingMethod.shipmentDateMin(), shippingMethod.shipmentDateMax());
    }

    public static String getDeliveryDays(Resources resources, String dateMin, String dateMax) {
        String deliveryStartDay = getDeliveryDay(resources, dateMin);
        String deliveryEndDay = getDeliveryDay(resources, dateMax);
        return deliveryStartDay + " - " + deliveryEndDay;
    }

    /**
     * Parses the day as DATE_FORMAT and returns "<short weekday> (<day and month>)"; the
     * parentheses are not pattern letters, so SimpleDateFormat writes them literally. An unknown
     * weekday leaves the name empty but keeps the leading space, and any exception is logged and
     * gives "".
     */
    public static String getDeliveryDay(Resources resources, String day) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        try {
            Date date = format.parse(day);
            if (date == null)
                return "";

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String polishDayOfTheWeekString = "";
            @StringRes
            int shortDateResId = getDayShortRes(dayOfTheWeek);
            if (shortDateResId != 0) {
                polishDayOfTheWeekString = resources.getString(shortDateResId);
            }
            String datePattern = resources.getString(R.string.format_date_day_month);
            SimpleDateFormat sdf = new SimpleDateFormat("(" + datePattern + ")");
            String shortDate = sdf.format(calendar.getTime());
            return polishDayOfTheWeekString + " " + shortDate;
        } catch (Exception e) {
            Timber.e(e);
        }
        return "";
    }

    /**
     * API 24 and later need the flags argument; both branches return plain text with the markup
     * removed.
     */
    public static String getStringFromHtml(String string) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY).toString();
        return Html.fromHtml(string).toString();
    }

    /**
     * An exact id match wins (Objects.equals, so a null id matches a method with a null id).
     * Otherwise it returns the first method whose express flag matches showOnlyExpressShipping,
     * with a null flag counted as not express, or null when none qualifies.
     */
    public static ShippingMethod getBestShippingMethod(List<ShippingMethod> shippingMethodList, Integer cheapestShippingMethodId, boolean showOnlyExpressShipping) {
        ShippingMethod cheapestShippingMethod = null;
        for (ShippingMethod shippingMethod : shippingMethodList) {
            if (Objects.equals(shippingMethod.id(), cheapestShippingMethodId)) {
                cheapestShippingMethod = shippingMethod;
                break;
            }
        }

        if (cheapestShippingMethod != null)
            return cheapestShippingMethod;

        // Method with the given id is not on the list
        List<ShippingMethod> list = new ArrayList<>();
        for (ShippingMethod shippingMethod : shippingMethodList) {
            if (showOnlyExpressShipping) {
                if (shippingMethod.express() != null && shippingMethod.express()) {
                    list.add(shippingMethod);
                }
            } else {
                if (shippingMethod.express() == null || !shippingMethod.express()) {
                    list.add(shippingMethod);
                }
            }
        }
        if (!list.isEmpty()) {
            cheapestShippingMethod = list.get(0);
        }
        return cheapestShippingMethod;
    }

    /**
     * Order is: methods with the given id, then express methods, then all others, each group in
     * input order; the later passes skip any method equal to one already placed.
     */
    public static List<ShippingMethod> sortShippingMethods(@Nonnull Collection<ShippingMethod> shippingMethodList, @Nullable Integer cheapestShippingMethodId) {
        List<ShippingMethod> sorted = new ArrayList<>();
        for (ShippingMethod shippingMethod : shippingMethodList) {
            if (Objects.equals(shippingMethod.id(), cheapestShippingMethodId)) {
                sorted.add(shippingMethod);
            }
        }

        for (ShippingMethod shippingMethod : shippingMethodList) {
            if (shippingMethod.express() != null && shippingMethod.express() && !sorted.contains(shippingMethod)) {
                sorted.add(shippingMethod);
            }
        }

        for (ShippingMethod shippingMethod : shippingMethodList) {
            if (!sorted.contains(shippingMethod)) {
                sorted.add(shippingMethod);
            }
        }

        return sorted;
    }

    /**
     * Keeps the first half of the token, rounded down, and appends sixteen asterisks: a
     * 10-character token keeps its first 5. A null token leaves the body unchanged.
     */
    public static String replaceToken(String body, String token) {
        if (token == null) {
            return body;
        }
        int half = token.length() / 2;
        String subToken = token.substring(0, half);
        // literal replacement, so tokens with regex characters are masked too
        return body.replace(token, subToken + "****************");
    }

    /**
     * Reports whether one fixed package is installed; NameNotFoundException is the only signal
     * that it is missing.
     */
    public static boolean hasMainEmpikPackageInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo("com.empik.solnovo", PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * True only when this app's package name differs from both hard-coded names; compareTo(...) !=
     * 0 is used here as inequality.
     */
    public static boolean isProperPackageForSoftSwitch(Context context) {
        return (context.getPackageName().compareTo("com.empik.solnovo") != 0 && context.getPackageName().compareTo("pl.solnovo.dev") != 0);
    }

    /**
     * Returns null for a null product or when no type id matches; otherwise the first type whose
     * id equals the product's type id, compared with ==.
     */
    public static ProductType findProductType(Product product, List<ProductType> availableProductTypes) {
        if (product == null) {
            return null;
        }
        ProductType productType = null;
        for (int i = 0; i < availableProductTypes.size(); i++) {
            if (availableProductTypes.get(i).id() == product.typeId()) {
                productType = availableProductTypes.get(i);
                break;
            }
        }
        return productType;
    }

    /**
     * Returns the first product whose id equals the given value, or null if none does.
     */
    public static Product findProduct(int itemProductTypeId, List<Product> products) {
        Product savedProduct = null;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).id() == itemProductTypeId) {
                savedProduct = products.get(i);
                break;
            }
        }
        return savedProduct;
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value to its short-name string resource; any other value gives
     * 0, which getDeliveryDay treats as no weekday name.
     */
    public static int getDayShortRes(int dayOfTheWeek) {
        int shortDateResId = 0;
        switch (dayOfTheWeek) {
            case Calendar.SUNDAY:
                shortDateResId = R.string.sunday_short;
                break;
            case Calendar.MONDAY:
                shortDateResId = R.string.monday_short;
                break;
            case Calendar.TUESDAY:
                shortDateResId = R.string.tuesday_short;
                break;
            case Calendar.WEDNESDAY:
                shortDateResId = R.string.wednesday_short;
                break;
            case Calendar.THURSDAY:
                shortDateResId = R.string.thursday_short;
                break;
            case Calendar.FRIDAY:
                shortDateResId = R.string.friday_short;
                break;
            case Calendar.SATURDAY:
                shortDateResId = R.string.saturday_short;
                break;
            default:
                break;
        }
        return shortDateResId;
    }

    /**
     * Lookup table for normalizeText: the character at index i replaces U+00C0 + i, and the inline
     * comments mark the code points where groups begin.
     */
    private final static String table =
            //   \u00C0          \u00C8          \u00CC          \u00D2          \u00D9           \u00D7           \u00DF
            "AAAAAAACEEEEIIIIDNOOOOO\u00D7\u00D8UUUUYI\u00DF" +
                    //   \u00E0          \u00E8          \u00EC          \u00F2          \u00F9           \u00F7
                    "aaaaaaaceeeeiiii\u00F0nooooo\u00F7\u00F8uuuuy\u00FEy" +
                    //   \u0100
                    "AaAaAaCcCcCcCcDdDdEeEeEeEeEeGgGgGgGgHhHhIiIiIiIiIiJjJjKkkLlLlLlLlLlNnNnNnnNnOoOoOoOoRrRrRrSsSsSsSsTtTtTtUuUuUuUuUuUuWwYyYZzZzZzF";
}
