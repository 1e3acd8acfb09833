/*
 * Builds one ViewPager page per entry of the main category list, choosing each page's type by
 * matching its position against the index of a known category. Print gets its own page, photo gift
 * and paintings get pages with subcategory lists kept in a map by position, and the other known
 * categories share one page type without subcategories. That map is used to pass back presses on,
 * to supply a subtitle from the open subcategory, and to save which subcategory was clicked on the
 * current page. restoreState hands that saved value to the next gift or paintings page built, and
 * setCurrentPosition must be called for saveState to know the current page.
 */
package com.garlaro.solnovo.ui.shop.categories;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.CategoryPromo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.shop.categories.photogift.CategoryPhotoGiftItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import static com.garlaro.solnovo.domain.model.ProductCategory.ALBUM;
import static com.garlaro.solnovo.domain.model.ProductCategory.FRAME;
import static com.garlaro.solnovo.domain.model.ProductCategory.PAINTINGS;
import static com.garlaro.solnovo.domain.model.ProductCategory.PASSE_PARTOUT;
import static com.garlaro.solnovo.domain.model.ProductCategory.PHOTO_BOOK;
import static com.garlaro.solnovo.domain.model.ProductCategory.PHOTO_BOOK_BOX;
import static com.garlaro.solnovo.domain.model.ProductCategory.PHOTO_CALENDAR;
import static com.garlaro.solnovo.domain.model.ProductCategory.PHOTO_GIFT;
import static com.garlaro.solnovo.domain.model.ProductCategory.PHOTO_NOTEBOOK;
import static com.garlaro.solnovo.domain.model.ProductCategory.PRINT;

class CategoriesAdapter extends PagerAdapter {

    private final Context mContext;
    private final Navigator mNavigator;
    private final List<Product> mList;
    private final List<ProductType> mProductsTypes;
    private final List<ProductCategory> mPhotoGiftCategories;
    private final List<ProductCategory> mPhotoPaintingsCategories;
    private final List<ProductCategory> mMainCategories;
    private final List<CategoryPromo> mCategoryPromo;
    private final int mProductId;
    /**
     * Not final because createCategoryItem sets it to -1 after its first match, so a preselected
     * subcategory is opened only once.
     */
    private int mCategoryId;

    /**
     * Holds only the photo gift and paintings pages that are currently instantiated, keyed by
     * pager position; no other page type is ever stored here.
     */
    private final Map<Integer, CategoryPhotoGiftItem> itemMap = new HashMap<>();
    /**
     * Index of the subcategory to open in the next gift or paintings page built, set from
     * restoreState or from a matching category id and cleared once that page exists.
     */
    private Integer mAdapterPositionToClick = null;
    private final CategoriesPresenter presenter;
    /**
     * Stays -1 until setCurrentPosition is called.
     */
    private int mPosition = -1;

    @SuppressWarnings("squid:S00107")
    CategoriesAdapter(Context context,
                      Navigator navigator,
                      List<Product> list,
                      List<ProductType> productsTypes,
                      List<ProductCategory> photoGiftCategories,
                      List<ProductCategory> photoPaintingsCategories,
                      int categoryId,
                      int productId,
                      CategoriesPresenter presenter,
                      List<ProductCategory> mainCategories) {
        mContext = context;
        mNavigator = navigator;
        mList = list;
        mProductsTypes = productsTypes;
        mPhotoGiftCategories = photoGiftCategories;
        mPhotoPaintingsCategories = photoPaintingsCategories;
        mCategoryId = categoryId;
        mProductId = productId;
        mMainCategories = mainCategories;
        mCategoryPromo = presenter.getCategoryPromo();
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return mMainCategories.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {
        ICategoryItem item;
        // Each branch compares the position with indexOf for one category, so a category missing
        // from mMainCategories gives -1 and never matches a valid position. For example, with
        // [PRINT, PHOTO_GIFT, FRAME], position 1 builds a gift page and position 2 a FRAME page. A
        // listed category with no branch here reaches the exception.
        if (position == getIndexOfCategory(PRINT)) {
            item = new CategoryPrint(mContext, container, mNavigator, position, mList, mProductsTypes, mProductId, mCategoryPromo, presenter);
        } else if (position == getIndexOfCategory(PHOTO_GIFT)) {
            item = createCategoryItem(container, position, mPhotoGiftCategories, mContext.getString(R.string.category_photo_gift));
        } else if (position == getIndexOfCategory(PAINTINGS)) {
            item = createCategoryItem(container, position, mPhotoPaintingsCategories, mContext.getString(R.string.category_paintings_and_posters));
        } else if (position == getIndexOfCategory(PHOTO_BOOK)) {
            item = new CategoryWithoutSubcategoriesItem(mContext, container, mNavigator, position, mList, PHOTO_BOOK, mProductsTypes, mProductId, mCategoryPromo);
        }  else if (position == getIndexOfCategory(PHOTO_NOTEBOOK)) {
            item = new CategoryWithoutSubcategoriesItem(mContext, container, mNavigator, position, mList, PHOTO_NOTEBOOK, mProductsTypes, mProductId, mCategoryPromo);
        } else if (position == getIndexOfCategory(PHOTO_CALENDAR)) {
            item = new CategoryWithoutSubcategoriesItem(mContext, container, mNavigator, position, mList, PHOTO_CALENDAR, mProductsTypes, mProductId, mCategoryPromo);
        } else if (position == getIndexOfCategory(ALBUM)) {
            item = new CategoryWithoutSubcategoriesItem(mContext, container, mNavigator, position, mList, ALBUM, mProductsTypes, mProductId, mCategoryPromo);
        } else if (position == getIndexOfCategory(FRAME)) {
            item = new CategoryWithoutSubcategoriesItem(mContext, container, mNavigator, position, mList, FRAME, mProductsTypes, mProductId, mCategoryPromo);
        } else if (position == getIndexOfCategory(PASSE_PARTOUT)) {
            item = new CategoryWithoutSubcategoriesItem(mContext, container, mNavigator, position, mList, PASSE_PARTOUT, mProductsTypes, mProductId, mCategoryPromo);
        } else if (position == getIndexOfCategory(PHOTO_BOOK_BOX)) {
            item = new CategoryWithoutSubcategoriesItem(mContext, container, mNavigator, position, mList, PHOTO_BOOK_BOX, mProductsTypes, mProductId, mCategoryPromo);
        } else {
            throw new IllegalStateException("Missing type definition for category: " + mMainCategories.get(position).name());
        }

        // The root view is added before returning because isViewFromObject matches the returned
        // item to this exact view.
        container.addView(item.getRootView());

        return item;
    }

    public int getIndexOfCategory(ProductCategory category){
        return mMainCategories.indexOf(category);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ICategoryItem item = (ICategoryItem) object;
        container.removeView(item.getRootView());

        // The map entry is removed only while it still refers to the item being destroyed, so an
        // entry holding a different item for the same position is left in place.
        if (item == itemMap.get(position)) {
            itemMap.remove(position);
        }
        item.reset();
    }

    @Override
    public int getItemPosition(Object object) {
        // The item's stored position is returned as its index, not POSITION_UNCHANGED or
        // POSITION_NONE, so ViewPager keeps each page at the position it was built for.
        return ((ICategoryItem) object).getPosition();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof ICategoryItem && ((ICategoryItem) object).getRootView() == view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(mMainCategories.get(position).getTitleResId());
    }

    public CharSequence getPageSubTitle(int position) {
        // Falls back to the category title unless the position is a gift or paintings page that
        // has a built item with a non-null title.
        if(isCategoryPhotoGiftOrPaintingItem(position) && !itemMap.isEmpty() && itemMap.get(position) != null && itemMap.get(position).getTitle()!=null) {
            return itemMap.get(position).getTitle();
        }
        return getPageTitle(position);
    }

    boolean onBackPressed(int position) {
        if(isCategoryPhotoGiftOrPaintingItem(position)) {
            // Only gift and paintings pages are asked to handle back, through the item stored for
            // that position; every other page reports the press as unhandled.
            return itemMap.get(position).onBackPressed();
        }
        return false;
    }

    void setCurrentPosition(int position) {
        mPosition = position;
    }

    @Override
    public Parcelable saveState() {
        // For a current gift or paintings page, only that page's clicked subcategory is saved,
        // wrapped with Parceler; otherwise the default PagerAdapter state is returned.
        if(!itemMap.isEmpty() && isCategoryPhotoGiftOrPaintingItem(mPosition)) {
            return Parcels.wrap(itemMap.get(mPosition).getItemClicked());
        }
        return super.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if(state != null) {
            // The unwrapped value becomes the subcategory index opened by the next
            // createCategoryItem call.
            mAdapterPositionToClick =  Parcels.unwrap(state);
        }
        super.restoreState(state, loader);
    }

    private ICategoryItem createCategoryItem(ViewGroup container, int position, List<ProductCategory> products, String title) {
        // Looks for the subcategory whose id equals mCategoryId. For example, with mCategoryId 7
        // and the third entry having id 7, the index becomes 2 and mCategoryId becomes -1. If
        // nothing matches, a value left over from restoreState stays in use.
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getId(mContext) == mCategoryId) {
                mAdapterPositionToClick = i;
                mCategoryId = -1;
                break;
            }
        }
        CategoryPhotoGiftItem item = new CategoryPhotoGiftItem(mContext, container, mNavigator, position, mList, products, mProductsTypes, mAdapterPositionToClick, mProductId, mCategoryPromo, title);
        itemMap.put(position, item);
        // Cleared so the preselection applies to this one page and not to the other list page when
        // it is built.
        mAdapterPositionToClick = null;
        return item;
    }

    private boolean isCategoryPhotoGiftOrPaintingItem(int position) {
        // True for the position of either list-style category, photo gift or paintings.
        return position == getIndexOfCategory(PHOTO_GIFT) || position == getIndexOfCategory(PAINTINGS);
    }

}
