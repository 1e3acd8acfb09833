/*
 * Exposes native calls to React Native JavaScript under the module name "ReactBridge", letting the
 * JS photobook and antigro editors drive the host activity and whichever fragment fills its
 * content container. The bridged methods return void; answers go back as device events through
 * sendEvent, and the JS side must listen for each event name. Most of them fetch the current
 * activity from the stored context and look up the fragment by type, doing nothing when either is
 * absent. UI work is posted to the main thread with UiThreadUtil. The context lives in a static
 * field set by the constructor, so the listener and every lambda read the most recently stored
 * one.
 */
package com.solnovo.bridge;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.empik.solnovo.R;
import com.solnovo.activity.antigro.FragmentProductAntigro;
import com.solnovo.activity.photobook.FragmentProductPhotoBook;
import com.solnovo.activity.photobook.LoginListener;
import com.solnovo.analytics.ItemListContextKt;
import com.solnovo.domain.model.AntigroCartItem;
import com.solnovo.domain.model.PhotobookCartItem;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;

import java.io.IOException;
import java.io.InputStream;

public class ReactBridge extends ReactContextBaseJavaModule {

    /**
     * Name JavaScript uses to find this module among the native modules; getName returns it.
     */
    private static final String REACT_CLASS = "ReactBridge";
    /**
     * Null until the first ReactBridge is built; each later constructor call replaces it for all
     * instances.
     */
    private static ReactApplicationContext reactContext = null;

    /**
     * Handed to the photobook fragment by navigateToLoginScreen; after a successful login it emits
     * login_success with {login_success: true} so the JS editor can continue.
     */
    private final LoginListener listener = new LoginListener() {
        @Override
        public void onLoginSuccess() {
            WritableMap params = Arguments.createMap();
            params.putBoolean("login_success", true);
            sendEvent(reactContext, "login_success", params);
        }
    };

    public ReactBridge(ReactApplicationContext reactContext) {
        super(reactContext);
        ReactBridge.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @ReactMethod
    public void hideReactNativeActivity() {

        // Back press and bottom-bar changes touch views, so they run on the UI thread; the back
        // press comes first, then the bar is shown again.
        UiThreadUtil.runOnUiThread(() -> {
            BaseMainActivity activity = (BaseMainActivity) reactContext.getCurrentActivity();
            if (activity != null) {
                activity.onBackPressed();
                activity.showNavigationBottomBar();
            }
        });

    }

    /**
     * Builds the cart item from the JS map, orders it through the photobook fragment, removes the
     * React Native fragment and switches to the basket tab; the bottom bar is shown even when no
     * photobook fragment is current.
     */
    @ReactMethod
    public void addProductToBasket(ReadableMap readableMap) {

        PhotobookCartItem cartItem = new PhotobookCartItem(readableMap);

        FragmentProductPhotoBook fragmentProductPhotoBook = getFragmentProductPhotoBook();
        if (fragmentProductPhotoBook != null) {
            fragmentProductPhotoBook.orderPhotoBook(cartItem);
            fragmentProductPhotoBook.removeReactNativeFragment();
            fragmentProductPhotoBook.showBasketTab();
        }

        showNavigationBottomBar();
    }

    /**
     * Same ordering flow for antigro items, but the editor is closed by popping the fragment's
     * child back stack, and the bottom bar is left as it is.
     */
    @ReactMethod
    public void addAntigroProductToBasket(ReadableMap readableMap) {

        AntigroCartItem cartItem = new AntigroCartItem(readableMap);

        FragmentProductAntigro fragmentProductAntigro = getFragmentProductAntigro();
        if (fragmentProductAntigro != null) {
            fragmentProductAntigro.orderAntigroProduct(cartItem);
            fragmentProductAntigro
                    .getChildFragmentManager()
                    .popBackStack();

            fragmentProductAntigro.showBasketTab();
        }
    }

    @ReactMethod
    private void showNavigationBottomBar() {
        UiThreadUtil.runOnUiThread(() -> {
            BaseMainActivity activity = (BaseMainActivity) reactContext.getCurrentActivity();
            if (activity != null) {
                activity.showNavigationBottomBar();
            }
        });
    }

    @ReactMethod
    private void hideNavigationBottomBar() {
        UiThreadUtil.runOnUiThread(() -> {
            BaseMainActivity activity = (BaseMainActivity) reactContext.getCurrentActivity();
            if (activity != null) {
                activity.hideNavigationBottomBar();
            }
        });
    }

    /**
     * Returns the fragment in the activity's content container only when it is a
     * FragmentProductPhotoBook; null when no activity is attached or another screen is showing.
     */
    private FragmentProductPhotoBook getFragmentProductPhotoBook() {
        BaseMainActivity activity = ((BaseMainActivity) reactContext.getCurrentActivity());
        if (activity != null) {
            Fragment fragmentById = activity
                    .getSupportFragmentManager()
                    .findFragmentById(activity.getContentResId());
            if (fragmentById instanceof FragmentProductPhotoBook) {
                return (FragmentProductPhotoBook) fragmentById;
            }
        }
        return null;
    }

    /**
     * Antigro counterpart of getFragmentProductPhotoBook, reading the same content container.
     */
    private FragmentProductAntigro getFragmentProductAntigro() {
        BaseMainActivity activity = ((BaseMainActivity) reactContext.getCurrentActivity());
        if (activity != null) {
            Fragment fragmentById = activity
                    .getSupportFragmentManager()
                    .findFragmentById(activity.getContentResId());
            if (fragmentById instanceof FragmentProductAntigro) {
                return (FragmentProductAntigro) fragmentById;
            }
        }
        return null;
    }

    /**
     * Sends through RCTDeviceEventEmitter; JS listeners registered for eventName receive params,
     * which can be null.
     */
    private void sendEvent(ReactContext reactContext, String eventName, WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * Replies on user_token, preferring the logged-in token, then the anonymous one, then an empty
     * string; for example a null user token with anonymous token "abc" sends "abc". No event goes
     * out when the photobook fragment isn't showing.
     */
    @ReactMethod
    private void getUserSession() {
        FragmentProductPhotoBook fragmentProductPhotoBook = getFragmentProductPhotoBook();
        if (fragmentProductPhotoBook != null) {

            String loggedinUserToken = fragmentProductPhotoBook.getUserSessionToken();
            String anonymousToken = fragmentProductPhotoBook.getAnonymousSessionToken();

            WritableMap params = Arguments.createMap();
            if (loggedinUserToken != null) {
                params.putString("user_token", loggedinUserToken);
            } else if (anonymousToken != null) {
                params.putString("user_token", anonymousToken);
            } else {
                params.putString("user_token", "");
            }

            sendEvent(reactContext, "user_token", params);
        }
    }

    /**
     * Forwards the editor flag to the photobook fragment; ignored when that fragment isn't
     * current.
     */
    @ReactMethod
    public void setIsInEditor(boolean isInEditor) {
        FragmentProductPhotoBook fragmentProductPhotoBook = getFragmentProductPhotoBook();
        if (fragmentProductPhotoBook != null) {
            fragmentProductPhotoBook.setIsInEditor(isInEditor);
        }
    }

    @ReactMethod
    public void getImageOrientation(String originalImage) {

        String eventName = "GET_IMAGE_ORIENTATION_" + originalImage;
        Uri imageUri = Uri.parse(originalImage);

        try {

            // Remote addresses aren't opened through the content resolver; they answer at once
            // with orientation "0" and no EXIF read.
            if (originalImage.startsWith("http") | originalImage.startsWith("www")) {
                WritableMap params = Arguments.createMap();
                params.putString("orientation", "0");
                sendEvent(reactContext, eventName, params);
                return;
            }

            // Opens the URI through the content resolver and reads the EXIF orientation tag; the
            // result is the tag's string value, or null when the tag is missing.
            String orientation = getImageMetaData(
                    ExifInterface.TAG_ORIENTATION,
                    reactContext.getContentResolver().openInputStream(imageUri)
            );

            WritableMap params = Arguments.createMap();
            params.putString("orientation", orientation);

            sendEvent(reactContext, eventName, params);

        } catch (Exception ex) {
            // Any failure, such as an unopenable URI or unreadable EXIF, still answers on the same
            // event, with null params.
            ex.printStackTrace();
            sendEvent(reactContext, eventName, null);
        }
    }

    /**
     * Parses EXIF from the stream and returns the named attribute as a string, null if absent;
     * IOException from parsing goes to the caller.
     */
    public String getImageMetaData(String attribute, InputStream inputStream) throws IOException {
        ExifInterface exifInterface = new ExifInterface(inputStream);
        return exifInterface.getAttribute(attribute);
    }

    /**
     * Shows a cancelable dialog whose single OK button just dismisses it; nothing is sent back to
     * JS.
     */
    @ReactMethod
    public void showAlert(final String title, final String message) {

        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseMainActivity activity = (BaseMainActivity) reactContext.getCurrentActivity();
                if (activity != null) {
                    new AlertDialog.Builder(activity, R.style.DialogStyle)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, null)
                            .setCancelable(true)
                            .create()
                            .show();
                }
            }
        });
    }

    @ReactMethod
    public void logEvent(String eventName) {
        // Forwards just the event name, without parameters, to the Firebase analytics type.
        Analytics.logEvent(eventName, null, Analytics.Types.FIREBASE);
    }

    /**
     * Replies on APP_VERSION with the package's versionName; no event is sent when no activity is
     * attached, and a failed package lookup sends null params.
     */
    @ReactMethod
    public void getApplicationVersion() {

        try {

            BaseMainActivity activity = (BaseMainActivity) reactContext.getCurrentActivity();
            if (activity != null) {

                PackageManager manager = activity.getPackageManager();
                PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);

                WritableMap params = Arguments.createMap();
                params.putString("version", info.versionName);

                sendEvent(reactContext, "APP_VERSION", params);

            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            sendEvent(reactContext, "APP_VERSION", null);
        }
    }

    /**
     * Reads the template-list photobook IDs from the config repository as one string; without a
     * current activity a fixed string is sent instead, so JS always gets an answer.
     */
    @ReactMethod
    public void photobooksIDForReactNativeTemplateList() {

        String ids;
        Activity activity = reactContext.getCurrentActivity();
        if (activity != null) {
            EmpikApplication app = (EmpikApplication) (activity.getApplication());
            ids = app.getConfigRepository().photobooksIDForReactNativeTemplateList();
        } else {
            ids = "[23456, 23678, 167266, 167165]";
        }

        WritableMap params = Arguments.createMap();
        params.putString("photobooksIDForReactNativeTemplateList", ids);
        sendEvent(reactContext, "photobooksIDForReactNativeTemplateList", params);
    }

    /**
     * The editor type is chosen by the config repository for the app's current language; with no
     * activity it defaults to "react".
     */
    @ReactMethod
    public void photobookEditorTypeForReactNativeTemplateList() {

        String type;
        Activity activity = reactContext.getCurrentActivity();
        if (activity != null) {
            EmpikApplication app = (EmpikApplication) (activity.getApplication());
            final String language = app.getLanguage();
            type = app.getConfigRepository().photobookEditorTypeForReactNativeTemplateList(language);
        } else {
            type = "react";
        }

        WritableMap params = Arguments.createMap();
        params.putString("photobookEditorTypeForReactNativeTemplateList", type);
        sendEvent(reactContext, "photobookEditorTypeForReactNativeTemplateList", params);
    }

    /**
     * Opens the legacy photobook editor tagged with the React Native item-list context; nothing
     * happens if the photobook fragment isn't current.
     */
    @ReactMethod
    public void navigateToLegacyPhotobookEditor() {
        FragmentProductPhotoBook fragmentProductPhotoBook = getFragmentProductPhotoBook();
        if (fragmentProductPhotoBook != null) {
            fragmentProductPhotoBook.navigateToLegacyPhotobookEditor(
                    -1, ItemListContextKt.getReactNativeItemListContext());
        }
    }

    @ReactMethod
    public void navigateToAntigroEditorFromReactNativeTemplateList(String productId) {
        FragmentProductPhotoBook fragmentProductPhotoBook = getFragmentProductPhotoBook();
        if (fragmentProductPhotoBook != null) {
            fragmentProductPhotoBook.navigateToAntigroEditor(productId);
        }
        // The acknowledgment is emitted even when no photobook fragment was found and no
        // navigation took place.
        WritableMap params = Arguments.createMap();
        params.putBoolean("navigateToAntigroEditorFromReactNativeTemplateList", true);
        sendEvent(reactContext, "navigateToAntigroEditorFromReactNativeTemplateList", params);
    }

    /**
     * Checks the photobook fragment first and the antigro fragment only if the first is absent;
     * replies false when neither is showing or the ID isn't found.
     */
    @Deprecated
    @ReactMethod
    public void isProductExist(String productId) {

        FragmentProductPhotoBook photoBookFragment = getFragmentProductPhotoBook();
        FragmentProductAntigro antigroFragment = getFragmentProductAntigro();

        Product product = null;
        if (photoBookFragment != null) {
            product = photoBookFragment.findProductById(productId);
        } else if (antigroFragment != null) {
            product = antigroFragment.findProductById(productId);
        }

        WritableMap params = Arguments.createMap();

        params.putBoolean("isProductExist", product != null);
        sendEvent(reactContext, "isProductExist", params);

    }

    /**
     * Config flag sent back to JS, false whenever no activity is attached.
     */
    @ReactMethod
    public void shouldAddPhotobookEditorUserActivityToDefinition() {

        boolean shouldAddPhotobookEditorUserActivityToDefinition;

        Activity activity = reactContext.getCurrentActivity();
        if (activity != null) {
            EmpikApplication app = (EmpikApplication) (activity.getApplication());
            shouldAddPhotobookEditorUserActivityToDefinition = app.getConfigRepository().shouldAddPhotobookEditorUserActivityToDefinition();
        } else {
            shouldAddPhotobookEditorUserActivityToDefinition = false;
        }

        WritableMap params = Arguments.createMap();
        params.putBoolean("shouldAddPhotobookEditorUserActivityToDefinition", shouldAddPhotobookEditorUserActivityToDefinition);
        sendEvent(reactContext, "shouldAddPhotobookEditorUserActivityToDefinition", params);
    }

    /**
     * Same pattern as above: config value when an activity exists, otherwise false.
     */
    @ReactMethod
    public void shouldUserCanRotateImageInRnEditor() {

        boolean shouldUserCanRotateImageInRnEditor;

        Activity activity = reactContext.getCurrentActivity();
        if (activity != null) {
            EmpikApplication app = (EmpikApplication) (activity.getApplication());
            shouldUserCanRotateImageInRnEditor = app.getConfigRepository().shouldUserCanRotateImageInRnEditor();
        } else {
            shouldUserCanRotateImageInRnEditor = false;
        }

        WritableMap params = Arguments.createMap();
        params.putBoolean("shouldUserCanRotateImageInRnEditor", shouldUserCanRotateImageInRnEditor);
        sendEvent(reactContext, "shouldUserCanRotateImageInRnEditor", params);
    }

    /**
     * Starts login through the photobook fragment with the shared listener, which later emits
     * login_success; no-op on other screens.
     */
    @ReactMethod
    public void navigateToLoginScreen() {

        FragmentProductPhotoBook photoBookFragment = getFragmentProductPhotoBook();
        if (photoBookFragment != null) {
            photoBookFragment.navigateToLoginScreen(listener);
        }

    }

    @ReactMethod
    public void goBackFromAntigroWithUnknownError() {

        // Runs on the UI thread and navigates back one step when an activity is attached.
        UiThreadUtil.runOnUiThread(() -> {

            BaseMainActivity activity = (BaseMainActivity) reactContext.getCurrentActivity();
            if (activity != null) {
                getFragmentProductAntigro();
                activity.navigateBack();
            }

        });
    }

    /**
     * A missing product sends the user to the home tab instead of one step back.
     */
    @ReactMethod
    public void goBackFromAntigroWithProductNotFoundError() {

        UiThreadUtil.runOnUiThread(() -> {

            BaseMainActivity activity = (BaseMainActivity) reactContext.getCurrentActivity();
            if (activity != null) {
                activity.showHomeTab();
            }

        });
    }

    /**
     * Calls navigateBack on the calling thread, without posting to the UI thread.
     */
    @ReactMethod
    public void goBackFromAntigroWithAlert() {

        BaseMainActivity activity = (BaseMainActivity) reactContext.getCurrentActivity();
        if (activity != null) {
            activity.navigateBack();
        }
    }

    /**
     * Asks whether to refresh the antigro editor; only the yes answer emits reload_antigro_webview
     * with null params, while no just closes the dialog.
     */
    @ReactMethod
    public void showRefreshEditorAlertDialog() {

        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseMainActivity activity = (BaseMainActivity) reactContext.getCurrentActivity();
                if (activity != null) {
                    new AlertDialog.Builder(activity, R.style.DialogStyle)
                            .setTitle(com.solnovo.R.string.product_antigro_refresh_editor_alert_title)
                            .setMessage(com.solnovo.R.string.product_antigro_refresh_editor_alert_message)
                            .setNegativeButton(com.solnovo.R.string.product_antigro_refresh_editor_alert_no_answer, (dialog, which) -> {
                            })
                            .setPositiveButton(com.solnovo.R.string.product_antigro_refresh_editor_alert_yes_answer, (dialog, which) -> {
                                sendEvent(reactContext, "reload_antigro_webview", null);
                            })
                            .create().show();
                }
            }
        });
    }

    /**
     * Debug mode is true only when an activity exists, the user's email is non-null and
     * String.contains finds it anywhere in the configured list text; every other case sends false.
     */
    @ReactMethod
    public void reactNativeEditorDebugMode() {

        Boolean reactNativeEditorDebugMode = false;
        Activity activity = reactContext.getCurrentActivity();
        if (activity != null) {
            EmpikApplication app = (EmpikApplication) (activity.getApplication());
            String email = app.getEmail();

            String reactNativeEditorDebugModeList = app.getConfigRepository().reactNativeEditorDebugMode();

            if (email != null && reactNativeEditorDebugModeList.contains(email)) {
                reactNativeEditorDebugMode = true;
            }
        }

        WritableMap params = Arguments.createMap();
        params.putBoolean("reactNativeEditorDebugMode", reactNativeEditorDebugMode);
        sendEvent(reactContext, "reactNativeEditorDebugMode", params);
    }

}
