/*
 * Shows a shop screen that first lists product categories in a two-column grid and, after a tap,
 * swaps in the chosen category's product types, then sends a type tap to the next screen through
 * Navigator. Data arrives in steps: getData asks the presenter for products, then categories, then
 * types, one request at a time, and each success callback stores its list and calls getData again
 * until all three are present and the adapters are built. mItemClicked holds the position of the
 * open category in mProductsCategories and drives the title, back handling and analytics.
 * categoryId, when set by create, preselects a category and makes back leave for the basket. The
 * lists and both indexes are kept across recreation, so a restored fragment skips the requests
 * whose results it already has.
 */
package com.garlaro.solnovo.ui.shop.transitional;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.shop.categories.PhotocopyAdapter;
import com.garlaro.solnovo.ui.shop.categories.photogift.IGiftClickListener;
import com.garlaro.solnovo.ui.shop.categories.photogift.PhotoGiftRecyclerAdapter;
import com.garlaro.solnovo.ui.shop.categories.photogift.PhotoGiftSubCategoryRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

/**
 * Fragment that displays single item for each category, when user select category
 * this fragment displays the list of chosen category
 * For exmaple user clicks the "Prints" item this fragment is swapped its adapter for the list of Prints
 */
@RequiresPresenter(ShopTransitionalPresenter.class)
public class ShopTransitionalFragment extends BaseFragment<ShopTransitionalPresenter> implements ShopTransitionalView {
    /**
     * Span counts for a two-column grid: a full-width cell takes 2 spans, a normal cell takes 1.
     */
    private static final int SINGLE_CELL_PER_ROW = 1;
    private static final int TOTAL_CELLS_PER_ROW = 2;

    /**
     * Each list stays null until its request succeeds, and getData treats null as "not loaded
     * yet".
     */
    @State ArrayList<Product> mProducts;
    @State ArrayList<CategoryPromo> mCategoryPromo;
    @State ArrayList<ProductCategory> mProductsCategories;
    @State ArrayList<ProductType> mProductsTypes;
    /**
     * Position in mProductsCategories of the open category, or null while the category grid is
     * shown.
     */
    @State Integer mItemClicked;
    /**
     * Category id, compared with ProductCategory.getId values, to open straight away; while it is
     * non-null, back goes to the basket instead of the grid.
     */
    @State Integer categoryId;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.forProgress) View mProgress;
    @Inject Navigator mNavigator;

    /**
     * These adapters and the layout manager belong to the current view; getData rebuilds them and
     * onDestroyView clears them.
     */
    private PhotoGiftRecyclerAdapter mAdapterCategory;
    private GridLayoutManager mCategoriesLayoutManager;
    private PhotoGiftSubCategoryRecyclerAdapter mAdapterSubcategory;
    private PhotocopyAdapter mPhotoCopyAdapter;

    /**
     * The id is stored on a saved field instead of in fragment arguments, so it is kept through
     * the same save and restore path as the other state.
     */
    public static ShopTransitionalFragment create(Integer categoryId) {
        final ShopTransitionalFragment fragment = new ShopTransitionalFragment();
        fragment.categoryId = categoryId;
        return fragment;
    }

    /**
     * Records the tapped position, logs a category event only when the category has more than one
     * product type, sets the analytics screen name and then opens that category's type list.
     */
    private final IGiftClickListener mCategoriesClickListener = new IGiftClickListener() {
        @Override
        public void onClick(final int position) {
            mItemClicked = position;
            ProductCategory productCategory = mProductsCategories.get(position);
            List<ProductType> productTypes = mAdapterCategory.getProductTypes(productCategory.getId(getLifecycleActivity()));
            if(productTypes.size() > 1) {
                logCategoryClick(productCategory);
            }
            setProperScreenName(productCategory);
            showSubCategoryAdapter(mItemClicked);
        }
    };

    /**
     * Subcategory taps and photocopy taps share switchToPhotoGiftPage; the flag tells it which
     * adapter to read the tapped item from.
     */
    private final IGiftClickListener mSubCategoriesClickListener = position -> {
        switchToPhotoGiftPage(position, false);
    };

    private final PhotocopyAdapter.PhotoCopyListener mListener = (position) -> {
        switchToPhotoGiftPage(position, true);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, so mNavigator is set before any click or back press can use it.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_transitional, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the adapters tied to the destroyed view; getData builds new ones once the next
        // view is created.
        mAdapterCategory = null;
        mAdapterSubcategory = null;
        mCategoriesLayoutManager = null;
        mPhotoCopyAdapter = null;
    }

    /**
     * Show list of same category items
     * For example when you have user clicked on "Prints"
     * on this screen You will only see different items of prints
     * @param index Number of category that have been selected on the previous screens
     */
    private void showSubCategoryAdapter(Integer index) {
        // Looks up the category's product types through the category adapter, then the products of
        // those types.
        int categoryId = mProductsCategories.get(index).getId(getLifecycleActivity());
        List<ProductType> productTypes = mAdapterCategory.getProductTypes(categoryId);
        List<Product> products = mAdapterCategory.getProducts(productTypes);
        // The print category gets a vertical list that features the presenter's bestseller type,
        // and no grid.
        if(categoryId == ProductCategory.PRINT.getId(getLifecycleActivity())) {
            //Photocopy screen with "Most popular" item
            mPhotoCopyAdapter = new PhotocopyAdapter(productTypes, products, mProductsCategories.get(index),
                    getPresenter().getBestsellerTypeId(), getLifecycleActivity(), mListener, mCategoryPromo);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(mPhotoCopyAdapter);
            setUpActionBar();
            return;
        }
        mAdapterSubcategory = new PhotoGiftSubCategoryRecyclerAdapter(getLifecycleActivity(),
                productTypes, products, mProductsCategories.get(index), mSubCategoriesClickListener, mCategoryPromo);
        // A grid is shown only when the category has zero or at least two types and is not the
        // phone case category. Otherwise the list is skipped and the first type, at index 0, is
        // opened directly.
        if(productTypes.size() != 1 && categoryId != ProductCategory.PHOTO_GIFT_CASE.getId(getLifecycleActivity())) {
            // This local variable hides the field, so the field keeps the category grid layout
            // that showCategoryAdapter reuses when back returns to the grid.
            GridLayoutManager mCategoriesLayoutManager = new GridLayoutManager(getLifecycleActivity(), 2);
            mCategoriesLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a promo, position 0 spans both columns. For example, a promo plus 3
                    // types gives the rows: promo; type, type; type.
                    if (mAdapterSubcategory == null) return TOTAL_CELLS_PER_ROW;
                    if (mAdapterSubcategory.hasPromo() && position == 0) {
                        return TOTAL_CELLS_PER_ROW;
                    }
                    return SINGLE_CELL_PER_ROW;
                }
            });
            mRecyclerView.setLayoutManager(mCategoriesLayoutManager);
            mRecyclerView.swapAdapter(mAdapterSubcategory, false);
            setUpActionBar();
        } else {
            switchToPhotoGiftPage(0, false);
        }
    }

    /**
     * Called only from onViewCreated, so each new RecyclerView gets one divider.
     */
    private void addDividerItemDecorator() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                LinearLayoutManager.VERTICAL);

        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.item_vertical_divider_white_two));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Builds the category adapter and its grid without attaching them; showCategoryAdapter or
     * showSubCategoryAdapter decides what is shown. Position 0 takes the full width, so 5 items
     * lay out as: item 0; items 1 and 2; items 3 and 4.
     */
    private void setRecyclerView() {
        mRecyclerView.setHasFixedSize(true);

        mAdapterCategory = new PhotoGiftRecyclerAdapter(getLifecycleActivity(),
                mProducts, mProductsCategories, mProductsTypes, mCategoriesClickListener, true);

        mCategoriesLayoutManager = new GridLayoutManager(getContext(), TOTAL_CELLS_PER_ROW);
        mCategoriesLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return TOTAL_CELLS_PER_ROW;
                }
                return SINGLE_CELL_PER_ROW;
            }
        });
    }

    private void showCategoryAdapter() {
        mRecyclerView.setLayoutManager(mCategoriesLayoutManager);
        mRecyclerView.setAdapter(mAdapterCategory);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addDividerItemDecorator();
        setUpActionBar();
        getData();
    }

    @Override
    protected String getScreenTitle() {
        // Uses the open category's title resource, and the general shop title while the grid is
        // shown.
        if(mItemClicked != null) {
            return getString(mProductsCategories.get(mItemClicked).getTitleResId());
        }
        return getString(R.string.main_shop);
    }

    @Override
    public void onProductsSuccess(List<Product> products) {
        // The list is copied into an ArrayList so it can be saved with the fragment state. Promos
        // are taken from the presenter at the same moment.
        mProducts = new ArrayList<>(products);
        mCategoryPromo = getPresenter().getCategoryPromo();
        getData();
    }

    @Override
    public void onProductsError(Throwable e) {
        // Only the no-connection case hides the loader; other errors show the exception text and
        // leave the progress view visible.
        if (e instanceof NoInternetConnectionException) {
            showErrorView(mToolbar, getString(R.string.common_connection_error));
            hideLoader();
        } else {
            showErrorView(mToolbar, e.toString());
        }
    }

    @Override
    public void onProductTypesSuccess(List<ProductType> productTypes) {
        mProductsTypes = new ArrayList<>(productTypes);
        getData();
    }

    @Override
    public void onShopCategoriesSuccess(List<ProductCategory> productCategories) {
        mProductsCategories = new ArrayList<>(productCategories);
        getData();
    }

    /**
     * Maps the category to an analytics screen name by comparing ids; any category without its own
     * branch is reported as "SelectGadgetType".
     */
    private void setProperScreenName(ProductCategory productCategory) {
        int categoryId = productCategory.getId(getLifecycleActivity());
        if(categoryId == ProductCategory.PRINT.getId(getLifecycleActivity())) {
            setAnalyticsScreenName("SelectPrintsType");
        } else if(categoryId == ProductCategory.PHOTO_IMAGE.getId(getLifecycleActivity())) {
            setAnalyticsScreenName("SelectPhotoPaintingType");
        } else if (categoryId == ProductCategory.PHOTO_POSTER.getId(getLifecycleActivity())) {
            setAnalyticsScreenName("SelectPhotoPosterType");
        } else if(categoryId == ProductCategory.PHOTO_CALENDAR.getId(getLifecycleActivity())) {
            setAnalyticsScreenName("SelectCalendarType");
        } else {
            setAnalyticsScreenName("SelectGadgetType");
        }
    }

    /**
     * The event name embeds the category's analytics string, e.g. "photos_view_" + value +
     * "_list".
     */
    private void logCategoryClick(ProductCategory productCategory) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", productCategory.getFaItemCategory());
        bundle.putString("category_type", productCategory.getFaItemCategoryType());
        logAnalyticsEvent("photos_view_" + productCategory.getFaItemCategory() + "_list", bundle);
    }

    private void logItemClick(ProductType productType, ProductCategory productCategory) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", productType.itemName());
        bundle.putString("item_category", productCategory.getFaItemCategory());
        bundle.putString("category_type", productCategory.getFaItemCategoryType());
        logAnalyticsEvent("photos_view_" + productCategory.getFaItemCategory() + "_item", bundle);
    }

    /**
     * Returns true when back is handled here. A preselected categoryId stays set, so in that mode
     * back always goes to the basket and never to the grid. Otherwise an open category returns to
     * the grid, and false lets the caller handle back.
     */
    @Override
    public boolean onBackPressed() {
        if(categoryId != null) {
            mNavigator.backToBasket();

            return true;
        } else if(mItemClicked != null) {
            mItemClicked = null;
            showCategoryAdapter();
            setUpActionBar();
            setAnalyticsScreenName("SelectProduct");
            return true;
        }
        return false;
    }

    private void hideLoader() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getLifecycleActivity()).hideNavigationBottomBar();
        if(mItemClicked == null) {
            setAnalyticsScreenName("SelectProduct");
        } else {
            // mProductsCategories is non-null here because mItemClicked is only set once
            // categories exist, and both are restored together. A category that matches no branch
            // leaves the screen name unchanged.
            ProductCategory currentCategory = mProductsCategories.get(mItemClicked);
            if (currentCategory.hashCode() == ProductCategory.PRINT.hashCode()) {
                setAnalyticsScreenName("SelectPrintsType");
            } else if (currentCategory.hashCode() == ProductCategory.PHOTO_GIFT.hashCode()) {
                setAnalyticsScreenName("SelectGadget");
            } else if (currentCategory.hashCode() == ProductCategory.PAINTINGS.hashCode()) {
                setAnalyticsScreenName("SelectPhotoPaintingPoster");
            } else if (currentCategory.hashCode() == ProductCategory.PHOTO_BOOK.hashCode()) {
                setAnalyticsScreenName("view_photobook_list");
            } else if (currentCategory.hashCode() == ProductCategory.PHOTO_NOTEBOOK.hashCode()) {
                setAnalyticsScreenName("SelectPhotoNotebookType");
            } else if (currentCategory.hashCode() == ProductCategory.PHOTO_CALENDAR.hashCode()) {
                setAnalyticsScreenName("SelectCalendarType");
            } else if (currentCategory.hashCode() == ProductCategory.ALBUM.hashCode()) {
                setAnalyticsScreenName("SelectAlbums");
            }
        }
    }

    /**
     * True when the open category has more than one type and is not the phone case category;
     * getData shows the category grid otherwise, even though mItemClicked stays set.
     */
    private boolean haveSubAdapter() {
        List<ProductType> productTypes = mAdapterCategory.getProductTypes(mProductsCategories.get(mItemClicked).getId(getLifecycleActivity()));
        return productTypes.size() > 1 && mProductsCategories.get(mItemClicked) != ProductCategory.PHOTO_GIFT_CASE;
    }

    /**
     * Takes the products, category and type at the tapped position from whichever adapter produced
     * the tap, and logs the item. Phone cases go to their own screen, and products that need no
     * photo open directly. With more than one stored photo and a category that passes the size
     * check, it opens a collage screen; otherwise it opens the product page with the repository's
     * default print.
     */
    private void switchToPhotoGiftPage(final int position, boolean isPhotocopy) {
        List<Product> products;
        ProductCategory productCategory;
        ProductType productType;
        if (isPhotocopy) {
            products = mPhotoCopyAdapter.getProducts(position);
            productCategory = mPhotoCopyAdapter.getProductCategory();
            productType = mPhotoCopyAdapter.getProductType(position);
        } else {
            products = mAdapterSubcategory.getProducts(position);
            productCategory = mAdapterSubcategory.getProductCategory();
            productType = mAdapterSubcategory.getProductType(position);
        }
        logItemClick(productType, productCategory);

        if(productCategory == ProductCategory.PHOTO_GIFT_CASE) {
            mNavigator.navigateToPhoneCase(null, false, false);
        } else if(!getPresenter().isPhotoRequired(products.get(0))) {
            mNavigator.navigateToProductPhotoGift(products.get(0), false, false, true);
        } else {
            // shouldCheckProductSize excludes calendars, prints, photo books and notebooks, so
            // those go straight to the default print.
            if(getPresenter().getStoragePhotos().size() > 1 && getPresenter().shouldCheckProductSize(products.get(0), productCategory)) {
                if (haveAllProductsSameAspectRatio(products)) {
                    mNavigator.navigateToCollageType(products.get(0), productCategory, false);
                } else {
                    mNavigator.navigateToCollagePhotoGift(products.get(0), null, false);
                }
            } else {
                mNavigator.navigateToProductPhotoGift(getDefaultPrint(products), false, false);
            }
        }
    }

    private Product getDefaultPrint(List<Product> prints) {
        return getPresenter().getDefaultPrint(prints);
    }

    /**
     * Compares each product's printX/printY ratio with the first product's, within 0.0005. For
     * example, 10x15 and 20x30 both give 0.6667 and match, while 13x18 gives 0.7222 and fails. A
     * single product always matches.
     */
    private boolean haveAllProductsSameAspectRatio(List<Product> products) {
        if(products.size() == 1) return true;
        float printsAspectRatio = (float) products.get(0).printX() / products.get(0).printY();
        for(int i = 1; i < products.size(); i++) {
            float aspectRatio = (float) products.get(i).printX() / products.get(i).printY();
            if(Math.abs(printsAspectRatio - aspectRatio) > 0.0005)
                return false;
        }
        return true;
    }

    /**
     * Each call either starts the first missing request and returns, leaving the progress view
     * visible until its success callback calls getData again, or, once products, categories and
     * types are all loaded, builds and shows the adapters and hides the loader.
     */
    private void getData() {
        mProgress.setVisibility(View.VISIBLE);
        if (mProducts == null) {
            getPresenter().getItemsPrice();
        } else if(mProductsCategories == null) {
            getPresenter().getShopTransitionalCategories();
        } else if(mProductsTypes == null) {
            getPresenter().getProductTypes();
        } else {
            // A requested categoryId overrides any restored mItemClicked; when no category
            // matches, mItemClicked becomes null and the grid is shown.
            if(categoryId != null) mItemClicked = findCategoryPosition(categoryId);

            setRecyclerView();
            if(mItemClicked != null && haveSubAdapter()) {
                showSubCategoryAdapter(mItemClicked);
            } else {
                showCategoryAdapter();
            }
            hideLoader();
        }
    }

    /**
     * The int and Integer comparison unboxes categoryId, so ids are compared by value. Returns the
     * first matching position, or null when none matches.
     */
    private Integer findCategoryPosition(Integer categoryId) {
        for(int i = 0; i < mProductsCategories.size(); i++) {
            if(mProductsCategories.get(i).getId(getLifecycleActivity()) == categoryId) {
                return i;
            }
        }
        return null;
    }

}
