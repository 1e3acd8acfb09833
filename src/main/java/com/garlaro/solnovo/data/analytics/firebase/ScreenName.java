/*
 * Holds the screen names reported to analytics as plain string constants, grouped by area:
 * account, referral, tutorial, settings, the shop with its product pickers, photo sources, photo
 * book, calendar and cart, plus three postfix fragments. There are no methods or state; callers
 * read the fields directly, and what gets logged is each string value, not the field name, so
 * renaming a field changes nothing reported but editing a value does.
 */
package com.garlaro.solnovo.data.analytics.firebase;

/**
 * Many of these constants may have no reader, so unused warnings are silenced once for the whole
 * class instead of per field.
 */
@SuppressWarnings("unused")
public class ScreenName {

    // USER
    public static final String USER_AGREEMENTS = "UserAgreements";
    public static final String USER_LANGUAGE_SETTINGS = "UserLanguageSettings";
    public static final String USER_LOGIN = "UserLogin";
    public static final String USER_SIGNUP = "UserSignup";
    public static final String USER_PASSWORD_RECOVERY = "UserPasswordRecovery";
    public static final String USER_PASSWORD_CHANGE = "UserPasswordChange";
    public static final String USER_PROFILE = "UserProfile";
    public static final String USER_SOCIAL_ACCOUNTS = "UserSocialAccounts";
    /**
     * Mobile and desktop orders have separate list names, and only the mobile list has a details
     * screen here.
     */
    public static final String USER_MOBILE_ORDERS = "UserMobileOrders";
    public static final String USER_MOBILE_ORDER_DETAILS = "UserMobileOrderDetails";
    public static final String USER_DESKTOP_ORDERS = "UserDesktopOrders";

    // REFERRAL
    public static final String REFERRAL_SCREEN = "ReferralScreen";

    // TUTORIAL
    public static final String TUTORIAL = "Tutorial";

    // SETTINGS
    public static final String USER_SETTINGS = "UserSettings";

    // SHOP
    public static final String SHOP = "Shop";

    public static final String SELECT_PRODUCT = "SelectProduct";
    public static final String SELECT_VOUCHER = "SelectVoucher";
    public static final String PRESENT_GADGET_SUB_TYPE = "PresentGadgetSubType";
    public static final String PRESENT_PRINTS_SUB_TYPE = "PresentPrintsSubType";

    public static final String SELECT_GADGET = "SelectGadget";
    public static final String SELECT_GADGET_TYPE = "SelectGadgetType";
    public static final String SELECT_GADGET_SUB_TYPE = "SelectGadgetSubType";
    public static final String SELECT_ACCORDION = "SelectAccordion";
    public static final String SELECT_BLANKET = "SelectBlanket";
    public static final String SELECT_PASSE_PARTOUT = "SelectPassePartout";
    public static final String SELECT_TABLEAU = "SelectTableau";
    public static final String SELECT_INSTABOOK = "SelectInstabook";
    public static final String SELECT_SOCKS = "SelectSocks";

    public static final String SELECT_PRINTS_TYPE = "SelectPrintsType";
    public static final String SELECT_PRINTS_SUB_TYPE = "SelectPrintsSubType";
    public static final String SELECT_FRAMES = "SelectFrames";
    public static final String SELECT_PHOTO_CARDS = "SelectPhotoCards";

    // Photo notebook
    public static final String SELECT_PHOTO_NOTEBOOK = "SelectPhotoNotebookType";
    /**
     * Unlike most values in this class, this one is lowercase with underscores and does not follow
     * the wording of its field name, so filters on the reported screen must use this exact text.
     */
    public static final String SELECT_PHOTO_SUB_NOTEBOOK = "view_photo_notebook_item";

    public static final String SELECT_PHOTO_POSTER = "SelectPhotoPoster";
    public static final String SELECT_PHOTO_POSTER_TYPE = "SelectPhotoPosterType";
    public static final String SELECT_PHOTO_PAINTING_TYPE = "SelectPhotoPaintingType";
    public static final String SELECT_PHOTO_PAINTING = "SelectPhotoPainting";

    // Photo book
    public static final String SELECT_PHOTO_BOOK = "view_photobook_list";
    /**
     * Shares the view_photobook_ prefix with the list screen above, so the photo book list and
     * item screens group together by prefix.
     */
    public static final String SELECT_PHOTO_SUB_BOOK = "view_photobook_item";
    public static final String SELECT_PHOTO_LAYOUT = "SelectPhotoLayout";
    public static final String SELECT_BOOK_LAYOUT = "SelectBookLayout";
    public static final String EDIT_PHOTO_LAYOUT = "EditPhotoLayout";

    // Calendar
    public static final String SELECT_PHOTO_CALENDAR = "SelectCalendarType";
    /**
     * Both calendar values drop the word Photo that their field names carry.
     */
    public static final String SELECT_PHOTO_SUB_CALENDAR = "SelectCalendarSubType";

    public static final String SELECT_STORYBOOK = "SelectStorybook";

    /**
     * Source pickers; each except SELECT_ALBUMS has a counterpart under PHOTO below whose value is
     * the same text without the Select prefix.
     */
    public static final String SELECT_ALBUMS = "SelectAlbums";
    public static final String SELECT_EMPIK_PHOTOS = "SelectEmpikPhotos";
    public static final String SELECT_GOOGLE_PHOTOS = "SelectGooglePhotos";
    public static final String SELECT_PHONE_ALBUMS_PHOTO = "SelectPhoneAlbumPhotos";
    public static final String SELECT_PHONE_TIMELINE_PHOTOS = "SelectPhoneTimelinePhotos";

    // OTHER
    public static final String CHOOSE_UPLOAD_ALBUM = "ChooseUploadAlbum";

    public static final String SELECT_CALENDAR_PHOTOS = "SelectCalendarPhotos";
    /**
     * Shares the fill_photobook_ prefix with BOOK_PHOTO_FILL and BOOK_PREVIEW, so the three photo
     * book fill steps match one prefix filter.
     */
    public static final String SELECT_BOOK_PHOTOS = "fill_photobook_decision_view";

    // PHOTO
    public static final String UPLOAD_PHOTOS = "UploadPhotos";
    public static final String EMPIK_PHOTOS = "EmpikPhotos";

    public static final String PHOTO_EDIT = "PhotoEdit";

    public static final String GOOGLE_PHOTOS = "GooglePhotos";
    public static final String PHONE_ALBUMS_PHOTO = "PhoneAlbumPhotos";
    public static final String PHONE_TIMELINE_PHOTO = "PhoneTimelinePhotos";

    public static final String CREATE_NEW_ALBUM = "CreateNewAlbum";

    public static final String LIST_SELECTED_PHOTOS = "ListSelectedPhoto";

    // PHOTO BOOK
    public static final String BOOK_PHOTO_FILL = "fill_photobook_view";
    /**
     * The value names a completed fill view, not a preview; reports carry this text rather than
     * the field name.
     */
    public static final String BOOK_PREVIEW = "fill_photobook_completed_view";
    public static final String BOOK_CHANGE_ORDER = "BookChangeOrder";

    // CALENDAR
    public static final String CALENDAR_PHOTO_FILL = "CalendarPhotoFill";
    public static final String CALENDAR_PREVIEW = "CalendarPreview";

    // CART
    public static final String CART = "Cart";
    public static final String CART_GADGET_EDIT = "CartGadgetEdit";
    public static final String CART_PHOTOS_EDIT = "CartPhotosEdit";

    /**
     * Delivery group: info, earlier addresses and order screen; the pickup group below has the
     * same shape plus separate list and map screens for places.
     */
    public static final String CART_DELIVERY_INFO = "CartDeliveryInfo";
    public static final String CART_PREVIOUS_DELIVERY_ADDRESS = "CartPreviousDeliveryAddresses";
    public static final String CART_DELIVERY_ORDER = "CartDeliverOrder";

    public static final String CART_PICKUP_INFO = "CartPickupInfo";
    public static final String CART_PREVIOUS_PICKUP_PLACES = "CartPreviousPickupPlaces";
    public static final String CART_PICKUP_PLACES_LIST = "CartPickupPlacesList";
    public static final String CART_PICKUP_PLACES_MAP = "CartPickupPlacesMap";
    public static final String CART_PICKUP_ORDER = "CartPickupOrder";

    /**
     * A single confirmation name covers the cart, with no separate delivery and pickup variants.
     */
    public static final String CART_ORDER_CONFIRMATION = "CartOrderConfirmation";

    // POSTFIXES
    public static final String WAS_AUTO = "_was_automatically_";
    /**
     * Each postfix value begins and ends with an underscore, unlike the screen names above.
     */
    public static final String PHOTOBOOK_SIZE = "_photobook_size_";
    public static final String PHOTO_NOTEBOOK_SIZE = "_photo_notebook_size_";


}
