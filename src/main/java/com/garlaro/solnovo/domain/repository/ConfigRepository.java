/*
 * Reads app settings, mostly feature flags, counters and ids, once remote config has been
 * initialised. It also resolves defaults such as the payment transfer method, a calendar
 * year-month range and a default product.
 */
package com.garlaro.solnovo.domain.repository;

import com.google.android.gms.tasks.OnCompleteListener;
import com.garlaro.solnovo.domain.model.PaymentTransferMethod;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.shop.product.photogift.YearMonth;

import java.util.List;

public interface ConfigRepository {

    /**
     * Initialisation reports completion through a Play services OnCompleteListener carrying a
     * Boolean task result.
     */
    void initRemoteConfig(OnCompleteListener<Boolean> onPrefetchListener);

    /**
     * Takes the same listener type as initRemoteConfig, so callers can handle completion of a
     * reset the same way.
     */
    void reset(OnCompleteListener<Boolean> onPrefetchListener);

    long getCrowdinTranslationsVersion();

    boolean disableCrowdinTranslations();

    boolean fetchMissingProduct();

    long getLogExpirationDays();

    boolean isLoggingErrorsEnabled();

    boolean isLoggingOrdersEnabled();

    long getRetryCountBeforeUpload();

    String getInstabookDefaultCoverType();

    boolean showRecommend();

    boolean showProductDetails2025();

    boolean voucherPayment();

    boolean httpCacheAnalytics();

    boolean isGoogleEnabled();

    boolean homeListingGoogleAd();

    String photobookEditorTypeForReactNativeTemplateList(String templateId);

    String photobooksIDForReactNativeTemplateList();

    String reactNativeEditorDebugMode();

    boolean shouldAddPhotobookEditorUserActivityToDefinition();

    boolean shouldUserCanRotateImageInRnEditor();

    boolean getLoggingDefinitionsEnabled();

    String getAntigroCalendarDefaultPaperType();

    PaymentTransferMethod getPaymentTransferMethod();

    boolean showRecommendOnHomePage();

    /**
     * Start and end bounds of a year-month range, returned as two separate values.
     */
    YearMonth getStartYearMonth();
    YearMonth getEndYearMonth();

    /**
     * Chooses one product from the list the caller supplies rather than from a stored catalogue.
     */
    Product getDefaultProduct(List<Product> products);
}
