/*
 * Shows a cover preview for a photo book or notebook and lets the user choose between automatic
 * and manual filling. The product, its type and its category come in through create and are kept
 * across recreation as @State fields. onCreate injects the navigator, and onViewCreated builds the
 * preview from the user's first photo and the book's default collage. Either button logs analytics
 * events and then opens the book editor with the automatic flag set to true or false. onResume and
 * onPause start and stop an analytics screen named after the product type.
 */
package com.garlaro.solnovo.ui.book.fill;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BookDefinition;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollageItem;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.ProductTypeExtensionKt;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

import java.util.ArrayList;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(BookFillPresenter.class)
public class BookFillFragment extends BaseFragment<BookFillPresenter> {

    @Inject protected Navigator mNavigator;
    @BindView(R.id.collage) PhotoBookCollageView collage;

    /**
     * These fields go through the saved Bundle, not fragment arguments, so their values survive
     * recreation only through that saved state.
     */
    @State protected Product mProduct;
    @State protected ProductType mProductType;
    @State protected ProductCategory productCategory;

    public static BookFillFragment create(Product product, ProductType productType, ProductCategory productCategory) {
        BookFillFragment bookFillFragment = new BookFillFragment();
        bookFillFragment.mProduct = product;
        bookFillFragment.mProductType = productType;
        bookFillFragment.productCategory = productCategory;
        return bookFillFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be injected before any click, because onClick reads mNavigator.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_fill, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpImage();
        setUpActionBar();
    }

    private void setUpImage() {
        // LinkedHashSet keeps insertion order, so this is the earliest stored photo. An empty set
        // makes next() throw NoSuchElementException.
        Photo img = getPresenter().getUserStorage().iterator().next();
        BookDefinition definition = mProduct.bookDefinition();
        ArrayList<PhotoBookCollageItem> collages = getPresenter().getCollages(definition.collageType());
        // Only the first default collage id is used for the preview.
        int collageId = definition.defaultCollageIds().get(0);
        // find falls back to the first collage when the id is absent. For example, id 7 searched
        // in collages with ids [3, 5] yields the collage with id 3.
        PhotoBookCollageItem photoBookCollage = PhotoBookCollageItem.copy(find(collages, collageId));
        PhotoBookCollagePhotoDefinition item = PhotoBookCollagePhotoDefinition.create(photoBookCollage.items().get(0), img);
        // The chosen photo replaces the definition in the collage's first slot, so the preview
        // shows the user's own picture.
        photoBookCollage.items().set(0, item);
        BasketBookPageDefinition bookDefinition = BasketBookPageDefinition.create(definition.coverDimens(), photoBookCollage);
        // Color.parseColor throws IllegalArgumentException if bgColor is not a colour string it
        // can parse.
        collage.setBackgroundColor(Color.parseColor(mProduct.bookDefinition().bgColor()));
        collage.setBookCollageDefinitions(bookDefinition, null, null, mProduct, false, 0, null);
    }

    /**
     * Linear search by id that returns the first match. When nothing matches it returns the first
     * element, and an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    private PhotoBookCollageItem find(ArrayList<PhotoBookCollageItem> collages, int pageId) {
        for (PhotoBookCollageItem item : collages) {
            if (item.id() == pageId) {
                return item;
            }
        }

        return collages.get(0);
    }

    private PhotoBookCollageItem copy(PhotoBookCollageItem item) {
        return PhotoBookCollageItem.copyNoPhoto(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name ends with the product type's name suffix, so each book size is reported
        // as its own screen.
        Analytics.startScreen("fill_photobook_decision_view_photobook_size_" + ProductTypeExtensionKt.nameSuffix(mProductType));
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @Override
    protected String getScreenTitle() {
        // Only PHOTO_BOOK gets the book title; every other category falls back to the notebook
        // title.
        return getString(productCategory == ProductCategory.PHOTO_BOOK ? R.string.book_title : R.string.photo_notebooks);
    }

    @OnClick({R.id.fill_manually, R.id.fill_automatic})
    public void onClick(View view) {
        // Both buttons route here. The two paths differ only in the logged fill type and the
        // automatic flag passed to the editor.
        switch (view.getId()) {
            case R.id.fill_automatic:
                logSelectBookPhotos("automatic");
                mNavigator.navigateToEditBookFragment(mProduct, true, mProductType);
                break;
            case R.id.fill_manually:
                logSelectBookPhotos("manual");
                mNavigator.navigateToEditBookFragment(mProduct, false, mProductType);
                break;
        }
    }

    /**
     * Always logs a Firebase select event named select_book_photos or select_notebook_photos, then
     * a size-tagged fill event. The automatic path also logs a third event on the SALES_MANAGO
     * channel with the product name and category.
     */
    private void logSelectBookPhotos(String fillType) {
        Bundle bundle = new Bundle();
        bundle.putInt("item_id", mProduct.id());
        bundle.putString("item_name", mProductType.itemName());
        bundle.putString("name_type", mProduct.nameType());
        bundle.putString("fill_type", fillType);
        bundle.putString("item_category", productCategory.getFaItemCategory());
        bundle.putString("content_type", productCategory.getFaItemCategoryType());

        Analytics.logEvent("select_" + (productCategory == ProductCategory.PHOTO_BOOK ? "book" : "notebook") + "_photos", bundle, Analytics.Types.FIREBASE);

        Bundle bundleFill = new Bundle();
        bundleFill.putString(productCategory == ProductCategory.PHOTO_BOOK ? "photobook_size" : "photo_notebook_size", ProductTypeExtensionKt.nameSuffix(mProductType));
        // compareTo returning 0 means the strings are equal, so any value other than "automatic"
        // takes the manual branch.
        if (fillType.compareTo("automatic") == 0) {
            Analytics.logEvent(productCategory == ProductCategory.PHOTO_BOOK ? "fill_photobook_automatically" : "fill_photo_notebook_automatically", bundleFill, Analytics.Types.FIREBASE);
            Bundle bundleSales = new Bundle();
            bundleSales.putString("nazwa_produktu", mProduct.name());
            bundleSales.putString("kategoria_produktu", productCategory.getFaItemCategory());
            Analytics.logEvent("fill_photo_automatically", bundleSales, Analytics.Types.SALES_MANAGO);
        } else {
            Analytics.logEvent(productCategory == ProductCategory.PHOTO_BOOK ? "fill_photobook_manually" : "fill_photo_notebook_manually", bundleFill, Analytics.Types.FIREBASE);
        }
    }
}
