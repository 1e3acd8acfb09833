/*
 * Builds and caches a static list of every region the libphonenumber PhoneNumberUtil supports,
 * each paired with its calling code and a display name, sorted by name without regard to case.
 * getInstance fills the cache on its first call and rebuilds it whenever a different language
 * string is passed. The index lookups then search that list, or any list passed in, by region code
 * or by dial code, and return NO_COUNTRY when nothing matches.
 */
package com.garlaro.solnovo.ui.utils.phone_utils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * {@code Countries} holds a name-sorted list of every supported region with its dial code
 */
public class Countries {

    /**
     * Shared by every caller and null until getInstance first runs, so the one-argument code
     * lookup needs getInstance to have been called before it.
     */
    private static List<Country> COUNTRIES;

    private static String language;

    public static final int NO_COUNTRY = -1;

    private static void init(String language) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        Countries.language = language;
        COUNTRIES = new ArrayList<>();

        Set<String> keys = phoneNumberUtil.getSupportedRegions();
        for (String key : keys) {
            int dialCode = phoneNumberUtil.getCountryCodeForRegion(key);
            String countryName = new Locale("", key.toUpperCase()).getDisplayCountry();
            Country country = new Country(key, countryName, dialCode);
            COUNTRIES.add(country);
        }
        Collections.sort(COUNTRIES, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
    }

    /**
     * Returns {@link List} of {@link Country} objects representing all supported regions,
     * rebuilding it when the language changes
     */
    public static List<Country> getInstance(String language) {
        if ((Countries.language == null) || (Countries.language.compareToIgnoreCase(language) != 0)) {
            init(language);
        }
        return COUNTRIES;
    }

    public static int getCountryIndexByCountryCode(String code) {
        return getCountryIndexByCountryCode(COUNTRIES, code);
    }

    public static int getCountryIndexByCountryCode(List<Country> countries, String code) {
        for (Country country : countries) {
            if (country.getCode().compareToIgnoreCase(code) == 0) {
                return countries.indexOf(country);
            }
        }
        return NO_COUNTRY;
    }

    public static int getCountryIndexByCountryNumber(List<Country> countries, String dialCode) {
        // Strips one leading plus only when something follows it, so "+48" becomes 48, while a
        // lone "+" is kept, fails to parse and yields NO_COUNTRY.
        if (dialCode.startsWith("+") && (dialCode.length() > 1)) {
            dialCode = dialCode.substring(1);
        }
        int num;
        try {
            num = Integer.parseInt(dialCode);
        } catch (Exception e) {
            e.printStackTrace();
            return NO_COUNTRY;
        }
        // Regions that share a dial code all match, and the first one in list order wins.
        for (Country country : countries) {
            if (country.getDialCode() == num) {
                return countries.indexOf(country);
            }
        }
        return NO_COUNTRY;
    }
}
