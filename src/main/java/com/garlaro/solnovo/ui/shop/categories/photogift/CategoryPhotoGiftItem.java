/*
 * Shows a two-column grid of photo gift categories, and when one is chosen, swaps the same
 * RecyclerView to a grid of that category's product types built by a fresh sub-category adapter.
 * mItemClicked records which category is open, and onBackPressed uses it to swap back to the
 * category grid and main title. A category with one type, or the phone case category, skips the
 * sub-list and navigates on through the Navigator, as does a type tapped in the sub-list. The
 * context must be a BaseActivity, since titles, screen names and analytics events go through casts
 * to it.
 */
package com.garlaro.solnovo.ui.shop.categories.photogift;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.garlaro.solnovo.ui.shop.categories.ICategoryItem;
import com.garlaro.solnovo.ui.utils.TestUtils;

import java.util.List;

public class CategoryPhotoGiftItem implements ICategoryItem {

    @BindView(R.id.recyclerList)
    RecyclerView mRecyclerView;
    /**
     * Index into mCategories of the open category; null while the category grid is shown. The
     * constructor may set it to reopen a category.
     */
    private Integer mItemClicked;
    private final Unbinder mUnbinder;
    private final View mRoot;
    private final Context mContext;
    private final int mPosition;
    private final Navigator mNavigator;
    private final List<Product> mProducts;
    private final List<ProductType> mProductsTypes;
    private final List<ProductCategory> mCategories;
    private PhotoGiftRecyclerAdapter mPhotoGiftRecyclerAdapter;
    private PhotoGiftSubCategoryRecyclerAdapter mPhotoGiftSubCategoryRecyclerAdapter;
    private final List<CategoryPromo> mCategoryPromo;
    private final String mMainTitle;
    /**
     * -1 means there is no product to open; any other id is searched for once when a category
     * opens, then reset.
     */
    private int mProductId = -1;
    /**
     * Sub-category title shown in the toolbar; null while the category grid is shown.
     */
    private String mTitle = null;

    public CategoryPhotoGiftItem(
            final Context context,
            final ViewGroup parent,
            final Navigator navigator,
            final int position,
            List<Product> products,
            final List<ProductCategory> categories,
            final List<ProductType> productsTypes,
            final Integer itemClicked,
            final int productId,
            final List<CategoryPromo> categoryPromo,
            final String mainTitle
    ) {
        mContext = context;
        mPosition = position;
        mNavigator = navigator;
        mProducts = products;
        mProductsTypes = productsTypes;
        mCategories = categories;
        mCategoryPromo = categoryPromo;
        mMainTitle = mainTitle;
        // Inflated without attaching to parent; the ButterKnife binding must follow before
        // mRecyclerView is used, and reset unbinds it.
        mRoot = LayoutInflater.from(context).inflate(R.layout.item_category_photogift, parent, false);
        mUnbinder = ButterKnife.bind(this, mRoot);
        if (TestUtils.isRunningEspressoTest()) {
            // Only under Espresso tests is the list tagged with its position.
            mRecyclerView.setTag(String.valueOf(position));
        }
        mItemClicked = itemClicked;
        mProductId = productId;
        // Must run last, because it reads mItemClicked and mProductId set just above.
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

    private void setRecyclerView() {
        mPhotoGiftRecyclerAdapter = new PhotoGiftRecyclerAdapter(
                mContext,
                mProducts,
                mCategories,
                mProductsTypes,
                mCategoriesClickListener,
                false
        );
        DividerItemDecoration itemDecorator = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_vertical_divider_white_two));
        mRecyclerView.setAdapter(mPhotoGiftRecyclerAdapter);
        setMainLayoutManager();
        mRecyclerView.addItemDecoration(itemDecorator);
        // Reopens a category passed to the constructor. When it has at most one product type,
        // mItemClicked is cleared first so the selection is not kept as an open category; with
        // more types the selection stays and back returns to the grid.
        if (mItemClicked != null) {
            if (!categoryContainsMoreThanOneItem()) {
                Integer tmpItemClicked = mItemClicked;
                mItemClicked = null;
                showSubCategoryAdapter(tmpItemClicked);
                return;
            }
            showSubCategoryAdapter(mItemClicked);
        }
    }

    private void setMainLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private final IGiftClickListener mCategoriesClickListener = new IGiftClickListener() {

        @Override
        public void onClick(final int position) {
            // Position is an index into mCategories; it is stored before the sub-list is shown so
            // back can return.
            mItemClicked = position;
            ProductCategory productCategory = mCategories.get(position);
            List<ProductType> productTypes = mPhotoGiftRecyclerAdapter.getProductTypes(
                    productCategory.getId(mContext));
            // Exactly one type is logged as an item view; otherwise the click is logged as opening
            // the category list.
            if (productTypes.size() == 1) {
                logItemClick(productTypes.get(0), productCategory);
            } else {
                logCategoryClick(productCategory);
            }
            showSubCategoryAdapter(mItemClicked);
        }
    };

    private final IGiftClickListener mSubCategoriesClickListener = new IGiftClickListener() {

        @Override
        public void onClick(final int position) {
            // Position already has the banner offset removed by the adapter, so it indexes product
            // types directly; the first product of that type is then opened.
            ProductType productType = mPhotoGiftSubCategoryRecyclerAdapter.getProductType(position);
            ProductCategory category = mPhotoGiftSubCategoryRecyclerAdapter.getProductCategory();
            logItemClick(productType, category);
            switchToPhotoGiftPage(position, null, false);
        }
    };


    private void showSubCategoryAdapter(int position) {
        // The sub adapter is built first because the direct navigation paths and the product
        // search all read products through it.
        ProductCategory category = mCategories.get(position);
        List<ProductType> productsTypes = mPhotoGiftRecyclerAdapter.getProductTypes(
                category.getId(mContext));
        mPhotoGiftSubCategoryRecyclerAdapter = new PhotoGiftSubCategoryRecyclerAdapter(
                mContext,
                productsTypes,
                mProducts,
                mCategories.get(position),
                mSubCategoriesClickListener,
                mCategoryPromo
        );
        // With one type there is nothing to choose: the first product of type 0 opens, the
        // category grid stays, and no selection is recorded. The phone case category likewise
        // leaves through its own screen.
        if (productsTypes.size() == 1) {
            switchToPhotoGiftPage(0, null, false);
            mItemClicked = null;
            return;
        } else if (category == ProductCategory.PHOTO_GIFT_CASE) {
            navigateToPhoneCase();
            mItemClicked = null;
            return;
        } else if (mProductId != -1) {
            // Searches every type for the pending product id; the first match resets mProductId
            // and opens that product with skipRemodel true. The break leaves only the inner loop,
            // so the remaining types are compared against -1, and the sub-list is still installed
            // below.
            for (int i = 0; i < productsTypes.size(); i++) {
                List<Product> productList = mPhotoGiftSubCategoryRecyclerAdapter.getProducts(i);
                for (int j = 0; j < productList.size(); j++) {
                    if (productList.get(j).id() == mProductId) {
                        mProductId = -1;
                        switchToPhotoGiftPage(i, productList.get(j), true);
                        break;
                    }
                }
            }
        }
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        // The lookup reads the adapter field at layout time; with a promo, position 0 fills both
        // columns and the types follow two per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // The promo banner spans both columns
                if (mPhotoGiftSubCategoryRecyclerAdapter.hasPromo() && position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.swapAdapter(mPhotoGiftSubCategoryRecyclerAdapter, false);
        mTitle = mContext.getString(category.getTitleResId());
        setTitle(mTitle);
        ((BaseActivity) mContext).setAnalyticsScreenName(getSubCategoryScreenName(category));
        ((BaseActivity) mContext).checkMedallia();
    }

    private void logCategoryClick(ProductCategory productCategory) {
        Bundle bundle = new Bundle();
        // The event name is built from the category's analytics key, so a key "x" gives
        // "view_x_list"; logItemClick adds item_name and uses the "_item" suffix instead.
        bundle.putString("item_category", productCategory.getFaItemCategory());
        bundle.putString("category_type", productCategory.getFaItemCategoryType());
        ((BaseActivity) mContext).logAnalyticsEvent("view_" + productCategory.getFaItemCategory() + "_list", bundle);
    }

    private void logItemClick(ProductType productType, ProductCategory productCategory) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", productType.itemName());
        bundle.putString("item_category", productCategory.getFaItemCategory());
        bundle.putString("category_type", productCategory.getFaItemCategoryType());
        ((BaseActivity) mContext).logAnalyticsEvent("view_" + productCategory.getFaItemCategory() + "_item", bundle);
    }

    private void setTitle(String title) {
        // Looks the title view up in the activity's toolbar; if it is absent, the title stays
        // unchanged.
        TextView view = ((BaseActivity) mContext).getToolbar().findViewById(R.id.toolbarTitle);
        if (view != null) {
            view.setText(title);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Non-null only while a sub-list is shown. In that case it restores the two-column layout,
        // category adapter, main title and type-level screen name, and returns true so the caller
        // treats back as handled; on the category grid it returns false.
        if (mItemClicked != null) {
            // The category is read before the index is cleared, because its screen name is needed
            // after the swap.
            ProductCategory productCategory = mCategories.get(mItemClicked);
            mItemClicked = null;
            setMainLayoutManager();
            mRecyclerView.swapAdapter(mPhotoGiftRecyclerAdapter, false);
            setTitle(mMainTitle);
            ((BaseActivity) mContext).setAnalyticsScreenName(getTypeScreenName(productCategory));
            mTitle = null;
            ((BaseActivity) mContext).checkMedallia();
            return true;
        }
        return false;
    }

    public Integer getItemClicked() {
        return mItemClicked;
    }

    private void switchToPhotoGiftPage(int position, Product product, boolean skipRemodel) {
        // Position indexes the sub adapter's product types; with no product given, the first
        // product of that type is sent, and this throws if the type has none.
        List<Product> products = mPhotoGiftSubCategoryRecyclerAdapter.getProducts(position);
        Product productToSend = product == null
                ? products.get(0)
                : product;
        mNavigator.navigateToProductPhotoGift(
                productToSend,
                skipRemodel,
                true
        );
    }

    private void navigateToPhoneCase() {
        mNavigator.navigateToPhoneCase(null, false, true);
    }

    private boolean categoryContainsMoreThanOneItem() {
        // Requires mItemClicked to be non-null; types are counted through the main adapter by
        // category id.
        ProductCategory productCategory = mCategories.get(mItemClicked);
        List<ProductType> productTypes = mPhotoGiftRecyclerAdapter.getProductTypes(
                productCategory.getId(mContext)
        );
        return productTypes.size() > 1;
    }

    public String getTitle() {
        return mTitle;
    }

    private String getSubCategoryScreenName(ProductCategory productCategory) {
        // Image and poster categories get their own screen names; every other category counts as a
        // gadget.
        if (productCategory.equals(ProductCategory.PHOTO_IMAGE)) {
            return "SelectPhotoPaintingType";
        } else if (productCategory.equals(ProductCategory.PHOTO_POSTER)) {
            return "SelectPhotoPosterType";
        }
        return "SelectGadgetType";
    }

    /**
     * Type-level screen name, set when back returns to the category grid.
     */
    private String getTypeScreenName(ProductCategory productCategory) {
        if (productCategory.equals(ProductCategory.PHOTO_IMAGE)
                || productCategory.equals(ProductCategory.PHOTO_POSTER)) {
            return "SelectPhotoPaintingPoster";
        }
        return "SelectGadget";
    }
}
