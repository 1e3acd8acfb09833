/*
 * Lets the user review and change the photos of one print basket item, then save it back into the
 * basket, send it to the basket, or, inside FixPhotosActivity, replace broken photos. The basket
 * item is turned into a list of PhotoCopyModel rows for PhotoCopyEditAdapter, which reports
 * removals, quantity changes and edit taps back through AdapterListener. Each change reruns the
 * discount request, and the presenter answers through the PhotoCopyView callbacks that set the
 * price. Across recreation the basket item and rows are kept by the presenter, while the edit
 * flag, product type, row being edited and broken photo travel as @State fields.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.order.Product;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.basket.BasketUtils;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.shop.product.AddToCartAnalytic;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PhotoCopyEditPresenter.class)
public class PhotoCopyEditFragment extends BaseFragment<PhotoCopyEditPresenter> implements AdapterListener,
                                                                                           PhotoCopyView {
    /**
     * Matched in onActivityResult to recognise the result of the edit-photo screen started from
     * onEditClick.
     */
    private static final Integer REQUEST_CODE = 2213;

    /**
     * True when an item already in the basket is edited, so the save button stays; false shows the
     * to-basket button and makes onBackPressed store the current photos.
     */
    @State Boolean  mEdit;
    @State ProductType mProductType;
    /**
     * The row sent to the edit-photo screen, kept across recreation so onActivityResult can find
     * and swap it; it is cleared after every result.
     */
    @State PhotoCopyModel mPhotoCopyModel;
    @State Photo brokenPhoto;

    @Inject Navigator     mNavigator;
    @Inject SettingsStorage mSettingsStorage;

    @BindView(R.id.toolbar) Toolbar      mToolbar;
    @BindView(R.id.print_type) TextView printType;
    @BindView(R.id.price) TextView       price;
    @BindView(R.id.to_basket) Button     mTtoBasket;
    @BindView(R.id.edit_photo_copy_save) Button mButtonSave;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    private PhotoCopyEditAdapter mAdapter;
    /**
     * The adapter receives this same list object, and every count, price and save in this class
     * reads mList.
     */
    private ArrayList<PhotoCopyModel> mList = new ArrayList<>();
    /**
     * Time in milliseconds of the last accepted edit tap; starting at 0 lets the first tap
     * through.
     */
    private long lastTimeEditClick=0;
    protected BasketItem mBasketItem;

    public static PhotoCopyEditFragment create(BasketItem basketItem, boolean edit) {
        PhotoCopyEditFragment fragment = new PhotoCopyEditFragment();
        fragment.mBasketItem = basketItem;
        fragment.mEdit = edit;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);

        // On a fresh start the presenter's stored item and rows are cleared, so state left from an
        // earlier screen cannot be read back later.
        if (savedInstanceState != null) {
            mBasketItem = getPresenter().restoreBasketItemState();
            mList = getPresenter().restorePhotoCopyModelState();
        } else {
            getPresenter().deleteBasketItemState();
            getPresenter().deletePhotoCopyModelState();
        }

        // Read from the presenter on every creation, so it replaces any value restored into the
        // @State field.
        brokenPhoto = getPresenter().getBrokenPhoto();


        // Picks the product type whose id equals the product's typeId; if several match the last
        // wins, and if none match mProductType stays null, which onViewCreated and the analytics
        // bundles cannot handle.
        if (savedInstanceState == null) {
            fillPhotosWithBasketItem();
            for (ProductType productType : getPresenter().getProductsTypes()) {
                if (mBasketItem.product().typeId() == productType.id()) {
                    mProductType = productType;
                }
            }
        }
    }

    /**
     * One row per photo, indexed by position, with the product's width and height; an item with 3
     * photos gives rows 0, 1 and 2. The list is cleared first so rows never duplicate.
     */
    private void fillPhotosWithBasketItem() {
        mList.clear();
        for (int i = 0; i < mBasketItem.photos().size(); i++) {
            PhotoCopyModel photoCopyModel = PhotoCopyModel.create(i, mBasketItem.photos().get(i), false,
                                                                  mBasketItem.product().width(), mBasketItem.product().height());
            mList.add(photoCopyModel);
        }
    }

    /**
     * The item and rows go to the presenter rather than the Bundle; onCreate reads them back only
     * when savedInstanceState is non-null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getPresenter().saveBasketItemState(mBasketItem);
        getPresenter().savePhotoCopyModelState(mList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_copy_edit, container, false);
    }

    @Override
    public void onDestroyView() {
        // The adapter belongs to the view; onViewCreated builds a new one from mList.
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseMainActivity) getActivity()).hideNavigationBottomBar();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        boolean isRetroPrint = getPresenter().isItemRetroPrint(mBasketItem.product());
        mAdapter = new PhotoCopyEditAdapter(mBasketItem.product(), mList, this, isRetroPrint, brokenPhoto,getPresenter().getResizeRepository(),getPresenter().googlePhotosHelper());
        mRecyclerView.setAdapter(mAdapter);

        // Needs a non-null mProductType and at least one productPage entry, since the first entry
        // is shown.
        printType.setText(mProductType.name() + ", " + mBasketItem.product().productPage().get(0));

        setUpActionBar();

        // Only the add flow changes visibility; in edit mode the layout's defaults stay.
        if(!mEdit){
            mTtoBasket.setVisibility(View.VISIBLE);
            mButtonSave.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getScreenTitle() {
        // The count is total copies, not rows: rows with counts 3 and 1 give "(4)".
        return getString(ProductCategory.PRINT.getTitleResId()) + " " + "(" + getPhotosCount() + ")";
    }

    /**
     * Relies on setUpActionBar to pick up the new count from getScreenTitle.
     */
    private void refreshTitle() {
        setUpActionBar();
    }

    @OnClick(R.id.edit_photo_copy_save)
    void onSaveButtonClick() {
        // Settles any pending row removal before photos are gathered, so a row being removed is
        // not saved.
        getPresenter().finishPhotoItemRemoval();

        List<Photo> photoList = getPresenter().getPhotosFromPhotoCopyList(mList);

        // In the fix-photos flow saveEdited handles the whole click, including its error case.
        if (saveEdited(photoList)) {
            return;
        }

        // get basket position and photos quantity before save
        int basketPosition = getPresenter().getBasketStorage().getIndexOfItem(mBasketItem.id());
        // The count is taken before the replace, because the replace overwrites this slot.
        int photosQuantityBefore = BasketUtils.getBasketItemPhotosCount(getPresenter().getBasketStorage().getBasketStorage().get(basketPosition), true);

        BasketItem basketItem = BasketItem.create(mBasketItem, photoList);

        // replace item in basket only if there are some photos
        int photosQuantityAfter = 0;
        // An item left with no photos is removed instead of replaced, and its after-count stays 0.
        if (basketItem.photos().isEmpty()) {
            getPresenter().getBasketStorage().removeFromBasketStorage(mBasketItem, "onSaveButtonClick");
        } else {
            getPresenter().getBasketStorage().replaceInBasketStorage(basketPosition, basketItem);
            photosQuantityAfter = BasketUtils.getBasketItemPhotosCount(getPresenter().getBasketStorage().getBasketStorage().get(basketPosition), true);
        }

        // Logs the difference in copies; an unchanged count logs nothing there, but save_item is
        // always logged.
        logCrossChanelAnalytic(photosQuantityBefore, photosQuantityAfter);
        logSaveItem(photosQuantityBefore, photosQuantityAfter);
        navigateBack();
    }

    /**
     * Returns false only outside the fix-photos flow; otherwise it returns true whether it showed
     * an error or saved. Position and before-count come from FixPhotosActivity, not from a basket
     * lookup by id.
     */
    private boolean saveEdited(List<Photo> photoList) {
        if (!isFixPhotosFlow()) {
            return false;
        }

        if (!areAllBrokenPhotosReplaced(photoList)) {
            showErrorView(mToolbar, R.string.change_photos_before_save);
            return true;
        }

        // get basket position and photos quantity before save
        FixPhotosActivity activity = ((FixPhotosActivity) getActivity());
        int basketPosition = activity.getBasketPosition();
        int photosQuantityBefore = BasketUtils.getBasketItemPhotosCount(activity.getBasketItem(), true);

        BasketItem basketItem = BasketItem.create(mBasketItem, photoList);
        // replace item in basket only if there are some photos
        int photosQuantityAfter = 0;
        if (basketItem.photos().isEmpty()) {
            // Removed by position here, unlike onSaveButtonClick, which removes by item.
            getPresenter().getBasketStorage().removeFromBasketStorage(basketPosition, "saveEdited");
        } else {
            getPresenter().getBasketStorage().replaceInBasketStorage(basketPosition, basketItem);
            photosQuantityAfter = BasketUtils.getBasketItemPhotosCount(getPresenter().getBasketStorage().getBasketStorage().get(basketPosition), true);
        }

        logCrossChanelAnalytic(photosQuantityBefore, photosQuantityAfter);
        logSaveItem(photosQuantityBefore, photosQuantityAfter);

        ((FixPhotosActivity) getActivity()).finishWithResult();
        return true;
    }

    /**
     * Also scrolls to the first broken photo as a side effect; -1 from the presenter means none
     * are left.
     */
    private boolean areAllBrokenPhotosReplaced(List<Photo> photoList) {
        if (!isFixPhotosFlow()) {
            return true;
        }
        int firstBrokenPhotoPos = getPresenter().getFirstBrokenPhotoPosition(photoList);
        mRecyclerView.scrollToPosition(firstBrokenPhotoPos);
        return firstBrokenPhotoPos == -1;
    }

    @OnClick(R.id.to_basket)
    void onToBasketButtonClick() {
        getPresenter().finishPhotoItemRemoval();
        List<Photo> photoList = getPresenter().getPhotosFromPhotoCopyList(mList);
        // Nothing is added and the photo storage is kept when no photos remain, but the basket
        // event below is still logged, with zero copies.
        if (photoList.size() > 0) {

            getPresenter().addToBasket(photoList, mBasketItem);
            getPresenter().clearPhotoStorage();
        }
        logBasketEvent(mBasketItem.withPhotos(photoList));

        mNavigator.showBasketTab();
        ((BaseMainActivity) getActivity()).setSelection(MainActivity.CARD);
    }

    /**
     * Logs only the change in copies at the pre-save item's regular price: before 5 and after 8
     * logs an increase of 3; before 5 and after 0 logs a decrease of 5; equal counts log nothing.
     */
    private void logCrossChanelAnalytic(int photosQuantityBefore, int photosQuantityAfter) {
        BigDecimal regularPrice = BasketUtils.getPhotoCopyRegularPrice(mBasketItem);

        if (photosQuantityAfter - photosQuantityBefore >0 ) {
            new AddToCartAnalytic(getPresenter().analytics(), mBasketItem.product(), ProductCategory.PRINT.getFaItemCategoryType(), getPresenter().getUserSettings().getCurrency(), regularPrice.doubleValue())
                    .logIncreaseItem(photosQuantityAfter - photosQuantityBefore);
        }
        else if (photosQuantityAfter - photosQuantityBefore < 0){
            new AddToCartAnalytic(getPresenter().analytics(), mBasketItem.product(), ProductCategory.PRINT.getFaItemCategoryType(), getPresenter().getUserSettings().getCurrency(), regularPrice.doubleValue())
                    .logDecreaseItem(-(photosQuantityAfter - photosQuantityBefore));
        }
    }


    /**
     * Called once the adapter's removal is done; the price and title are recalculated from the
     * shorter list.
     */
    @Override
    public void onRemovalFinished(PhotoCopyModel photoCopyModel) {
        mAdapter.removeItem(photoCopyModel);

        sendDiscountRequest();
        refreshTitle();
    }

    /**
     * The presenter holds the pending removal; finishPhotoItemRemoval is called before saving,
     * editing, adding or navigating so it is settled first.
     */
    @Override
    public void startItemRemoving(PhotoCopyModel item) {
        getPresenter().startPhotoItemRemoval(item);
    }

    @Override
    public void stopItemRemoving() {
        getPresenter().stopPhotoItemRemoval();
    }

    /**
     * The adapter has already changed the row's count; here only logging, price and title follow
     * it.
     */
    @Override
    public void increaseQuantity() {
        logIncreaseQuantity();
        sendDiscountRequest();
        refreshTitle();
    }

    @Override
    public void decreaseQuantity() {
        logDecreaseQuantity();
        sendDiscountRequest();
        refreshTitle();
    }

    @Override
    public void onEditClick(PhotoCopyModel photoCopyModel) {
        // Ignores taps within 500 ms of the last accepted one: accepted at 1000, a tap at 1400 is
        // dropped, one at 1501 passes.
        if(lastTimeEditClick +500 > System.currentTimeMillis()){
            return;
        }
        lastTimeEditClick = System.currentTimeMillis();
        // Stored before navigating so the result can be matched to this row.
        mPhotoCopyModel = photoCopyModel;
        getPresenter().finishPhotoItemRemoval();
        mNavigator.startEditPhotoScreenForResult(this, photoCopyModel.photo(), mBasketItem.product(), REQUEST_CODE);
    }

    @Override
    public void onAddMoreClick() {
        getPresenter().finishPhotoItemRemoval();
        onAddMorePhotosClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Photo extraPhoto = data.getParcelableExtra("extraPhoto");

            // Matches the stored row by equals and swaps in a row built from the returned photo
            // and the old row; the last adapter position is not searched.
            for (int i = 0; i < mAdapter.getItemCount() - 1; i++) {
                if (mAdapter.getItem(i).equals(mPhotoCopyModel)) {
                    PhotoCopyModel newPhotoCopyModel = PhotoCopyModel.create(extraPhoto, mPhotoCopyModel);
                    mAdapter.swapItems(i, newPhotoCopyModel);
                    break;
                }
            }
        }
        // Cleared whatever the result, so a cancelled edit also forgets the row.
        mPhotoCopyModel = null;
    }

    @Override
    public boolean onBackPressed() {
        if (!mEdit) {
            // In the add flow the current photos are put into the presenter's photo storage before
            // the default back handling.
            getPresenter().setPhotoStorage(getPresenter().getPhotosFromPhotoCopyList(mList));
        }
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.startScreen("CartPhotosEdit");
        // Recomputes the price on each resume, which also covers returning from the edit and
        // add-more screens.
        sendDiscountRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    private void logSaveItem(int photosQuantityBefore, int photosQuantityAfter) {
        Bundle bundle = getProductBundle();

        bundle.putInt("quantity_before", photosQuantityBefore);
        bundle.putInt("quantity_after", photosQuantityAfter);

        Analytics.logEvent("save_item", bundle, Analytics.Types.FIREBASE);
    }

    private void logIncreaseQuantity() {
        Bundle bundle = getProductBundle();

        Analytics.logEvent("increase_quantity", bundle, Analytics.Types.FIREBASE);
    }

    private void logDecreaseQuantity() {
        Bundle bundle = getProductBundle();

        Analytics.logEvent("decrease_quantity", bundle, Analytics.Types.FIREBASE);
    }

    /**
     * Shared by the save, increase and decrease events; needs mBasketItem and mProductType set.
     */
    private Bundle getProductBundle() {
        Bundle bundle = new Bundle();

        bundle.putInt("item_id", mBasketItem.product().id());
        bundle.putString("item_name", mProductType.itemName());
        bundle.putString("name_type", mBasketItem.product().nameType());
        bundle.putString("item_category", ProductCategory.PRINT.getFaItemCategory());
        bundle.putString("category_type", ProductCategory.PRINT.getFaItemCategoryType());

        return bundle;
    }

    /**
     * With zero copies the price shows 0 and no request is sent. Otherwise one Product carries the
     * basket product id and copy count, with the local basket value; the answer arrives in
     * onDiscountSuccess or onDiscountError.
     */
    private void sendDiscountRequest() {
        int quantity = getPhotosCount();

        if (quantity == 0) {
            setPriceToTextView(BigDecimal.ZERO);
            return;
        }

        ArrayList<Product> productList = new ArrayList<>();
        productList.add(Product.create(BasketUtils.getBasketProductId(mBasketItem), quantity, mBasketItem.product().legacy()));
        BasketDiscountItem basketDiscountItem = BasketDiscountItem.create(calculateBasketValue(), "", "", productList, null);
        getPresenter().sendDiscountRequest(basketDiscountItem);
    }

    /**
     * Sums each row's copy count, not the number of rows: counts 2, 1 and 4 give 7.
     */
    private int getPhotosCount() {
        int count = 0;
        for (PhotoCopyModel item : mList) {
            count += item.photo().count();
        }
        return count;
    }

    /**
     * Unit price is the discount price when non-zero, else the regular price, times the copy
     * count. Example: regular 0.50, discount 0.40, 10 copies gives 4.00; with discount 0 it gives
     * 5.00.
     */
    private BigDecimal calculateBasketValue() {
        BasketItem basketItem = BasketItem.create(mBasketItem, getPresenter().getPhotosFromPhotoCopyList(mList));

        BigDecimal res = BigDecimal.ZERO;
        int photoCount = BasketUtils.getBasketItemPhotosCount(basketItem, true);
        BigDecimal itemTotal = BasketUtils.getPhotoCopyRegularPrice(basketItem);

        if (BasketUtils.getPhotoCopyDiscountPrice(basketItem).compareTo(BigDecimal.ZERO) != 0) {
            itemTotal = BasketUtils.getPhotoCopyDiscountPrice(basketItem);
        }

        res = res.add(itemTotal.multiply(BigDecimal.valueOf(photoCount)));

        return res;
    }

    @Override
    public void onDiscountSuccess(DiscountRequest discountRequest) {
        // Any message other than exactly "Discount approved" shows the wrong-code error, yet the
        // price is still taken from the response.
        if (!discountRequest.msg().equals("Discount approved")) {
            showErrorView(((BaseActivity) getActivity()).getToolbar(), getString(R.string.basket_wrong_discount_code));
        }

        setProductPrice(discountRequest);
    }

    @Override
    public void onDiscountError(Throwable e) {
        // On failure the price falls back to the local calculation.
        showErrorView(((BaseActivity) getActivity()).getToolbar(), getString(R.string.common_connection_error));

        setProductPrice(null);
    }

    private void setProductPrice(DiscountRequest discountRequest) {
        BigDecimal price;

        if (discountRequest != null) {
            BigDecimal discount = BigDecimal.ZERO;
            // A null or zero discount leaves the total unchanged; total 12.00 with discount 2.00
            // shows 10.00.
            if (discountRequest.discount() != null && discountRequest.discount().compareTo(BigDecimal.ZERO) != 0) {
                discount = discountRequest.discount();
            }

            price = discountRequest.total().subtract(discount);
        } else {
            price = calculateBasketValue();
        }

        setPriceToTextView(price);
    }

    private void setPriceToTextView(BigDecimal price) {
        // Formats the amount with the user's currency symbol.
        this.price.setText(getString(R.string.price_format_currency, price, getCurrency()));
    }

    private String getCurrency() {
        return getPresenter().getUserSettings().getCurrencySymbol();
    }

    /**
     * Value uses the regular price, never the discount: 0.50 per copy times 6 copies gives 3.0.
     * Item id and name come from mBasketItem, while AddToCartAnalytic gets the passed item's
     * product.
     */
    private void logBasketEvent(BasketItem basketItem) {
        int quantity = BasketUtils.getBasketItemPhotosCount(basketItem, true);
        BigDecimal regularPrice = BasketUtils.getPhotoCopyRegularPrice(basketItem);
        double value = regularPrice.multiply(BigDecimal.valueOf(quantity)).doubleValue();

        Bundle add_prints_to_cart_bundle = new Bundle();
        add_prints_to_cart_bundle.putInt("item_id", mBasketItem.product().id());
        add_prints_to_cart_bundle.putString("item_name", mProductType.itemName());
        add_prints_to_cart_bundle.putString("name_type", mBasketItem.product().nameType());
        add_prints_to_cart_bundle.putString("item_category", ProductCategory.PRINT.getFaItemCategory());
        add_prints_to_cart_bundle.putString("category_type", ProductCategory.PRINT.getFaItemCategoryType());
        add_prints_to_cart_bundle.putInt("quantity", quantity);
        add_prints_to_cart_bundle.putString("currency", getPresenter().getUserSettings().getCurrency());
        add_prints_to_cart_bundle.putDouble("value", value);
        add_prints_to_cart_bundle.putString("from", "button");
        Analytics.logEvent("add_prints_to_cart", add_prints_to_cart_bundle, Analytics.Types.FIREBASE);
        new AddToCartAnalytic(getPresenter().analytics(), basketItem.product(), ProductCategory.PRINT.getFaItemCategoryType(), getPresenter().getUserSettings().getCurrency(), value).logAddToCart(quantity);
    }

    /**
     * Bound to the add-more view and also called from onAddMoreClick. The current rows are written
     * into mBasketItem first, so changes made here are carried to the photo screen.
     */
    @OnClick(R.id.add_more)
    void onAddMorePhotosClick() {
        List<Photo> photoList = getPresenter().getPhotosFromPhotoCopyList(mList);

        BasketItem basketItem = BasketItem.create(mBasketItem, photoList);
        mBasketItem = basketItem;
        mNavigator.navigateToPhotos(this, mProductType, basketItem, ProductCategory.PRINT);
    }

    /**
     * Replaces the item and rebuilds mList in place from its photos with fresh indices, dropping
     * rows not in the new item.
     */
    public void setBasketItem(BasketItem basketItem) {
        mBasketItem = basketItem;
        fillPhotosWithBasketItem();
    }
}
