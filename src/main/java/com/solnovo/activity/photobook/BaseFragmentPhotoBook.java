/*
 * Hosts a React Native editor inside a photo-book product fragment backed by
 * ProductPhotoBookPresenter. On first creation it finds the product type whose id matches the
 * current product's type id, then the category whose id matches that type's category id.
 * onViewCreated repeats this lookup if the category is still unset. It then builds launch options
 * from the product's type id, the language, the API version and the session tokens, and adds a
 * ReactFragment unless the child fragment manager already has one. Creating the view makes the
 * toolbar and status bar white, and destroying it turns the status bar orange again. A back press
 * goes first to React Native, then to the base class, and then to the shop-path or photo-clearing
 * handling.
 */
package com.solnovo.activity.photobook;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.empik.solnovo.R;
import com.facebook.react.ReactFragment;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.UiThreadUtil;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProductPhotoBookPresenter.class)
public abstract class BaseFragmentPhotoBook extends BaseFragment<ProductPhotoBookPresenter> {

    protected BasketItem mBasketItem;

    @Inject
    Navigator mNavigator;

    protected ProductCategory mProductCategory;
    protected ProductType mProductType;

    protected ArrayList<Product> mProducts;
    protected ArrayList<ShippingMethod> shippingMethods;

    /**
     * Boxed so the state injector can write it with putBoxedInt; it starts at 1.
     */
    Integer mCurrentItemAmount = 1;

    Product mCurrentProduct;

    protected boolean mIsFromShopPath;

    long mBasketItemId;

    boolean mUpdateItemMode;

    /**
     * Set through setIsInEditor; it decides whether a back press is passed to React Native or
     * closes the embedded fragment.
     */
    boolean isInEditor = false;
    /**
     * Passed as the screen name in the React Native launch options.
     */
    private String rnScreenName ="Editor";

    private Fragment reactNativeFragment;

    abstract void inject();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses perform their injection here, before any injected field such as mNavigator is
        // used.
        inject();

        // Runs only on first creation; after recreation the category comes back from saved state,
        // and onViewCreated handles the case where it is still null.
        if (savedInstanceState == null) {
            initProductCategory();
        }

    }

    /**
     * mCurrentProduct must be set before this runs. Neither loop breaks, so when several entries
     * match, the last one wins; with no match, the field keeps its previous value.
     */
    private void initProductCategory() {
        for (ProductType productType : getPresenter().getProductsTypes()) {
            if (mCurrentProduct.typeId() == productType.id()) {
                mProductType = productType;
            }
        }
        for (ProductCategory productCategory : getPresenter().getProductCategory()) {
            if (mProductType.categoryId() == productCategory.getId(Objects.requireNonNull(getActivity()))) {
                mProductCategory = productCategory;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_photo_book, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns the status bar back to orange when the editor view goes away, undoing the white
        // set in onViewCreated.
        changeStatusBarColorTo(StatusBarColor.orange);
    }

    public String getUserSessionToken() {
        return getPresenter().getUserSession().getToken();
    }

    public String getAnonymousSessionToken() {
        return getPresenter().getUserSession().getAnonymousToken();
    }


    private enum StatusBarColor {
        orange,
        white
    }

    private void changeStatusBarColorTo(StatusBarColor color) {
        // The activity is captured here, before the posted runnable runs.
        final Activity activity = BaseFragmentPhotoBook.this.getActivity();
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Window window = activity.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();

                    // Clearing the translucent flag lets the setStatusBarColor calls below take
                    // effect.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    if (decor != null) {
                        if (color == StatusBarColor.orange) {
                            // XOR flips the light-status-bar bit relative to its current value.
                            // After the white branch has set it, this clears it, so the icons turn
                            // light on the orange bar.
                            decor.setSystemUiVisibility(decor.getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.bloodOrange));
                        } else {
                            // Replaces all system UI visibility flags with just the
                            // light-status-bar flag, which gives dark icons on the white bar.
                            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
                        }
                        // Dropping any insets listener and requesting new insets makes the decor
                        // view lay out again under the changed flags.
                        decor.setOnApplyWindowInsetsListener(null);
                        ViewCompat.requestApplyInsets(decor);
                    }
                }
            }
        });
    }

    private void changeActionBarColor() {
        Toolbar toolbar = getView().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the restored case where the saved state held no category.
        if(mProductCategory == null)
            initProductCategory();
        setUpActionBar();

        String language = getPresenter().getUserSettings().getLanguage();

        Bundle productBundle = new Bundle();
        Product product = mCurrentProduct;
        if (product != null) {
            // Without a current product the bundle stays empty and no typeId is sent.
            productBundle.putInt("typeId", product.typeId());
        }

        String apiVersion = getPresenter().apiVersion.get();

        final Bundle launchOptions = createReactNativeBundle(productBundle, rnScreenName, language, apiVersion, getUserSessionToken(), getAnonymousSessionToken());

        // Reuses a ReactFragment the child fragment manager has restored, so recreating the view
        // does not add a second one.
        reactNativeFragment = getChildFragmentManager().findFragmentById(R.id.reactNativeFragment);
        if (reactNativeFragment == null) {
            reactNativeFragment = new ReactFragment.Builder()
                    .setComponentName("solnovo")
                    .setLaunchOptions(launchOptions)
                    .build();

            getChildFragmentManager().beginTransaction().add(R.id.reactNativeFragment, reactNativeFragment).commit();
        }

        changeActionBarColor();
        changeStatusBarColorTo(StatusBarColor.white);

    }


    @Override
    protected String getScreenTitle() {
        for (ProductCategory productCategory : ProductCategory.values()) {
            // Returns the title of the first enum category whose id equals the product type's
            // category id, or null if none matches; mProductType must be set.
            if (productCategory.getId(Objects.requireNonNull(getActivity())) == mProductType.categoryId()) {
                return getString(productCategory.getTitleResId());
            }
        }
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // react native
        if(onBackPressedReact()) return true;
         // react native

        if (super.onBackPressed()) return true;

        // Reached only when neither the React step nor the base class handled the press. A
        // fragment opened from the shop clears user storage and goes to the shop list; any other
        // fragment clears its edited photos and returns the base class result.
        if (mIsFromShopPath) {
            getPresenter().clearUserStorage();
            mNavigator.navigateToShopList();
            return true;
        }

        getPresenter().clearStorageEditedPhotos();

        return super.onBackPressed();
    }

    // react native methods

    public void setIsInEditor(boolean isInEditor) {
        this.isInEditor = isInEditor;

    }

    /**
     * Returns true only while the editor is open, after passing the press to the application's
     * ReactInstanceManager. Otherwise it pops the child back stack and returns false, so normal
     * back handling continues.
     */
    private boolean onBackPressedReact() {
        if(reactNativeFragment != null) {
            if(isInEditor) {
                BaseMainActivity activity = (BaseMainActivity) requireActivity();

                if(activity != null){
                    ReactInstanceManager reactInstanceManager = ((EmpikApplication) activity
                            .getApplication()).getReactNativeHost().getReactInstanceManager();
                    reactInstanceManager.onBackPressed();
                    return true;
                }
            } else {
                removeReactNativeFragment();
            }
        }

        return false;
    }

    public void removeReactNativeFragment() {
        // The isAdded check keeps the child fragment manager from being used once the fragment is
        // no longer attached.
        if(isAdded() ) {
            getChildFragmentManager().popBackStack();
        }
    }
    // react native methods end
}
