/*
 * Shows the shop's category pager once five data sets have been loaded one after another through
 * CategoriesPresenter. Each success callback stores a copy of its list and calls getData again.
 * getData then asks for the next missing list, or, when all five are present, calls initAdapter.
 * initAdapter either builds the pager or, for a product or a single-type category, navigates
 * straight to a product screen through Navigator. The ids and lists are @State fields, so a
 * recreated fragment can skip the requests that already finished.
 */
package com.garlaro.solnovo.ui.shop.categories;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CategoriesPresenter.class)
public class CategoriesFragment extends BaseFragment<CategoriesPresenter> implements CategoriesView {
    @Inject Navigator mNavigator;

    @BindView(R.id.pager) ViewPagerFixed mViewPager;
    @BindView(R.id.progressBar) View mProgressBar;
    @BindView(R.id.toolbarTitle) TextView mToolbarTitle;

    private CategoriesAdapter mAdapter;

    /**
     * mProductId stays -1 here, so initAdapter works only from the category.
     */
    public static CategoriesFragment create(int categoryId) {
        CategoriesFragment f = new CategoriesFragment();
        f.mCategoryId = categoryId;
        return f;
    }

    /**
     * mCategoryId stays -1 until initAdapter looks up the product's category with
     * findProductCategoryId.
     */
    public static CategoriesFragment createForProduct(int productId) {
        CategoriesFragment f = new CategoriesFragment();
        f.mProductId = productId;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before initAdapter uses mNavigator.
        getFragmentComponent().inject(this);

    }

    @Override
    protected String getScreenTitle() {
        // A single space keeps the base title blank, because the real text goes into mToolbarTitle
        // through setPageTitle.
        return " ";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categories, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();
        // With restored lists, getData can reach initAdapter right away, without any network
        // request.
        getData();
    }

    @Override
    public void onDestroyView() {
        // Clearing mAdapter makes onBackPressed return false until a new adapter is built.
        mViewPager.setAdapter(null);
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getLifecycleActivity()).showNavigationBottomBar();
        checkMedallia();
    }

    @State protected ArrayList<Product> mProducts;

    @Override
    public void onProductsSuccess(List<Product> products) {
        // The list is copied into an ArrayList so it can be held as @State.
        mProducts = new ArrayList<>(products);
        getData();
    }

    @State protected ArrayList<ProductType> productTypes;

    @Override
    public void onProductTypesSuccess(List<ProductType> productTypes) {
        this.productTypes = new ArrayList<>(productTypes);
        getData();
    }

    @State protected ArrayList<ProductCategory> photoGiftsCategories;

    @Override
    public void onFilteredPhotoGiftsCategoriesSuccess(List<ProductCategory> productCategoryList) {
        photoGiftsCategories = new ArrayList<>(productCategoryList);
        getData();
    }

    @State protected ArrayList<ProductCategory> photoPaintingPanelCategories;

    @Override
    public void onFilteredPhotoPaintingPanelCategoriesSuccess(List<ProductCategory> productCategoryList) {
        photoPaintingPanelCategories = new ArrayList<>(productCategoryList);
        getData();
    }

    @State protected ArrayList<ProductCategory> shopCategories;

    @Override
    public void onShopCategoriesSuccess(List<ProductCategory> productCategoryList) {
        shopCategories = new ArrayList<>(productCategoryList);
        getData();
    }

    private void initAdapter() {
        // Nothing happens until all five lists are loaded. Any list that is still null is handled
        // by getData.
        if (mProducts != null && productTypes != null && photoGiftsCategories != null && photoPaintingPanelCategories != null && shopCategories != null) {

            // find category of given product
            if(mProductId != -1) {
                int pId = findProductCategoryId();
                if (pId != -1) {
                    mCategoryId = pId;
                }
            }

            // This is the direct-navigation branch. It is taken for a product, or for a known
            // category without a sub-type menu. The loader stays visible and no adapter is built.
            if ((dontHaveSubTypeMenu() && mCategoryId != -1) || mProductId != -1) {
                // Turning off state saving stops the pager from restoring its own page on top of
                // the one chosen later.
                mViewPager.setSaveEnabled(false);

                // For a single-type category, the first matching product from findProductId stands
                // in as the product to open.
                if (dontHaveSubTypeMenu() && mProductId == -1) {
                    mProductId = findProductId();
                }

                // The result can be null when mProductId is -1 or no product matches.
                Product productForWhichOpenCategory = findProduct();
                // Clearing the id means the next initAdapter pass, for example when the view is
                // recreated on return, does not navigate again.
                mProductId = -1;

                // The phone-case category opens its own screen with no product, and every other
                // category opens the photo-gift screen.
                if (mCategoryId == ProductCategory.PHOTO_GIFT_CASE.getId(getLifecycleActivity())) {
                    mNavigator.navigateToPhoneCase(null, true, true);
                } else {
                    mNavigator.navigateToProductPhotoGift(productForWhichOpenCategory, true, true);
                }

                // Any gift sub-category collapses to the general gift category, so the pager later
                // opens on the gift page; any other category is cleared so the pager is shown.
                if (isCategoryTypeOfPhotoGift(mCategoryId, getLifecycleActivity())){
                    mCategoryId = ProductCategory.PHOTO_GIFT.getId(getLifecycleActivity());
                } else {
                    mCategoryId = -1;
                }
            } else {
                // This is the pager branch: the loader hides and the pager shows every shop
                // category.
                hideLoader();
                mViewPager.setVisibility(View.VISIBLE);

                mAdapter = new CategoriesAdapter(
                        getLifecycleActivity(),
                        mNavigator,
                        mProducts,
                        productTypes,
                        photoGiftsCategories,
                        photoPaintingPanelCategories,
                        mCategoryId,
                        mProductId,
                        getPresenter(),
                        shopCategories);
                mViewPager.setAdapter(mAdapter);
                // This call reads mCategoryId, so it must run before mCategoryId is reset below.
                setProperViewPagerPage();
                mViewPager.addOnPageChangeListener(mPageAdapter);
                // Clearing the id stops a later rebuild from jumping to the same page again.
                mCategoryId = -1;
            }
        }
    }

    /**
     * The result is true for the phone-case category, false for print, photo gift and paintings,
     * and otherwise true when the category has at most one product type. For example, a category
     * with a single type (or none) gives true, and one with two types gives false.
     */
    private boolean dontHaveSubTypeMenu(){
        if (mCategoryId == ProductCategory.PHOTO_GIFT_CASE.getId(getLifecycleActivity())) {
            return true;
        }
        if(mCategoryId == ProductCategory.PRINT.getId(getLifecycleActivity())
                || mCategoryId == ProductCategory.PHOTO_GIFT.getId(getLifecycleActivity())
                || mCategoryId == ProductCategory.PAINTINGS.getId(getLifecycleActivity())){
            return false;
        }
        return !getPresenter().hasMoreThanOneProductTypes(mCategoryId, productTypes);
    }

    /**
     * Maps the requested category to a pager index. Gift and painting sub-categories land on their
     * parent page. An unmatched id, including -1, leaves the current item as it is. The adapter
     * position, analytics name and title are then synced to that item.
     */
    private void setProperViewPagerPage() {
        // set proper page
        if (mCategoryId == ProductCategory.PRINT.getId(getLifecycleActivity())) {
            mViewPager.setCurrentItem(mAdapter.getIndexOfCategory(ProductCategory.PRINT));
        } else if (isCategoryTypeOfPaintings(mCategoryId, getLifecycleActivity())) {
            mViewPager.setCurrentItem(mAdapter.getIndexOfCategory(ProductCategory.PAINTINGS));
        } else if (mCategoryId == ProductCategory.PHOTO_BOOK.getId(getLifecycleActivity())) {
            mViewPager.setCurrentItem(mAdapter.getIndexOfCategory(ProductCategory.PHOTO_BOOK));
        } else if (mCategoryId == ProductCategory.PHOTO_NOTEBOOK.getId(getLifecycleActivity())) {
            mViewPager.setCurrentItem(mAdapter.getIndexOfCategory(ProductCategory.PHOTO_NOTEBOOK));
        } else if (mCategoryId == ProductCategory.PHOTO_CALENDAR.getId(getLifecycleActivity())) {
            mViewPager.setCurrentItem(mAdapter.getIndexOfCategory(ProductCategory.PHOTO_CALENDAR));
        } else if (mCategoryId == ProductCategory.ALBUM.getId(getLifecycleActivity())) {
            mViewPager.setCurrentItem(mAdapter.getIndexOfCategory(ProductCategory.ALBUM));
        } else if (mCategoryId == ProductCategory.FRAME.getId(getLifecycleActivity())) {
            mViewPager.setCurrentItem(mAdapter.getIndexOfCategory(ProductCategory.FRAME));
        } else if (mCategoryId == ProductCategory.PASSE_PARTOUT.getId(getLifecycleActivity())) {
            mViewPager.setCurrentItem(mAdapter.getIndexOfCategory(ProductCategory.PASSE_PARTOUT));
        } else if (isCategoryTypeOfPhotoGift(mCategoryId, getLifecycleActivity())) {
            mViewPager.setCurrentItem(mAdapter.getIndexOfCategory(ProductCategory.PHOTO_GIFT));
        }

        mAdapter.setCurrentPosition(mViewPager.getCurrentItem());
        logScreenName();
        setPageTitle(mViewPager.getCurrentItem());
    }

    /**
     * Returns the first product whose type belongs to mCategoryId, searching types in productTypes
     * order and then products in mProducts order. It returns -1 when nothing matches.
     */
    private int findProductId() {
        for (ProductType productType : productTypes) {
            if (productType.categoryId() != mCategoryId) {
                continue;
            }

            for (int j = 0; j < mProducts.size(); j++) {
                if (mProducts.get(j).typeId() != productType.id()) {
                    continue;
                }

                return mProducts.get(j).id();
            }
        }

        return -1;
    }

    /**
     * This is a linear scan by id, and it returns null when no product matches.
     */
    private Product findProduct() {
        for (int j = 0; j < mProducts.size(); j++) {
            if (mProducts.get(j).id() != mProductId) {
                continue;
            }

            return mProducts.get(j);
        }

        return null;
    }

    /**
     * Logs an analytics screen name for the current page. A page outside the nine listed
     * categories throws, and the error message uses the shopCategories entry at the same index.
     */
    private void logScreenName() {
        int currentPosition = mViewPager.getCurrentItem();
        if (currentPosition == mAdapter.getIndexOfCategory(ProductCategory.PRINT)) {
            setAnalyticsScreenName("SelectPrintsType");
        } else if (currentPosition == mAdapter.getIndexOfCategory(ProductCategory.PHOTO_GIFT)) {
            setAnalyticsScreenName("SelectGadget");
        } else if (currentPosition == mAdapter.getIndexOfCategory(ProductCategory.PAINTINGS)) {
            setAnalyticsScreenName("SelectPhotoPaintingPoster");
        } else if (currentPosition == mAdapter.getIndexOfCategory(ProductCategory.PHOTO_BOOK)) {
            setAnalyticsScreenName("view_photobook_list");
        } else if (currentPosition == mAdapter.getIndexOfCategory(ProductCategory.PHOTO_NOTEBOOK)) {
            setAnalyticsScreenName("SelectPhotoNotebookType");
        } else if (currentPosition == mAdapter.getIndexOfCategory(ProductCategory.PHOTO_CALENDAR)) {
            setAnalyticsScreenName("SelectCalendarType");
        } else if (currentPosition == mAdapter.getIndexOfCategory(ProductCategory.ALBUM)) {
            setAnalyticsScreenName("SelectAlbums");
        } else if (currentPosition == mAdapter.getIndexOfCategory(ProductCategory.FRAME)) {
            setAnalyticsScreenName("SelectFrames");
        } else if (currentPosition == mAdapter.getIndexOfCategory(ProductCategory.PASSE_PARTOUT)) {
            setAnalyticsScreenName("SelectPassePartout");
        } else {
            throw new IllegalStateException("Missing analytic string for category: " + shopCategories.get(currentPosition).name());
        }
    }

    /**
     * Finds the category through the product's type. For example, product 7 with typeId 4, and
     * type 4 with categoryId 2, gives 2. The result is -1 when either the product or its type is
     * missing.
     */
    private int findProductCategoryId() {
        for (Product product : mProducts) {
            if (product.id() != mProductId) {
                continue;
            }

            for (ProductType productType : productTypes) {
                if (productType.id() == product.typeId()) {
                    return productType.categoryId();
                }
            }
        }

        return -1;
    }

    /**
     * Keeps the adapter position, analytics name and toolbar title in step with swipes.
     */
    private final ViewPager.OnPageChangeListener mPageAdapter = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int i, float v, int i1) {}

        @Override
        public void onPageSelected(int position) {
            mAdapter.setCurrentPosition(position);

            logScreenName();

            setPageTitle(position);
        }

        @Override public void onPageScrollStateChanged(int i) {}
    };

    private void setPageTitle(int position) {
        // The title changes only for a non-empty subtitle and while the view is still bound.
        String screenTitle = mAdapter.getPageSubTitle(position).toString();
        if (!TextUtils.isEmpty(screenTitle) && mToolbarTitle != null) {
            mToolbarTitle.setText(screenTitle);
        }
    }

    @Override
    public void onProductsError(Throwable t) {
        // The presenter routes all five request errors here. Only a connection error hides the
        // loader; any other error shows the throwable's text.
        if (t instanceof NoInternetConnectionException) {
            showErrorView(
                    ((BaseActivity) getLifecycleActivity()).getToolbar(),
                    getString(R.string.common_connection_error));
            hideLoader();
        } else {
            showErrorView(((BaseActivity) getLifecycleActivity()).getToolbar(), t.toString());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is not consumed while loading, after direct navigation, or after onDestroyView.
        if (mAdapter == null) {
            return false;
        }

        // The adapter decides per page whether it handles back, and checkMedallia runs only when
        // it does.
        boolean isUsed = mAdapter.onBackPressed(mViewPager.getCurrentItem());
        if (isUsed) {
            checkMedallia();
        }

        return isUsed;
    }

    private void hideLoader() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Requests run strictly in this order: products, types, gift categories, painting categories,
     * then shop categories. Each pass starts at most one request and returns, and that request's
     * success callback re-enters this method.
     */
    private void getData() {
        mProgressBar.setVisibility(View.VISIBLE);

        if (mProducts == null) {
            getPresenter().getProducts();
            return;
        }

        if (productTypes == null) {
            getPresenter().getProductTypes();
            return;
        }

        if (photoGiftsCategories == null) {
            getPresenter().getPhotoGiftsCategories();
            return;
        }
        if (photoPaintingPanelCategories == null) {
            getPresenter().getPhotoPaintingPanelCategories();
            return;
        }
        if (shopCategories == null) {
            getPresenter().getShopCategories();
            return;
        }

        initAdapter();
    }

    /**
     * The category counts as a gift when it is in the unfiltered gift list or is PHOTO_GIFT
     * itself.
     */
    private boolean isCategoryTypeOfPhotoGift(int category, FragmentActivity activity) {
        for (ProductCategory productCategory : getPresenter().getNotFilteredPhotoGiftsCategories()) {
            if (productCategory.getId(activity) == category) {
                return true;
            }
        }

        return category == ProductCategory.PHOTO_GIFT.getId(activity);
    }

    /**
     * This mirrors the gift check, using the unfiltered painting list and PAINTINGS.
     */
    private boolean isCategoryTypeOfPaintings(int category, Context context) {
        for (ProductCategory productCategory : getPresenter().getNotFilteredPhotoPaintingPanelCategories()) {
            if (productCategory.getId(context) == category) {
                return true;
            }
        }

        return category == ProductCategory.PAINTINGS.getId(context);
    }

    @State protected int mCategoryId = -1;
    @State protected int mProductId = -1;
}
