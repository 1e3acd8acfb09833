/*
 * Robolectric tests of the upload step that comes after the basket. The static helper `uploading`
 * registers an account on the server that `SettingsStorage` points to, wires the app's upload
 * service to bind calls, signs in through the screen the upload button opens and returns the
 * check-out screen once it has settled. The registration has to come before the sign-in, and the
 * binder has to be in place before the upload click. The two tests then read the basket storage to
 * check the outcome: one with every photo file present, one with a photo file deleted beforehand.
 */
package com.garlaro.solnovo.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.services.UploadPhotosService;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.basket.BasketTest;
import com.garlaro.solnovo.ui.summary.main.SummaryMainActivity;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Native graphics mode makes Robolectric draw and encode bitmaps for real, which the photo files
 * of the basket rely on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckOutTest {
    /**
     * Passed on to the static helper, which other test classes call with their own rule.
     */
    @Rule
    public final AppRule app = new AppRule();

    /**
     * From the basket of BasketTest: upload, sign in as a customer registered on the shop's server, and return the
     * upload screen once it has done its work.
     */
    public static CheckOutActivity uploading(AppRule app, MainActivity main) throws Exception {
        // The account is created over plain HTTP with a form-encoded body, so that the sign-in
        // further down has a known customer to log in as.
        HttpURLConnection c = (HttpURLConnection) new URL(new SettingsStorage(main).getEndpoint() + "pl/1/register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write("email=anna@example.org&password=secret123&password_repeat=secret123&rules=true".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request; a refused registration fails here rather
        // than later at the sign-in screen.
        assertEquals(200, c.getResponseCode());
        // Robolectric binds no service by itself: the app's own upload service answers the bind.
        Intent bind = new Intent(main, UploadPhotosService.class);
        // `create()` runs the service's `onCreate`, so `onBind` is asked of a ready service.
        ServiceController<UploadPhotosService> service = Robolectric.buildService(UploadPhotosService.class, bind).create();
        // Registers the binder from `onBind` for exactly this intent, so the app's own
        // `bindService` with an equal intent receives it.
        Shadows.shadowOf(main.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.get().onBind(bind));
        // Drops the launches made while building the basket, so they cannot be taken for the
        // screens the upload click opens.
        Shadows.shadowOf(main.getApplication()).clearNextStartedActivities();

        AppRule.click(main, main.getString(R.string.common_upload_pictures));
        // The user is not signed in yet, so the upload click opens the sign-in screen first.
        Activity login = app.next();
        ((CustomTextInputLayout) login.findViewById(R.id.email)).setText("anna@example.org");
        ((CustomTextInputLayout) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.login).performClick();
        AppRule.settle();
        // Leaves the sign-in screen, after which the next launched screen is the check-out screen.
        app.back();
        CheckOutActivity checkOut = (CheckOutActivity) app.next();
        // A fixed ten rounds of settling give the upload's queued work time to finish; nothing
        // here checks that it did, the tests assert that themselves.
        for (int i = 0; i < 10; i++) {
            AppRule.settle();
        }
        return checkOut;
    }

    @Test
    public void uploadsTheBasketsPhotosThenOpensTheSummary() throws Exception {
        // The basket holds the mug first and the poster second, which is why index 1 is read
        // below.
        MainActivity main = BasketTest.basketOfMugAndPoster(app);
        CheckOutActivity checkOut = uploading(app, main);
        BasketStorage storage = ((EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage();

        // The done layout appears only once the upload has finished.
        assertEquals(View.VISIBLE, checkOut.findViewById(R.id.check_out_done_layout).getVisibility());
        BasketItem poster = storage.getBasketStorage().get(1);
        assertNotNull(poster.photos().get(0).id()); // the id the shop's server gave the uploaded photo
        checkOut.findViewById(R.id.check_out_forward_button).performClick();
        AppRule.settle();
        assertTrue(app.next() instanceof SummaryMainActivity);
    }

    @Test
    public void aPhotoRemovedFromThePhoneIsListedInTheErrorDialog() throws Exception {
        MainActivity main = BasketTest.basketOfMugAndPoster(app);
        // `IMG_0.jpg` is the file made for the first photo in MediaStore; the assert also proves
        // it existed before the upload.
        assertTrue(new File(main.getFilesDir(), "IMG_0.jpg").delete());
        CheckOutActivity checkOut = uploading(app, main);
        BasketStorage storage = ((EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage();

        // Exactly one photo is recorded as missing: the one whose file was deleted.
        assertEquals(1, storage.getRemovedPhotosList().size());
        assertNotNull(checkOut.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment"));
    }
}
