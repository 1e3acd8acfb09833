/*
 * Reads feature flags and settings from Firebase Remote Config and turns some of them into domain
 * values. Until initRemoteConfig completes, reads return the XML defaults or the library's own
 * empty defaults rather than server values. Most accessors map one key straight to a boolean, long
 * or string; the rest parse a year-month, pick a default product from a JSON id list, or choose a
 * payment transfer method.
 */
package com.garlaro.solnovo.data.repository;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.PaymentTransferMethod;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.ui.shop.product.photogift.YearMonth;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ConfigRepositoryImpl implements ConfigRepository {

  public static final String DISABLE_CROWDIN_KEY = "disable_crowdin_translations";
  public static final String CROWDIN_TRANSLATIONS_VERSION_KEY = "crowdin_translations_version";

  private final FirebaseRemoteConfig config;
  private final ObjectMapper jsonMapper;

  @Inject
  ConfigRepositoryImpl(@Named("json") ObjectMapper jsonMapper) {
    this.jsonMapper = jsonMapper;
    // The shared Remote Config instance; every accessor reads whatever values were last activated
    // on it.
    config = FirebaseRemoteConfig.getInstance();
  }

  @Override
  public void initRemoteConfig(OnCompleteListener<Boolean> listener) {
    // Fetches are throttled to at most one per 900 seconds, i.e. 15 minutes.
    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(900L)
        .build();
    // Settings, then defaults, then fetch-and-activate run in that order, and the listener
    // receives the task of the final fetchAndActivate step.
    config.setConfigSettingsAsync(settings)
        .continueWithTask(task -> config.setDefaultsAsync(R.xml.remote_config_defaults))
        .continueWithTask(task -> config.fetchAndActivate())
        .addOnCompleteListener(listener);
  }

  @Override
  public void reset(OnCompleteListener<Boolean> listener) {
    // The same listener is passed on to initRemoteConfig, so it fires only after the reset and the
    // whole set-up chain have completed.
    config.reset().addOnCompleteListener(task -> initRemoteConfig(listener));
  }

  @Override
  public boolean isLoggingErrorsEnabled() {
    return getBoolean("firestoreExceptionsLoggingEnabled");
  }

  @Override
  public boolean isLoggingOrdersEnabled() {
    return getBoolean("firestoreOrdersLoggingEnabled");
  }

  @Override
  public boolean getLoggingDefinitionsEnabled() {
    return getBoolean("loggingEnabled");
  }

  @Override
  public long getLogExpirationDays() {
    return getLong("firestore_log_expiration_days");
  }

  @Override
  public String getAntigroCalendarDefaultPaperType() {
    return getString("antigro_calendar_default_paper_type");
  }

  @Override
  public String getInstabookDefaultCoverType() {
    return getString("instabook_default_cover_type");
  }

  @Override
  public YearMonth getStartYearMonth() {
    return getYearMonth("calendar_start_year_month");
  }

  @Override
  public YearMonth getEndYearMonth() {
    return getYearMonth("calendar_year_month");
  }

  @Override
  public long getRetryCountBeforeUpload() {
    return getLong("firestoreExceptionsLoggingRetryCount");
  }

  @Override
  public PaymentTransferMethod getPaymentTransferMethod() {
    // Only the exact lower-case value of the first case selects that method; every other value,
    // including an unset key, gives the default constant.
    switch (getString("payment_transfer_method")) {
      case "dotpay":
        return PaymentTransferMethod.DOTPAY;
      case "payu":
      default:
        return PaymentTransferMethod.PAYU;
    }
  }

  @Override
  public boolean isGoogleEnabled() {
    return getBoolean("googleEnabled");
  }

  @Override
  public Product getDefaultProduct(List<Product> products) {
    // The value is expected to be a JSON array of product ids such as [12, 7].
    String defaultProductJson = getString("premium_paper");
    ArrayList<Integer> defaultProductIds = null;
    try {
      defaultProductIds = jsonMapper.readValue(defaultProductJson, new TypeReference<ArrayList<Integer>>() {
      });
    } catch (IOException e) {
      e.printStackTrace();
    }

    // Products are scanned in list order, so the first product whose id appears anywhere in the
    // array wins: with products 7 then 12 and array [12, 7], product 7 is returned.
    if (defaultProductIds != null) {
      for (Product product : products) {
        for (Integer id : defaultProductIds) {
          if (product.id() == id) {
            return product;
          }
        }
      }
    }
    // Reached when the JSON is missing, unparsable or matches nothing; the list must therefore
    // hold at least one product.
    return products.get(0);
  }

  @Override
  public boolean showRecommend() {
    // Stored as a number rather than a boolean: only 1 enables it, so 0 and 2 both hide it.
    return getLong("referralEnabled") == 1;
  }

  @Override
  public boolean showRecommendOnHomePage() {
    return getLong("referralMainScreenEnabled") == 1;
  }

  @Override
  public boolean shouldUserCanRotateImageInRnEditor() {
    return getBoolean("shouldUserCanRotateImageInRnEditor");
  }

  @Override
  public boolean shouldAddPhotobookEditorUserActivityToDefinition() {
    return getBoolean("shouldAddPhotobookEditorUserActivityToDefinition");
  }

  @Override
  public String photobookEditorTypeForReactNativeTemplateList(String productName) {
    // The key is built per product in lower case, so a product name "Classic" reads
    // photobookEditorTypeForRNList_classic.
    return getString("photobookEditorTypeForRNList_" + productName.toLowerCase());
  }

  @Override
  public String photobooksIDForReactNativeTemplateList() {
    return getString("photobooksIDForReactNativeTemplateList");
  }

  @Override
  public boolean disableCrowdinTranslations() {
    return getBoolean(DISABLE_CROWDIN_KEY);
  }

  @Override
  public long getCrowdinTranslationsVersion() {
    return getLong(CROWDIN_TRANSLATIONS_VERSION_KEY);
  }

  @Override
  public boolean voucherPayment() {
    return getBoolean("voucher_payment");
  }

  @Override
  public boolean homeListingGoogleAd() {
    return getBoolean("home_listing_google_ad");
  }

  private boolean getBoolean(String key) {
    return config.getBoolean(key);
  }

  private long getLong(String key) {
    return config.getLong(key);
  }

  private String getString(String key) {
    return config.getString(key);
  }

  /**
   * Returns null for an empty value or any parse failure, logging the exception in the latter
   * case.
   */
  private YearMonth getYearMonth(String key) {
    try {
      String valueStr = config.getString(key);
      if (valueStr.isEmpty()) {
        return null;
      }

      // The value is read as year, dot, month, e.g. "2025.03" gives YearMonth(2025, 3); a default
      // lenient SimpleDateFormat rolls over out-of-range months, so "2025.13" becomes
      // YearMonth(2026, 1).
      final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
      final Date value = sdf.parse(valueStr);
      if (value == null) {
        return null;
      }

      final Calendar cal = Calendar.getInstance();
      cal.setTime(value);

      // Calendar months start at 0, hence the +1.
      int month = cal.get(Calendar.MONTH) + 1;
      int year = cal.get(Calendar.YEAR);

      return new YearMonth(year, month);

    } catch (Exception elx) {
      Timber.e(elx);
    }
    return null;
  }


  @Override
  public String reactNativeEditorDebugMode() {
    return getString("reactNativeEditorDebugMode");
  }

  @Override
  public boolean httpCacheAnalytics() {
    return getBoolean("http_cache_analytics");
  }

  @Override
  public boolean fetchMissingProduct() {
    return getBoolean("fetch_missing_product");
  }

  @Override
  public boolean showProductDetails2025() {
    return getBoolean("product_details_2025");
  }
}
