/*
 * Builds the print category page: it inflates a list layout and fills it with a PhotocopyAdapter
 * limited to the PRINT category. Taps on a product-type row become an analytics event plus
 * navigation to the product screen. Row taps arrive through mListener as an index into the
 * adapter's types. onItemClick turns that index into the type's products and lets the presenter
 * pick a default print from them. When built with a product id other than -1, the type holding
 * that product is opened during construction, before the adapter is attached.
 */
package com.garlaro.solnovo.ui.shop.categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryPrint implements ICategoryItem {

    /**
     * Filled by ButterKnife.bind in initView and set back to null by reset.
     */
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.send_photos) Button mSendPhotos;

    private final Context mContext;
    private final int mPosition;
    private final Navigator mNavigator;
    private final LayoutInflater mInflater;
    private final List<Product> mProducts;
    private final List<ProductType> mProductsTypes;
    /**
     * Read from the presenter once at construction; the adapter shows the bestseller badge only on
     * the type with this id.
     */
    private final int mBestsellerProductTypeId;
    private PhotocopyAdapter mAdapter;
    private View mRoot;
    private Unbinder mUnbinder;
    private final List<CategoryPromo> mCategoryPromo;
    /**
     * A field initializer, so the listener exists before the constructor calls initView and hands
     * it to the adapter. The adapter has already removed the promo row offset, so position is a
     * type index.
     */
    private final PhotocopyAdapter.PhotoCopyListener mListener = position -> onItemClick(position, null, false);

    /**
     * Product to open on creation, or -1 for none; set back to -1 once a match is opened.
     */
    private int mProductId;
    private final CategoriesPresenter presenter;

    CategoryPrint(final Context context, final ViewGroup container, final Navigator navigator,
            int position, final List<Product> products, final List<ProductType> productsTypes, int productId,
            final List<CategoryPromo> categoryPromo, CategoriesPresenter presenter) {
        mContext = context;
        mPosition = position;
        mNavigator = navigator;
        mInflater = LayoutInflater.from(mContext);
        mProducts = products;
        mProductsTypes = productsTypes;
        mProductId = productId;
        mBestsellerProductTypeId = presenter.getBestsellerTypeId();
        mCategoryPromo = categoryPromo;
        this.presenter = presenter;
        // Called last because initView reads every field set above, including mListener and
        // mProductId.
        initView(container);
    }

    /**
     * With product null (a row tap) all products of the type at position are offered; with a
     * product (the deep link) only that one. In both cases the type at position names the
     * analytics item, so position must be a valid type index. Example: with types [A, B] where B
     * has products 5 and 6, tapping B gives position 1 and the list [5, 6] to getDefaultPrint.
     */
    private void onItemClick(final int position, Product product, boolean needGoToGallery) {
        final ProductCategory productCategory = mAdapter.getProductCategory();
        List<Product> productPosition = new ArrayList<>();

        if (product == null) {
            productPosition.addAll(mAdapter.getProducts(position));
        } else {
            productPosition.add(product);
        }

        Bundle bundle = new Bundle();
        bundle.putString("item_name", mAdapter.getProductType(position).itemName());
        bundle.putString("item_category", productCategory.getFaItemCategory());
        bundle.putString("category_type", productCategory.getFaItemCategoryType());
        ((BaseActivity)mContext).logAnalyticsEvent("view_" + productCategory.getFaItemCategory() + "_item", bundle);

        mNavigator.navigateToProductPhotoGift(getDefaultPrint(productPosition), needGoToGallery, true);
    }

    /**
     * The presenter decides which product of the list is shown.
     */
    private Product getDefaultPrint(final List<Product> products) {
        return presenter.getDefaultPrint(products);
    }

    @Override
    public void reset() {
        // Clears mRecyclerView and mSendPhotos through the binding; a second call throws
        // IllegalStateException.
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

    private void addDividerItemDecorator() {

        // Called once from initView; each further call would add another divider on top.
        DividerItemDecoration decoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_vertical_divider));

        mRecyclerView.addItemDecoration(decoration);
    }

    @OnClick(R.id.send_photos)
    void onSendPhotosClick() {

        ((MainActivity)mContext).setSelection(MainActivity.PHOTOS);
        mNavigator.showPhotoTab();
    }

    @Override
    public boolean onBackPressed() {
        // Always false; nothing in this item reacts to the back key.
        return false;
    }

    private void initView(ViewGroup container) {
        // attachToRoot is false, so container only supplies layout params and mRoot is handed out
        // through getRootView.
        mRoot = mInflater.inflate(R.layout.item_category_list, container, false);
        mUnbinder = ButterKnife.bind(this, mRoot);

        ProductCategory category = ProductCategory.PRINT;
        mSendPhotos.setVisibility(View.GONE);

        mAdapter = new PhotocopyAdapter(mProductsTypes, mProducts,
                category, mBestsellerProductTypeId, mContext,
                mListener, mCategoryPromo);

        // Runs before setAdapter, so navigation starts while the item is still being built.
        if (mProductId != -1) {
            for (int i = 0; i < mAdapter.getItemCount() - (mAdapter.hasPromo() ? 1 : 0); i++) {
                // Loop positions are type indexes, as getProductsForPosition takes them, so the
                // promo banner row is left out of the count.
                List<Product> products = mAdapter.getProductsForPosition(i);

                for (int j = 0; j < products.size(); j++) {
                    if (products.get(j).id() == mProductId) {
                        // Cleared before navigating, so the types the outer loop still visits are
                        // compared against -1 instead.
                        mProductId = -1;
                        onItemClick(i, products.get(j), true);
                        break;
                    }
                }
            }
        }

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        addDividerItemDecorator();
    }
}
