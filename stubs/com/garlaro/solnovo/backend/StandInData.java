// Data set of StandInBackend, the stand-in for the app's own shop server (which can't be had): markets with their
// payment providers and delivery rules, app version, product types, products with prices and packets, categories
// and promotions, promo and gift codes, shipping methods, collection and delivery points, postal codes and
// regions, static pages.
package com.garlaro.solnovo.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StandInData {

    private StandInData() {
    }

    static final List<String> MARKETS = Arrays.asList("pl", "cz", "sk", "ro", "hu", "bg");
    static final Map<String, String> CURRENCY = map("pl", "PLN", "cz", "CZK", "sk", "EUR", "ro", "RON", "hu", "HUF", "bg", "BGN");
    /** Markets without a Dotpay merchant, whose orders are paid through PayU. */
    static final List<String> PAYU_MARKETS = Arrays.asList("hu", "bg");
    // market, phone prefix, country code, postal code pattern, format, cities looked up (POSTAL_CODES holds Poland's)
    static final Object[][] DELIVERY_RULES = {
            {"pl", "+48", "PL", "^\\d{2}-\\d{3}$", "00-000", true},
            {"cz", "+420", "CZ", "^\\d{3} \\d{2}$", "000 00", false},
            {"sk", "+421", "SK", "^\\d{3} \\d{2}$", "000 00", false},
            {"ro", "+40", "RO", "^\\d{6}$", "000000", false},
            {"hu", "+36", "HU", "^\\d{4}$", "0000", false},
            {"bg", "+359", "BG", "^\\d{4}$", "0000", false},
    };

    /** Versions older than MIN_VERSION must update; older than LATEST_VERSION may. */
    static final String LATEST_VERSION = "2.37.1";
    static final String MIN_VERSION = "2.0";
    static final String PRODUCTS_VERSION = "7";

    /** Category ids as the app's res/values/integers_data.xml names them. */
    static final int CAT_PRINT = 1, CAT_POSTER = 2, CAT_MUG = 3, CAT_CASE = 4, CAT_BOOK = 9, CAT_CALENDAR = 10;

    // id, name, categoryId, product page type, short name, brand, model, production days
    static final Object[][] PRODUCT_TYPES = {
            {1, "Photo prints", CAT_PRINT, "native", "Prints", "", "", 2},
            {2, "Photo mug", CAT_MUG, "native", "Mug", "", "", 4},
            {3, "Poster", CAT_POSTER, "native", "Poster", "", "", 3},
            {4, "Wall calendar", CAT_CALENDAR, "native", "Calendar", "", "", 5},
            {5, "Photobook", CAT_BOOK, "native", "Photobook", "", "", 7},
            {6, "Phone case", CAT_CASE, "native", "Case", "Nova", "Nova 5", 4},
            {7, "Collage poster", CAT_POSTER, "native", "Collage", "", "", 3},
            {8, "Layflat photobook", CAT_BOOK, "react", "Photobook", "", "", 7}, // made in the React Native editor
    };

    // id, typeId, name, editor, regular price, current price, width mm, height mm, printX, printY, collage type
    static final Object[][] PRODUCTS = {
            {101, 1, "Print 10x15", "print_horizontal", 0.69, 0.69, 152f, 102f, 1800, 1200, 0},
            {102, 1, "Print 13x18", "print_horizontal", 0.99, 0.99, 178f, 127f, 2100, 1500, 0},
            {201, 2, "White mug", "no_photo", 39.99, 29.99, 200f, 90f, 2400, 1080, 0},
            {301, 3, "Poster 30x40", "painting", 49.99, 49.99, 300f, 400f, 3600, 4800, 1}, // collage layouts of type 1 (res/raw/collages.json)
            {401, 4, "Wall calendar A4", "calendar", 69.99, 69.99, 210f, 297f, 2480, 3508, 0},
            {501, 5, "Photobook 20x20", "book", 99.99, 99.99, 200f, 200f, 2400, 2400, 0},
            {601, 6, "Nova 5 case", "antigro", 59.99, 59.99, 75f, 150f, 900, 1800, 0},
            {701, 7, "Collage poster 30x30", "painting", 59.99, 59.99, 300f, 300f, 3600, 3600, 1},
            {801, 8, "Layflat photobook 30x30", "book", 149.99, 149.99, 300f, 300f, 3600, 3600, 0},
    };

    /** Print quantity price steps: from, to, unit price. */
    static final Object[][] PRINT_PACKETS = {{1, 49, 1.0}, {50, 99, 0.85}, {100, 9999, 0.7}};
    /** Product types sold in those steps: prints and mugs. */
    static final List<Integer> TIERED_TYPES = Arrays.asList(1, 2);

    /** Promo codes: code, percent off, category (0 for all), needs a signed-in user. */
    static final Object[][] PROMO_CODES = {
            {"SOLNOVO10", 10, 0, false},
            {"MUG20", 20, CAT_MUG, false},
            {"MEMBER15", 15, 0, true},
    };

    /** Gift cards: code, value. */
    static final Object[][] GIFT_CARDS = {{"GIFT-100", 100.0}, {"GIFT-25", 25.0}};

    /** Reward for both sides of a used invitation, percent off. */
    static final int INVITATION_PERCENT = 15;

    // id, key, name, price, free over (0: never), type, provider, min days, max days, express
    static final Object[][] SHIPPING_METHODS = {
            {1, "courier", "Courier", 14.99, 150.0, "delivery_address", "dpd", 1, 2, false},
            {2, "store", "Pickup in store", 0.0, 0.0, "pickup_point", "empik", 2, 4, false},
            {3, "locker", "Parcel locker", 9.99, 100.0, "delivery_point", "inpost", 1, 3, false},
            {4, "express", "Express courier", 24.99, 0.0, "delivery_address", "dhl", 0, 1, true},
    };
    /** Extra price of paying on delivery. */
    static final double OFFLINE_PAYMENT_PRICE = 5.0;

    // id, name, street, city, postal code, lat, lon, phone
    static final Object[][] STORES = {
            {"1001", "Store Centrum", "Marszalkowska 104", "Warszawa", "00-017", 52.2297, 21.0122, "+48221234567"},
            {"1002", "Store Rynek", "Rynek Glowny 5", "Krakow", "31-042", 50.0614, 19.9372, "+48121234567"},
            {"1003", "Store Port", "Dluga 10", "Gdansk", "80-827", 54.3490, 18.6530, "+48581234567"},
    };
    // id, name, street, city, postal code, lat, lon
    static final Object[][] LOCKERS = {
            {"WAW01", "Locker Mokotow", "Pulawska 2", "Warszawa", "02-566", 52.2050, 21.0220},
            {"KRA01", "Locker Kazimierz", "Starowislna 40", "Krakow", "31-038", 50.0560, 19.9450},
    };

    /** Postal code prefix: city, region code, region name. */
    static final Object[][] POSTAL_CODES = {
            {"00", "Warszawa", "MZ", "Mazowieckie"},
            {"01", "Warszawa", "MZ", "Mazowieckie"},
            {"02", "Warszawa", "MZ", "Mazowieckie"},
            {"30", "Krakow", "MA", "Malopolskie"},
            {"31", "Krakow", "MA", "Malopolskie"},
            {"80", "Gdansk", "PM", "Pomorskie"},
    };

    /** Romania's counties (judete) by the first two digits of the postal code: prefix, county code, county name. */
    static final Object[][] RO_COUNTIES = {
            {"01", "B", "Bucuresti"}, {"02", "B", "Bucuresti"}, {"03", "B", "Bucuresti"},
            {"04", "B", "Bucuresti"}, {"05", "B", "Bucuresti"}, {"06", "B", "Bucuresti"},
            {"07", "IF", "Ilfov"}, {"08", "GR", "Giurgiu"},
            {"10", "PH", "Prahova"}, {"11", "AG", "Arges"}, {"12", "BZ", "Buzau"}, {"13", "DB", "Dambovita"},
            {"14", "TR", "Teleorman"},
            {"20", "DJ", "Dolj"}, {"21", "GJ", "Gorj"}, {"22", "MH", "Mehedinti"}, {"23", "OT", "Olt"}, {"24", "VL", "Valcea"},
            {"30", "TM", "Timis"}, {"31", "AR", "Arad"}, {"32", "CS", "Caras-Severin"}, {"33", "HD", "Hunedoara"},
            {"40", "CJ", "Cluj"}, {"41", "BH", "Bihor"}, {"42", "BN", "Bistrita-Nasaud"}, {"43", "MM", "Maramures"},
            {"44", "SM", "Satu Mare"}, {"45", "SJ", "Salaj"},
            {"50", "BV", "Brasov"}, {"51", "AB", "Alba"}, {"52", "CV", "Covasna"}, {"53", "HR", "Harghita"},
            {"54", "MS", "Mures"}, {"55", "SB", "Sibiu"},
            {"60", "BC", "Bacau"}, {"61", "NT", "Neamt"}, {"62", "VN", "Vrancea"},
            {"70", "IS", "Iasi"}, {"71", "BT", "Botosani"}, {"72", "SV", "Suceava"}, {"73", "VS", "Vaslui"},
            {"80", "GL", "Galati"}, {"81", "BR", "Braila"}, {"82", "TL", "Tulcea"},
            {"90", "CT", "Constanta"}, {"91", "CL", "Calarasi"}, {"92", "IL", "Ialomita"},
    };

    /** Home promotions: id, action type, item (category or product id) or URL. */
    static final Object[][] PROMOTIONS = {
            {1, "CATEGORY", CAT_PRINT},
            {2, "PRODUCT", 201},
            {3, "URL", "https://example.org/offer"},
    };

    /** Home categories: id, text. */
    static final Object[][] HOME_CATEGORIES = {
            {CAT_PRINT, "Prints"}, {CAT_MUG, "Mugs"}, {CAT_POSTER, "Posters"},
            {CAT_CALENDAR, "Calendars"}, {CAT_BOOK, "Photobooks"}, {CAT_CASE, "Phone cases"},
    };

    static final Map<String, String[]> STATIC_PAGES = new LinkedHashMap<>();

    static {
        STATIC_PAGES.put("regulamin", new String[]{"Terms of service", "<p>Orders are printed after payment.</p>"});
        STATIC_PAGES.put("polityka_prywatnosci", new String[]{"Privacy policy", "<p>We keep your data to fulfil orders.</p>"});
        STATIC_PAGES.put("faq", new String[]{"FAQ", "<p>Prints ship within two days.</p>"});
        STATIC_PAGES.put("o_solnovo", new String[]{"About", "<p>A photo printing shop.</p>"});
        STATIC_PAGES.put("kontakt_dok", new String[]{"Contact", "<p>help@example.org</p>"});
        STATIC_PAGES.put("pr_regulamin", new String[]{"Referral terms", "<p>Each friend's first order gives you a reward.</p>"});
        STATIC_PAGES.put("pr_brak", new String[]{"No codes yet", "<p>Invite friends to get rewards.</p>"});
        STATIC_PAGES.put("pr_info_v2", new String[]{"Invite friends", "<p>Your friend gets 15% off.</p>"});
        STATIC_PAGES.put("pr_codeinfo", new String[]{"Share your code", "<p>Get 15% off with my code %s in the app.</p>"});
        STATIC_PAGES.put("mm_festiwal_regulamin", new String[]{"Event terms", "<p>One answer per person; the best wins a prize.</p>"});
        STATIC_PAGES.put("pr_recommend_app", new String[]{"Recommend the app", "<p>15% for you and a friend</p>"});
    }

    /** Producers of phone cases and mugs: id, name, street, city, zip, country, e-mail, phone. */
    static final Object[][] PRODUCERS = {
            {"p1", "Nova Cases", "Fabryczna 1", "Lodz", "90-001", "PL", "cases@example.org", "+48421234567"},
            {"p2", "Mug Ceramics", "Ceglana 3", "Boleslawiec", "59-700", "PL", "mugs@example.org", "+48751234567"},
    };

    static Object[] row(Object[][] rows, Object id) {
        for (Object[] r : rows) {
            if (r[0].equals(id)) {
                return r;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], (V) kv[i + 1]);
        }
        return m;
    }

    static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
