/*
 * A product screen for a photo gift built from a collage. It previews the collage masked onto the
 * product and narrows the product list to items with the same print aspect ratio. It lets the user
 * edit or replace the collage, then either add a new basket item or save changes to an existing
 * one. The two factories choose between new-item and update mode. mCollage and mBasketItem outlive
 * recreation through the presenter: they are saved in onSaveInstanceState and read back in
 * onCreate. onResume then sets view visibility from the mode, whether a collage exists, and the
 * fix-photos flow.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovo.analytics.ItemListContext;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProductPhotoGiftPresenter.class)
public class FragmentCollagePhotoGift extends BaseFragmentPhotoGift {
    /**
     * Null means no collage has been chosen yet; onResume, hasPhoto, changeItemInfo and
     * onToBasketClick all branch on this.
     */
    protected Collage mCollage;
    @BindView(R.id.select_photo) protected Button mSelectPhoto;
    @BindView(R.id.edit_photo) protected TextView mEditPhoto;
    @BindView(R.id.change_image) protected TextView mChangeImage;
    /**
     * Largest difference between two printX/printY ratios for products to count as the same shape,
     * e.g. 0.6667 against 0.6670 differs by 0.0003 and is kept.
     */
    public final static double ASPECT_RATIO_THRESHOLD = 0.0005;

    /**
     * New-item mode with an amount of 1. The product, collage and flags are assigned straight to
     * fields, and only the list context and position go into the arguments bundle.
     */
    public static FragmentCollagePhotoGift create(Product product, Collage collage, boolean isFromShopNavigationPath, @Nonnull ItemListContext context, int productPositionOnList) {
        FragmentCollagePhotoGift fragment = new FragmentCollagePhotoGift();

        fragment.mCurrentProduct = product;
        fragment.mUpdateItemMode = false;
        fragment.mCurrentItemAmount = 1;
        fragment.mCollage = collage;
        fragment.mIsFromShopPath = isFromShopNavigationPath;
        Bundle args = createArgs(context, productPositionOnList);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit mode for an existing basket item: copies its product, collage, id and count, and leaves
     * mIsFromShopPath at its default.
     */
    public static FragmentCollagePhotoGift create(BasketItem basketItem, @Nonnull ItemListContext context, int productPositionOnList) {
        FragmentCollagePhotoGift fragment = new FragmentCollagePhotoGift();

        fragment.mCurrentProduct = basketItem.product();
        fragment.mCollage = basketItem.collage();
        fragment.mUpdateItemMode = true;
        fragment.mBasketItemId = basketItem.id();
        fragment.mCurrentItemAmount = basketItem.count();
        Bundle args = createArgs(context, productPositionOnList);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the basket item always comes from the presenter, but the collage is taken
        // from it only when mCollage is still null after super.onCreate.
        if (savedInstanceState != null) {
            mBasketItem = getPresenter().restoreBasketItemState();
            if (mCollage == null) {
                mCollage = getPresenter().restoreCollageState();
            }
        } else {
            // init data to null
            getPresenter().deleteCollageState();
            getPresenter().deleteBasketItemState();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Counterpart of the restore in onCreate; the presenter holds these values across
        // recreation.
        getPresenter().saveBasketItemState(mBasketItem);
        getPresenter().saveCollageState(mCollage);
    }

    @Override
    void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    boolean isFromShopPath() {
        return mIsFromShopPath;
    }

    @Override
    public void onResume() {
        // The blocks below run in order and later ones overwrite earlier ones. For example, update
        // mode sets the button text to "save", but a null collage then replaces it with "select
        // product".
        super.onResume();
        ((BaseMainActivity)getActivity()).hideNavigationBottomBar();

        mEditImageLayout.setVisibility(View.VISIBLE);
        mSelectPhoto.setVisibility(View.GONE);
        mToBasket.setVisibility(View.VISIBLE);
        mGoToEditorLayout.setVisibility(View.GONE);

        if (mUpdateItemMode) {
            managePlusMinusItemState();

            mItemQuantityLayout.setVisibility(View.VISIBLE);
            mToBasket2.setVisibility(View.GONE);
            mToBasket.setText(R.string.common_save);
            mChangeImageFrameLayout.setVisibility(View.GONE);
        } else {
            mToBasket2.setVisibility(View.VISIBLE);
            mChangeImage.setText(R.string.product_photo_gift_change_photos);
        }

        if (mCollage == null) {
            mToBasket.setText(R.string.product_photo_gift_select_product);
            mToBasket2.setVisibility(View.GONE);
            mEditImageLayout.setVisibility(View.GONE);
        } else {
            mToBasket2.setVisibility(View.VISIBLE);
        }

        // If products are not loaded yet, onProductsSuccess applies the layout type and hides
        // progress instead.
        if (mProducts != null) {
            setLayoutType(mCurrentProduct.typeProduct());
            hideProgress();
        }

        changeItemInfo(mCurrentProduct);
        mButtonItemAmount.setText(getNumberInfo());

        mEditPhoto.setText(R.string.product_photo_gift_edit_collage);

        logScreenName(mCollage != null);

        // The fix-photos flow shows the change-image frame again, even in update mode, where it
        // was hidden above.
        if (isFixPhotosFlow()) {
            mChangeImage.setText(R.string.product_photo_gift_change_photos);
            mChangeImageFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProductsSuccess(List<Product> productList) {
        // Copied so the removals below don't touch the caller's list.
        mProducts = new ArrayList<>(productList);
        sortProducts();

        if (mCollage != null) {
            // keep only products with the same print aspect ratio as the current one
            for (int i = 0; i < mProducts.size(); i+=1) {
                if (Math.abs(((float) mCurrentProduct.printX() / mCurrentProduct.printY()) - ((float) mProducts.get(i).printX() / mProducts.get(i).printY())) > ASPECT_RATIO_THRESHOLD) {
                    mProducts.remove(i);
                    i -= 1;
                }
            }
        }

        // Swaps in the matching instance from the fresh list by id; if none matches, the old
        // object stays current.
        for (Product product : mProducts) {
            if ((product.id() == mCurrentProduct.id())) {
                mCurrentProduct = product;
                break;
            }
        }

        setLayoutType(mCurrentProduct.typeProduct());
        hideProgress();
    }

    @Override
    public void onItemClick(Product product, int position) {
        // mCurrentProduct is updated before super.onItemClick runs.
        mCurrentProduct = getCurrentProduct(product, position);
        setLayoutType(product.typeProduct());
        super.onItemClick(product, position);
    }

    @Override
    protected int getBasketItemId() {
        return mBasketItemId;
    }

    @Override
    boolean hasPhoto() {
        return mCollage != null;
    }

    @Override
    public boolean onBackPressed() {
        // If the base class doesn't consume the press: the fix-photos flow finishes the activity.
        // Coming from the shop path clears user storage and pops the back stack. A new item not
        // from the shop path just pops. Editing from the basket returns the base handler's result.
        boolean consumed = super.onBackPressed();

        if (consumed) {
            return true;
        }

        if (isFixPhotosFlow()) {
            getActivity().finish();
            return true;
        }

        if (mIsFromShopPath) {
            getPresenter().clearUserStorage();
        }

        if (mIsFromShopPath || !mUpdateItemMode) {
            getParentFragmentManager().popBackStack();
        }

        if (!mIsFromShopPath && mUpdateItemMode) {
            return super.onBackPressed();
        }

        return true;
    }

    @Override
    void setImageWithMask(Product product) {
        // Requires a non-null mCollage, which changeItemInfo checks before calling. The mask is
        // sized to the product's max dimensions and the photo to its min dimensions and margins.
        mItemPhoto.showProgress(null);
        mItemPhoto.setMaskImageParams(product.maxWidth(), product.maxHeight(), false);
        mItemPhoto.setMaskImageAfterFirstDraw(Utils.getImageUri(getActivity(), product.imageMask()));

        boolean textShown;
        if (product.imageCurved()) {
            mItemPhoto.setPhotoImageCurvedParams(product.minWidth(), product.minHeight(), product.marginLeft(), product.marginTop());
            mItemPhoto.setPhotoImageCurvedEdited(mCollage.file(), product.curvedType(), product);
            // Curved products never show the drop text; flat ones use the result of
            // showPhotoImageDropText.
            textShown = false;
        } else {
            mItemPhoto.setPhotoImageParams(product.minWidth(), product.minHeight(), product.marginLeft(), product.marginTop(), false);
            mItemPhoto.setEditedPhoto(mCollage.file());
            textShown = showPhotoImageDropText(product);
        }

        showProperError(false, textShown);
    }

    @Override
    protected void changeItemInfo(Product product) {
        // With no collage there is nothing to mask, so the plain product image is shown.
        if (mCollage != null) {
            setImageWithMask(product);
        } else {
            setMainImage(product);
        }
        setTitle(product.name());
        setDescription(product);
        setItemPrice(product.prices().current(), product.prices().regular());
    }

    @OnClick(R.id.select_photo)
    void onSelectPhotosClick() {
        saveProduct(mCurrentProduct);
        // The product is saved before navigating so the photo picker starts from the current
        // selection.
        mNavigator.navigateToPhotos(mCurrentProduct, mProductType, mProductCategory, false);
    }

    @OnClick(R.id.change_image_layout)
    void onChangeImageClick() {
        logChangePhoto();
        // Passes the current collage and shop-path flag along so the picker can replace photos in
        // it.
        mNavigator.navigateToPhotos(mCurrentProduct, mProductType, mProductCategory, mCollage, mIsFromShopPath);
    }

    @OnClick({R.id.to_basket, R.id.to_basket2})
    void onToBasketClick(View v) {
        // Both basket buttons share this handler. There are three outcomes: saving an edited item
        // (blocked until broken photos are replaced), choosing a collage type when none exists, or
        // adding a new item and showing the basket.
        if (mUpdateItemMode) {
            if (!areAllBrokenPhotosReplaced()) {
                showErrorView(mToolbar, R.string.change_photos_before_save);
                return;
            }

            logSaveItem();
            // Storage is updated before navigating back, so the basket already holds the edited
            // item.
            updateBasketItem();
            navigateBack();
            ((BaseMainActivity) getActivity()).setSelection(MainActivity.CARD);
        } else if (mCollage == null) {
            mNavigator.navigateToCollageType(mCurrentProduct, mProductCategory, mIsFromShopPath);
        } else {
            createBasketItem();
            mNavigator.showBasketTab();
            ((BaseMainActivity) getActivity()).setSelection(MainActivity.CARD);
        }
    }

    private boolean areAllBrokenPhotosReplaced() {
        // Outside the fix-photos flow nothing is checked; only in that flow does the presenter
        // inspect the collage.
        if (!isFixPhotosFlow()) {
            return true;
        }

        return getPresenter().areAllBrokenPhotosReplaced(mCollage);
    }

    @OnClick(R.id.edit_image_layout)
    void onEditImageClick() {
        logEditPhoto();
        mNavigator.navigateToCollage(mCollage, mCurrentProduct, this, mProductCategory, mIsFromShopPath);
    }

    public void setCollage(Collage collage) {
        mCollage = collage;
    }

    @Override
    void updateBasketItem() {
        super.updateBasketItem();
        // Rebuilt from the current fields, keeping the original id. In the fix-photos flow it goes
        // to the activity, otherwise it replaces the entry at the storage position found by that
        // id.
        mBasketItem = BasketItem.builder()
                .product(mCurrentProduct)
                .count(mCurrentItemAmount)
                .id(mBasketItemId)
                .collage(mCollage)
                .build();

        if (isFixPhotosFlow()) {
            ((BaseMainActivity) getActivity()).saveEditedBasketItem(mBasketItem);
        } else {
            int position = getBasketItemPositionInStorage(mBasketItemId);
            getPresenter().getBasketStorage().replaceInBasketStorage(position, mBasketItem);
        }
    }

    private void createBasketItem() {
        // The new item takes its id from getLastItemId as returned.
        int id = getPresenter().getBasketStorage().getLastItemId();
        BasketItem basketItem = BasketItem.builder()
                .product(mCurrentProduct)
                .count(mCurrentItemAmount)
                .id(id)
                .collage(mCollage)
                .build();

        getPresenter().getBasketStorage().addToBasketStorage(basketItem);
    }

    @Override
    protected boolean isCollage() {
        // Returns true for every instance of this class.
        return true;
    }
}
