package com.solnovo.resources;

public final class R {
    private R() {}

    public static final class array {
        public static final int photos_timeline_months = 2130903045;

        private array() {}
    }

    public static final class color {
        public static final int accent = 2131099673;

        public static final int foreground = 2131099815;

        public static final int gray_dark = 2131099820;

        public static final int gray_light = 2131099821;

        public static final int orange = 2131100345;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_margin_horizontal = 2131165267;

        public static final int activity_margin_vertical = 2131165268;

        public static final int divider_size = 2131165365;

        public static final int item_space = 2131165409;

        public static final int medium_space = 2131165628;

        public static final int tiny_space = 2131165909;

        private dimen() {}
    }

    public static final class drawable {
        public static final int arrow_back = 2131230826;

        public static final int feedback3 = 2131231018;

        private drawable() {}
    }

    public static final class font {
        public static final int montserrat_light = 2131296261;

        public static final int montserrat_semibold = 2131296263;

        private font() {}
    }

    public static final class id {
        public static final int image;

        public static final int message;

        public static final int retry;

        private id() {}

        static {
            image = 2131428049;
            message = 2131428253;
            retry = 2131428695;
        }
    }

    public static final class layout {
        public static final int error_view;

        private layout() {}

        static {
            error_view = 2131624109;
        }
    }

    public static final class string {
        public static final int ADD_AT_LEAST_THREE_PHOTOS_ALERT_TITLE = 2131951616;

        public static final int ALERT_LOGIN = 2131951617;

        public static final int ALERT_LOGIN_DESCRIBE_CURRENT_SCREEN = 2131951618;

        public static final int ALERT_LOGIN_DESCRIBE_PREVIOUS_SCREEN = 2131951619;

        public static final int ANTIGRO_WEBVIEW_NETWORK_ERROR = 2131951620;

        public static final int ANTIGRO_WEBVIEW_TIMEOUT_ERROR = 2131951621;

        public static final int ANTIGRO_WEBVIEW_UNKNOWN_ERROR = 2131951622;

        public static final int CHOOSE_OTHER_IMAGES = 2131951625;

        public static final int CLOSE = 2131951626;

        public static final int COVER_CHOOSER_MODAL_TITLE = 2131951627;

        public static final int EDITOR_DELETION_AREA_TITLE = 2131951633;

        public static final int EDITOR_HEADER_TEMPLATE_DIMENSIONS = 2131951634;

        public static final int EDITOR_HEADER_TEMPLATE_PAGES = 2131951635;

        public static final int EDITOR_IMAGE_PLACEHOLDER = 2131951636;

        public static final int EDITOR_NON_EDITABLE_PAGE = 2131951637;

        public static final int EDITOR_TEXT_PLACEHOLDER = 2131951638;

        public static final int EDITOR_TOOLBAR_TAB_BACKGROUNDS = 2131951639;

        public static final int EDITOR_TOOLBAR_TAB_LAYOUTS = 2131951640;

        public static final int EDITOR_TOOLBAR_TAB_PAGES = 2131951641;

        public static final int EDITOR_TOOLBAR_TAB_PHOTOS = 2131951642;

        public static final int EDITOR_TOOLBAR_TAB_PHOTOS_BUTTON_LABEL = 2131951643;

        public static final int EDITOR_UPLOAD_IMAGE_RESTART = 2131951644;

        public static final int EDITOR_UPLOAD_IMAGE_SUSPENDED = 2131951645;

        public static final int EDITOR_UPLOAD_IMAGE_UPLOADING = 2131951646;

        public static final int EMPTY_TEMPLATE_BUTTON = 2131951647;

        public static final int EMPTY_TEMPLATE_DESCRIPTION = 2131951648;

        public static final int EMPTY_TEMPLATE_TITLE = 2131951649;

        public static final int ERROR_MESSAGE = 2131951650;

        public static final int ERROR_TITLE = 2131951651;

        public static final int FAILED_WITH_IMAGES_UPLOAD = 2131951652;

        public static final int FUNCTIONALITY_NOT_AVAILABLE_YET_ALERT = 2131951653;

        public static final int GO_TO_CART = 2131951655;

        public static final int HISTORY_PRICE = 2131951656;

        public static final int IMAGE_EDITOR_CONFIRM = 2131951657;

        public static final int IMAGE_EDITOR_DELETE_IMAGE = 2131951658;

        public static final int IMAGE_EDITOR_FRAME = 2131951659;

        public static final int IMAGE_EDITOR_REJECT = 2131951660;

        public static final int IMAGE_EDITOR_ROTATE = 2131951661;

        public static final int IMAGE_PICKER_CAMERA_ROLL_PERMISSION_DENY_GO_TO_SETTINGS = 2131951662;

        public static final int IMAGE_PICKER_CAMERA_ROLL_PERMISSION_DENY_NAME = 2131951663;

        public static final int IMAGE_PICKER_CONFIRM_BUTTON = 2131951664;

        public static final int IMAGE_PICKER_EMPIK_FOTO_SOURCE = 2131951665;

        public static final int IMAGE_PICKER_FETCH_ERROR_NAME = 2131951666;

        public static final int IMAGE_PICKER_FETCH_ERROR_TRY_AGAIN = 2131951667;

        public static final int IMAGE_PICKER_HEADER = 2131951668;

        public static final int IMAGE_PICKER_INTERNAL_SOURCE = 2131951669;

        public static final int IMAGE_PICKER_SELECTED_IMAGES_COUNT = 2131951670;

        public static final int IMAGE_PICKER_SELECTED_IMAGES_LIMIT_DESCRIPTION = 2131951671;

        public static final int IMAGE_PICKER_SELECT_ALL_HEADER = 2131951672;

        public static final int IMAGE_PICKER_SUBHEADER = 2131951673;

        public static final int IMAGE_PICKER_TAB_ALBUMS = 2131951674;

        public static final int IMAGE_PICKER_TAB_ALL = 2131951675;

        public static final int NO_DATA_TRY_AGAIN = 2131951676;

        public static final int OCCASION_SWIPER_TITLE = 2131951677;

        public static final int PAGE_BLEEDS_INFO_MESSAGE = 2131951678;

        public static final int PAPER_CHOOSER_MODAL_TITLE = 2131951679;

        public static final int PHOTOBOOK = 2131951680;

        public static final int PHOTO_UPLOAD_IN_PROGRESS_ALERT_TITLE = 2131951681;

        public static final int PIECE = 2131951682;

        public static final int PRICE_LIST = 2131951683;

        public static final int PRICE_WITH_CURRENCY = 2131951684;

        public static final int PRICE_WITH_FROM_AND_CURRENCY = 2131951685;

        public static final int PRODUCT_NOT_FOUND = 2131951686;

        public static final int QUIT_WITHOUT_SAVE_ACCEPT_BUTTON = 2131951687;

        public static final int QUIT_WITHOUT_SAVE_REJECT_BUTTON = 2131951688;

        public static final int QUIT_WITHOUT_SAVE_TITLE = 2131951689;

        public static final int RELOAD = 2131951690;

        public static final int SIZE_CHOOSER_MODAL_RECTANGULAR = 2131951691;

        public static final int SIZE_CHOOSER_MODAL_SQUARE = 2131951692;

        public static final int SIZE_CHOOSER_MODAL_TITLE = 2131951693;

        public static final int SKIP_NOT_UPLOADED_IMAGES = 2131951694;

        public static final int TEMPLATE_CHOOSER_TITLE = 2131951695;

        public static final int TEMPLATE_VARIANT_CHOOSER_BUTTON_LABEL = 2131951696;

        public static final int TEMPLATE_VARIANT_CHOOSER_COVER = 2131951697;

        public static final int TEMPLATE_VARIANT_CHOOSER_PAPER = 2131951698;

        public static final int TEMPLATE_VARIANT_CHOOSER_SIZE = 2131951699;

        public static final int TEMPLATE_VARIANT_CHOOSER_TITLE = 2131951700;

        public static final int TRY_TO_CHOOSE_OTHER_IMAGES_OR_SKIP_THEM = 2131951701;

        public static final int WORK_IN_PROGRESS_MESSAGE = 2131951702;

        public static final int WORK_IN_PROGRESS_TITLE = 2131951703;

        public static final int account_delete_button_cancel = 2131951733;

        public static final int account_delete_button_delete = 2131951734;

        public static final int account_delete_error = 2131951735;

        public static final int account_delete_password = 2131951736;

        public static final int account_delete_sucess = 2131951737;

        public static final int account_delete_title = 2131951738;

        public static final int action_retry = 2131951739;

        public static final int ad_label = 2131951758;

        public static final int all_photos = 2131951772;

        public static final int banner_click = 2131951792;

        public static final int banner_text = 2131951793;

        public static final int basket_count_exception = 2131951794;

        public static final int basket_description = 2131951795;

        public static final int basket_description_second_variant = 2131951796;

        public static final int basket_discount = 2131951797;

        public static final int basket_discount_button_text = 2131951798;

        public static final int basket_discount_code = 2131951799;

        public static final int basket_discount_description = 2131951800;

        public static final int basket_discount_empty_basket_error = 2131951801;

        public static final int basket_discount_question = 2131951802;

        public static final int basket_go_back = 2131951803;

        public static final int basket_inactive_items_removed_message = 2131951804;

        public static final int basket_is_empty = 2131951805;

        public static final int basket_item_removed = 2131951806;

        public static final int basket_low_image_quality = 2131951807;

        public static final int basket_notification = 2131951808;

        public static final int basket_notification_caption = 2131951809;

        public static final int basket_notification_chanel = 2131951810;

        public static final int basket_prints_description = 2131951811;

        public static final int basket_redeem_discount = 2131951812;

        public static final int basket_sum = 2131951813;

        public static final int basket_text_order_cost = 2131951814;

        public static final int basket_voucher_code_cannot_apply_error = 2131951815;

        public static final int basket_voucher_code_changed_error = 2131951816;

        public static final int basket_voucher_code_error = 2131951817;

        public static final int basket_voucher_code_invalid_error = 2131951818;

        public static final int basket_voucher_input_description = 2131951819;

        public static final int basket_voucher_input_empty_basket_error = 2131951820;

        public static final int basket_voucher_input_prompt = 2131951821;

        public static final int basket_voucher_input_title = 2131951822;

        public static final int basket_voucher_label = 2131951823;

        public static final int basket_wrong_discount_code = 2131951824;

        public static final int book_29_photos = 2131951825;

        public static final int book_add_photos = 2131951826;

        public static final int book_back_cover = 2131951827;

        public static final int book_change_bg = 2131951828;

        public static final int book_change_order = 2131951829;

        public static final int book_choose_two_photos = 2131951830;

        public static final int book_cover = 2131951831;

        public static final int book_empty_page_message = 2131951832;

        public static final int book_fill_all_pages_error = 2131951833;

        public static final int book_fill_info = 2131951834;

        public static final int book_fill_option_automatic = 2131951835;

        public static final int book_fill_option_manually = 2131951836;

        public static final int book_go_to_step_2 = 2131951837;

        public static final int book_minimum = 2131951838;

        public static final int book_not_all_pages_viewed = 2131951839;

        public static final int book_pages = 2131951840;

        public static final int book_please_select = 2131951841;

        public static final int book_selected_photos_count = 2131951842;

        public static final int book_title = 2131951843;

        public static final int book_type_forward = 2131951844;

        public static final int calendar_choose_dates_info = 2131951849;

        public static final int calendar_edit_info = 2131951850;

        public static final int calendar_fill_info = 2131951851;

        public static final int calendar_fill_option_automatic = 2131951852;

        public static final int calendar_fill_option_manually = 2131951853;

        public static final int calendar_fill_toolbar_title = 2131951854;

        public static final int calendar_not_all_pages_filed = 2131951855;

        public static final int calendar_not_all_pages_viewed = 2131951856;

        public static final int calendar_toolbar_title = 2131951857;

        public static final int calendar_type_forward = 2131951858;

        public static final int cart_add_more_products = 2131951888;

        public static final int categories_bestseller = 2131951918;

        public static final int categories_price = 2131951919;

        public static final int category_accordion = 2131951920;

        public static final int category_albums = 2131951921;

        public static final int category_backpack = 2131951922;

        public static final int category_bag = 2131951923;

        public static final int category_blanket = 2131951924;

        public static final int category_box = 2131951925;

        public static final int category_calendar = 2131951926;

        public static final int category_case = 2131951927;

        public static final int category_framed_poster = 2131951928;

        public static final int category_frames = 2131951929;

        public static final int category_gift_card = 2131951930;

        public static final int category_giftbag = 2131951931;

        public static final int category_instabook = 2131951932;

        public static final int category_keyrings = 2131951933;

        public static final int category_laptop_case = 2131951934;

        public static final int category_magnets = 2131951935;

        public static final int category_mug = 2131951936;

        public static final int category_notebook = 2131951937;

        public static final int category_painting = 2131951938;

        public static final int category_paintings_and_posters = 2131951939;

        public static final int category_panel = 2131951940;

        public static final int category_passepartout = 2131951941;

        public static final int category_photo_book = 2131951942;

        public static final int category_photo_cards = 2131951943;

        public static final int category_photo_envelope = 2131951944;

        public static final int category_photo_gift = 2131951945;

        public static final int category_photobook_box = 2131951946;

        public static final int category_photocopy = 2131951947;

        public static final int category_pillow = 2131951948;

        public static final int category_posters = 2131951949;

        public static final int category_product_custom_title = 2131951950;

        public static final int category_product_ready_title = 2131951951;

        public static final int category_puzzle = 2131951952;

        public static final int category_shirt = 2131951953;

        public static final int category_socks = 2131951954;

        public static final int category_storybook = 2131951955;

        public static final int category_tableau = 2131951956;

        public static final int category_towel = 2131951957;

        public static final int change_damaged_photo = 2131951959;

        public static final int change_language_dialog = 2131951960;

        public static final int change_language_dialog_no = 2131951961;

        public static final int change_language_dialog_yes = 2131951962;

        public static final int change_photos_before_save = 2131951963;

        public static final int check_out_continue = 2131951969;

        public static final int check_out_done_info = 2131951970;

        public static final int check_out_forward_basket_button = 2131951971;

        public static final int check_out_forward_button = 2131951972;

        public static final int check_out_forward_info = 2131951973;

        public static final int check_out_no = 2131951974;

        public static final int check_out_no_internet_connection = 2131951975;

        public static final int check_out_pause = 2131951976;

        public static final int check_out_payment_error_message = 2131951977;

        public static final int check_out_payment_error_message_no = 2131951978;

        public static final int check_out_payment_error_message_yes = 2131951979;

        public static final int check_out_photo_not_found = 2131951980;

        public static final int check_out_photo_progress = 2131951981;

        public static final int check_out_please_wait = 2131951982;

        public static final int check_out_procent_left = 2131951983;

        public static final int check_out_time_progress = 2131951984;

        public static final int check_out_yes = 2131951985;

        public static final int checkout_no_wifi = 2131951987;

        public static final int choose_city = 2131951989;

        public static final int choose_country = 2131951990;

        public static final int collage_choose = 2131951995;

        public static final int collage_drag_photos = 2131951996;

        public static final int collage_error_save = 2131951997;

        public static final int collage_title = 2131951998;

        public static final int collage_type_title = 2131951999;

        public static final int common_accept = 2131952025;

        public static final int common_accept_register = 2131952026;

        public static final int common_comma_with_space = 2131952027;

        public static final int common_connection_error = 2131952028;

        public static final int common_create_order_error = 2131952029;

        public static final int common_email_address = 2131952030;

        public static final int common_email_not_connected_to_empik_account = 2131952031;

        public static final int common_solnovo = 2131952032;

        public static final int common_error_email = 2131952033;

        public static final int common_error_field_empty = 2131952034;

        public static final int common_error_password = 2131952035;

        public static final int common_error_password_validation = 2131952036;

        public static final int common_error_phone = 2131952037;

        public static final int common_error_rules = 2131952038;

        public static final int common_more;

        public static final int common_new_line = 2131952055;

        public static final int common_no = 2131952056;

        public static final int common_non_breaking_space = 2131952057;

        public static final int common_operation_failed = 2131952059;

        public static final int common_password = 2131952060;

        public static final int common_preview = 2131952061;

        public static final int common_save = 2131952062;

        public static final int common_slash = 2131952065;

        public static final int common_social_account_no_email = 2131952066;

        public static final int common_start_uploading_pictures = 2131952067;

        public static final int common_terms_of_use = 2131952068;

        public static final int common_try_again = 2131952069;

        public static final int common_update = 2131952070;

        public static final int common_upload_pictures = 2131952071;

        public static final int common_yes = 2131952072;

        public static final int competition_no_location_access = 2131952073;

        public static final int competition_no_location_access_change = 2131952074;

        public static final int competition_register_label_4_part_1 = 2131952075;

        public static final int competition_register_label_4_part_2 = 2131952076;

        public static final int competition_register_label_5_part_1 = 2131952077;

        public static final int competition_register_label_5_part_2 = 2131952078;

        public static final int competition_register_label_5_part_3 = 2131952079;

        public static final int competition_send = 2131952080;

        public static final int copy_uuid_to_clipboard = 2131952085;

        public static final int country_bulgaria = 2131952086;

        public static final int country_bulgaria_2 = 2131952087;

        public static final int country_czech_republic = 2131952088;

        public static final int country_czech_republic_2 = 2131952089;

        public static final int country_hungary = 2131952090;

        public static final int country_hungary_2 = 2131952091;

        public static final int country_poland = 2131952092;

        public static final int country_poland_2 = 2131952093;

        public static final int country_romania = 2131952094;

        public static final int country_romania_2 = 2131952095;

        public static final int country_slovakia = 2131952096;

        public static final int country_slovakia_2 = 2131952097;

        public static final int create_album_choose_album = 2131952099;

        public static final int create_album_create_new_album = 2131952100;

        public static final int create_album_empty_name = 2131952101;

        public static final int create_album_new_album_name = 2131952102;

        public static final int create_album_title = 2131952103;

        public static final int delivery_at_your_place = 2131952115;

        public static final int delivery_delivery_time_title = 2131952116;

        public static final int delivery_free_message = 2131952117;

        public static final int delivery_items_section_electronic = 2131952118;

        public static final int delivery_items_section_physical = 2131952119;

        public static final int delivery_method_changed = 2131952120;

        public static final int delivery_type_cheapest = 2131952121;

        public static final int delivery_type_fastest = 2131952122;

        public static final int delivery_type_recommended = 2131952123;

        public static final int delivery_type_title = 2131952124;

        public static final int download_configuration = 2131952126;

        public static final int ease_of_shopping = 2131952272;

        public static final int edit_photo_title = 2131952273;

        public static final int end_bottom_info = 2131952275;

        public static final int end_order_number = 2131952276;

        public static final int end_order_number_sent_to_email = 2131952277;

        public static final int end_welcome_again = 2131952278;

        public static final int error = 2131952279;

        public static final int error_button = 2131952285;

        public static final int error_dialog_next = 2131952288;

        public static final int error_file_is_damaged = 2131952289;

        public static final int error_files_damaged = 2131952290;

        public static final int error_files_removed = 2131952291;

        public static final int error_files_too_small = 2131952292;

        public static final int error_message = 2131952296;

        public static final int event_accept = 2131952298;

        public static final int event_continue = 2131952299;

        public static final int event_login = 2131952300;

        public static final int event_message_1 = 2131952301;

        public static final int event_message_2 = 2131952302;

        public static final int event_message_3 = 2131952303;

        public static final int event_profile_name = 2131952304;

        public static final int event_question = 2131952305;

        public static final int field_phone_validation_wrong_type = 2131952323;

        public static final int field_tax_validation_wrong_format = 2131952324;

        public static final int field_validation_error = 2131952325;

        public static final int field_validation_required = 2131952326;

        public static final int field_validation_too_long = 2131952327;

        public static final int field_validation_too_short = 2131952328;

        public static final int field_validation_wrong_format = 2131952329;

        public static final int field_zip_validation_wrong_format = 2131952330;

        public static final int format_date_day_month = 2131952333;

        public static final int format_date_long = 2131952334;

        public static final int format_date_shipping = 2131952335;

        public static final int format_date_standard = 2131952336;

        public static final int format_error = 2131952337;

        public static final int friday_short = 2131952371;

        public static final int google_photos_picker_add_photos = 2131952379;

        public static final int google_photos_picker_add_photos_button = 2131952380;

        public static final int google_photos_picker_add_photos_desc = 2131952381;

        public static final int google_photos_picker_add_photos_error = 2131952382;

        public static final int intro_create = 2131952396;

        public static final int intro_crop = 2131952397;

        public static final int intro_empik = 2131952398;

        public static final int intro_first_bold = 2131952399;

        public static final int intro_for_delivery = 2131952400;

        public static final int intro_keep_best = 2131952401;

        public static final int intro_order = 2131952402;

        public static final int intro_receive_order = 2131952403;

        public static final int intro_skip = 2131952404;

        public static final int intro_start = 2131952405;

        public static final int intro_zero_pln = 2131952406;

        public static final int invoice_city = 2131952407;

        public static final int invoice_company = 2131952408;

        public static final int invoice_company_name = 2131952409;

        public static final int invoice_copy_client_data = 2131952410;

        public static final int invoice_flat_number = 2131952411;

        public static final int invoice_nip = 2131952412;

        public static final int invoice_paper = 2131952413;

        public static final int invoice_person = 2131952414;

        public static final int invoice_postal_code = 2131952415;

        public static final int invoice_street = 2131952416;

        public static final int invoice_street_number = 2131952417;

        public static final int invoice_title = 2131952418;

        public static final int items = 2131952420;

        public static final int listing_not_found_message = 2131952431;

        public static final int listing_omnibus_price_label = 2131952432;

        public static final int listing_open_editor_failure = 2131952433;

        public static final int listing_open_product_failure = 2131952434;

        public static final int listing_opening_editor = 2131952435;

        public static final int listing_opening_product = 2131952436;

        public static final int listing_price_from = 2131952437;

        public static final int listing_regular_price_label = 2131952438;

        public static final int login_dont_have_an_account = 2131952443;

        public static final int login_google = 2131952445;

        public static final int login_huawei = 2131952447;

        public static final int login_log_in = 2131952448;

        public static final int login_or_connect_through = 2131952449;

        public static final int login_register = 2131952451;

        public static final int login_reset_password = 2131952452;

        public static final int login_sign_in_with_apple = 2131952453;

        public static final int login_title = 2131952454;

        public static final int login_wrong_login_or_password = 2131952455;

        public static final int logout_dialog_message = 2131952456;

        public static final int low_image_quality = 2131952457;

        public static final int main_cart = 2131952529;

        public static final int main_photo = 2131952530;

        public static final int main_profile = 2131952531;

        public static final int main_shop = 2131952532;

        public static final int managing_orders = 2131952533;

        public static final int menu_categories = 2131952558;

        public static final int monday_short = 2131952565;

        public static final int month_april = 2131952566;

        public static final int month_august = 2131952567;

        public static final int month_december = 2131952568;

        public static final int month_february = 2131952569;

        public static final int month_january = 2131952570;

        public static final int month_july = 2131952571;

        public static final int month_june = 2131952572;

        public static final int month_march = 2131952573;

        public static final int month_may = 2131952574;

        public static final int month_november = 2131952575;

        public static final int month_october = 2131952576;

        public static final int month_september = 2131952577;

        public static final int new_version_already_installed = 2131952644;

        public static final int new_version_button_open_new = 2131952645;

        public static final int new_version_button_uninstall_old = 2131952646;

        public static final int new_version_download = 2131952647;

        public static final int new_version_ok = 2131952648;

        public static final int new_version_title = 2131952649;

        public static final int notification_chanel_others = 2131952652;

        public static final int onboarding_discount_description = 2131952667;

        public static final int onboarding_discount_title = 2131952668;

        public static final int onboarding_gadgets_description = 2131952669;

        public static final int onboarding_gadgets_title = 2131952670;

        public static final int onboarding_prints_description = 2131952671;

        public static final int onboarding_prints_title = 2131952672;

        public static final int onboarding_promos_description = 2131952673;

        public static final int onboarding_promos_title = 2131952674;

        public static final int onboarding_shipping_description = 2131952675;

        public static final int onboarding_shipping_title = 2131952676;

        public static final int order_history = 2131952677;

        public static final int order_notification = 2131952678;

        public static final int order_notification_caption = 2131952679;

        public static final int order_validation_error = 2131952680;

        public static final int password_recovery_header = 2131952694;

        public static final int password_recovery_message = 2131952695;

        public static final int password_recovery_ok = 2131952696;

        public static final int password_recovery_send = 2131952697;

        public static final int password_recovery_success = 2131952698;

        public static final int password_recovery_title = 2131952699;

        public static final int payment_options_title = 2131952706;

        public static final int payment_title = 2131952707;

        public static final int paypal_toolbar = 2131952708;

        public static final int phone_prefix_search_cancel = 2131952718;

        public static final int phone_prefix_search_common = 2131952719;

        public static final int phone_prefix_search_current = 2131952720;

        public static final int phone_prefix_search_placeholder = 2131952721;

        public static final int phone_prefix_search_title = 2131952722;

        public static final int phone_supported_cellphone = 2131952723;

        public static final int phone_supported_land_line = 2131952724;

        public static final int phone_supported_pager = 2131952725;

        public static final int phone_supported_types = 2131952726;

        public static final int phone_type_not_supported = 2131952727;

        public static final int photo_notebooks = 2131952728;

        public static final int photo_summary_add_more_photos = 2131952729;

        public static final int photo_summary_cancel = 2131952730;

        public static final int photo_summary_crop = 2131952731;

        public static final int photo_summary_edit = 2131952732;

        public static final int photo_summary_photo_removed = 2131952733;

        public static final int photos_albums = 2131952734;

        public static final int photos_book_restriction = 2131952735;

        public static final int photos_calendar_restriction = 2131952736;

        public static final int photos_cancel = 2131952737;

        public static final int photos_confirm_unselection = 2131952738;

        public static final int photos_confirm_unselection_message = 2131952739;

        public static final int photos_create_product = 2131952740;

        public static final int photos_error_google_play_services = 2131952741;

        public static final int photos_error_load = 2131952742;

        public static final int photos_error_permissions = 2131952743;

        public static final int photos_forward = 2131952744;

        public static final int photos_open_album_select_all = 2131952745;

        public static final int photos_permission_alert_change_settings_option = 2131952746;

        public static final int photos_permission_alert_dismiss = 2131952747;

        public static final int photos_permission_alert_more_photos_option = 2131952748;

        public static final int photos_permission_button_title = 2131952749;

        public static final int photos_permission_info_limited = 2131952750;

        public static final int photos_permission_info_none = 2131952751;

        public static final int photos_photos_amount = 2131952752;

        public static final int photos_social_connect = 2131952753;

        public static final int photos_social_connect_google = 2131952754;

        public static final int photos_social_connect_huawei = 2131952755;

        public static final int photos_social_info = 2131952756;

        public static final int photos_social_not_connected = 2131952757;

        public static final int photos_timeline = 2131952758;

        public static final int photos_tip_collage = 2131952759;

        public static final int photos_tip_move = 2131952760;

        public static final int photos_tip_press = 2131952761;

        public static final int photos_title = 2131952762;

        public static final int photos_to_basket = 2131952763;

        public static final int photos_to_basket_low = 2131952764;

        public static final int pickup_not_possible_error = 2131952765;

        public static final int playground_error_loading_element;

        public static final int price_format = 2131952770;

        public static final int price_format_currency = 2131952771;

        public static final int price_from = 2131952772;

        public static final int product_antigro_create_project = 2131952775;

        public static final int product_antigro_exit_from_editor_no_answer = 2131952776;

        public static final int product_antigro_exit_from_editor_question = 2131952777;

        public static final int product_antigro_exit_from_editor_yes_answer = 2131952778;

        public static final int product_antigro_refresh_editor_alert_message = 2131952779;

        public static final int product_antigro_refresh_editor_alert_no_answer = 2131952780;

        public static final int product_antigro_refresh_editor_alert_title = 2131952781;

        public static final int product_antigro_refresh_editor_alert_yes_answer = 2131952782;

        public static final int product_brand_title = 2131952783;

        public static final int product_delivery_cost = 2131952784;

        public static final int product_delivery_electronic = 2131952785;

        public static final int product_delivery_screen_title = 2131952786;

        public static final int product_delivery_standard = 2131952787;

        public static final int product_delivery_time = 2131952788;

        public static final int product_details_email_prefix = 2131952789;

        public static final int product_details_phone_prefix = 2131952790;

        public static final int product_details_producer_section_no_data = 2131952791;

        public static final int product_details_producer_section_title = 2131952792;

        public static final int product_done_button_title = 2131952793;

        public static final int product_express_delivery = 2131952794;

        public static final int product_five_business_day = 2131952795;

        public static final int product_free_delivery_cost = 2131952796;

        public static final int product_gift_case_description = 2131952797;

        public static final int product_gift_case_title = 2131952798;

        public static final int product_model_title = 2131952799;

        public static final int product_one_business_day = 2131952800;

        public static final int product_or = 2131952801;

        public static final int product_package_count = 2131952802;

        public static final int product_package_title = 2131952803;

        public static final int product_photo_gift_amount = 2131952804;

        public static final int product_photo_gift_cannot_open_terms_of_service = 2131952805;

        public static final int product_photo_gift_change_photo = 2131952806;

        public static final int product_photo_gift_change_photos = 2131952807;

        public static final int product_photo_gift_choose_material = 2131952808;

        public static final int product_photo_gift_dash = 2131952809;

        public static final int product_photo_gift_drops = 2131952810;

        public static final int product_photo_gift_drops_warning = 2131952811;

        public static final int product_photo_gift_edit_collage = 2131952812;

        public static final int product_photo_gift_history_price = 2131952813;

        public static final int product_photo_gift_i_accept_terms_of_service = 2131952814;

        public static final int product_photo_gift_price = 2131952815;

        public static final int product_photo_gift_remove_item_from_bin = 2131952816;

        public static final int product_photo_gift_select_color = 2131952817;

        public static final int product_photo_gift_select_cover_type = 2131952818;

        public static final int product_photo_gift_select_elements_count = 2131952819;

        public static final int product_photo_gift_select_pages_count = 2131952820;

        public static final int product_photo_gift_select_paper = 2131952821;

        public static final int product_photo_gift_select_photo = 2131952822;

        public static final int product_photo_gift_select_photos = 2131952823;

        public static final int product_photo_gift_select_product = 2131952824;

        public static final int product_photo_gift_select_size = 2131952825;

        public static final int product_photo_gift_select_type = 2131952826;

        public static final int product_photo_gift_update_photo = 2131952827;

        public static final int product_photocopy_from = 2131952828;

        public static final int product_photocopy_paper = 2131952829;

        public static final int product_production_time = 2131952830;

        public static final int product_realisation_title = 2131952831;

        public static final int product_select_phone_brand = 2131952832;

        public static final int product_select_phone_model = 2131952833;

        public static final int product_store_collection_info = 2131952834;

        public static final int product_two_business_day = 2131952835;

        public static final int profile_about_empik_foto = 2131952836;

        public static final int profile_agreement = 2131952837;

        public static final int profile_agreement_dialog_cancel = 2131952838;

        public static final int profile_agreement_dialog_input_label = 2131952839;

        public static final int profile_agreement_dialog_message = 2131952840;

        public static final int profile_agreement_invoice = 2131952841;

        public static final int profile_agreement_medallia = 2131952842;

        public static final int profile_agreement_newsletter_less = 2131952843;

        public static final int profile_agreement_newsletter_more = 2131952844;

        public static final int profile_agreement_telemarketing_less = 2131952845;

        public static final int profile_agreement_telemarketing_more = 2131952846;

        public static final int profile_agreement_title = 2131952847;

        public static final int profile_agreement_url = 2131952848;

        public static final int profile_connected_account = 2131952849;

        public static final int profile_connection_account_disconnected = 2131952850;

        public static final int profile_connection_error = 2131952851;

        public static final int profile_contact = 2131952852;

        public static final int profile_delete_title = 2131952853;

        public static final int profile_empik_title = 2131952854;

        public static final int profile_faq = 2131952855;

        public static final int profile_google_title = 2131952856;

        public static final int profile_log_out = 2131952857;

        public static final int profile_logged_in_as = 2131952858;

        public static final int profile_login = 2131952859;

        public static final int profile_order_detail_cost = 2131952860;

        public static final int profile_order_detail_pay = 2131952861;

        public static final int profile_order_detail_pay_order = 2131952862;

        public static final int profile_order_detail_title = 2131952863;

        public static final int profile_order_detail_title_caps = 2131952864;

        public static final int profile_order_error = 2131952865;

        public static final int profile_order_payment_error_message = 2131952866;

        public static final int profile_orders = 2131952867;

        public static final int profile_orders_mobile = 2131952868;

        public static final int profile_orders_web = 2131952869;

        public static final int profile_password_new_password = 2131952870;

        public static final int profile_password_old_password = 2131952871;

        public static final int profile_payment_is_pending = 2131952872;

        public static final int profile_paypal_link_error = 2131952873;

        public static final int profile_privacy_policy = 2131952874;

        public static final int profile_referral_program = 2131952875;

        public static final int profile_regulations = 2131952876;

        public static final int profile_settings = 2131952877;

        public static final int profile_settings_connection = 2131952878;

        public static final int profile_settings_delete = 2131952879;

        public static final int profile_settings_language_settings = 2131952880;

        public static final int profile_settings_localization = 2131952881;

        public static final int profile_settings_notifications = 2131952882;

        public static final int profile_settings_password_change = 2131952883;

        public static final int profile_settings_title = 2131952884;

        public static final int profile_title = 2131952885;

        public static final int project_notification = 2131952890;

        public static final int project_notification_caption = 2131952891;

        public static final int rate_could_be_better = 2131952896;

        public static final int rate_help = 2131952897;

        public static final int rate_help_email_address = 2131952898;

        public static final int rate_help_email_title = 2131952899;

        public static final int rate_its_super = 2131952900;

        public static final int rate_message1 = 2131952901;

        public static final int rate_message2 = 2131952902;

        public static final int rate_message3 = 2131952903;

        public static final int rate_not_now = 2131952904;

        public static final int rate_url = 2131952905;

        public static final int recommend_copy = 2131952908;

        public static final int recommend_tab_get_reward = 2131952909;

        public static final int recommend_tab_recommend = 2131952910;

        public static final int recommended_for_you = 2131952911;

        public static final int referral_code_info_description = 2131952914;

        public static final int referral_code_info_title = 2131952915;

        public static final int referral_code_title = 2131952916;

        public static final int referral_rules_button_title_part1 = 2131952917;

        public static final int referral_rules_button_title_part2 = 2131952918;

        public static final int register_accept_newsletter = 2131952919;

        public static final int register_accept_newsletter_short = 2131952920;

        public static final int register_accept_personal_data = 2131952921;

        public static final int register_btn_register = 2131952922;

        public static final int register_close = 2131952923;

        public static final int register_email_error = 2131952924;

        public static final int register_error_personal_data = 2131952925;

        public static final int register_or_register_by = 2131952926;

        public static final int register_phone_hint = 2131952927;

        public static final int register_privacy = 2131952928;

        public static final int register_privacy_bold_text = 2131952929;

        public static final int register_privacy_policy_less = 2131952930;

        public static final int register_privacy_policy_more = 2131952931;

        public static final int register_privacy_read_more = 2131952932;

        public static final int register_sign_up_with_apple = 2131952933;

        public static final int register_title = 2131952934;

        public static final int registration_complete_message_1 = 2131952940;

        public static final int registration_complete_message_2 = 2131952941;

        public static final int registration_complete_message_3 = 2131952942;

        public static final int registration_complete_message_4 = 2131952943;

        public static final int registration_complete_message_5 = 2131952944;

        public static final int registration_finish = 2131952948;

        public static final int reward_already_claimed = 2131952971;

        public static final int reward_codes_for_you = 2131952972;

        public static final int reward_log_in_required = 2131952973;

        public static final int saturday_short = 2131952982;

        public static final int select_photo_layout = 2131952988;

        public static final int storage_title = 2131953002;

        public static final int storage_uncheck_all = 2131953003;

        public static final int summary_address_province = 2131953004;

        public static final int summary_big_items_error_message = 2131953005;

        public static final int summary_button_order = 2131953006;

        public static final int summary_cash_on_delivery = 2131953007;

        public static final int summary_cash_on_transfer = 2131953008;

        public static final int summary_cash_on_voucher = 2131953009;

        public static final int summary_city = 2131953010;

        public static final int summary_client_data = 2131953011;

        public static final int summary_client_data_title = 2131953012;

        public static final int summary_collapse = 2131953013;

        public static final int summary_collect_inpost = 2131953015;

        public static final int summary_collect_point = 2131953016;

        public static final int summary_complete_collect_point_data = 2131953017;

        public static final int summary_complete_delivery_data = 2131953018;

        public static final int summary_complete_inpost = 2131953019;

        public static final int summary_complete_invoice = 2131953020;

        public static final int summary_complete_payment = 2131953021;

        public static final int summary_complete_user_data = 2131953022;

        public static final int summary_confirm_back = 2131953023;

        public static final int summary_confirm_no = 2131953024;

        public static final int summary_confirm_yes = 2131953025;

        public static final int summary_cost_from_title = 2131953026;

        public static final int summary_cost_title = 2131953027;

        public static final int summary_country = 2131953028;

        public static final int summary_courier = 2131953029;

        public static final int summary_delivery_cost = 2131953030;

        public static final int summary_delivery_cost_address_info_one = 2131953031;

        public static final int summary_delivery_cost_address_info_two = 2131953032;

        public static final int summary_delivery_cost_address_info_two_price = 2131953033;

        public static final int summary_delivery_cost_address_toolbar_text = 2131953034;

        public static final int summary_delivery_cost_date = 2131953035;

        public static final int summary_delivery_cost_title = 2131953036;

        public static final int summary_delivery_type_title = 2131953037;

        public static final int summary_details = 2131953039;

        public static final int summary_dialog_ok = 2131953040;

        public static final int summary_discount = 2131953041;

        public static final int summary_expand = 2131953042;

        public static final int summary_flat_number = 2131953043;

        public static final int summary_history_collect_point_header_text = 2131953044;

        public static final int summary_history_collect_point_toolbar = 2131953045;

        public static final int summary_history_delivery_address_header_text = 2131953046;

        public static final int summary_history_delivery_address_toolbar = 2131953047;

        public static final int summary_history_skip = 2131953048;

        public static final int summary_history_skip_collect_point = 2131953049;

        public static final int summary_history_skip_delivery_address = 2131953050;

        public static final int summary_invoice = 2131953051;

        public static final int summary_invoice_name = 2131953052;

        public static final int summary_invoice_surname = 2131953053;

        public static final int summary_map_choose = 2131953054;

        public static final int summary_map_choose_point = 2131953055;

        public static final int summary_map_city_or_postal_code = 2131953056;

        public static final int summary_map_closed = 2131953057;

        public static final int summary_map_distance = 2131953058;

        public static final int summary_map_no_location_permission = 2131953059;

        public static final int summary_map_open_hours = 2131953060;

        public static final int summary_name = 2131953061;

        public static final int summary_order = 2131953062;

        public static final int summary_order_and_done = 2131953063;

        public static final int summary_order_and_pay = 2131953064;

        public static final int summary_order_and_pay_collect = 2131953065;

        public static final int summary_parcel_locker = 2131953066;

        public static final int summary_payment = 2131953067;

        public static final int summary_payment_cost = 2131953068;

        public static final int summary_payment_voucher = 2131953069;

        public static final int summary_phone_number = 2131953070;

        public static final int summary_phone_prefix_hint = 2131953071;

        public static final int summary_point_not_available = 2131953072;

        public static final int summary_point_price_exception = 2131953073;

        public static final int summary_point_product_exception = 2131953074;

        public static final int summary_polish_post_map_choose_point = 2131953075;

        public static final int summary_postal_code = 2131953076;

        public static final int summary_prefix = 2131953077;

        public static final int summary_price = 2131953078;

        public static final int summary_select_delivery_type = 2131953079;

        public static final int summary_street = 2131953080;

        public static final int summary_street_number = 2131953081;

        public static final int summary_sum = 2131953082;

        public static final int summary_surname = 2131953083;

        public static final int summary_tab_at_home = 2131953084;

        public static final int summary_tab_at_point = 2131953085;

        public static final int summary_title = 2131953086;

        public static final int summary_use_data_in_invoice = 2131953087;

        public static final int summary_wrong_format = 2131953088;

        public static final int summery_small_order = 2131953089;

        public static final int sunday_short = 2131953090;

        public static final int text_empty_response = 2131953102;

        public static final int thursday_short = 2131953105;

        public static final int tuesday_short = 2131953112;

        public static final int unknown_user = 2131953113;

        public static final int uokik_terms = 2131953114;

        public static final int upload_error = 2131953117;

        public static final int upload_error_code_label = 2131953118;

        public static final int upload_error_message = 2131953119;

        public static final int uuid_was_copied_to_clipboard = 2131953121;

        public static final int wednesday_short = 2131953155;

        public static final int your_uuid = 2131953158;

        public static final int zip_code_error_empty = 2131953159;

        public static final int zip_code_error_not_found = 2131953160;

        private string() {}

        static {
            common_more = 2131952054;
            playground_error_loading_element = 2131952766;
        }
    }

}
