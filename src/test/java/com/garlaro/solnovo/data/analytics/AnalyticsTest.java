/*
 * Robolectric tests of the app's analytics. One runs the whole app through AppRule to a product
 * screen and checks that the view event reaches Firebase's recorded events and the Facebook SDK's
 * log. The others build bundles by hand, call getProductBundle or Analytics.logEvent directly and
 * read what the SalesManago and TradeDoubler objects recorded.
 */
package com.garlaro.solnovo.data.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.tradedoubler.TradeDoubler;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.base.BaseProductAnalytic;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.AmMonitoring;
import com.norrovio.lib.AmProperties;
import com.tradedoubler.sdk.TradeDoublerSdk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Lazy loading holds back the Application until first use, so AppRule's pre-onCreate callback can
 * write the endpoints and market first; launch throws otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AnalyticsTest {
    /**
     * Before each test it resets library singletons, clears recorded analytics and starts the
     * local servers; after the test it stops them.
     */
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void productScreenViewReachesFirebaseAndFacebook() throws Exception {
        // With market pl already chosen, the app opens past its first run, and the checks below
        // expect PLN prices.
        app.marketChosen("pl").launch();
        // Follows at most six started activities and fails unless one of them is a MainActivity.
        MainActivity main = app.reach(MainActivity.class);
        FacebookSdk.setIsDebugEnabled(true); // the real SDK then logs each event it creates
        // With app events logging on, the SDK writes each event's JSON under the
        // FacebookSDK.AppEvents tag, which ShadowLog keeps for the check at the end.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        AppRule.click(main, main.getString(R.string.menu_categories));
        for (int wait = 0; ; wait++) { // the category prices arrive from the backend
            try {
                AppRule.click(main, "Photo mug");
                break;
            } catch (AssertionError notYet) {
                // Eleven click attempts in all, each of which already settles up to ten times,
                // before the last AssertionError is rethrown.
                if (wait == 10) throw notYet;
                AppRule.settle();
            }
        }

        Map.Entry<String, Bundle> viewItem = null;
        // Up to eleven settles; when several view_item events are logged, the last one found is
        // kept.
        for (int wait = 0; viewItem == null && wait <= 10; wait++) { // logged once the product has loaded
            AppRule.settle();
            for (Map.Entry<String, Bundle> event : FirebaseAnalytics.getInstance(main).loggedEvents) {
                if (event.getKey().equals("view_item")) {
                    viewItem = event;
                }
            }
        }
        // The first bundle in items is read as the product shown.
        Bundle item = (Bundle) viewItem.getValue().getParcelableArrayList("items").get(0);
        assertEquals("White mug", item.getString("item_name"));
        // String.valueOf lets the check pass whether item_id was stored as a number or as text.
        assertEquals("201", String.valueOf(item.get("item_id")));
        assertEquals("PLN", viewItem.getValue().getString("currency"));
        boolean facebook = false;
        // Passes if any single log message carries all three fields.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("FacebookSDK.AppEvents")) {
            facebook |= log.msg.contains("\"_eventName\":\"fb_mobile_content_view\"") && log.msg.contains("\"fb_content_id\":\"201\"")
                    && log.msg.contains("\"fb_currency\":\"PLN\"");
        }
        assertTrue(facebook);
    }

    @Test
    public void aBasketItemMissingFromThePricingGetsAZeroPrice() {
        // Product 201 is absent from the pricing's empty product list, so getProductBundle finds
        // no price for it.
        BasketItem mug = BasketItem.builder().id(1).count(1).product(Product.builder().id(201).typeId(2).legacy(false).build()).build();
        DiscountRequest pricing = DiscountRequest.builder().msg("Discount approved").total(BigDecimal.TEN)
                .discount(BigDecimal.ZERO).products(new ArrayList<>()).build();
        // An anonymous subclass calls getProductBundle from inside BaseProductAnalytic, and its
        // of() is called straight on the new object.
        Bundle item = new BaseProductAnalytic() {
            Bundle of() {
                return getProductBundle(mug, new ArrayList<>(), ApplicationProvider.getApplicationContext(), "PLN", pricing);
            }
        }.of();
        // A delta of 0 asks for exactly 0.
        assertEquals(0, item.getDouble("price"), 0);
    }

    @Test
    public void salesManagoGetsBundlesFlattenedOneLevel() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Analytics.init(context, Analytics.Types.SALES_MANAGO);
        Bundle nested = new Bundle();
        nested.putDouble("price", 9.5);
        Bundle deeper = new Bundle();
        deeper.putString("name", "lost");
        nested.putBundle("deeper", deeper);
        Bundle params = new Bundle();
        params.putLong("order", 12L);
        params.putBundle("item", nested);
        // The same nested bundle also sits in a list, so the check at 300 expects list items to be
        // flattened under the list's key.
        params.putParcelableArrayList("items", new ArrayList<>(Arrays.asList(nested)));
        // A char is expected to be dropped.
        params.putChar("unsupported", 'x');

        Analytics.logEvent("purchase", params, Analytics.Types.SALES_MANAGO);

        AmMonitoring salesManago = AmMonitor.initLibrary(context);
        // The last custom event is the one logged above.
        Map.Entry<String, AmProperties> event = salesManago.customEvents.get(salesManago.customEvents.size() - 1);
        // The event name is expected with a u_ prefix.
        assertEquals("u_purchase", event.getKey());
        AmProperties sent = event.getValue();
        // A long is expected to arrive as BigDecimal 12.
        assertEquals(BigDecimal.valueOf(12L), sent.get("order"));
        assertEquals(9.5, sent.get("item_price"));
        assertEquals(9.5, sent.get("items_price"));
        // deeper is two levels down, so flattening one level leaves no item_deeper_name.
        assertNull(sent.get("item_deeper_name"));
        assertNull(sent.get("unsupported"));
    }

    @Test
    public void tradeDoublerSaleNeedsOrderAndKeepsOnlyNamedProducts() {
        Context context = ApplicationProvider.getApplicationContext();
        Analytics.init(context, Analytics.Types.TRADEDOUBLER);
        TradeDoublerSdk sdk = TradeDoublerSdk.Companion.create(context);
        Bundle named = new Bundle();
        named.putString(TradeDoubler.ProductKeys.ID, "101");
        named.putString(TradeDoubler.ProductKeys.NAME, "Print 10x15");
        named.putDouble(TradeDoubler.ProductKeys.PRICE, 0.69);
        named.putInt(TradeDoubler.ProductKeys.COUNT, 10);
        Bundle nameless = new Bundle();
        nameless.putString(TradeDoubler.ProductKeys.ID, "102");
        nameless.putDouble(TradeDoubler.ProductKeys.PRICE, 5);
        nameless.putInt(TradeDoubler.ProductKeys.COUNT, 1);
        Bundle sale = new Bundle();
        sale.putString(TradeDoubler.SaleKeys.CURRENCY, "PLN");
        sale.putParcelableArrayList(TradeDoubler.SaleKeys.PRODUCTS, new ArrayList<>(Arrays.asList(named, nameless)));
        // Tracked sales are counted first, so sales left from earlier tests in the same process
        // don't change the checks.
        int tracked = sdk.getTrackedSales().size();

        Analytics.logEvent("403", sale, Analytics.Types.TRADEDOUBLER); // no order number: not tracked
        assertEquals(tracked, sdk.getTrackedSales().size());
        // The same bundle, now with order number 77, is logged again.
        sale.putString(TradeDoubler.SaleKeys.ORDER_NUMBER, "77");
        Analytics.logEvent("403", sale, Analytics.Types.TRADEDOUBLER);

        // The first sale tracked after the count taken above.
        TradeDoublerSdk.Sale sent = sdk.getTrackedSales().get(tracked);
        assertEquals("77", sent.getOrderNumber());
        // Only product 101, which has a name, is kept; 102 has none and is dropped, leaving 1
        // entry.
        assertEquals(1, sent.getReportInfo().getEntries().size());
    }
}
