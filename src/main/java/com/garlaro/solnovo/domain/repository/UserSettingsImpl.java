/*
 * Holds the user's settings: the chosen language and the values derived from it (locale, currency,
 * payment language, merchant id, country name), the last entered email, the shipping-method list
 * and selected key, plus account data, form timestamps, migration flags and photo-picker sessions.
 * The constructor reads five values from LocalStorageRepository into fields once, and each
 * matching setter updates its field and then writes it straight back, deleting the stored entry
 * when the value is null. The remaining settings are not cached: their getters read
 * LocalStorageRepository or a private SharedPreferences file on every call, so a write shows up at
 * the next read.
 */
package com.garlaro.solnovo.domain.repository;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieSyncManager;

import com.solnovo.Sanitize;
import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.googlephotos.PickingSession;
import com.garlaro.solnovo.data.repository.googlephotos.PickingSessions;
import com.garlaro.solnovo.domain.model.HuaweiAccountData;
import com.garlaro.solnovo.domain.model.ShippingMethod;

import java.net.CookiePolicy;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class storing
 * - previously entered values
 * - user settings
 * - information about delivery methods - prices, currency etc.
 */
@Singleton
public class UserSettingsImpl implements UserSettings {
    /**
     * Language codes kept in mLanguage; every switch below branches on exactly these strings, so a
     * stored value outside this set falls to the default branch, or to null in getLocale.
     */
    public static final String LANGUAGE_POLISH_SHORTCUT = "pl";
    public static final String LANGUAGE_CZECH_SHORTCUT = "cs";
    public static final String LANGUAGE_SLOVAK_SHORTCUT = "sk";
    public static final String LANGUAGE_HUNGARY_SHORTCUT = "hu";
    public static final String LANGUAGE_BULGARIA_SHORTCUT = "bg";
    public static final String LANGUAGE_ROMANIA_SHORTCUT = "ro";
    /**
     * Keys for LocalStorageRepository entries; renaming one leaves the value already stored under
     * the old key unread on installed devices.
     */
    private static final String LAST_EMAIL_KEY = "lastEmail.dat";
    /**
     * Returned by getDotPayMerchantId for languages that have no merchant id resource.
     */
    private static final String INVALID_MERCHANT_ID = "-1";
    private static final String SHIPPING_METHOD_KEY = "shipping_method.dat";
    private static final String USER_SETTINGS_LANGUAGE_KEY = "language.dat";
    private static final String SELECTED_SHIPPING_METHOD_ID_KEY = "selected_shipping_method_id.dat";
    private static final String BEST_EXPRESS_DELIVERY_METHOD_ID_KEY = "best_express_delivery_method_id.dat";
    private static final String SHIPPING_METHOD_CHANGED_KEY = "SHIPPING_METHOD_CHANGED_KEY.dat";
    /**
     * MEDALLIA_KEY names a SharedPreferences file; the two prefixes are joined with a form id,
     * e.g. "shown_" + "42" gives the key "shown_42", so each form keeps its own shown and
     * submitted timestamps.
     */
    private static final String MEDALLIA_KEY = "medallia.dat";
    private static final String MEDALLIA_SUBMITTER_KEY = "subbmitted_";
    private static final String MEDALLIA_SHOWN_KEY = "shown_";
    /**
     * MIGRATION_20 is used as a SharedPreferences file name; both done-flags live in that one file
     * under separate boolean keys.
     */
    private static final String MIGRATION_20 = "MIGRATION_20";
    private static final String MIGRATION_20_DONE = "MIGRATION_20_DONE";
    private static final String DYNAMIZATION_DONE = "DYNAMIZATION_DONE";
    /**
     * SharedPreferences file for the fields written by setHuaweiAccount; ACCOUNT_TOKEN_KEY is
     * reused as the key in the separate instagram_account file.
     */
    private static final String HUAWEI_ACCOUNT_ACCESS_SHARED_PREF = "huawei_account";
    private static final String ACCOUNT_TOKEN_KEY = "token";
    private static final String ACCOUNT_AUTHORIZATION_CODE = "authorization_code";
    private static final String ACCOUNT_UNION_ID_KEY = "union_id";
    private static final String CHECK_PRODUCT_VERSION = "CheckProductVersion";
    private static final String COUNTRY_CZECH_SHORTCUT = "cz";

    /**
     * Event flags are Booleans in LocalStorageRepository; the setters in this class can only store
     * true, and a missing entry reads as false.
     */
    private static final String CAN_ACCESS_EMPIK_EVENT = "canAccessEmpikEvent";

    private static final String IS_ALREADY_REGISTERED_TO_EVENT = "IsAlreadyRegisteredToEmpikEvent";

    private static final String ENABLE_UPLOAD_PHOTOS_RESIZE = "EnableUploadPhotosResize";

    /**
     * Last send email
     */
    private String mLastEmail;
    /**
     * Currently selected user configured language
     */
    private String mLanguage;
    /**
     * Currently available shipping methods (PL only)
     */
    private List<ShippingMethod> mShippingMethods;
    /**
     * Currently selected shipping method id (PL only)
     */
    private String mSelectedShippingMethodKey;
    /**
     * Best value express delivery method id for PL
     */
    private Integer mBestExpressDeliveryMethodId;

    /**
     * Backing store for the cached fields and for the uncached Boolean flags; it also holds the
     * encrypted email entry.
     */
    private LocalStorageRepository mLocalStorageRepository;

    /**
     * Used to resolve string resources and to open the SharedPreferences files.
     */
    private Context mContext;


    /**
     * Each load reads its own key, so their order is free; the five cached fields are read from
     * storage only here, and later reads come from the fields.
     */
    @Inject
    public UserSettingsImpl(LocalStorageRepository localStorageRepository, Context context) {
        mLocalStorageRepository = localStorageRepository;
        mContext = context;

        loadLanguage();
        loadLastEmail();
        loadShippingMethod();
        loadSelectedShippingMethodId();
        loadBestExpressDeliveryMethodId();
    }

    @Override
    public String getLastEmail() {
        return mLastEmail;
    }

    @Override
    public void setLastEmail(String email) {
        // The field is set first because saveLastEmail reads it; a null email deletes the stored
        // entry instead of saving it.
        mLastEmail = email;
        saveLastEmail();
    }

    @Override
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * The only language-driven method here that checks for a null language; it returns null for
     * null or for any code outside the six listed, e.g. "en" gives null while "sk" gives sk_SK.
     */
    @Override
    public Locale getLocale() {
        Locale locale = null;

        if (mLanguage != null) {
            switch (mLanguage) {
                case LANGUAGE_CZECH_SHORTCUT:
                    locale = new Locale(LANGUAGE_CZECH_SHORTCUT, "CZ");
                    break;
                case LANGUAGE_SLOVAK_SHORTCUT:
                    locale = new Locale(LANGUAGE_SLOVAK_SHORTCUT, "SK");
                    break;
                case LANGUAGE_POLISH_SHORTCUT:
                    locale = new Locale(LANGUAGE_POLISH_SHORTCUT, "PL");
                    break;
                case LANGUAGE_HUNGARY_SHORTCUT:
                    locale = new Locale(LANGUAGE_HUNGARY_SHORTCUT, "HU");
                    break;
                case LANGUAGE_BULGARIA_SHORTCUT:
                    locale = new Locale(LANGUAGE_BULGARIA_SHORTCUT, "BG");
                    break;
                case LANGUAGE_ROMANIA_SHORTCUT:
                    locale = new Locale(LANGUAGE_ROMANIA_SHORTCUT, "RO");
                    break;
            }
        }

        return locale;
    }

    /**
     * Calls equals on mLanguage directly, so a language must be set first; every code other than
     * "cs" passes through unchanged.
     */
    @Override
    public String getApiLanguage() {
        if (mLanguage.equals(LANGUAGE_CZECH_SHORTCUT)) {    // 'cs' shortcut must be mapped to 'cz' shortcut
            return COUNTRY_CZECH_SHORTCUT;
        } else {
            return mLanguage;
        }
    }


    /**
     * The default branch covers "pl" and any unknown code, so an unrecognised language is priced
     * in PLN; switching on a null String throws NullPointerException, so this and the switches
     * below need a language set.
     */
    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public String getCurrency() {
        switch (mLanguage) {
            case LANGUAGE_CZECH_SHORTCUT:
                return "CZK";
            case LANGUAGE_SLOVAK_SHORTCUT:
                return "EUR";
            case LANGUAGE_HUNGARY_SHORTCUT:
                return "HUF";
            case LANGUAGE_BULGARIA_SHORTCUT:
                return "BGN";
            case LANGUAGE_ROMANIA_SHORTCUT:
                return "RON";
            default:
                return "PLN";
        }
    }

    /**
     * The leading space is part of the returned string for cs, hu, bg and ro but absent for sk and
     * the default, so the spacing differs per language.
     */
    @Override
    public String getCurrencySymbol() {
        switch (mLanguage) {
            case LANGUAGE_CZECH_SHORTCUT:
                return " Kč";
            case LANGUAGE_SLOVAK_SHORTCUT:
                return "€";
            case LANGUAGE_HUNGARY_SHORTCUT:
                return " Ft";
            case LANGUAGE_BULGARIA_SHORTCUT:
                return " лв.";
            case LANGUAGE_ROMANIA_SHORTCUT:
                return " Lei";
            default:
                return "zł";
        }
    }

    /**
     * Slovak maps to "en" rather than "sk"; the other listed codes map to themselves and unknown
     * codes fall back to "pl".
     */
    @Override
    public String getPaymentLanguage() {
        switch (mLanguage) {
            case LANGUAGE_CZECH_SHORTCUT:
                return LANGUAGE_CZECH_SHORTCUT;
            case LANGUAGE_SLOVAK_SHORTCUT:
                return "en";
            case LANGUAGE_HUNGARY_SHORTCUT:
                return LANGUAGE_HUNGARY_SHORTCUT;
            case LANGUAGE_BULGARIA_SHORTCUT:
                return LANGUAGE_BULGARIA_SHORTCUT;
            case LANGUAGE_ROMANIA_SHORTCUT:
                return LANGUAGE_ROMANIA_SHORTCUT;
            default:
                return LANGUAGE_POLISH_SHORTCUT;
        }
    }

    /**
     * These shortcut getters return fixed constants and do not depend on mLanguage.
     */
    @Override
    public String getBgLanguageShortcut() {
        return LANGUAGE_BULGARIA_SHORTCUT;
    }

    @Override
    public String getCsLanguageShortcut() {
        return LANGUAGE_CZECH_SHORTCUT;
    }

    @Override
    public String getSkLanguageShortcut() {
        return LANGUAGE_SLOVAK_SHORTCUT;
    }

    @Override
    public String getPlLanguageShortcut() {
        return LANGUAGE_POLISH_SHORTCUT;
    }

    @Override
    public String getHuLanguageShortcut() {
        return LANGUAGE_HUNGARY_SHORTCUT;
    }

    @Override
    public String getRoLanguageShortcut() {
        return LANGUAGE_ROMANIA_SHORTCUT;
    }

    /**
     * Only cs, sk, pl and ro have merchant id resources; hu, bg and unknown codes get
     * INVALID_MERCHANT_ID.
     */
    @Override
    public String getDotPayMerchantId() {
        switch (mLanguage) {
            case LANGUAGE_CZECH_SHORTCUT:
                return mContext.getString(R.string.DOTPAY_MERCHANT_ID_CS);
            case LANGUAGE_SLOVAK_SHORTCUT:
                return mContext.getString(R.string.DOTPAY_MERCHANT_ID_SK);
            case LANGUAGE_POLISH_SHORTCUT:
                return mContext.getString(R.string.DOTPAY_MERCHANT_ID_PL);
            case LANGUAGE_ROMANIA_SHORTCUT:
                return mContext.getString(R.string.DOTPAY_MERCHANT_ID_RO);
            default:
                return INVALID_MERCHANT_ID;
        }
    }

    /**
     * Unknown codes give an empty string rather than null.
     */
    @Override
    public String getCurrentCountryName() {
        switch (mLanguage) {
            case LANGUAGE_CZECH_SHORTCUT:
                return mContext.getString(R.string.country_czech_republic);
            case LANGUAGE_SLOVAK_SHORTCUT:
                return mContext.getString(R.string.country_slovakia);
            case LANGUAGE_POLISH_SHORTCUT:
                return mContext.getString(R.string.country_poland);
            case LANGUAGE_HUNGARY_SHORTCUT:
                return mContext.getString(R.string.country_hungary);
            case LANGUAGE_BULGARIA_SHORTCUT:
                return mContext.getString(R.string.country_bulgaria);
            case LANGUAGE_ROMANIA_SHORTCUT:
                return mContext.getString(R.string.country_romania);
            default:
                return "";
        }
    }

    /**
     * A null list also clears the selected key, deleting its stored entry, so no stale selection
     * survives. The changed flag is set to true on every call, null or not, and stays true in
     * storage until setShippingChanged(false) is called.
     */
    @Override
    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        mShippingMethods = shippingMethods;

        if (mShippingMethods == null) {
            setSelectedPLShippingMethodKey(null);
        }
        saveShippingMethod();
        setShippingChanged(true);
    }

    /**
     * The key is stored as given and not checked against mShippingMethods; getSelectedShipping
     * returns null when it matches no method.
     */
    @Override
    public void setSelectedPLShippingMethodKey(String selectedShippingMethodKey) {
        mSelectedShippingMethodKey = selectedShippingMethodKey;
        saveSelectedShippingMethodKey();
    }

    @Override
    public boolean wasShippingChanged() {
        // Read from storage on each call rather than cached; a missing entry counts as false.
        Boolean shippingChanged = mLocalStorageRepository.loadObject(SHIPPING_METHOD_CHANGED_KEY, Boolean.class);
        return shippingChanged != null && shippingChanged;
    }

    @Override
    public void setShippingChanged(Boolean shippingChanged) {
        mLocalStorageRepository.saveObject(SHIPPING_METHOD_CHANGED_KEY, shippingChanged);
    }

    //-------------------------------------------------------------------------------------------
    // LOCAL STORAGE
    //-------------------------------------------------------------------------------------------

    /**
     * Load shipping id
     */
    private void loadSelectedShippingMethodId() {
        mSelectedShippingMethodKey = mLocalStorageRepository.loadObject(SELECTED_SHIPPING_METHOD_ID_KEY, String.class);
    }

    /**
     * Save shipping method id to memory
     */
    private void saveSelectedShippingMethodKey() {
        // A null key removes the stored entry instead of writing a value.
        if (mSelectedShippingMethodKey != null) {
            mLocalStorageRepository.saveObject(SELECTED_SHIPPING_METHOD_ID_KEY, mSelectedShippingMethodKey);
        } else {
            mLocalStorageRepository.deleteObject(SELECTED_SHIPPING_METHOD_ID_KEY);
        }
    }

    @Override
    public Collection<ShippingMethod> getShippings() {
        // Returns the cached list itself, which is null when no list has been stored; a caller's
        // changes to it are not saved until setShippingMethods runs again.
        return mShippingMethods;
    }

    /**
     * Linear scan comparing each method's key() with the selected key; returns null when no list
     * is cached or no key matches.
     */
    @Override
    public ShippingMethod getSelectedShipping() {
        if (mShippingMethods == null) {
            return null;
        }

        for (ShippingMethod shippingMethod : mShippingMethods) {
            if (shippingMethod.key().equals(mSelectedShippingMethodKey)) {
                return shippingMethod;
            }
        }
        return null;
    }

    @Override
    public void setLanguage(String language) {
        // Changing the language leaves the shipping list and selected key untouched.
        mLanguage = language;
        saveLanguage();
    }

    /**
     * Save langauge to memory
     */
    private void saveLanguage() {
        if (mLanguage != null) {
            mLocalStorageRepository.saveObject(USER_SETTINGS_LANGUAGE_KEY, mLanguage);
        } else {
            mLocalStorageRepository.deleteObject(USER_SETTINGS_LANGUAGE_KEY);
        }
    }

    /**
     * Save all delivery methods to memory
     */
    private void saveShippingMethod() {
        if (mShippingMethods != null) {
            // The whole list is written as one entry; a null list deletes it.
            mLocalStorageRepository.saveObject(SHIPPING_METHOD_KEY, mShippingMethods);
        } else {
            mLocalStorageRepository.deleteObject(SHIPPING_METHOD_KEY);
        }
    }

    /**
     * Load user configured language from memory
     */
    private void loadLanguage() {
        mLanguage = mLocalStorageRepository.loadObject(USER_SETTINGS_LANGUAGE_KEY, String.class);
    }

    /**
     * Save last send email to memory
     */
    private void saveLastEmail() {
        if (mLastEmail != null) {
            // Written with saveObjectEncrypt, so it must be read back through loadObjectDecrypt,
            // as loadLastEmail does.
            mLocalStorageRepository.saveObjectEncrypt(LAST_EMAIL_KEY, mLastEmail);
        } else {
            mLocalStorageRepository.deleteObject(LAST_EMAIL_KEY);
        }
    }

    /**
     * Load last email from memory
     */
    private void loadLastEmail() {
        mLastEmail = mLocalStorageRepository.loadObjectDecrypt(LAST_EMAIL_KEY, String.class);
    }

    /**
     * Load all shipping methods from memory
     */
    private void loadShippingMethod() {
        // The anonymous TypeReference subclass carries the full List<ShippingMethod> type to
        // Jackson, which a List.class token would lose to erasure.
        mShippingMethods = mLocalStorageRepository.loadGenericsObject(SHIPPING_METHOD_KEY,
                new TypeReference<List<ShippingMethod>>() {
                });
    }

    @Override
    public void setGoogleAccount(Account account) {
        // Stores name and type in the google_account file with apply(), which writes to disk
        // asynchronously while the in-memory preferences see the values at once.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("google_account", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("name", account.name)
                .putString("type", account.type)
                .apply();
    }

    @Override
    public Account getGoogleAccount() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("google_account", Context.MODE_PRIVATE);
        // Both keys must be present; a file holding only one of them reads as no account, matching
        // isLoggedInToGoogle.
        if (sharedPreferences.contains("name") && sharedPreferences.contains("type")) {
            String name = sharedPreferences.getString("name", null);
            String type = sharedPreferences.getString("type", null);
            return new Account(name, type);
        }
        return null;
    }

    @Override
    public boolean isLoggedInToGoogle() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("google_account", Context.MODE_PRIVATE);
        return sharedPreferences.contains("name") && sharedPreferences.contains("type");
    }

    @Override
    public void unlinkGoogleAccount() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("google_account", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear().apply();
        // Besides clearing the account file, saves null for the picker-session entry, so sessions
        // stored before unlinking are dropped.
        mLocalStorageRepository.save(LocalStorageKey.GOOGLE_PHOTOS_PICKER_API_SESSION, null);
    }

    @Override
    public void setHuaweiAccount(HuaweiAccountData huaweiAccountData) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(HUAWEI_ACCOUNT_ACCESS_SHARED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The four fields go in one apply(); getHuaweiAccount and isLoggedInToHuawei treat the
        // account as present only when all four keys exist.
        editor.putString(ACCOUNT_TOKEN_KEY, huaweiAccountData.token())
                .putString(ACCOUNT_UNION_ID_KEY, huaweiAccountData.unionId())
                .putString("name", huaweiAccountData.name())
                .putString(ACCOUNT_AUTHORIZATION_CODE, huaweiAccountData.authorizationCode())
                .apply();
    }

    @Override
    public HuaweiAccountData getHuaweiAccount() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(HUAWEI_ACCOUNT_ACCESS_SHARED_PREF, Context.MODE_PRIVATE);
        if (sharedPreferences.contains("name") && sharedPreferences.contains(ACCOUNT_TOKEN_KEY) && sharedPreferences.contains(ACCOUNT_UNION_ID_KEY) && sharedPreferences.contains(ACCOUNT_AUTHORIZATION_CODE)) {
            String name = sharedPreferences.getString("name", null);
            String token = sharedPreferences.getString(ACCOUNT_TOKEN_KEY, null);
            String unionId = sharedPreferences.getString(ACCOUNT_UNION_ID_KEY, null);
            String authorization_code = sharedPreferences.getString(ACCOUNT_AUTHORIZATION_CODE, null);
            return HuaweiAccountData.builder()
                    .name(name)
                    .token(token)
                    .unionId(unionId)
                    .authorizationCode(authorization_code)
                    .build();
        }
        return null;
    }

    @Override
    public boolean isLoggedInToHuawei() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(HUAWEI_ACCOUNT_ACCESS_SHARED_PREF, Context.MODE_PRIVATE);
        return sharedPreferences.contains("name") && sharedPreferences.contains(ACCOUNT_TOKEN_KEY) && sharedPreferences.contains(ACCOUNT_UNION_ID_KEY) && sharedPreferences.contains(ACCOUNT_AUTHORIZATION_CODE);
    }

    @Override
    public void setInstagramAccount(String accessToken) {
        // Kept in its own file, so this token does not overwrite the one written by
        // setHuaweiAccount, and unlinkHuaweiAccount does not clear it.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("instagram_account", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(ACCOUNT_TOKEN_KEY, accessToken).apply();
    }

    @Override
    public void unlinkHuaweiAccount() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(HUAWEI_ACCOUNT_ACCESS_SHARED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() removes every key in that file, so no partial field set is left behind.
        editor.clear().apply();
    }

    @Override
    public boolean canShowMedalliaForm(String formId) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(MEDALLIA_KEY, Context.MODE_PRIVATE);
        // A form never shown reads lastShown as 0, so the difference is the whole epoch time and
        // the result is true. Otherwise it is true only once more than 30 days have passed; the
        // 1000L makes the product long, since 2,592,000 * 1000 = 2,592,000,000 would overflow int.
        final long lastShown = sharedPreferences.getLong(MEDALLIA_SHOWN_KEY + formId, 0);
        return System.currentTimeMillis() - lastShown > 30 * 24 * 60 * 60 * 1000L;
    }

    @Override
    public void setMedaliaFormShown(String formId) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(MEDALLIA_KEY, Context.MODE_PRIVATE);
        // Records the current time for this form id; canShowMedalliaForm then returns false for
        // the next 30 days.
        sharedPreferences.edit().putLong(MEDALLIA_SHOWN_KEY + formId, System.currentTimeMillis()).apply();
    }

    @Override
    public void setMedalliaFormSubmitted(String formId) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(MEDALLIA_KEY, Context.MODE_PRIVATE);
        // Uses the submitted prefix, so this timestamp is kept apart from the shown timestamp of
        // the same form.
        sharedPreferences.edit().putLong(MEDALLIA_SUBMITTER_KEY + formId, System.currentTimeMillis()).apply();
    }

    @Override
    public boolean wasMedalliaFormSubmitted(String formId) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(MEDALLIA_KEY, Context.MODE_PRIVATE);
        // Returns true when no submission time is stored (0) or the last one is more than 90 days
        // old (7,776,000,000 ms), and false within 90 days of setMedalliaFormSubmitted.
        final long lastShown = sharedPreferences.getLong(MEDALLIA_SUBMITTER_KEY + formId, 0);
        return System.currentTimeMillis() - lastShown > 90 * 24 * 60 * 60 * 1000L;
    }

    @Override
    public void setBestExpressDeliveryMethodId(Integer bestExpressDeliveryMethodId) {
        mBestExpressDeliveryMethodId = bestExpressDeliveryMethodId;
        // A null id deletes the stored entry rather than saving null.
        saveBestExpressDeliveryMethodId();
    }

    @Override
    public Integer getBestExpressDeliveryMethodId() {
        return mBestExpressDeliveryMethodId;
    }

    @Override
    public void setCanAccessEvent() {
        mLocalStorageRepository.saveObject(CAN_ACCESS_EMPIK_EVENT, true);
    }

    @Override
    public Boolean canAccessEvent() {
        Boolean value = mLocalStorageRepository.loadObject(CAN_ACCESS_EMPIK_EVENT, Boolean.class);
        return value != null && value;
    }

    @Override
    public void setAlreadyRegisteredToEvent() {
        mLocalStorageRepository.saveObject(IS_ALREADY_REGISTERED_TO_EVENT, true);
    }

    @Override
    public Boolean isAlreadyRegisteredToEvent() {
        Boolean value = mLocalStorageRepository.loadObject(IS_ALREADY_REGISTERED_TO_EVENT, Boolean.class);
        return value != null && value;
    }

    @Override
    public void setCheckProductVersion(boolean check) {
        mLocalStorageRepository.saveObject(CHECK_PRODUCT_VERSION, check);
    }

    @Override
    public Boolean shouldCheckProductVersion() {
        Boolean value = mLocalStorageRepository.loadObject(CHECK_PRODUCT_VERSION, Boolean.class);
        // Defaults to true when nothing is stored, unlike the other Boolean flags here, so
        // checking stays on until false is saved.
        return value == null || value;
    }

    /**
     * Load best express delivery method id (PL)
     */
    private void loadBestExpressDeliveryMethodId() {
        mBestExpressDeliveryMethodId = mLocalStorageRepository.loadObject(BEST_EXPRESS_DELIVERY_METHOD_ID_KEY, Integer.class);
    }

    /**
     * Save best express delivery method id
     */
    private void saveBestExpressDeliveryMethodId() {
        if (mBestExpressDeliveryMethodId != null) {
            mLocalStorageRepository.saveObject(BEST_EXPRESS_DELIVERY_METHOD_ID_KEY, mBestExpressDeliveryMethodId);
        } else {
            mLocalStorageRepository.deleteObject(BEST_EXPRESS_DELIVERY_METHOD_ID_KEY);
        }
    }

    @SuppressWarnings("unused")
    private void clearCookies(Context context) {
        // Java Cookie Store
        java.net.CookieManager javaCookieManager = new java.net.CookieManager();
        javaCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        javaCookieManager.getCookieStore().removeAll();
        java.net.CookieHandler.setDefault(javaCookieManager);

        // WebView Cookie Store
        CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
        cookieSyncMngr.startSync();
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
        cookieSyncMngr.stopSync();
        cookieSyncMngr.sync();
    }

    @Override
    public boolean wasMigration20Done() {
        // Both done-flags share the MIGRATION_20 file under separate keys; a missing key reads as
        // false.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(MIGRATION_20, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(MIGRATION_20_DONE, false);
    }

    @Override
    public void setMigration20Done() {
        // commit() writes synchronously, so the flag is on disk before this returns, unlike the
        // apply() calls elsewhere in this class.
        mContext.getSharedPreferences(MIGRATION_20, Context.MODE_PRIVATE).edit().putBoolean(MIGRATION_20_DONE, true).commit();
    }

    @Override
    public boolean wasDynamizationDone() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(MIGRATION_20, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(DYNAMIZATION_DONE, false);
    }

    @Override
    public void setDynamizationDone() {
        mContext.getSharedPreferences(MIGRATION_20, Context.MODE_PRIVATE).edit().putBoolean(DYNAMIZATION_DONE, true).commit();
    }

    @Override
    public void setEnableUploadPhotosResize() {
        mLocalStorageRepository.saveObject(ENABLE_UPLOAD_PHOTOS_RESIZE, true);

    }

    @Override
    public boolean isUploadPhotosResizeEnabled() {
        // A missing entry reads as false until setEnableUploadPhotosResize stores true.
        Boolean value = mLocalStorageRepository.loadObject(ENABLE_UPLOAD_PHOTOS_RESIZE, Boolean.class);
        return value != null && value;
    }

    @Override
    public Map<String, PickingSession> getGooglePickerApiSessions() {
        // Reading also rewrites storage: only what activeSessions() returns is kept, an empty
        // result becomes null, and that result goes back through Sanitize.call with
        // PickingSessions::new before it is returned. Returns null when nothing is stored or no
        // session remains.
        final PickingSessions pickerApiSessions = mLocalStorageRepository.load(LocalStorageKey.GOOGLE_PHOTOS_PICKER_API_SESSION);
        if (pickerApiSessions == null) {
            return null;
        }
        //lets clean invalid, expired sessions
        Map<String, PickingSession> pickerApiSessionsList = pickerApiSessions.activeSessions();
        pickerApiSessionsList = pickerApiSessionsList.isEmpty() ? null : pickerApiSessionsList;

        mLocalStorageRepository.save(LocalStorageKey.GOOGLE_PHOTOS_PICKER_API_SESSION, Sanitize.call(pickerApiSessionsList, PickingSessions::new));
        return pickerApiSessionsList;
    }

    @Override
    public void saveGooglePickerApiSession(PickingSession pickingSession) {
        // Read-modify-write of the whole stored PickingSessions: loads it, creates an empty one if
        // absent, adds the session and saves the lot back under the same key.
        PickingSessions pickingSessions = mLocalStorageRepository.load(LocalStorageKey.GOOGLE_PHOTOS_PICKER_API_SESSION);
        if (pickingSessions == null) {
            pickingSessions = new PickingSessions();
        }
        pickingSessions.add(pickingSession);
        mLocalStorageRepository.save(LocalStorageKey.GOOGLE_PHOTOS_PICKER_API_SESSION, pickingSessions);
    }

    @Override
    public String getOAuthScope() {
        return "https://www.googleapis.com/auth/photospicker.mediaitems.readonly";
    }
}
