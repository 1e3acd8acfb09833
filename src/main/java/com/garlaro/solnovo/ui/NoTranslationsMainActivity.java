/*
 * MainActivity variant that hides the bottom navigation bar and, on first creation only, opens the
 * product antigro screen. The basket flag set by whichever createIntent built the launch intent
 * picks between a basket item and a product with its antigro URL. It also swaps the AppCompat
 * delegate for the one returned by getNotTranslatedAppCompatDelegate.
 */
package com.garlaro.solnovo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Product;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MainActivityPresenter.class)
public class NoTranslationsMainActivity extends MainActivity {

    /**
     * These keys are shared by createIntent and onCreate, so a change on one side alone leaves
     * onCreate reading nulls.
     */
    private static final String EXTRA_PRODUCT_TO_SELECT = "productToSelect";
    private static final String EXTRA_BASKET_ITEM = "basketItem";
    private static final String EXTRA_PRODUCT_CATEGORY_TYPE = "productCategoryType";
    private static final String EXTRA_ANTIGRO_URL = "antigroUrl";
    private static final String EXTRA_BASKET = "basket";
    private static final String EXTRA_TRANSLATIONS = "translations";

    /**
     * Product variant: it sets the basket flag to false so onCreate reads the product and antigro
     * URL, and onCreate reads the product back with getParcelableExtra.
     */
    public static Intent createIntent(Product product, String productCategoryType, String productAntigroUrl, Context context, Bundle translations) {
        Intent intent = new Intent(context, NoTranslationsMainActivity.class);
        intent.putExtra(EXTRA_PRODUCT_TO_SELECT, product);
        intent.putExtra(EXTRA_PRODUCT_CATEGORY_TYPE, productCategoryType);
        intent.putExtra(EXTRA_ANTIGRO_URL, productAntigroUrl);
        intent.putExtra(EXTRA_TRANSLATIONS, translations);
        intent.putExtra(EXTRA_BASKET, false);
        return intent;
    }

    /**
     * Basket variant: it stores no antigro URL and sets the basket flag to true so onCreate takes
     * the basket-item branch.
     */
    public static Intent createIntent(BasketItem basketItem, String productCategoryType, Context context, Bundle translations) {
        Intent intent = new Intent(context, NoTranslationsMainActivity.class);
        intent.putExtra(EXTRA_BASKET_ITEM, basketItem);
        intent.putExtra(EXTRA_PRODUCT_CATEGORY_TYPE, productCategoryType);
        intent.putExtra(EXTRA_TRANSLATIONS, translations);
        intent.putExtra(EXTRA_BASKET, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and must come before the navigation below, because
        // mNavigator is set by it.
        getActivityComponent().inject(this);

        hideNavigationBottomBar();

        // On recreation the activity stops here, so navigation happens only once, while the bar is
        // still hidden every time.
        if (savedInstanceState != null) {
            return;
        }

        // If the extra is missing it defaults to false, so such an intent takes the product
        // branch.
        boolean openBasket = getIntent().getBooleanExtra(EXTRA_BASKET, false);
        String productCategoryType = getIntent().getStringExtra(EXTRA_PRODUCT_CATEGORY_TYPE);
        Bundle translations = getIntent().getBundleExtra(EXTRA_TRANSLATIONS);

        if (openBasket) {
            BasketItem basketItem = getIntent().getParcelableExtra(EXTRA_BASKET_ITEM);
            mNavigator.navigateToProductAntigro(basketItem, productCategoryType, translations);
        } else {
            Product productToSelect = getIntent().getParcelableExtra(EXTRA_PRODUCT_TO_SELECT);
            String antigroUrl = getIntent().getStringExtra(EXTRA_ANTIGRO_URL);
            mNavigator.navigateToProductAntigro(productToSelect, productCategoryType, antigroUrl, translations);
        }
    }

    /**
     * AppCompatActivity works through getDelegate, including within super.onCreate, so this
     * override is in effect from the start.
     */
    @Override
    public AppCompatDelegate getDelegate() {
        return getNotTranslatedAppCompatDelegate();
    }
}
