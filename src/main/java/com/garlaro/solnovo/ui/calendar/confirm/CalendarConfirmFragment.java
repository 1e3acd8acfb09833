/*
 * Shows a calendar basket item as a vertical list of pages for a final check, then saves it or
 * puts it in the basket. create fills the state fields, and onViewCreated builds the list and
 * labels the buttons by mode. A scroll listener records when the last page has been fully shown. A
 * tap on save or to_basket either proceeds at once or first asks through a dialog. The item is
 * then returned to the fix-photos activity, replaced in the basket, or added as new, after which
 * the add-to-cart events are logged.
 */
package com.garlaro.solnovo.ui.calendar.confirm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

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
import com.garlaro.solnovo.ui.calendar.CalendarItemAdapter;
import com.garlaro.solnovo.ui.calendar.CalendarOnClickListener;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.shop.product.AddToCartAnalytic;

import icepick.State;

import java.math.BigDecimal;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CalendarConfirmPresenter.class)
public class CalendarConfirmFragment extends BaseFragment<CalendarConfirmPresenter> {
    @BindView(R.id.progress_bar)
    FrameLayout mProgressBar;
    @BindView(R.id.calendar_item_recycler_view)
    RecyclerView mItemRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.to_basket)
    Button mToolbarToBasket;
    @BindView(R.id.save)
    Button mSave;

    @Inject
    Navigator mNavigator;

    @State
    protected boolean mIsInProductMode;
    @State
    protected boolean mIsAutomatic;
    @State
    protected ProductCategory mProductCategory;
    @State
    protected ProductType mProductType;
    @State
    protected BasketItem mBasketItem;
    @State
    protected boolean mScrolledToLastPosition = false;
    @State
    protected int mSaveButtonIdClick;

    public static CalendarConfirmFragment create(BasketItem basketItem, boolean isInProductMode, ProductCategory productCategory, ProductType productSubCategory, boolean isAutomatic) {
        CalendarConfirmFragment calendarConfirmFragment = new CalendarConfirmFragment();
        calendarConfirmFragment.mBasketItem = basketItem;
        calendarConfirmFragment.mIsInProductMode = isInProductMode;
        calendarConfirmFragment.mProductCategory = productCategory;
        calendarConfirmFragment.mProductType = productSubCategory;
        calendarConfirmFragment.mIsAutomatic = isAutomatic;

        return calendarConfirmFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before any view exists, so mNavigator is set before onSaveClick
        // can use it.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a BaseMainActivity; otherwise this cast and the later casts
        // throw ClassCastException.
        setUpActionBar();
        ((BaseMainActivity) getActivity()).hideNavigationBottomBar();

        initItemRecyclerView();
        mProgressBar.setVisibility(View.GONE);
        setToolbarToBasketButton();
    }

    @Override
    public void onResume() {
        super.onResume();

        Analytics.startScreen("CalendarPreview");
    }

    @Override
    public void onPause() {
        super.onPause();

        Analytics.stopScreen();
    }

    private void setToolbarToBasketButton() {
        // Product mode hides to_basket and labels save with the common save text. Otherwise both
        // buttons are shown, and save carries the to-basket text.
        if (mIsInProductMode) {
            mToolbarToBasket.setVisibility(View.GONE);
            mSave.setText(getString(R.string.common_save));
        } else {
            mToolbarToBasket.setVisibility(View.VISIBLE);
            mSave.setText(getString(R.string.photos_to_basket));
        }
    }

    private void initItemRecyclerView() {
        // Requires mBasketItem to be non-null, because its product and photos feed the adapter
        // directly.
        final CalendarItemAdapter adapter = new CalendarItemAdapter(mBasketItem.product(), mBasketItem.photos(), R.layout.calendar_item_vertical, getActivity(), CalendarItemAdapter.getVerticalTypeRatio(), mOnClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mItemRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        mItemRecyclerView.setLayoutManager(linearLayoutManager);
        mItemRecyclerView.setAdapter(adapter);
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 12 pages the flag turns true once position 11 is completely
                // visible. The listener never sets it back to false.
                if (!mScrolledToLastPosition && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1)
                    mScrolledToLastPosition = true;
            }
        });
    }

    /**
     * Tapping any page shows the low-image-quality error, whatever position it has.
     */
    private CalendarOnClickListener mOnClickListener = new CalendarOnClickListener() {
        @Override
        public void onClick(int position) {
            showErrorView(mToolbar, R.string.basket_low_image_quality, true);
        }
    };

    @OnClick({R.id.save, R.id.to_basket})
    public void onSaveClick(View view) {
        // The id is kept in a field because, when the dialog delays the action,
        // logCalendarPhotoFill still needs to know which button started it.
        mSaveButtonIdClick = view.getId();
        // Product mode skips the check. For a new item, a user who has not reached the last page
        // sees the dialog instead.
        if (mIsInProductMode || mScrolledToLastPosition) {
            editItemAndGoToBasket();
        } else {
            showScrollToLastPositionDialog();
        }
    }

    private void editItemAndGoToBasket() {
        // In the fix-photos flow the edited item goes back through the activity, which then
        // finishes. Basket storage, analytics and navigation are skipped, and the host must also
        // be a FixPhotosActivity.
        if (isFixPhotosFlow()) {
            ((BaseMainActivity) getActivity()).saveEditedBasketItem(mBasketItem);
            ((FixPhotosActivity) getActivity()).finishWithResult();
            return;
        }
        if (mIsInProductMode) {
            // Product mode edits an item already in the basket, so the item is found by id and
            // replaced at that index instead of being added a second time.
            int index = getPresenter().getBasketStorage().getIndexOfItem(mBasketItem.id());
            getPresenter().getBasketStorage().replaceInBasketStorage(index, mBasketItem);
        } else {
            getPresenter().getBasketStorage().addToBasketStorage(mBasketItem);
            // User storage is cleared only after a new item has been added.
            getPresenter().clearUserStorage();
        }
        // Passes true for save (logged as "button") and false for to_basket (logged as "toolbar").
        logCalendarPhotoFill(mSaveButtonIdClick == R.id.save);
        ((BaseMainActivity) getActivity()).setSelection(MainActivity.CARD);
        mNavigator.showBasketTab();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.calendar_toolbar_title);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void showScrollToLastPositionDialog() {
        // The dialog cannot be cancelled, so the user must choose. The positive button proceeds
        // anyway. The negative button sets the flag and closes the dialog, so the user stays to
        // preview and the next tap goes straight through.
        new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                .setMessage(getString(R.string.calendar_not_all_pages_viewed))
                .setCancelable(false)
                .setPositiveButton(R.string.photos_to_basket, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        editItemAndGoToBasket();
                    }
                })
                .setNegativeButton(R.string.common_preview, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mScrolledToLastPosition = true;
                    }
                })
                .create()
                .show();
    }

    private void logCalendarPhotoFill(boolean fromButton) {
        Bundle bundle = new Bundle();
        String fillType = mIsAutomatic ? "automatic" : "manual";
        // Example: price 50.00 with discount price 39.90 and count 2 gives 39.90 × 2 = 79.80.
        double itemValue = getLowerPrice(mBasketItem).multiply(BigDecimal.valueOf(mBasketItem.count())).doubleValue();
        bundle.putInt("item_id", mBasketItem.product().id());
        bundle.putString("item_name", mProductType.itemName());
        bundle.putString("name_type", mBasketItem.product().nameType());
        bundle.putString("fill_type", fillType);
        bundle.putDouble("value", itemValue);
        bundle.putInt("quantity", mBasketItem.count());
        bundle.putString("currency", getPresenter().getUserSettings().getCurrency());
        bundle.putString("item_category", mProductCategory.getFaItemCategory());
        bundle.putString("content_type", mProductCategory.getFaItemCategoryType());
        bundle.putString("from", fromButton ? "button" : "toolbar");
        Analytics.logEvent("calendar_add_to_cart", bundle, Analytics.Types.FIREBASE);
        // The second event is sent only for automatic fill.
        if (mIsAutomatic) {
            Bundle automaticBundle = new Bundle();
            automaticBundle.putString("nazwa_produktu", mBasketItem.product().name());
            automaticBundle.putString("kategoria_produktu", mProductCategory.getFaItemCategory());
            Analytics.logEvent("fill_photo_automatically", automaticBundle, Analytics.Types.SALES_MANAGO);
        }
        // The AddToCartAnalytic event reuses itemValue and the currency from the first event, so
        // all events report the same value.
        new AddToCartAnalytic(getPresenter().analytics(), mBasketItem.product(),
                mProductCategory.getFaItemCategoryType(), getPresenter().getUserSettings().getCurrency(), itemValue).logAddToCart(1);

    }

    /**
     * Returns discountPrice whenever it is non-null and otherwise returns price; the two are not
     * compared.
     */
    private BigDecimal getLowerPrice(BasketItem basketItem) {
        BigDecimal price = basketItem.product().price();
        price = basketItem.product().discountPrice() != null ? basketItem.product().discountPrice() : price;
        return price;
    }
}
