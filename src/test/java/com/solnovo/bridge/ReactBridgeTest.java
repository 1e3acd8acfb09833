/*
 * Drives the native ReactBridge module on the photobook editor opened from the categories menu.
 * openRnEditor launches the app and taps through to the product. It then builds a
 * ReactApplicationContext whose JS emitter records events into a map, and takes the module from
 * the packages the app's ReactNativeHost returns. Tests call bridge methods and check the emitted
 * events, the shown dialog, the started activity and the basket storage. main is assigned by
 * openRnEditor, so basket() works only after that call.
 */
package com.solnovo.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.facebook.react.ReactFragment;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.auth.login.LoginActivity;
import com.solnovo.activity.photobook.FragmentProductPhotoBook;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** ReactBridge called as the JS side calls it, on the RN photobook editor that the app opens from the categories. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReactBridgeTest {
    @Rule
    public final AppRule app = new AppRule();

    /** The events that JS would receive, by name. */
    private final Map<String, Object> events = new HashMap<>();
    /**
     * Assigned by openRnEditor; basket() and the assertions read it afterwards.
     */
    private MainActivity main;

    /** Opens the photobook's RN editor and returns the module that the app's ReactNativeHost packages create. */
    private ReactBridge openRnEditor() {
        app.marketChosen("pl").launch();
        main = app.reach(MainActivity.class);
        AppRule.click(main, main.getString(com.garlaro.solnovo.R.string.menu_categories));
        AppRule.click(main, "Photobooks");
        AppRule.click(main, "Layflat photobook"); // its product page type is "react"
        // getJSModule returns the same lambda for any requested type and casts it. This works only
        // for RCTDeviceEventEmitter, whose emit(name, data) matches Map.put. Each emitted event
        // therefore lands in events under its name, and a later event with the same name replaces
        // the earlier one.
        ReactApplicationContext context = new ReactApplicationContext(main) {
            @Override
            public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
                DeviceEventManagerModule.RCTDeviceEventEmitter emitter = events::put;
                return type.cast(emitter);
            }
        };
        // Resuming the host makes main the context's current activity before any module is created
        // from it.
        context.onHostResume(main);
        // getPackages is called by reflection because it cannot be reached from here. The packages
        // are scanned in order and the first module named "ReactBridge" is returned.
        List<ReactPackage> packages = ReflectionHelpers.callInstanceMethod(
                ((EmpikApplication) main.getApplication()).getReactNativeHost(), "getPackages");
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                if ("ReactBridge".equals(module.getName())) {
                    return (ReactBridge) module;
                }
            }
        }
        // No package offered the module, so the test fails here instead of working with a null
        // bridge.
        throw new AssertionError("No ReactBridge module");
    }

    /** A saved photobook project as the JS editor sends it, without its id. */
    private static JavaOnlyMap project(String projectId) {
        JavaOnlyMap project = new JavaOnlyMap();
        project.putString("projectId", projectId);
        project.putString("thumbnailUrl", "https://img.example/" + projectId + ".jpg");
        project.putDouble("price", 59.99);
        // Numbers go in as doubles, the only numeric type JS values arrive with on the native
        // side.
        project.putDouble("pageCount", 24);
        return project;
    }

    private BasketStorage basket() {
        return ((EmpikApplication) main.getApplication()).getApplicationComponent().getBasketStorage();
    }

    @Test
    public void editorReadsConfigShowsAlertsLogsInAndPutsTheProjectInTheBasket() {
        ReactBridge bridge = openRnEditor();
        // The photobook fragment must be the screen's content before any bridge call is made.
        assertTrue(main.getSupportFragmentManager().findFragmentById(main.getContentResId()) instanceof FragmentProductPhotoBook);

        bridge.shouldUserCanRotateImageInRnEditor();
        // The recorded payload is a map whose key repeats the event name.
        assertEquals(true, ((ReadableMap) events.get("shouldUserCanRotateImageInRnEditor"))
                .getBoolean("shouldUserCanRotateImageInRnEditor"));

        bridge.showAlert("Editor", "Photo too small");
        // Settled first, so the alert exists before ShadowDialog is asked for the latest dialog.
        AppRule.settle();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing() && AppRule.shows(alert.getWindow().getDecorView(), "Photo too small"));
        alert.dismiss();

        bridge.navigateToLoginScreen();
        AppRule.settle();
        // The login screen is started for a result. Feeding RESULT_OK back into main is what makes
        // the bridge emit login_success set to true.
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals(true, ((ReadableMap) events.get("login_success")).getBoolean("login_success"));

        JavaOnlyMap project = project("rn-project-1");
        // The id is what lets the project into the basket; projectWithoutIdIsNotAddedToTheBasket
        // sends the same map without it and expects an empty basket.
        project.putString("id", "77");
        bridge.addProductToBasket(project);
        AppRule.settle();
        List<BasketItem> items = basket().getBasketStorage();
        assertEquals(1, items.size());
        assertEquals("rn-project-1", items.get(0).projectId());
        // The project's thumbnailUrl becomes the URL of the basket item's first photo.
        assertEquals("https://img.example/rn-project-1.jpg", items.get(0).photos().get(0).url());
    }

    @Test
    public void editorIsLaunchedWithTheServerThatTheAppTalksTo() {
        openRnEditor();
        // reactNativeFragment is read by reflection from the photobook fragment. Its launch
        // options must carry, under the "system" bundle, the same endpoint that SettingsStorage
        // reports.
        ReactFragment editor = ReflectionHelpers.getField(
                main.getSupportFragmentManager().findFragmentById(main.getContentResId()), "reactNativeFragment");
        assertEquals(new SettingsStorage(main).getEndpoint(), editor.getLaunchOptions().getBundle("system").getString("url"));
    }

    @Test
    public void projectWithoutIdIsNotAddedToTheBasket() {
        ReactBridge bridge = openRnEditor();
        bridge.addProductToBasket(project("rn-project-2"));
        AppRule.settle();
        assertTrue(basket().getBasketStorage().isEmpty());
    }
}
