/*
 * Wraps the tracking SDK in one static, lazily created instance. init must run first; every other
 * call does nothing while that instance is null. A sale arrives as a Bundle whose keys are named
 * by the nested key holders, and trackSale turns each product Bundle into a report entry before
 * passing the list, order number, currency and promo code to the SDK.
 */
package com.garlaro.solnovo.data.analytics.tradedoubler;

import android.content.Context;
import android.os.Bundle;

import com.garlaro.solnovo.R;
import com.tradedoubler.sdk.ReportEntry;
import com.tradedoubler.sdk.ReportInfo;
import com.tradedoubler.sdk.TradeDoublerSdk;

import java.util.ArrayList;
import java.util.Currency;

public class TradeDoubler {

  private static String ORGANIZATION_ID = "YOUR_ORGANIZATION_ID";
  private static String SECRET_CODE = "YOUR_SECRET_CODE";

  /**
   * Set once by init and never cleared, so later init calls keep the first configuration.
   */
  private static TradeDoublerSdk instance;

  public static void init(Context context) {
    if (instance != null || context == null) {
      return;
    }

    instance = TradeDoublerSdk.Companion.create(context);
    instance.setOrganizationId(ORGANIZATION_ID);
    instance.setSecretCode(SECRET_CODE);
    instance.setTrackingEnabled(true);
    instance.setLoggingEnabled(false);

    // A resource value of "-1" means no install event is reported; any other id goes to
    // trackInstall on the first successful init.
    String installEventId = context.getString(R.string.td_install_app_event_id);
    if (!installEventId.equals("-1")) {
      instance.trackInstall(installEventId);
    }
  }

  public static void setUserEmail(String email) {
    if (instance == null) return;
    instance.setUserEmail(email);
  }

  public static void trackSale(String saleEventId, Bundle params) {
    if (instance == null || saleEventId == null || params == null) return;

    String orderNumber = params.getString(SaleKeys.ORDER_NUMBER);
    ArrayList<Bundle> productsBundles = params.getParcelableArrayList(SaleKeys.PRODUCTS);

    // Both order number and product list are required; without either the sale is dropped.
    if (orderNumber == null || productsBundles == null) return;

    String currency = params.getString(SaleKeys.CURRENCY);
    String promoCode = params.getString(SaleKeys.PROMO_CODE);

    ArrayList<ReportEntry> products = new ArrayList<>();
    // Products missing an id or name come back null below and are left out rather than failing the
    // whole sale.
    for (Bundle productBundle : productsBundles) {
      ReportEntry reportEntry = getProductReportEntry(productBundle);
      if (reportEntry != null) {
        products.add(reportEntry);
      }
    }

    ReportInfo reportInfo = new ReportInfo(products);

    // The order value comes from the ReportInfo built over the kept entries only, so dropped
    // products do not count toward it.
    instance.trackSale(saleEventId, orderNumber, reportInfo.getOrderValue(), Currency.getInstance(currency), promoCode, reportInfo);
  }

  private static ReportEntry getProductReportEntry(Bundle productBundle) {
    String id = productBundle.getString(ProductKeys.ID);
    String name = productBundle.getString(ProductKeys.NAME);
    // Bundle getters return 0.0 and 0 for absent keys, so a product with an id and name but no
    // price or count is reported with price 0.0 and count 0.
    double price = productBundle.getDouble(ProductKeys.PRICE);
    int count = productBundle.getInt(ProductKeys.COUNT);

    if (id == null || name == null) {
      return null;
    }

    return new ReportEntry(id, name, price, count);
  }

  public static void trackOpenApp() {
    if (instance == null) return;
    instance.trackOpenApp();
  }
  /**
   * A null tduid is ignored, keeping whatever value the SDK already holds.
   */
  public static void setTduid(String tduid) {
    if (instance == null || tduid == null) return;
    instance.setTduid(tduid);
  }
  public static String getTduid() {
    if (instance == null) return null;
    return instance.getTduid();
  }

  /**
   * Keys a caller must use when filling the sale Bundle.
   */
  public static class SaleKeys {
    public static String ORDER_NUMBER = "orderNumber";
    public static String PROMO_CODE = "promoCode";
    public static String CURRENCY = "currency";
    public static String PRODUCTS = "products";
  }

  /**
   * Keys for each product Bundle inside the products list.
   */
  public static class ProductKeys {
    public static String ID = "id";
    public static String COUNT = "count";
    public static String PRICE = "price";
    public static String NAME = "name";
  }
}
