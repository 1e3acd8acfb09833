/*
 * Picks out the parts of a user's order data whose country belongs to the app's current language.
 * getCountry maps a country, given as its native name or as a two-letter code, to a language
 * shortcut from UserSettings. Each filter keeps the entries whose shortcut equals
 * UserSettings.getLanguage(). The settings are held in a static field that getInstance shares with
 * every caller.
 */
package com.garlaro.solnovo.ui.utils;

import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.util.LinkedList;
import java.util.List;

public class FilterUtil{

    /**
     * Static, so every instance reads the same settings; the constructor sets it.
     */
    private static UserSettings mUserSettings;

    private static FilterUtil mFilterUtil = null;

    private FilterUtil(UserSettings userSettings) {
        mUserSettings = userSettings;
    }

    /**
     * An instance is built only while no settings are stored. After a call with non-null settings,
     * later calls return that same instance and ignore their argument.
     */
    public static FilterUtil getInstance(UserSettings userSettings) {
        if (mUserSettings == null) {
            mFilterUtil = new FilterUtil(userSettings);
        }
        return mFilterUtil;
    }

    /**
     * Returns the first delivery address, in list order, whose country matches; it returns null
     * when none matches or when the list is null or empty.
     */
    public Address filterLastAddress(User user) {
        if (user.deliveryAddress() == null || user.deliveryAddress().isEmpty()) {
            return null;
        }
        Address address = null;
        for (Address singleAddress: user.deliveryAddress()) {
            // Null countries are skipped because getCountry would throw on them.
            if (singleAddress.country() != null
                    && getCountry(singleAddress.country()).compareTo(mUserSettings.getLanguage())==0) {
                address = singleAddress;
                break;
            }
        }
        return address;
    }

    public InvoiceData filterInvoice(User user) {
        // Invoice country is null-checked here, like address countries, as getCountry would throw
        // on null.
        if (user.invoice()==null || user.invoice().country()==null) {
            return null;
        }
        return (getCountry(user.invoice().country()).compareTo(mUserSettings.getLanguage())==0) ? user.invoice() : null;
    }

    /**
     * Always returns a new list, keeping the user's order; it is empty when nothing matches.
     */
    public List<Address> filterAdresses(User user) {
        List<Address> addresses = new LinkedList<>();
        if (user.deliveryAddress() == null || user.deliveryAddress().isEmpty()) {
                return addresses;
        }
        for (Address address: user.deliveryAddress()) {
            if (address.country() != null
                    && getCountry(address.country()).compareTo(mUserSettings.getLanguage())==0) {
                addresses.add(address);
            }
        }
        return addresses;
    }

    /**
     * Example: "Česko", "CZ" and "cs" all give getCsLanguageShortcut(). Native names compare
     * case-sensitively, codes ignore case, and anything unknown falls through to an empty string.
     */
    private String getCountry(String country) {
        if (country.compareTo("Polska")==0 || country.equalsIgnoreCase("pl")) {
            return mUserSettings.getPlLanguageShortcut();
        } else if (country.compareTo("Česko")==0 || country.equalsIgnoreCase("cz") || country.equalsIgnoreCase("cs")) {
            return mUserSettings.getCsLanguageShortcut();
        } else if (country.compareTo("Slovensko")==0 || country.equalsIgnoreCase("sk")) {
            return mUserSettings.getSkLanguageShortcut();
        } else if (country.compareTo("România")==0 || country.equalsIgnoreCase("ro")) {
            return mUserSettings.getRoLanguageShortcut();
        } else if (country.compareTo("България")==0 || country.equalsIgnoreCase("bg")) {
            return mUserSettings.getBgLanguageShortcut();
        } else if (country.compareTo("Magyarország")==0 || country.equalsIgnoreCase("hu")) {
            return mUserSettings.getHuLanguageShortcut();
        } else {
            return "";
        }
    }

}
