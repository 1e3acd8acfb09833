/*
 * String constants naming analytics events, parameter keys and parameter values, kept in one place
 * so callers share the exact spellings. Some are complete names. Others are prefixes ending in an
 * underscore or suffixes starting with one, and these only form a name when joined to other text.
 * Wherever a constant is passed as an event name or Bundle key, its value, not the constant's
 * name, is what gets recorded, so editing a value renames it in reports.
 */
package com.garlaro.solnovo.data.analytics.firebase;

public class Events {

    /**
     * LOGIN and SIGN_UP use the same strings as Firebase's predefined login and sign_up events.
     */
    public static final String LOGIN = "login";
    public static final String SIGN_UP = "sign_up";
    public static final String LOGIN_REQUEST = "login_request";
    public static final String SIGN_UP_REQUEST = "sign_up_request";
    public static final String ACCOUNT_TYPE = "account_type";
    /**
     * YES, NO and NOT_CHECKED are plain values. NOT_CHECKED's value is 'not_checked_yet', so
     * filter reports by that string rather than by the constant name.
     */
    public static final String ACCEPTED = "accepted";
    public static final String YES = "yes";
    public static final String NO = "no";
    public static final String NOT_CHECKED = "not_checked_yet";
    public static final String CITY = "city";
    public static final String LIST = "list";
    public static final String LAYOUT_NUMBER = "layout_number";

    public static final String AUTOLOCATE_USER = "autolocate_user";
    public static final String GEOLOCATION_ACCEPTANCE = "geolocation_acceptance";
    public static final String PREVIOUS_PLACE_CHOSEN = "previous_place_chosen";
    public static final String PREVIOUS_ADDRESS_CHOSEN = "previous_address_chosen";
    public static final String PREVIOUS_ADDRESS_SKIPPED = "previous_address_skipped";
    public static final String PREVIOUS_PLACE_SKIPPED = "previous_place_skiped";
    public static final String SEARCH_PLACE = "search_place";
    public static final String WAS_AUTO = "was_automatically";
    public static final String MANUAL = "manual";
    public static final String AUTOMATIC = "automatic";
    public static final String EVENT_TYPE = "event_type";
    public static final String UPLOAD_STARTED = "upload_started";
    public static final String UPLOAD_PAUSED = "upload_paused";
    public static final String UPLOAD_CANCELED = "upload_cancelled";
    public static final String UPLOAD_ENDED = "upload_ended";
    public static final String NETWORK_TYPE = "network_type";
    public static final String WIFI = "wifi";
    public static final String MOBILE = "mobile";

    public static final String PHOTO_COUNT = "photo_count";
    public static final String TYPE = "type";
    /**
     * VALUE equals Firebase's predefined value parameter name.
     */
    public static final String VALUE = "value";
    public static final String CREATE_PRODUCT = "create_product";
    public static final String SELECT_ALBUM = "select_album";
    public static final String CREATED_ALBUM = "created_album";
    public static final String DELIVERY = "delivery";
    public static final String PHONE_ALBUM = "phone_album";
    public static final String PHONE_TIMELINE = "phone_timeline";
    public static final String PUSH_PROJECT_SEND = "push_project_send";
    public static final String PUSH_PROJECT_OPEN = "push_project_open";
    public static final String PUSH_BASKET_SEND = "push_basket_send";
    public static final String PUSH_BASKET_OPEN = "push_basket_open";
    public static final String PUSH_ORDER_SEND = "push_order_send";
    public static final String PUSH_ORDER_OPEN = "push_order_open";
    public static final String PUSH_HOURS_DELAY = "push_hours_delay";


    //prefixes
    public static final String VIEW = "view_";
    /**
     * Only some constants under the prefixes heading are prefixes or suffixes. VIEW, ADD, SELECT,
     * SAVE_ and PHOTOS_VIEW end in an underscore, INFO and _LIST start with one, and the rest are
     * whole names. For example, ADD + 'card' + INFO gives 'add_card_info'.
     */
    public static final String CONNECT_SOCIAL_ACCOUNT = "connect_social_account";
    public static final String DISCONNECT_SOCIAL_ACCOUNT = "disconnect_social_account";
    public static final String PASSWORD = "password";
    public static final String PASSWORD_CHANGE = "password_change";
    public static final String ADD = "add_";
    public static final String INFO = "_info";
    /**
     * SELECT + 'photo' gives 'select_photo', the same string as SELECT_PHOTO.
     */
    public static final String SELECT = "select_";
    public static final String _LIST = "_list";
    public static final String SAVED_INFO = "saved_info";
    /**
     * SAVE_ + 'item' gives 'save_item', identical to SAVE_ITEM, so both ways of building the name
     * record under one string.
     */
    public static final String SAVE_ = "save_";
    public static final String PASSWORD_RECOVERY = "password_recovery";
    public static final String PHOTOS_VIEW = "photos_view_";


    public static final String CREATE_ALBUM = "create_album";
    /**
     * The value is 'quantity', which matches Firebase's predefined quantity parameter name rather
     * than the constant's name.
     */
    public static final String PRODUCT_QUANTITY = "quantity";
    public static final String NOTEBOOK_SIZE = "photo_notebook_size";
    public static final String BOOK_SIZE = "photobook_size";
    public static final String CALENDAR = "calendar";
    public static final String LANGUAGE = "language";

    //cart operations
    public static final String INCREASE_QUANTITY = "increase_quantity";
    /**
     * QUANTITY_BEFORE and QUANTITY_AFTER are separate keys, so one bundle can carry both counts,
     * e.g. 2 and 3 for an increase.
     */
    public static final String QUANTITY_BEFORE = "quantity_before";
    public static final String QUANTITY_AFTER = "quantity_after";
    public static final String DECREASE_QUANTITY = "decrease_quantity";
    /**
     * REMOVE_FROM_CART matches Firebase's predefined remove_from_cart event name.
     */
    public static final String REMOVE_FROM_CART = "remove_from_cart";
    public static final String BUTTON = "button";
    public static final String BASKET_REMOVE_ITEM = "basket_remove_item";
    public static final String BASKET_REMOVE_INACTIVE_ITEM = "basket_remove_inactive_item";
    public static final String BASKET_ADD_ITEM = "basket_add_item";
    public static final String SAVE_ITEM = "save_item";
    public static final String SWITCH_ITEM  = "switch_item";
    public static final String ADD_PRINTS_TO_CART = "add_prints_to_cart";
    /**
     * The value uses 'gifts', as the gift constants below do, so report names contain 'gifts' even
     * where the constant name says GIFT.
     */
    public static final String ADD_GIFT_TO_CART = "add_gifts_to_cart";
    public static final String ADD_PHOTOBOOK_TO_CART = "add_photobook_to_cart";
    public static final String CALENDAR_ADD_TO_CART = "calendar_add_to_cart";


    //gallery photo managing
    public static final String SELECT_PHOTO = "select_photo";
    public static final String DESELECT_PHOTO = "deselect_photo";
    public static final String EDIT_PHOTO = "edit_photo";
    public static final String PHOTOS_ADD_PRINTS_TO_CART = "photos_add_prints_to_cart";
    public static final String PHOTOS_ADD_GIFT_TO_CART = "photos_add_gifts_to_cart";

    //edit prints photo actions
    public static final String EDIT_PRINTS_PHOTO = "edit_prints_photo";
    public static final String SELECT_PRINTS_PHOTO = "select_prints_photo";
    public static final String DESELECT_PRINTS_PHOTO = "deselect_prints_photo";
    public static final String SELECT_PRINTS_PHOTO_GROUP = "select_prints_photo_group";
    public static final String DESELECT_PRINTS_PHOTO_GROUP = "deselect_prints_photo_group";
    public static final String FILL_TYPE = "fill_type";

    //edit gifts photo actions
    public static final String EDIT_GIFT_PHOTO = "edit_gifts_photo";
    public static final String SELECT_GIFT_PHOTO = "select_gifts_photo";
    public static final String DESELECT_GIFT_PHOTO = "deselect_gifts_photo";
    public static final String CHANGE_GIFTS_LAYOUT = "change_gifts_layout";
    public static final String SELECT_GIFTS_LAYOUT = "select_gifts_layout";
    public static final String FILTERED_GIFTS_PHOTO = "filtered_gifts_photo";
    public static final String FILTER_TYPE = "filter_type";
    /**
     * FILTER_NORMAL and HOME_BANNER_NORMAL share the value 'normal', so only the key they are sent
     * under tells them apart.
     */
    public static final String FILTER_NORMAL = "normal";
    public static final String CHANGE_GIFT_PHOTO = "change_gifts_photo";
    public static final String SAVE_PHOTO_GIFT = "save_gifts_photo";
    public static final String SAVE_GIFTS_LAYOUT = "save_gifts_layout";

    //edit photobook actions
    public static final String BOOK_FILL_AUTO = "fill_photobook_automatically";
    public static final String BOOK_FILL_MANUAL = "fill_photobook_manually";
    /**
     * BOOK_CLICK and BOOK_CLICK_PHOTOS differ only in starting with 'select_' versus 'selected_'.
     */
    public static final String BOOK_CLICK = "select_photobook_photos_click";
    public static final String BOOK_FILL_DONE = "fill_photobook_click";
    public static final String BOOK_CLICK_PHOTOS = "selected_photobook_photos_click";

    //edit photo notebook actions
    public static final String PHOTO_NOTEBOOK_FILL_AUTO = "fill_photo_notebook_automatically";
    public static final String PHOTO_NOTEBOOK_FILL_MANUAL = "fill_photo_notebook_manually";
    public static final String NOTEBOOK_CLICK = "select_photo_notebook_photos_click";
    public static final String PHOTO_NOTEBOOK_FILL_DONE = "fill_photo_notebook_click";

    //cart actions
    public static final String SWITCH_LANGUAGE = "switch_language";
    public static final String CART_EDIT_ITEM = "cart_edit_item";
    /**
     * These two start with an underscore and need a word in front. For example, 'delivery' +
     * ADD_CUSTOMER_INFO = 'delivery_add_customer_info'. Firebase names must begin with a letter,
     * so either value on its own would not be valid.
     */
    public static final String ADD_CUSTOMER_INFO = "_add_customer_info";
    public static final String ADD_INVOICE_INFO = "_add_invoice_info";
    public static final String DELIVERY_SEND_PURCHASE_REQUEST = "delivery_send_purchase_request";
    public static final String PICKUP = "pickup";
    public static final String SHIPPING = "shipping";
    public static final String PICKUP_SEND_PURCHASE_REQUEST = "pickup_send_purchase_request";
    public static final String SEND_PAYMENT_REQUEST = "send_payment_request";

    public static final String SHOP_NAME = "shop_name";
    public static final String SHOP_ID = "shop_id";
    public static final String COUNT = "count";

    //stores
    public static final String SHOP_STREET = "shop_street";
    public static final String SHOP_CITY = "shop_city";

    //coupons and vouchers
    public static final String COUPON = "coupon";
    /**
     * COUPON matches Firebase's predefined coupon parameter. The voucher and coupon groups each
     * have a claim value, a clear value and a name value.
     */
    public static final String VOUCHER_CLAIM = "voucher_claim";
    public static final String COUPON_CLAIM = "coupon_claim";
    public static final String VOUCHER_CLEAR = "voucher_clear";
    public static final String VOUCHER_NAME = "voucher_name";
    public static final String COUPON_CLEAR = "coupon_clear";
    public static final String COUPON_NAME = "coupon_name";

    //search
    public static final String SEARCH_TERM = "search_term";

    //network
    public static final String CONNECTION_ERROR = "connection_error";
    /**
     * The four constants after this one are distinct strings that all end in '_error'.
     */
    public static final String ERROR_TYPE = "error_type";
    public static final String NETWORK_ERROR = "network_error";
    public static final String SERVER_ERROR = "server_error";
    public static final String BUSINESS_ERROR = "business_error";
    public static final String UNKNOWN_ERROR = "unknown_error";
    /**
     * These are 'login_method' and 'sign_up_method', not Firebase's predefined 'method' parameter.
     */
    public static final String LOGIN_METHOD = "login_method";
    public static final String SIGN_UP_METHOD = "sign_up_method";

    //tutorial
    public static final String TUTORIAL_SHOWN = "tutorial_shown_";
    /**
     * TUTORIAL_SHOWN ends in an underscore and needs text appended. TUTORIAL_COMPLETE equals
     * Firebase's predefined tutorial_complete event name.
     */
    public static final String TUTORIAL_SKIP = "tutorial_skip";
    public static final String TUTORIAL_COMPLETE = "tutorial_complete";

    //languages
    public static final String SLOVENSKY = "slovensky";
    /**
     * Language values are lowercase words, not locale codes such as 'pl' or 'cs'.
     */
    public static final String CESKY = "cesky";
    public static final String ROMANA = "romana";
    public static final String HUNGARIAN = "hungarian";
    public static final String POLISH = "polish";
    public static final String BULGARIAN = "bulgarian";

    //shops screen tracking
    public static final String SHOP_SCREEN_CART = "screen_cart";
    /**
     * These values share the 'screen_' start with SCREEN_LOGIN below.
     */
    public static final String SHOP_SCREEN_PROFILE = "screen_profile";
    public static final String SHOP_SCREEN_PHOTOS = "screen_photos";
    public static final String SHOP_SCREEN_SHOP = "screen_shop";

    //firebase create order request
    public static final String CREATE_ORDER_REQUEST = "create_order_request";
    public static final String ORDER_TYPE = "order_type";
    public static final String USER = "user";
    public static final String EMPIK = "empik";

    //login screen actions
    public static final String SCREEN_LOGIN = "screen_login";
    public static final String SOURCE = "source";
    public static final String TOOLBAR = "toolbar";
    public static final String FROM = "from";
    public static final String BOOK = "book";
    public static final String NOTEBOOK = "notebook";

    //basket actions
    public static final String BASKET_CHANGE_STATE = "basket_change_state";
    public static final String BASKET_CLEAR_STORAGE = "basket_clear_storage";


    //upload photos info
    public static final String UPLOAD_PHOTOS = "upload_photos";


    //autoupdate translations
    public static final String CROWDIN_TRANSLATIONS_UPDATE = "crowdin_translations_update";

    //purchase flow
    public static final String BEGIN_CHECKOUT = "begin_checkout";
    public static final String _ITEM = "_item";
    /**
     * BEGIN_CHECKOUT and PURCHASE equal Firebase's predefined event names. _ITEM, _PHOTOS and
     * _FILL start with an underscore, so they only work appended, e.g. 'photobook' + _FILL =
     * 'photobook_fill'.
     */
    public static final String PURCHASE = "purchase";
    public static final String FILLED = "filled";
    public static final String _PHOTOS = "_photos";
    public static final String _FILL = "_fill";

    /**
     * Its leading underscore means it needs a word in front, e.g. 'prints' + ECOMMERCE_PURCHASE =
     * 'prints_ecommerce_purchase'. SHOW_PRICE_DETAILS below works the same way.
     */
    public static final String ECOMMERCE_PURCHASE = "_ecommerce_purchase";
    public static final String ECOMMERCE_PHOTOBOOK_PURCHASE = "ecommerce_photobook_purchase";
    public static final String GADGET_BOUGHT = "gadget_bought";
    public static final String BOOK_ADD_TO_CART = "book_add_to_cart";
    public static final String NOTEBOOK_ADD_TO_CART = "notebook_add_to_cart";
    /**
     * CURRENCY equals Firebase's predefined currency parameter name.
     */
    public static final String CURRENCY = "currency";
    public static final String PRINTS_BOUGHT = "prints_bought";


    public static final String SHOW_PRICE_DETAILS = "_show_price_details";

    public static final String HUAWEI = "huawei";
    public static final String SOLNOVO = "solnovo";
    /**
     * FireAnalytics.setScreenName uses this as the bundle key of its screen_view event. The value
     * matches Firebase's own screen_name parameter, so Firebase reads it as the screen's name.
     */
    public static final String SCREEN_NAME = "screen_name";
    public static final String GOOGLE = "google";

    //home banner
    public static final String HOME_BANNER_PROMO_TYPE = "promo_type";
    public static final String HOME_BANNER_NORMAL = "normal";
    public static final String HOME_BANNER_SPECIAL = "special";
    public static final String HOME_BANNER_PRESENT_OFFER = "present_offer";
    public static final String HOME_BANNER_REMOTE = "remote_url";

    /**
     * Prepending this to other constants rebuilds some names below, e.g. ANTIGRO_PREFIX +
     * PURCHASED_ITEM = 'antigro_purchased_item', which equals ANTIGRO_PURCHASED_ITEM.
     * ANTIGRO_REMOVE_FROM_CART is 'antigro_cart_remove_item', not the prefix plus
     * REMOVE_FROM_CART.
     */
    public static final String ANTIGRO_PREFIX = "antigro_";
    /**
     * TRANSACTION_ID equals Firebase's predefined transaction_id parameter name.
     */
    public static final String TRANSACTION_ID = "transaction_id";

    // product analytics
    public static final String PRODUCT_CONTENT_TYPE = "content_type";
    /**
     * content_type, item_id and price equal Firebase's predefined parameter names. category_type
     * and name_type are not among them.
     */
    public static final String PRODUCT_ITEM_ID = "item_id";
    public static final String PRODUCT_CATEGORY_TYPE = "category_type";
    public static final String PRODUCT_NAME_TYPE = "name_type";
    public static final String PRODUCT_PRICE = "price";


    // antigro analytics
    public static final String ANTIGRO_PURCHASED_ITEM = "antigro_purchased_item";
    public static final String PURCHASED_ITEM = "purchased_item";
    public static final String ANTIGRO_PRODUCT_CARD_VIEW = "antigro_product_card_view";
    public static final String ANTIGRO_ADD_TO_CART = "antigro_add_to_cart";
    public static final String ANTIGRO_CART_EDIT_ITEM = "antigro_cart_edit_item";
    public static final String ANTIGRO_REMOVE_FROM_CART = "antigro_cart_remove_item";

    // google analytics
    public static final String PRODUCT_ITEMS = "items";
    /**
     * PRODUCT_ITEMS and these item_* keys equal Firebase's predefined item parameter names. In
     * Firebase, items holds an array of per-item bundles.
     */
    public static final String PRODUCT_ITEM_CATEGORY = "item_category";
    public static final String PRODUCT_LIST_NAME = "item_list_name";
    public static final String PRODUCT_ITEM_NAME = "item_name";
}
