package com.garlaro.solnovo.ui.basket;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BasketScratch {
    @Rule
    public final AppRule app = new AppRule();

    static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        EditText e = v instanceof EditText ? (EditText) v : find(v);
        e.setText(text);
    }

    static EditText find(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = find(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    static void register(Activity a, String email, String password) throws Exception {
        String base = new SettingsStorage(a).getEndpoint();
        HttpURLConnection c = (HttpURLConnection) new URL(base + "pl/1/register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("email=" + email + "&password=" + password + "&password_repeat=" + password + "&rules=true").getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("REGISTER " + c.getResponseCode());
    }

    @Test
    public void explore() throws Exception {
        app.marketChosen("pl");
        com.garlaro.solnovo.ui.photos.TestPhotos.inMediaStore(android.graphics.Color.RED, android.graphics.Color.BLUE);
        app.launch();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) androidx.test.core.app.ApplicationProvider.getApplicationContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        org.robolectric.util.ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(wifi);
        MainActivity main = app.reach(MainActivity.class);
        register(main, "anna@example.org", "secret123");
        org.robolectric.Shadows.shadowOf(main.getApplication()).clearNextStartedActivities();
        AppRule.click(main, main.getString(R.string.menu_categories));
        AppRule.click(main, "Photo mug");
        AppRule.click(main, main.getString(R.string.product_photo_gift_add_to_basket));
        AppRule.click(main, main.getString(R.string.menu_categories));
        AppRule.click(main, "Posters");
        AppRule.click(main, "Poster");
        Object page = main.getSupportFragmentManager().getFragments().get(0);
        com.garlaro.solnovo.domain.model.Product poster = org.robolectric.util.ReflectionHelpers.getField(page, "mCurrentProduct");
        com.garlaro.solnovo.domain.repository.BasketStorage storage = ((com.garlaro.solnovo.EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage();
        String uri = "content://media/external/images/media/1";
        java.util.List<com.garlaro.solnovo.domain.model.Photo> photos = new java.util.ArrayList<>();
        photos.add(com.garlaro.solnovo.domain.model.Photo.builder().uuid("u1").url(uri).thumbnailUrl(uri).dateModified(1700000000000L).width(600).height(400).source("device").count(1).filename("IMG_0.jpg").build());
        storage.addToBasketStorage(com.garlaro.solnovo.domain.model.BasketItem.builder().product(poster).count(2).id(storage.getLastItemId()).photos(photos).build());
        main.onBackPressed();
        AppRule.settle();
        AppRule.screenshot(main, "basket-x-back");
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
        main.findViewById(R.id.card).performClick();
        AppRule.settle();
        AppRule.screenshot(main, "basket-x-3");
        android.content.Intent si = new android.content.Intent(main, com.garlaro.solnovo.services.UploadPhotosService.class);
        org.robolectric.android.controller.ServiceController<com.garlaro.solnovo.services.UploadPhotosService> sc = org.robolectric.Robolectric.buildService(com.garlaro.solnovo.services.UploadPhotosService.class, si).create();
        org.robolectric.Shadows.shadowOf(main.getApplication()).setComponentNameAndServiceForBindServiceForIntent(si, si.getComponent(), sc.get().onBind(si));
        AppRule.click(main, main.getString(R.string.common_upload_pictures));
        Activity login = app.next();
        System.out.println("NEXT " + login);
        AppRule.screenshot(login, "basket-x-4");
        type(login, R.id.email, "anna@example.org");
        type(login, R.id.password, "secret123");
        login.findViewById(R.id.login).performClick();
        AppRule.settle();
        System.out.println("FINISHING " + login.isFinishing());
        Activity back = app.back();
        System.out.println("BACK " + back);
        AppRule.screenshot(back, "basket-x-5");
        Activity next = app.next();
        System.out.println("NEXT " + next);
        AppRule.screenshot(next, "basket-x-6");
        for (int i = 0; i < 10; i++) AppRule.settle();
        AppRule.screenshot(next, "basket-x-7");
        next.findViewById(R.id.check_out_forward_button).performClick();
        AppRule.settle();
        Activity summary = app.next();
        System.out.println("NEXT " + summary);
        AppRule.screenshot(summary, "basket-x-8");
    }
}
