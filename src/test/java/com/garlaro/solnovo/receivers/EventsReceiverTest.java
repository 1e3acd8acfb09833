package com.garlaro.solnovo.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.norrovio.lib.AmMonitor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EventsReceiverTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void basketLeftAlarmSendsItsEvent() throws Exception {
        app.marketChosen("pl").launch();
        MainActivity main = app.reach(MainActivity.class);
        AppRule.click(main, main.getString(com.garlaro.solnovo.R.string.menu_categories));
        EmpikApplication context = ApplicationProvider.getApplicationContext();
        EventsReceiver probe = new EventsReceiver();
        context.inject(probe);
        System.out.println("T: " + probe.mProductsRepository.getProductsTypes());
        System.out.println("P: " + probe.mProductsRepository.getProductWithPricesCache());
        Product product = probe.mProductsRepository.getProductWithPricesCache().get(0);
        probe.mBasketStorage.addToBasketStorage(BasketItem.builder().id(1).count(1).product(product).photos(new ArrayList<>()).build());
        Intent alarm = new Intent(context, EventsReceiver.class).putExtra(EventsReceiver.TYPE, EventsReceiver.CART_PRODUCT_LEFT_TYPE);
        PendingIntent.getBroadcast(context, EventsReceiver.CART_PRODUCT_LEFT_TYPE, alarm, PendingIntent.FLAG_IMMUTABLE).send();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("E: " + com.garlaro.solnovo.data.analytics.salesmanago.SalesManagoAnalytics.isInitialized());
        System.out.println("E: " + AmMonitor.initLibrary(context).customEvents);
    }
}
