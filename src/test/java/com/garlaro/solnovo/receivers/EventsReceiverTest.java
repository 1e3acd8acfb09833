/*
 * Checks what the cart-product-left alarm does when it reaches EventsReceiver. Each test injects
 * its own EventsReceiver only to get at the repositories the graph provides. Through them it fills
 * the basket or leaves it empty and sets the alarm flag. It then fires the alarm with fireAlarm
 * and reads back the flag or the custom events the marketing library recorded. The check holds
 * only if the broadcast's receiver gets the same repository instances from the graph.
 */
package com.garlaro.solnovo.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.AmMonitoring;
import com.norrovio.lib.AmProperties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.Map;

/**
 * Nothing in the app sets the cart-product-left alarm (the app only cancels it), so these tests fire it as
 * AlarmManager would: by sending its PendingIntent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EventsReceiverTest {
    @Rule
    public final AppRule app = new AppRule();

    private static void fireAlarm(EmpikApplication context) throws PendingIntent.CanceledException {
        // The request code and the TYPE extra both use CART_PRODUCT_LEFT_TYPE. FLAG_IMMUTABLE is
        // required when creating a PendingIntent on recent Android versions.
        Intent alarm = new Intent(context, EventsReceiver.class)
                .putExtra(EventsReceiver.TYPE, EventsReceiver.CART_PRODUCT_LEFT_TYPE);
        PendingIntent.getBroadcast(context, EventsReceiver.CART_PRODUCT_LEFT_TYPE, alarm, PendingIntent.FLAG_IMMUTABLE).send();
        // Idling the main looper delivers the broadcast before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void basketLeftAlarmSendsItsEventToSalesManago() throws Exception {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        AppRule.click(main, main.getString(R.string.menu_categories)); // loads the product types and prices
        EmpikApplication context = ApplicationProvider.getApplicationContext();
        EventsReceiver injected = new EventsReceiver();
        context.inject(injected);
        // The prices load asynchronously after the click, so the test settles up to ten times
        // until the cache is filled. If the cache is still null after that, the get below fails.
        for (int wait = 0; wait < 10 && injected.mProductsRepository.getProductWithPricesCache() == null; wait++) {
            AppRule.settle();
        }
        // The third cached product is expected to be the white mug in the photogifts category, and
        // the event must carry that name and category.
        Product mug = injected.mProductsRepository.getProductWithPricesCache().get(2);
        injected.mBasketStorage.addToBasketStorage(
                BasketItem.builder().id(1).count(1).product(mug).photos(new ArrayList<>()).build());

        fireAlarm(context);

        AmMonitoring salesManago = AmMonitor.initLibrary(context);
        // The most recent custom event is the one the alarm sent.
        Map.Entry<String, AmProperties> event = salesManago.customEvents.get(salesManago.customEvents.size() - 1);
        assertEquals("u_cart_product_left", event.getKey());
        assertEquals("White mug", event.getValue().get("nazwa_produktu"));
        assertEquals("photogifts", event.getValue().get("kategoria_produktu"));
    }

    @Test
    public void emptyBasketOnlyClearsTheAlarmFlag() throws Exception {
        EmpikApplication context = ApplicationProvider.getApplicationContext();
        EventsReceiver injected = new EventsReceiver();
        context.inject(injected);
        // The app is not launched here. The flag is set as if the alarm were running, and the
        // count of events already recorded is kept so the test can show at the end that none were
        // added.
        injected.mLocalStorageRepository.saveObject(EventsReceiver.IS_CART_PRODUCT_LEFT_ALARM_WORKING_KEY, true);
        int sent = AmMonitor.initLibrary(context).customEvents.size();

        context.sendBroadcast(new Intent(context, EventsReceiver.class).putExtra(EventsReceiver.TYPE, 1)); // ignored
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, injected.mLocalStorageRepository.loadObject(EventsReceiver.IS_CART_PRODUCT_LEFT_ALARM_WORKING_KEY, Boolean.class));
        fireAlarm(context);
        // With an empty basket, the alarm only turns the flag off.
        assertFalse(injected.mLocalStorageRepository.loadObject(EventsReceiver.IS_CART_PRODUCT_LEFT_ALARM_WORKING_KEY, Boolean.class));
        assertEquals(sent, AmMonitor.initLibrary(context).customEvents.size());
    }
}
