/*
 * Base screen that hosts a React Native component for one product in a child fragment and asks for
 * confirmation before the user leaves. On a fresh creation it builds launch options from the
 * product, the stored URL and the upper-cased user language, then adds the React fragment to the
 * reactNativeFrame container. On recreation it relies on the child fragment the framework
 * restores. Subclasses must set mCurrentProduct before the view is created and supply inject(),
 * which runs during onCreate. While started, the fragment swaps in its own theme.
 */
package com.solnovo.activity.antigro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.empik.solnovo.R;
import com.facebook.react.ReactFragment;
import com.facebook.react.bridge.UiThreadUtil;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProductAntigroPresenter.class)
public abstract class BaseFragmentAntigro extends BaseFragment<ProductAntigroPresenter> {

    private static final String rnScreenName = "ANTIGRO";

    @Inject Navigator mNavigator;
    String antigroUrl;
    String categoryType;
    boolean isInEditor = false;
    protected boolean mIsFromShopPath;
    protected BasketItem mBasketItem;
    Product mCurrentProduct;
    private boolean showExitEditorAlert = true;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after the parent's onCreate, so mNavigator is set before any later
        // lifecycle step.
        inject();
    }

    abstract void inject();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_antigro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The framework restores fragments held by the child manager, so adding the React fragment
        // again here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }

        // Upper-casing uses the default locale. mCurrentProduct must already be set, because the
        // next lines read it.
        String  lang      = getPresenter().getUserSettings().getLanguage().toUpperCase();
        int     productId = mCurrentProduct.id();
        String name = mCurrentProduct.name();

        Bundle initialProperties = new Bundle();
        initialProperties.putString("antigroUrl", antigroUrl);
        initialProperties.putInt("productId", productId);
        initialProperties.putString("productName", name);

        // The ANTIGRO screen name and the language travel in the launch options of the shared
        // "solnovo" component. The two trailing arguments are left null.
        Bundle launchOptions = createReactNativeBundle(initialProperties, rnScreenName, lang,
                getPresenter().apiVersion.get(), null, null);

        ReactFragment.Builder builder = new ReactFragment.Builder();
        ReactFragment fragment = builder
                .setComponentName("solnovo")
                .setLaunchOptions(launchOptions)
                .build();
        getChildFragmentManager().beginTransaction().add(R.id.reactNativeFrame, fragment).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The style is applied with force set to true, so its attributes override matching ones in
        // the current theme. onStop reapplies AppTheme the same way.
        getContext().getTheme().applyStyle(R.style.AntigroFragmentTheme, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        getContext().getTheme().applyStyle(R.style.AppTheme, true);
    }

    @Override protected String getScreenTitle() {
        return mCurrentProduct.name();
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed. While the flag is true, the user is asked first. After a
        // confirmed exit the flag is false, so a later back press finishes the activity directly.
        if (showExitEditorAlert) {
            showLeaveEditorAlertDialog();
        } else {
            getActivity().finish();
        }
        return true;
    }

    private void showLeaveEditorAlertDialog() {
        // The dialog is built and shown on the UI thread, so the method can be called from any
        // thread.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog alertDialog = new AlertDialog.Builder(getContext(), R.style.DialogStyle)
                        .setMessage(com.solnovo.R.string.product_antigro_exit_from_editor_question)
                        .setNegativeButton(com.solnovo.R.string.product_antigro_exit_from_editor_no_answer, (dialogInterface, i) -> showExitEditorAlert = true)
                        .setPositiveButton(com.solnovo.R.string.product_antigro_exit_from_editor_yes_answer, (dialogInterface, i) -> {
                            // The flag is cleared before navigating, so any back press that
                            // follows skips the dialog.
                            showExitEditorAlert = false;
                            navigateBack();
                        })
                        .create();
                alertDialog.show();
            }
        });
    }
}
