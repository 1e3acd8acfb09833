/*
 * Builds the page for a category given at construction that has no subcategories. Its product
 * types are shown in a two-column grid through PhotoGiftSubCategoryRecyclerAdapter, with an
 * optional promo row spanning both columns. A tap on a type logs an analytics event and navigates
 * to the product screen with that type's first product. When built with a product id other than
 * -1, the product with that id is searched for and opened at once, with needGoToGallery set,
 * before the adapter is attached.
 */
package com.garlaro.solnovo.ui.shop.categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.shop.categories.photogift.IGiftClickListener;
import com.garlaro.solnovo.ui.shop.categories.photogift.PhotoGiftSubCategoryRecyclerAdapter;
import com.garlaro.solnovo.ui.utils.TestUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryWithoutSubcategoriesItem implements ICategoryItem {

    @BindView(R.id.recyclerList) RecyclerView mRecyclerView;

    private final Context mContext;
    private final int mPosition;
    private final Navigator mNavigator;
    private final List<Product> mProducts;
    private final List<ProductType> mProductsTypes;
    private final ProductCategory mCategory;
    private final List<CategoryPromo> mCategoryPromo;
    private final View mRoot;
    private final Unbinder mUnbinder;
    private int mProductId;
    /**
     * A field initializer, so the listener exists before the constructor builds the adapter.
     * position indexes the category's filtered types for the analytics name and is passed on to
     * switchToPhotoGiftPage; mContext must be a BaseActivity.
     */
    private final IGiftClickListener mSubCategoriesClickListener = new IGiftClickListener() {
        @Override
        public void onClick(int position) {

            String eventName = "view_" + mCategory.getFaItemCategory() + "_item";
            Bundle bundle = new Bundle();
            // getProductTypes rebuilds the filtered list on every tap; it matches the list the
            // adapter was given, so position picks the same type.
            bundle.putString("item_name", getProductTypes(mCategory.getId(mContext)).get(position).itemName());
            bundle.putString("item_category", mCategory.getFaItemCategory());
            bundle.putString("category_type", mCategory.getFaItemCategoryType());
            ((BaseActivity)mContext).logAnalyticsEvent(eventName, bundle);

            switchToPhotoGiftPage(position, null, false);
        }
    };
    private PhotoGiftSubCategoryRecyclerAdapter mPhotoGiftSubCategoryRecyclerAdapter;

    CategoryWithoutSubcategoriesItem(final Context context, final ViewGroup container, final Navigator navigator,
            int position, final List<Product> products, final ProductCategory category, final List<ProductType> productsTypes,
            int productId, final List<CategoryPromo> categoryPromo) {
        mContext = context;
        mPosition = position;
        mNavigator = navigator;
        mProducts = products;
        mProductsTypes = productsTypes;
        mCategory = category;
        mCategoryPromo = categoryPromo;
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.item_category_photogift, container, false);
        mUnbinder = ButterKnife.bind(this, mRoot);

        // Under Espresso the list is tagged with the page position so tests can tell pages apart.
        if (TestUtils.isRunningEspressoTest()) {
            mRecyclerView.setTag(String.valueOf(position));
        }

        // Set before setRecyclerView, which reads it to decide whether to open a product at once.
        mProductId = productId;
        setRecyclerView();
    }

    @Override
    public void reset() {
        mUnbinder.unbind();
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public View getRootView() {
        return mRoot;
    }

    /**
     * Adds the vertical divider, then builds the adapter; called once from the constructor.
     */
    private void setRecyclerView() {

        DividerItemDecoration decoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_vertical_divider));

        mRecyclerView.addItemDecoration(decoration);
        showSubCategoryAdapter();
    }

    /**
     * Keeps the types whose categoryId equals the given id, in their original order; categoryId
     * must not be null because it is unboxed. Example: types with category ids [1, 2, 1] and id 1
     * give the first and third.
     */
    private List<ProductType> getProductTypes(Integer categoryId) {
        final List<ProductType> list = new ArrayList<>();
        for (final ProductType productType : mProductsTypes) {
            if (productType.categoryId() == categoryId.intValue()) {
                list.add(productType);
            }
        }
        return list;
    }

    private void showSubCategoryAdapter() {
        final List<ProductType> list = getProductTypes(mCategory.getId(mContext));
        mPhotoGiftSubCategoryRecyclerAdapter = new PhotoGiftSubCategoryRecyclerAdapter(mContext, list, mProducts, mCategory, mSubCategoriesClickListener, mCategoryPromo);

        // Each type's products are searched in order, and the first product with the wanted id is
        // opened.
        if (mProductId != -1) {
            for (int i = 0; i < list.size(); i++) {
                List<Product> products = mPhotoGiftSubCategoryRecyclerAdapter.getProducts(i);

                for (int j = 0; j < products.size(); j++) {
                    if (products.get(j).id() == mProductId) {
                        // Cleared before navigating, so the remaining types are compared against
                        // -1 instead; the position argument is not read when a product is passed.
                        mProductId = -1;
                        switchToPhotoGiftPage(j, products.get(j), true);
                        break;
                    }
                }
            }
        }

        // Two columns: each type takes one cell, and the promo row takes both when hasPromo is
        // true and the adapter position is 0. Example: with a promo and three types, position 0
        // fills a line, positions 1 and 2 share the next, and 3 starts another.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mPhotoGiftSubCategoryRecyclerAdapter.hasPromo() && position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mPhotoGiftSubCategoryRecyclerAdapter);
        ((BaseActivity)mContext).checkMedallia();
    }

    /**
     * With product null, the adapter's first product for position is used, so that type needs at
     * least one product or get(0) throws IndexOutOfBoundsException.
     */
    private void switchToPhotoGiftPage(int position, Product product, boolean needGoToGallery) {

        Product chosenProduct;
        if (product == null) {
            chosenProduct = mPhotoGiftSubCategoryRecyclerAdapter.getProducts(position).get(0);
        } else {
            chosenProduct = product;
        }

        mNavigator.navigateToProductPhotoGift(chosenProduct, needGoToGallery, true);
    }

    @Override
    public boolean onBackPressed() {
        // Always false; nothing in this item reacts to the back key.
        return false;
    }
}
