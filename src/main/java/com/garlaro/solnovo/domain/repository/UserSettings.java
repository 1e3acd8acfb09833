/*
 * Declares the user settings the app reads and writes apart from the session, among them language
 * and locale variants, currency, shipping choices and the shipping list, last used email, event
 * access flags, the upload resize switch, linked external photo accounts, picker sessions,
 * feedback-form state per feature, a preferred express delivery id, one-time migration flags and a
 * payment merchant id.
 */
package com.garlaro.solnovo.domain.repository;

import android.accounts.Account;

import com.garlaro.solnovo.data.repository.googlephotos.PickingSession;
import com.garlaro.solnovo.domain.model.HuaweiAccountData;
import com.garlaro.solnovo.domain.model.ShippingMethod;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface UserSettings {

    String getLanguage();

    void setLanguage(String locale);

    String getCurrentCountryName();

    String getCurrency();

    String getCurrencySymbol();

    String getPlLanguageShortcut();

    String getLastEmail();

    void setLastEmail(String email);

    ShippingMethod getSelectedShipping();

    void setSelectedPLShippingMethodKey(String key);

    void setShippingChanged(Boolean shippingChanged);

    /**
     * The two event flags have setters without arguments, so through this interface a caller can
     * only turn them on.
     */
    Boolean isAlreadyRegisteredToEvent();
    Boolean canAccessEvent();

    void setShippingMethods(List<ShippingMethod> shippingMethods);

    void setCheckProductVersion(boolean checkProductVersion);

    /**
     * Returns a boxed Boolean, unlike most flag getters here, which return primitive boolean.
     */
    Boolean shouldCheckProductVersion();

    void setCanAccessEvent();

    void setAlreadyRegisteredToEvent();

    boolean isUploadPhotosResizeEnabled();

    boolean wasShippingChanged();

    void setEnableUploadPhotosResize();

    String getCsLanguageShortcut();

    String getSkLanguageShortcut();

    String getHuLanguageShortcut();

    String getBgLanguageShortcut();

    String getRoLanguageShortcut();

    String getApiLanguage();

    String getOAuthScope();

    boolean isLoggedInToGoogle();

    boolean isLoggedInToHuawei();

    Account getGoogleAccount();

    void setGoogleAccount(Account account);

    void unlinkGoogleAccount();

    HuaweiAccountData getHuaweiAccount();

    void setHuaweiAccount(HuaweiAccountData account);

    void unlinkHuaweiAccount();

    void setInstagramAccount(String accessToken);

    Collection<ShippingMethod> getShippings();

    Locale getLocale();

    String getPaymentLanguage();

    /**
     * Saved picker sessions keyed by String; saveGooglePickerApiSession adds one session, and the
     * key it uses is up to the implementation.
     */
    Map<String, PickingSession> getGooglePickerApiSessions();

    void saveGooglePickerApiSession(PickingSession pickingSession);

    /**
     * Checks whether the Medallia form for the given feature may be shown.
     */
    boolean canShowMedalliaForm(String featureName);

    /**
     * Marks the Medallia form for the given feature as shown.
     */
    void setMedaliaFormShown(String featureName);

    /**
     * Stores that the user has submitted the Medallia form for the given feature.
     */
    void setMedalliaFormSubmitted(String featureName);

    /**
     * Checks whether the user has already submitted the Medallia form for the given feature.
     */
    boolean wasMedalliaFormSubmitted(String featureName);

    Integer getBestExpressDeliveryMethodId();

    void setBestExpressDeliveryMethodId(Integer methodId);

    /**
     * The migration and dynamization flags can only be set, not cleared, through this interface,
     * so each paired check can only go from false to true.
     */
    void setMigration20Done();
    boolean wasMigration20Done();

    boolean wasDynamizationDone();
    void setDynamizationDone();

    String getDotPayMerchantId();
}
