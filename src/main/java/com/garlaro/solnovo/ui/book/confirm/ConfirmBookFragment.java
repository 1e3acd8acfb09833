/*
 * Shows a finished photo book or notebook as a vertical list and saves it from either the save
 * button or the toolbar basket button. create sets the item, product type and mode flags directly
 * on the fields, onCreate looks up the category from the product type, and the scroll listener
 * records when the last row has been fully seen. All of these are @State fields and are passed
 * with the item to the page order screen. Saving goes one of three ways: into the fix photos
 * activity's result, over the existing basket entry found by id, or as a new basket entry, after
 * which the user's photo storage is cleared. The last two log add-to-cart events and open the
 * basket tab.
 */
package com.garlaro.solnovo.ui.book.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.book.edit.BookItemAdapter;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.shop.product.AddToCartAnalytic;

import java.math.BigDecimal;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

/**
 * Final review of a filled photo book: shows the covers and spreads one under another, leads to
 * the page order screen, and saves the book to the basket or back into its basket entry.
 */
@RequiresPresenter(ConfirmBookPresenter.class)
public class ConfirmBookFragment extends BaseFragment<ConfirmBookPresenter> {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.book_item_recycler_view) RecyclerView mItemRecyclerView;
    @BindView(R.id.to_basket) Button mToolbarToBasket;
    @BindView(R.id.save) Button mSave;

    @Inject Navigator mNavigator;

    @State protected BasketItem mBasketItem;
    @State protected ProductType mProductType;
    /**
     * True when the book already has a basket entry: the button reads as save, the toolbar basket
     * button is hidden, the unseen-pages dialog is skipped and the entry is replaced rather than
     * added.
     */
    @State protected boolean mIsInProductMode;
    @State protected boolean mIsAutomatic;
    /**
     * Picks the fill_type analytics value, automatic or manual; mIsAutomatic above is only passed
     * on to the page order screen.
     */
    @State protected boolean mIsAutomaticForFirebase;
    /**
     * Only ever set to true: by the scroll listener once the last row is fully visible, or by the
     * dialog's preview button.
     */
    @State protected boolean mScrolledToLastPosition = false;
    /**
     * Chooses the screen title and which add-to-cart event is logged, PHOTO_BOOK versus any other
     * category.
     */
    @State protected ProductCategory productCategory;

    /**
     * Values are written to the fields, not to an arguments bundle; productType must not be null,
     * because onCreate reads its categoryId.
     */
    public static ConfirmBookFragment create(BasketItem basketItem, boolean isInProductMode, ProductType productType,
                                             boolean isAutomatic, boolean isAutomaticForFirebase) {
        ConfirmBookFragment fragment = new ConfirmBookFragment();
        fragment.mBasketItem = basketItem;
        fragment.mIsInProductMode = isInProductMode;
        fragment.mProductType = productType;
        fragment.mIsAutomatic = isAutomatic;
        fragment.mIsAutomaticForFirebase = isAutomaticForFirebase;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
        // Null on first creation; a category already held in state is kept instead of being looked
        // up again.
        if (productCategory == null) {
            productCategory = getPresenter().getProductCategoryById(mProductType.categoryId());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_book, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();
        ((BaseMainActivity) getActivity()).hideNavigationBottomBar();

        if (mIsInProductMode) {
            mToolbarToBasket.setVisibility(View.GONE);
            mSave.setText(getString(R.string.common_save));
        } else {
            mToolbarToBasket.setVisibility(View.VISIBLE);
            mSave.setText(getString(R.string.photos_to_basket));
        }
        initItemRecyclerView();
    }

    private void initItemRecyclerView() {
        // The adapter is built from the current mBasketItem, so the list shows whichever item the
        // field holds when this runs.
        BookItemAdapter adapter = new BookItemAdapter(mBasketItem.product(), mBasketItem.basketBookDefinition(), true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mItemRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        mItemRecyclerView.setLayoutManager(layoutManager);
        mItemRecyclerView.setAdapter(adapter);
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every spread counts as seen once the last row is fully visible.
                if (!mScrolledToLastPosition && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    // With 12 rows this fires once row 11 is fully on screen; on an empty list
                    // both sides are -1, so the first scroll event sets the flag.
                    mScrolledToLastPosition = true;
                }
            }
        });
    }

    /**
     * Called by the page order screen on its way back, with the reordered book.
     */
    public void setBasket(BasketItem basketItem) {
        // Only the field changes; the list shows the new order when initItemRecyclerView next
        // builds an adapter from it.
        mBasketItem = basketItem;
    }

    @OnClick(R.id.change_order)
    void onChangeOrderClick() {
        // Passes this fragment as the caller so the order screen can hand the reordered item back
        // through setBasket.
        mNavigator.navigateToChangeOrderFragment(this, mBasketItem, mIsInProductMode, mProductType,
                mIsAutomatic, mIsAutomaticForFirebase, mScrolledToLastPosition, productCategory);
    }

    @OnClick({R.id.save, R.id.to_basket})
    void onSaveClick() {
        // A new book needs every spread seen or a confirmation; an edited one saves at once.
        if (mIsInProductMode || mScrolledToLastPosition) {
            editItemAndGoToBasket();
        } else {
            // The dialog cannot be cancelled, so the user must choose: save anyway, or go back to
            // the preview with the flag set so the next tap saves without asking.
            new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                    .setMessage(getString(R.string.book_not_all_pages_viewed))
                    .setCancelable(false)
                    .setPositiveButton(R.string.photos_to_basket, (dialog, which) -> editItemAndGoToBasket())
                    .setNegativeButton(R.string.common_preview, (dialog, which) -> mScrolledToLastPosition = true)
                    .create()
                    .show();
        }
    }

    private void editItemAndGoToBasket() {
        // In the fix photos flow the host must be both a FixPhotosActivity and a BaseMainActivity;
        // the edited item goes back through the activity, and the basket and analytics are left
        // untouched here.
        if (isFixPhotosFlow()) {
            ((BaseMainActivity) getActivity()).saveEditedBasketItem(mBasketItem);
            ((FixPhotosActivity) getActivity()).finishWithResult();
            return;
        }
        if (mIsInProductMode) {
            // The entry is found again by the item's id, and the new item is written at that
            // index.
            int index = getPresenter().getBasketStorage().getIndexOfItem(mBasketItem.id());
            getPresenter().getBasketStorage().replaceInBasketStorage(index, mBasketItem);
        } else {
            getPresenter().getBasketStorage().addToBasketStorage(mBasketItem);
            // The user's photo storage is cleared only for a new book, after it has been added.
            getPresenter().clearUserStorage();
        }
        logBookAddToCart();
        ((BaseMainActivity) getActivity()).setSelection(MainActivity.CARD);
        mNavigator.showBasketTab();
    }

    private void logBookAddToCart() {
        // Total is the unit price times the count; for example, a discount price of 39.90 with
        // count 2 gives 79.80, which is then converted to double for the bundle.
        double value = getLowerPrice(mBasketItem).multiply(BigDecimal.valueOf(mBasketItem.count())).doubleValue();
        Bundle bundle = new Bundle();
        bundle.putInt("item_id", mBasketItem.product().id());
        bundle.putString("item_name", mProductType.itemName());
        bundle.putString("name_type", mBasketItem.product().nameType());
        bundle.putString("fill_type", mIsAutomaticForFirebase ? "automatic" : "manual");
        bundle.putDouble("value", value);
        bundle.putInt("quantity", mBasketItem.count());
        bundle.putString("currency", getPresenter().getUserSettings().getCurrency());
        bundle.putString("item_category", productCategory.getFaItemCategory());
        bundle.putString("content_type", productCategory.getFaItemCategoryType());
        bundle.putString("from", "button");
        // PHOTO_BOOK logs book_add_to_cart; every other category logs notebook_add_to_cart.
        Analytics.logEvent(productCategory == ProductCategory.PHOTO_BOOK ? "book_add_to_cart" : "notebook_add_to_cart",
                bundle, Analytics.Types.FIREBASE);
        // Logs the same total value a second time through the presenter's analytics object.
        new AddToCartAnalytic(getPresenter().analytics(), mBasketItem.product(), productCategory.getFaItemCategoryType(),
                getPresenter().getUserSettings().getCurrency(), value).logAddToCart(1);
    }

    private BigDecimal getLowerPrice(BasketItem basketItem) {
        BigDecimal discountPrice = basketItem.product().discountPrice();
        // The discount price is used whenever it is set, without comparing it with the regular
        // price.
        return discountPrice != null ? discountPrice : basketItem.product().price();
    }

    @Override
    protected String getScreenTitle() {
        return getString(productCategory == ProductCategory.PHOTO_BOOK ? R.string.book_title : R.string.photo_notebooks);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking runs from resume until pause.
        Analytics.startScreen("BookPreview");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }
}
