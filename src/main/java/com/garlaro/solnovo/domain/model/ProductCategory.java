/*
 * Enumerates store categories, each tying together an integer resource for its numeric id, a title
 * string resource, a drawable base name and two category strings. getId resolves the numeric id
 * and lets a locale-specific value take priority over the resource. getImageResId looks up a
 * drawable by name and prefers a language-suffixed variant. Ids are not unique per constant:
 * PAINTINGS and PAINTINGS_CUSTOM share id_painting, and PHOTO_POSTER and POSTERS_CUSTOM share
 * id_poster, so mapping an id back to a constant can match more than one.
 */
package com.garlaro.solnovo.domain.model;

import android.content.Context;

import com.garlaro.solnovo.R;

import java.util.Locale;

public enum ProductCategory {
    PRINT(R.integer.id_print, R.string.category_photocopy, "category_print", "prints", "prints"),
    PHOTO_POSTER(R.integer.id_poster, R.string.category_posters, "category_poster", "posters", "poster"),
    PHOTO_GIFT_MUG(R.integer.id_mug, R.string.category_mug, "category_mug", "photogifts", "cups"),
    PHOTO_GIFT_CASE(R.integer.id_case, R.string.category_case, "category_case", "photogifts", "case"),
    PHOTO_GIFT_PUZZLE(R.integer.id_puzzle, R.string.category_puzzle, "category_puzzle", "photogifts", "puzzle"),
    PHOTO_GIFT_BAG(R.integer.id_bag, R.string.category_bag, "category_bag", "photogifts", "bags"),
    PHOTO_GIFT_PILLOW(R.integer.id_pillow, R.string.category_pillow, "category_pillow", "photogifts", "pillows"),
    PHOTO_GIFT_PANEL(R.integer.id_panel, R.string.category_panel, "category_panel", "photogifts", "fotopanel"),
    PHOTO_BOOK(R.integer.id_book, R.string.category_photo_book, "category_book", "photogifts", "photobooks"),
    PHOTO_CALENDAR(R.integer.id_calendar, R.string.category_calendar, "category_calendar", "calendars", "calendars"),
    PHOTO_GIFT(R.integer.id_gift, R.string.category_photo_gift, "category_photogift", "photogifts", "photogifts"),
    SHIRT(R.integer.id_shirt, R.string.category_shirt, "category_shirt", "photogifts", "t-shirts"),
    PHOTO_BOX(R.integer.id_photo_box, R.string.category_box, "category_box", "photogifts", "box"),
    MAGNET(R.integer.id_magnet, R.string.category_magnets, "category_magnet", "photogifts", "magnet"),
    LAPTOP_CASE(R.integer.id_laptop_cover, R.string.category_laptop_case, "category_laptop_case", "photogifts", "laptop_case"),
    PAINTINGS(R.integer.id_painting, R.string.category_painting, "category_painting", "paintings", "paintings"),
    BACKPACK(R.integer.id_backpack, R.string.category_backpack, "category_backpack", "photogifts", "drawstring_bag"),
    NOTEBOOK(R.integer.id_notebook, R.string.category_notebook, "category_notebook", "photogifts", "notebook"),
    KEY_RING(R.integer.id_keyring, R.string.category_keyrings, "category_key_ring", "photogifts", "key_rings"),
    PHOTO_NOTEBOOK(R.integer.id_photo_notebook, R.string.photo_notebooks, "category_photo_notebook", "photoNotebooks", "photoNotebook"),
    ALBUM(R.integer.id_album, R.string.category_albums, "category_album", "albums", "album"),
    FRAME(R.integer.id_frame, R.string.category_frames, "category_frame", "frames", "frame"),
    PASSE_PARTOUT(R.integer.id_passe_partout, R.string.category_passepartout, "category_passpartout", "passe_partout", "passe_partout"),
    PHOTO_BOOK_BOX(R.integer.id_book_box, R.string.category_photobook_box, "category_book_box", "photogifts", "photobookBox"),
    GIFT_BAG(R.integer.id_gift_bag, R.string.category_giftbag, "category_gift_bag", "photogifts", "giftBag"),
    PHOTO_ENVELOPE(R.integer.id_photo_envelope, R.string.category_photo_envelope, "category_photo_envelope", "photogifts", "photoEnvelope"),
    FRAMED_POSTER(R.integer.id_framed_poster, R.string.category_framed_poster, "category_paintings", "paintingsAndPosters", "posters_in_frame"),
    ACCORDION(R.integer.id_accordion, R.string.category_accordion, "category_accordion", "accordion", "accordion"),
    INSTABOOK(R.integer.id_instabook, R.string.category_instabook, "category_instabook", "instabook", "instabook"),
    GIFT_CARD(R.integer.id_gift_card, R.string.category_gift_card, "category_voucher", "gift_card", "gift_card"),
    /**
     * The CUSTOM constants reuse the id resources of PAINTINGS and PHOTO_POSTER, while the READY
     * ones have their own. Titles are shared by kind, so both CUSTOM constants show the same
     * title, and likewise both READY ones.
     */
    PAINTINGS_CUSTOM(R.integer.id_painting, R.string.category_product_custom_title, "category_painting", "paintings", "painting"),
    PAINTINGS_READY(R.integer.id_painting_ready, R.string.category_product_ready_title, "category_painting", "paintings", "painting"),
    POSTERS_CUSTOM(R.integer.id_poster, R.string.category_product_custom_title, "category_poster", "posters", "poster"),
    POSTERS_READY(R.integer.id_poster_ready, R.string.category_product_ready_title, "category_poster", "posters", "poster"),
    SOCKS(R.integer.id_socks, R.string.category_socks, "category_socks", "socks", "socks"),
    STORYBOOK(R.integer.id_storybook, R.string.category_storybook, "category_storybook", "storybook", "storybook"),
    TABLEAU(R.integer.id_tableau, R.string.category_tableau, "category_tableau", "tableau", "tableau"),
    PHOTO_CARDS(R.integer.id_photo_cards, R.string.category_photo_cards, "category_photo_cards", "photo_cards", "photo_cards"),

    /**
     * Has no id resource and no image or category names; getId returns -1 here
     * unless a locale-specific id exists, and getImageResId builds names from the null image
     * field.
     */
    BLANKET(-1, R.string.category_blanket, null, null, null),
    ZERO(R.integer.id_zero, R.string.category_zero, "zero", "zero", "zero");


    /**
     * Integer resource id, or -1 when the constant has none. getId checks this sentinel before
     * reading resources, because getInteger on an id that does not exist throws
     * Resources.NotFoundException.
     */
    private final int mIdRes;
    private final int mTitleResId;
    /**
     * Drawable base name as a string, resolved at runtime with getIdentifier in getImageResId.
     */
    private final String mImageResId;

    /**
     * Both category strings are returned unchanged by their getters and are null for BLANKET.
     */
    private final String mFaItemCategory;
    private final String mFaItemCategoryType;

    ProductCategory(int foldersSystemPath, int foldersSystemTitle, String imageResId, String faItemCategory, String faItemCategoryType) {
        mIdRes = foldersSystemPath;
        mTitleResId = foldersSystemTitle;
        mImageResId = imageResId;
        mFaItemCategory = faItemCategory;
        mFaItemCategoryType = faItemCategoryType;
    }

    public int getId(Context context) {
        // Locale.getDefault() is read on every call, so a locale change while the app runs can
        // change the returned id.
        final Integer buildFlavorId = ProductCategoryIdKt.id(this, Locale.getDefault());
        if (buildFlavorId != null) {
            return buildFlavorId;
        }
        if (mIdRes == -1) {
            return -1;
        }

        // Read fresh from resources each time; nothing is cached in the enum.
        return context.getResources().getInteger(mIdRes);
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getImageResId(Context context, String lang) {
        // Polish uses the unsuffixed name directly. A null lang throws NullPointerException on
        // this compareTo call.
        if (lang.compareTo("pl") == 0) {
            return context.getResources().getIdentifier(mImageResId, "drawable", context.getPackageName());
        } else {
            // For example, PRINT with lang "de" first asks for "category_print_de". getIdentifier
            // returns 0 when no such drawable exists, and the code then falls back to
            // "category_print".
            int localeImage = context.getResources().getIdentifier(mImageResId + "_" + lang, "drawable", context.getPackageName());
            if (localeImage != 0) {
                return localeImage;
            } else {
                // This fallback can itself return 0 when no drawable with the base name exists,
                // and callers receive that 0 unchanged.
                return context.getResources().getIdentifier(mImageResId, "drawable", context.getPackageName());
            }
        }
    }

    public String getFaItemCategory() {
        return mFaItemCategory;
    }

    public String getFaItemCategoryType() {
        return mFaItemCategoryType;
    }
}
