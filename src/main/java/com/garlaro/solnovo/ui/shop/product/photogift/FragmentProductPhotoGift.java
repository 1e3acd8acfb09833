/*
 * Shows one photo-gift product and lets the user pick photos, edit or replace the preview photo,
 * set a quantity, and either add the product to the basket or save changes to an existing basket
 * item. The static factories choose between new-item mode and update mode, the latter seeded from
 * a basket item. On each resume, loadPhotos takes the selection from presenter storage and
 * previews its first photo, then setLayout picks one of four button layouts by product kind. The
 * photo list and basket item survive recreation through the presenter's save and restore calls.
 * The @State fields go through Icepick. In the fix-photos flow, editing and saving stay blocked
 * until the presenter reports the broken photo replaced.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovo.analytics.ItemListContext;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductTypeExtensionKt;
import com.garlaro.solnovo.domain.model.calendar.CalendarDate;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import icepick.State;
import nucleus.factory.RequiresPresenter;

/**
 * Nucleus attaches a ProductPhotoGiftPresenter, and every getPresenter() call below returns it.
 */
@RequiresPresenter(ProductPhotoGiftPresenter.class)
public class FragmentProductPhotoGift extends BaseFragmentPhotoGift {

    /**
     * Preview photo, which is also what the editor receives. When it is null and the product
     * requires a photo, setLayout picks the without-photo layout.
     */
    @State
    protected Photo mPhoto;

    @State
    boolean fromRecommended = false;

    /**
     * Only the second create overload sets this, and it sets it to the product being shown.
     */
    @State
    Product newPhotobookSupportedProduct = null; // When set, back navigation opens the RN photo book screen

    /**
     * Set by onChangeImageClick in the fix-photos flow so that the next loadPhotos rereads storage
     * even in update mode. loadPhotos resets it after one use.
     */
    @State
    boolean isFixFlowChangePhoto = false;

    /**
     * Full selection, possibly null. It is not an Icepick field, so it survives recreation via
     * savePhotosState and restorePhotosState.
     */
    private ArrayList<Photo> mPhotos;

    /**
     * Bound to the same view whose clicks reach onEditImageClick. onResume hides it while
     * isBrokenPhotoReplaced is false.
     */
    @BindView(R.id.edit_image_layout)
    FrameLayout editButton;

    // Used to ignore repeated edit taps within 500 ms
    private long lastTimeEditClick = 0;

    /**
     * New-item mode with quantity 1. The caller decides shop-path and recommended flags, and
     * isFromProductList goes into the arguments.
     */
    public static FragmentProductPhotoGift create(Product product, @Nonnull ItemListContext itemListContext, int isFromProductList, boolean isFromShopPath, boolean isFromRecommended) {
        FragmentProductPhotoGift fragment = new FragmentProductPhotoGift();
        fragment.mCurrentProduct = product;
        fragment.mUpdateItemMode = false;
        fragment.mCurrentItemAmount = 1;
        fragment.mIsFromShopPath = isFromShopPath;
        fragment.fromRecommended = isFromRecommended;
        fragment.setArguments(createArgs(itemListContext, isFromProductList));
        return fragment;
    }

    /**
     * New-item mode that always counts as shop path. It stores the product in
     * newPhotobookSupportedProduct so back navigation opens the RN photo book screen for it.
     */
    public static FragmentProductPhotoGift create(Product product, @Nonnull ItemListContext itemListContext, int fromRecomended) {
        FragmentProductPhotoGift fragment = new FragmentProductPhotoGift();
        fragment.mCurrentProduct = product;
        fragment.mUpdateItemMode = false;
        fragment.mCurrentItemAmount = 1;
        fragment.mIsFromShopPath = true;
        fragment.fromRecommended = false;
        fragment.newPhotobookSupportedProduct = product;
        fragment.setArguments(createArgs(itemListContext, fromRecomended));
        return fragment;
    }

    /**
     * Update mode keeps the basket item's id and count. If the item has photos, the first becomes
     * the preview and the list is copied. With null or empty photos, both fields stay null.
     */
    public static FragmentProductPhotoGift create(BasketItem basketItem, ItemListContext itemListContext, int fromRecomended) {
        FragmentProductPhotoGift fragment = new FragmentProductPhotoGift();
        fragment.mCurrentProduct = basketItem.product();
        fragment.mUpdateItemMode = true;
        fragment.mBasketItemId = basketItem.id();
        fragment.mCurrentItemAmount = basketItem.count();

        if (basketItem.photos() != null && basketItem.photos().size() > 0) {
            fragment.mPhoto = basketItem.photos().get(0);
            fragment.mPhotos = new ArrayList<>(basketItem.photos());
        }
        fragment.setArguments(createArgs(itemListContext, fromRecomended));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, reads back what onSaveInstanceState handed to the presenter. On a first
        // start, it wipes stored photos and basket item so a previous product's data does not leak
        // in.
        if (savedInstanceState != null) {
            mBasketItem = getPresenter().restoreBasketItemState();
            mPhotos = getPresenter().restorePhotosState();
        } else {
            getPresenter().deletePhotosState();
            getPresenter().deleteBasketItemState();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored in the presenter because these two fields are not @State.
        getPresenter().saveBasketItemState(mBasketItem);
        getPresenter().savePhotosState(mPhotos);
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
        super.onResume();
        ((BaseMainActivity) getActivity()).hideNavigationBottomBar();
        // Must run before setLayout, whose branches read mPhoto and mPhotos.
        loadPhotos();
        setLayout(mCurrentProduct);
        changeItemInfo(mCurrentProduct);

        mButtonItemAmount.setText(getNumberInfo());

        hideProgress();

        // In the fix-photos flow the Change image control is always shown, even when the chosen
        // layout hid it.
        if (isFixPhotosFlow()) {
            mChangeImageFrameLayout.setVisibility(View.VISIBLE);
        }

        if (!isBrokenPhotoReplaced()) {
            editButton.setVisibility(View.GONE);
        }

        logScreenName(mPhoto != null);
    }

    private void loadPhotos() {
        // In update mode the basket item's own photos are kept. Storage is read only for new
        // items, or once right after Change image in the fix flow. If storage returns null, the
        // current mPhotos stays.
        if (!mUpdateItemMode || isFixFlowChangePhoto) {
            isFixFlowChangePhoto = false;

            if (getPresenter().getStoragePhotos() != null) {
                mPhotos = getPresenter().getStoragePhotos();
            }

            if (mPhotos != null && mPhotos.size() > 0) {
                // The preview is always the first entry, e.g. storage [P1, P2, P3] gives mPhoto =
                // P1.
                mPhoto = mPhotos.get(0);
            }
        }
    }

    /**
     * Layout for products the presenter marks as antigro: the editor button and price are visible,
     * while the basket, select and image controls are hidden.
     */
    private void setLayoutToAntigroProduct() {
        mGoToEditorLayout.setVisibility(View.VISIBLE);

        mGoToEditor.setVisibility(View.VISIBLE);
        mEditImageLayout.setVisibility(View.GONE);
        mToBasket.setVisibility(View.GONE);
        mChangeImageFrameLayout.setVisibility(View.GONE);
        mToBasket2.setVisibility(View.GONE);
        mSelectPhoto.setVisibility(View.GONE);
        mItemPrice.setVisibility(View.VISIBLE);

        changeItemInfo(mCurrentProduct);

        hideProgress();

        // setLayoutType runs only once the product list has been loaded into mProducts.
        if (mProducts != null)
            setLayoutType(mCurrentProduct.typeProduct());
    }

    /**
     * Layout where the select button starts photo picking. Once photos exist, its label switches
     * to the forward text, matching onSelectPhotosClick going to the fill screen.
     */
    private void setLayoutToBookOrCalendar() {
        mEditImageLayout.setVisibility(View.GONE);
        mToBasket.setVisibility(View.GONE);
        mChangeImageFrameLayout.setVisibility(View.GONE);
        mToBasket2.setVisibility(View.GONE);
        mSelectPhoto.setVisibility(View.VISIBLE);

        mSelectPhoto.setText(R.string.product_photo_gift_select_photos);
        mItemPrice.setVisibility(View.VISIBLE);

        changeItemInfo(mCurrentProduct);

        hideProgress();

        if (mProducts != null)
            setLayoutType(mCurrentProduct.typeProduct());

        if (mPhotos != null && mPhotos.size() > 0) {
            mSelectPhoto.setText(R.string.calendar_type_forward);
        }

        logScreenName(mPhotos != null && mPhotos.size() > 0);
    }

    private void setLayoutToWithPhoto() {
        // The edit control appears only for non-legacy products that require a photo.
        if (!getPresenter().isLegacyPrint(mCurrentProduct) && getPresenter().isPhotoRequired(mCurrentProduct))
            mEditImageLayout.setVisibility(View.VISIBLE);

        mSelectPhoto.setVisibility(View.GONE);
        mToBasket.setVisibility(View.VISIBLE);

        // Update mode shows Save plus quantity controls and no second basket button. New mode
        // shows both basket buttons, with forward labels for legacy prints, which go to the copy
        // screen instead.
        if (mUpdateItemMode) {
            mChangeImageFrameLayout.setVisibility(View.GONE);
            managePlusMinusItemState();
            mItemQuantityLayout.setVisibility(View.VISIBLE);
            mToBasket2.setVisibility(View.GONE);
            mToBasket.setText(R.string.common_save);
        } else {
            mToBasket2.setVisibility(View.VISIBLE);
            if (getPresenter().isLegacyPrint(mCurrentProduct)) {
                mToBasket.setText(R.string.photos_forward);
                mToBasket2.setText(R.string.photos_forward);
            }
        }
    }

    /**
     * Used when a required photo is missing. Only quantity and the second basket button are
     * hidden; other controls keep whatever visibility they had.
     */
    private void setLayoutToWithoutPhoto() {
        mItemQuantityLayout.setVisibility(View.GONE);
        mToBasket2.setVisibility(View.GONE);
    }

    private void setLayout(Product product) {
        // Antigro is checked first and returns early, so the editor layout it shows is not hidden
        // by the next line.
        if (getPresenter().isProductAntigro(product)) {
            setLayoutToAntigroProduct();
            return;
        }

        mGoToEditorLayout.setVisibility(View.GONE);
        // Calendars always get the select layout, but books get it only outside the shop path. A
        // book opened from the shop falls through to the photo-based layouts.
        if (getPresenter().isItemCalendar(product) || (getPresenter().isItemBook(product) && !mIsFromShopPath)) {
            setLayoutToBookOrCalendar();
        } else {
            if (mPhoto == null && getPresenter().isPhotoRequired(product)) {
                setLayoutToWithoutPhoto();
            } else {
                setLayoutToWithPhoto();
            }

            // Without a product packet there is no price to show.
            if (product.productPacket() == null)
                mItemPrice.setVisibility(View.GONE);

            if (mProducts != null)
                setLayoutType(product.typeProduct());
        }
    }

    @Override
    public void onItemClick(Product item, int pos) {
        // When the newly tapped product has a different printX or printY, edits made for the old
        // size are dropped. The edited state is cleared in mPhoto and in every matching entry of
        // mPhotos. For example, switching between two sizes clears the edit, while the same size
        // keeps it.
        if (mPhoto != null) {
            if (item != null && item.printX() != null && mCurrentProduct.printX() != null) {
                if (!item.printX().equals(mCurrentProduct.printX()) || !item.printY().equals(mCurrentProduct.printY())) {
                    mPhoto = Photo.clearEdited(mPhoto);

                    for (int i = 0; i < mPhotos.size(); i++) {
                        if (Photo.isTheSamePhoto(mPhotos.get(i), mPhoto)) {
                            mPhotos.set(i, mPhoto);
                        }
                    }
                }
            }
        }
        // The new product is laid out before the base class handles the click.
        mCurrentProduct = getCurrentProduct(item, pos);
        setLayout(mCurrentProduct);
        super.onItemClick(item, pos);
    }

    @Override
    boolean hasPhoto() {
        return mPhoto != null;
    }

    /**
     * Sets the mask first, then places either the curved or the flat photo. The edited URL is used
     * whenever one exists. Only the flat path can raise the drop-text dialog.
     */
    @Override
    void setImageWithMask(Product product) {
        mItemPhoto.showProgress(null);
        mItemPhoto.setMaskImageParams(product.maxWidth(), product.maxHeight(), false);
        mItemPhoto.setMaskImageAfterFirstDraw(Utils.getImageUri(getActivity(), product.imageMask()));
        boolean showDialog = false;

        if (product.imageCurved()) {
            mItemPhoto.setPhotoImageCurvedParams(product.minWidth(), product.minHeight(), product.marginLeft(), product.marginTop());
            mItemPhoto.showProgress(null);
            if (mPhoto.editedUrl() != null) {
                mItemPhoto.setPhotoImageCurvedEdited(mPhoto.editedUrl(), product.curvedType(), product);
            } else {
                mItemPhoto.setPhotoImageCurved(mPhoto, product.curvedType(), product, getPresenter().isLegacyPrint(product));
            }
        } else {
            mItemPhoto.setPhotoImageParams(product.minWidth(), product.minHeight(), product.marginLeft(), product.marginTop(), false);

            if (mPhoto.editedUrl() != null) {
                mItemPhoto.setEditedPhoto(mPhoto.editedUrl());
            } else {
                mItemPhoto.setPhotoImageNormal(mPhoto, product);
            }

            showDialog = showPhotoImageDropText(product);
        }

        boolean lowQuality = false;

        // The quality check uses the edited dimensions when the photo is edited and the original
        // ones otherwise, against the current product's size and minimum DPI.
        if (mPhoto.editedUrl() != null)
            lowQuality = Utils.isLowQuality(mPhoto.photoState().editedWidth(), mPhoto.photoState().editedHeight(), mCurrentProduct.width(), mCurrentProduct.height(), mCurrentProduct.minDPI());
        else
            lowQuality = Utils.isLowQuality(mPhoto.width(), mPhoto.height(), mCurrentProduct.width(), mCurrentProduct.height(), mCurrentProduct.minDPI());

        // While a broken photo in the fix flow is still unreplaced, no low-quality warning is
        // shown.
        if (!isBrokenPhotoReplaced()) {
            lowQuality = false;
        }

        showProperError(lowQuality, showDialog);
    }

    @OnClick(R.id.select_photo)
    void onSelectPhotosClick() {
        Bundle fb_bundle = getProductBundle();
        // The event name embeds the category, e.g. a category value "mug" logs "select_mug_item".
        Analytics.logEvent("select_" + mProductCategory.getFaItemCategory() + "_item", fb_bundle, Analytics.Types.FIREBASE);

        logPhotobook();

        if (getPresenter().isItemCalendar(mCurrentProduct)) {
            // The calendar product is rebuilt with the chosen year and month before navigating.
            // With no photos yet, this opens the picker; otherwise it opens the calendar fill
            // screen.
            mCurrentProduct = Product.create(mCurrentProduct, CalendarDate.create(toYearString(mYear), mMonth));

            if (mPhotos == null || mPhotos.size() == 0) {
                goToPhotos();
            } else {
                mNavigator.navigateToCalendarFillFragment(mCurrentProduct, mProductType);
            }
        } else if (getPresenter().isItemBook(mCurrentProduct) && (mPhotos != null && mPhotos.size() != 0)) {
            mNavigator.navigateToBookFillFragment(mCurrentProduct, mProductType, mProductCategory);
        } else {
            goToPhotos();
        }
    }

    private void logPhotobook() {
        if (mProductCategory == ProductCategory.PHOTO_BOOK) {
            Bundle bundle = new Bundle();
            // A size parameter is added only for type names longer than five characters, using
            // nameSuffix. Shorter names log the event without it.
            if (mProductType.name().length() > 5) {
                bundle.putString("photobook_size",
                        ProductTypeExtensionKt.nameSuffix(mProductType));
            }
            Analytics.logEvent("select_photobook_photos_click",
                    bundle,
                    Analytics.Types.FIREBASE);
        }

        if (mProductCategory == ProductCategory.PHOTO_NOTEBOOK) {
            Bundle bundle = new Bundle();
            if (mProductType.name().length() > 5) {
                bundle.putString("photo_notebook_size",
                        ProductTypeExtensionKt.nameSuffix(mProductType));
            }
            Analytics.logEvent("select_photo_notebook_photos_click",
                    bundle,
                    Analytics.Types.FIREBASE);
        }
    }

    /**
     * The product is saved before navigating. The false flag separates this from
     * onChangeImageClick, which passes true.
     */
    private void goToPhotos() {
        saveProduct(mCurrentProduct);
        mNavigator.navigateToPhotos(mCurrentProduct, mProductType, mProductCategory, false);
    }

    @OnClick({R.id.to_basket, R.id.to_basket2})
    void onToBasketClick(View view) {

        ((BaseMainActivity) getActivity()).setSelection(MainActivity.CARD);

        // Gift cards need the terms box ticked. Otherwise focus moves to it and nothing else
        // happens.
        if (mProductCategory == ProductCategory.GIFT_CARD) {
            boolean termsAccepted = voucherTosController.checked();
            if (!termsAccepted) {
                voucherTosController.focus();
                return;
            }
        }

        // Order of checks: a broken photo blocks everything. Update mode saves and goes back.
        // Legacy prints open the copy screen, and other items are added and the basket tab is
        // shown.
        if (!isBrokenPhotoReplaced()) {
            showErrorView(mToolbar, R.string.change_photos_before_save);
        } else {
            if (mUpdateItemMode) {
                logSaveItem();
                updateBasketItem();
                navigateBack();
            } else {
                if (getPresenter().isLegacyPrint(mCurrentProduct)) {
                    toPhotoCopyEditScreen();
                } else {
                    createBasketItem();
                    if (mPhotos != null) {
                        mPhotos.size();
                    }
                    mNavigator.showBasketTab();
                }
            }
        }
    }

    /**
     * Outside the fix-photos flow this is always true, so every guard that uses it passes.
     */
    private boolean isBrokenPhotoReplaced() {
        if (!isFixPhotosFlow()) {
            return true;
        }

        return getPresenter().isBrokenPhotoReplaced(mPhoto);
    }

    private void toPhotoCopyEditScreen() {
        // Copies the stored photos into a new list and builds a draft item with the storage's last
        // item id and count 1 for the copy screen.
        List<Photo> photos = new ArrayList<>();
        if (getPresenter().getStoragePhotos() != null)
            photos.addAll(getPresenter().getStoragePhotos());

        int itemId = getPresenter().getBasketStorage().getLastItemId();
        BasketItem basketItem = BasketItem.builder().id(itemId).count(1).product(mCurrentProduct).photos(photos).build();
        mNavigator.navigateToPhotoCopy(basketItem);
    }

    @OnClick(R.id.change_image_layout)
    void onChangeImageClick() {
        // The flag makes the next onResume reload storage photos even in update mode.
        if (isFixPhotosFlow()) {
            isFixFlowChangePhoto = true;
        }

        logChangePhoto();

        mNavigator.navigateToPhotos(mCurrentProduct, mProductType, mProductCategory, true);
    }

    @OnClick(R.id.edit_image_layout)
    void onEditImageClick() {
        // Ignores taps within 500 ms of the last accepted one, e.g. taps at 1000 and 1300 ms leave
        // only the first, while 1600 ms passes.
        if (lastTimeEditClick + 500 > System.currentTimeMillis())
            return;
        else
            lastTimeEditClick = System.currentTimeMillis();

        logEditPhoto();
        mNavigator.startEditPhotoScreenForResult(this, mPhoto, mCurrentProduct, true, REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An edited photo replaces the stored copy, the preview, and only the first matching entry
        // of mPhotos. Because storage is updated too, a later loadPhotos in new-item mode keeps
        // the edit.
        if (requestCode == REQUEST && resultCode == Activity.RESULT_OK) {
            Photo photo = data.getParcelableExtra("extraPhoto");
            getPresenter().replaceStoragePhoto(photo);
            mPhoto = photo;
            for (int i = 0; i < mPhotos.size(); i++) {
                if (Photo.isTheSamePhoto(mPhotos.get(i), mPhoto)) {
                    mPhotos.set(i, photo);
                    break;
                }
            }
        }
    }

    /**
     * Back handling in order: the base class first; then shop path with a photo clears user
     * storage and pops; then the RN photo book product navigates there; otherwise edited photos
     * are cleared and the base class is asked again.
     */
    @Override
    public boolean onBackPressed() {

        if (super.onBackPressed())
            return true;

        if (mIsFromShopPath) {
            if (this.mPhoto != null) {
                getPresenter().clearUserStorage();
                getParentFragmentManager().popBackStack();
                return true;
            }
        }

        if (this.newPhotobookSupportedProduct != null) {

            mNavigator.navigateToRnPhotoBook(this.newPhotobookSupportedProduct, false, true);
            return true;
        }


        getPresenter().clearStorageEditedPhotos();
        return super.onBackPressed();
    }

    @Override
    void updateBasketItem() {
        super.updateBasketItem();

        // Rebuilt from the current product, amount, original id and photo list, so changes to
        // product or quantity replace the old item.
        mBasketItem = BasketItem.builder().product(mCurrentProduct).count(mCurrentItemAmount).id(mBasketItemId).photos(mPhotos).build();

        // In the fix-photos flow the item goes to the activity instead of basket storage.
        if (isFixPhotosFlow()) {
            ((BaseMainActivity) getActivity()).saveEditedBasketItem(mBasketItem);
        } else {
            getPresenter().getBasketStorage().replaceInBasketStorage(getBasketItemPositionInStorage(mBasketItemId), mBasketItem);
        }
    }

    private void createBasketItem() {
        BasketItem basketItemToReplace = null;
        List<BasketItem> basketStorage = getPresenter().getBasketStorage().getBasketStorage();
        // Looks for an existing legacy-print item with the same product id and type id. Only such
        // items are merged into; anything else makes a new item.
        for (BasketItem item : basketStorage) {
            if (item.product().id() == mCurrentProduct.id()
                    && item.product().typeId() == mCurrentProduct.typeId()) {
                if (getPresenter().isLegacyPrint(item.product())) {
                    basketItemToReplace = item;
                    break;
                }
            }
        }

        if (basketItemToReplace != null) {
            List<Photo> newGridPhotos = new ArrayList<>(basketItemToReplace.photos());

            // Each selected photo is matched against a copy of the item's photos. If both are
            // unedited it bumps that entry's count. If either is edited it appends the selected
            // photo. If nothing matches by the last entry it appends. For example, grid [A×1, B]
            // with selected A and C gives [A×2, B, C].
            for (Photo selectedPhoto : mPhotos) {
                for (Photo gridPhoto : newGridPhotos) {
                    int idx = newGridPhotos.indexOf(gridPhoto);
                    if (Photo.isTheSamePhoto(gridPhoto, selectedPhoto)) {
                        if (gridPhoto.editedUrl() == null && selectedPhoto.editedUrl() == null) {
                            Photo updatedPhoto = Photo.create(gridPhoto, gridPhoto.count() + 1);
                            basketItemToReplace.photos().set(idx, updatedPhoto);
                            break;
                        } else {
                            basketItemToReplace.photos().add(selectedPhoto);
                            break;
                        }
                    } else if (idx == newGridPhotos.size() - 1) {
                        basketItemToReplace.photos().add(selectedPhoto);
                        break;
                    }
                }
            }

            int index = basketStorage.indexOf(basketItemToReplace);
            getPresenter().getBasketStorage().replaceInBasketStorage(index, basketItemToReplace);
            return;
        }

        // A new item takes the storage's last item id. Products that need no photo are stored with
        // an empty list rather than the selection.
        int itemId = getPresenter().getBasketStorage().getLastItemId();

        List<Photo> photos;
        if (getPresenter().isPhotoRequired(mCurrentProduct)) {
            photos = mPhotos;
        } else {
            photos = new ArrayList<>();
        }
        mBasketItem = BasketItem.builder().product(mCurrentProduct).count(mCurrentItemAmount).id(itemId).photos(photos).build();
        getPresenter().getBasketStorage().addToBasketStorage(mBasketItem);
    }

    @Override
    protected int getBasketItemId() {
        return mBasketItemId;
    }

    @Override
    protected boolean isCollage() {
        return false;
    }
}
