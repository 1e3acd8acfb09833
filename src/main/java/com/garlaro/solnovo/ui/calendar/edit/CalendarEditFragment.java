/*
 * Lets the user fill the 13 pages of a photo calendar. A horizontal strip of thumbnails
 * (mPhotoList) sits above a snapping strip of pages (mItemList, keyed by page index). Dragging a
 * thumbnail floats a copy under the finger, and releasing it over the pages puts that photo on the
 * fully visible page; a long-press on a page opens the photo editor, and onActivityResult writes
 * the edited photo back. After each drop, mPhotoUsedList is rebuilt so the thumbnails can mark the
 * photos in use. Saving checks for broken photos and empty pages, then builds or updates a
 * BasketItem and opens the confirm screen.
 */
package com.garlaro.solnovo.ui.calendar.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.calendar.CalendarItemAdapter;
import com.garlaro.solnovo.ui.calendar.CalendarOnClickListener;
import com.garlaro.solnovo.ui.calendar.CalendarOnLongClickListener;
import com.garlaro.solnovo.ui.calendar.ThumbnailsAdapter;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.TouchInterceptingRecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

/**
 * The presenter supplies storage access, the broken-photo placeholder and the office-type check.
 */
@RequiresPresenter(CalendarEditPresenter.class)
public class CalendarEditFragment extends BaseFragment<CalendarEditPresenter> {
    /**
     * Thumbnails are sized so that four fit across the screen width once the margins are taken
     * off; see createPhotoAdapter.
     */
    private static final float IMAGES_IN_SCREEN = 4f;

    /**
     * Given in dp and converted to pixels before it is subtracted from the screen width.
     */
    private static final int TOTAL_MARGIN_SIZE = 75;
    /**
     * The number of pages in one calendar; the automatic fill, the completion check and the
     * broken-photo check all work against this count.
     */
    private static final int PAGES_COUNT = 13;
    /**
     * onActivityResult matches this code to recognise the result of the edit-photo screen.
     */
    private static final int REQUEST_EDIT_PHOTO = 7554;
    /**
     * Start position of the touched thumbnail's image, summed from the x/y offsets of the image,
     * its cell, the photo strip and the strip's parent; the floating copy starts here.
     */
    private int xSelectedImagePosition;
    private int ySelectedImagePosition;
    /**
     * Finger position in the photo strip when the drag began; each later move adds the distance
     * from this point to the start position.
     */
    private int xTouchStart;
    private int yTouchStart;
    /**
     * Non-null only while a drag is in progress: moveFloatingImage creates it and
     * finishFloatingImage removes and clears it.
     */
    private ImageView mFloatingImageView;
    private LinearLayoutManager mItemLayoutManager;
    private CalendarItemAdapter mAdapter;
    /**
     * Placeholder photo from the presenter; pages holding it block saving in the fix-photos flow,
     * and it can be neither dragged nor edited.
     */
    private Photo brokenPhoto;

    @State
    protected
    @NonNull
    Product mProduct;

    /**
     * Maps page index to photo; unfilled pages are simply absent, which is what the size() check
     * in isCalendarCompleted counts on.
     */
    @State
    protected
    @NonNull
    SparseArray<Photo> mItemList = new SparseArray<>();

    /**
     * Indexes into mPhotoList of the photos placed on pages; it is passed to ThumbnailsAdapter,
     * and refreshPhotoUsageList clears and refills this same list object.
     */
    @State
    protected
    @NonNull
    ArrayList<Integer> mPhotoUsedList = new ArrayList<>();

    @State
    protected boolean mIsAutomatic;

    @State
    protected boolean mIsFromBasket;

    /**
     * The page whose photo went to the editor; a long-press sets it and it goes back to -1 once
     * the result is applied.
     */
    @State
    protected int mEditedPosition;

    /**
     * True when editing an existing basket item, so saving builds the item with BasketItem.create
     * from mBasketItem instead of a new builder.
     */
    @State
    protected boolean mIsProductInEditMode;
    @State
    protected BasketItem mBasketItem;
    @State
    protected ProductType mProductType;

    /**
     * The thumbnail being dragged; it is set when the floating image is created and cleared only
     * by a successful drop.
     */
    private Photo mCurrentPhoto;
    private ThumbnailsAdapter mPhotoAdapter;

    @BindView(R.id.calendar_photo_recycler_view)
    TouchInterceptingRecyclerView mPhotoRecyclerView;

    @BindView(R.id.main_layout)
    RelativeLayout mMainLayout;

    @BindView(R.id.calendar_item_recycler_view)
    RecyclerView mItemRecyclerView;

    @BindView(R.id.progress_bar)
    FrameLayout mProgressBar;

    @BindView(R.id.calendar_tip_info)
    FrameLayout mTipInfoLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    Navigator mNavigator;

    protected ArrayList<Photo> mPhotoList = new ArrayList<>();
    protected ProductCategory mProductCategory = ProductCategory.PHOTO_CALENDAR;

    /**
     * Main-thread handler used to dismiss the error view five seconds later.
     */
    private final Handler mHandler = new Handler();

    /**
     * Entry point for a new calendar; mPhotoList stays empty here, and onCreate fills it from user
     * storage.
     */
    public static CalendarEditFragment create(final Product product, final boolean automatic, ProductType productType) {
        CalendarEditFragment fragment = new CalendarEditFragment();

        fragment.mProduct = product;
        fragment.mIsAutomatic = automatic;
        fragment.mProductType = productType;
        fragment.mIsFromBasket = false;
        fragment.mIsProductInEditMode = false;

        return fragment;
    }

    /**
     * Entry point for editing a basket item: the thumbnails are the item's distinct photos, and
     * edit mode makes saving update this item.
     */
    public static CalendarEditFragment create(final BasketItem basketItem, ProductType productType) {
        final CalendarEditFragment fragment = new CalendarEditFragment();

        fragment.mProduct = basketItem.product();
        fragment.mProductType = productType;
        fragment.mBasketItem = basketItem;
        fragment.mIsAutomatic = false;
        fragment.mPhotoList = filterPhotos(basketItem);
        fragment.mIsFromBasket = true;

        fragment.mIsProductInEditMode = true;

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);

        // The list is empty on first use of the first factory and after any recreation, so it is
        // rebuilt from the same source chosen at creation.
        if(mPhotoList.isEmpty()) {
            if (mIsFromBasket) {
                mPhotoList = filterPhotos(mBasketItem);
            } else {
                mPhotoList.addAll(getPresenter().loadUserStorage());
            }
        }
        brokenPhoto = getPresenter().getBrokenPhoto();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();

        ((BaseMainActivity) getActivity()).hideNavigationBottomBar();

        // The flag is stored before the hint appears, so later openings skip the hint.
        if (!getPresenter().mSettingsStorage.wasCalendarHintShown()) {
            getPresenter().mSettingsStorage.setCalendarHintShown();
            showHint();
        }

        // This runs on every view creation, but a restored calendar that already has all 13 pages
        // is left alone, because the fill loop only runs while fewer pages are present.
        if (mIsAutomatic) {
            fillUpAutomatically();
        }

        // Copies the basket photos onto pages 0 to n-1 only when no pages are set yet, so restored
        // pages are not overwritten.
        if (mIsFromBasket && mItemList.size() == 0) {
            for (int i = 0; i < mBasketItem.photos().size(); i++) {
                mItemList.put(i, mBasketItem.photos().get(i));
            }
        }

        // Pages must be filled before this, because refreshPhotoUsageList reads mItemList to mark
        // the thumbnails in use.
        initPhotoRecyclerView();
        initItemRecyclerView();

        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.startScreen("CalendarPhotoFill");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.calendar_toolbar_title);
    }

    /**
     * Broken photos are checked first, so a calendar that is complete but still holds placeholders
     * gets the change-photos message.
     */
    @OnClick(R.id.save)
    public void onSaveClick() {
        if (hasBrokenPhotos()) {
            showErrorView(mToolbar, R.string.change_photos_before_save);
            hideErrorViewWithDelay();
            return;
        }

        if (!isCalendarCompleted()) {
            showErrorView(mToolbar, R.string.calendar_not_all_pages_filed);
            hideErrorViewWithDelay();
        } else {
            createOrUpdateBasketItem();
        }
    }

    /**
     * Posts a dismiss five seconds from now; if no error view exists by then, the callback does
     * nothing.
     */
    private void hideErrorViewWithDelay() {
        mHandler.postAtTime(() -> {
            if (getCustomErrorView() != null) {
                getCustomErrorView().dismiss();
            }
        },
                SystemClock.uptimeMillis() + 5000);
    }

    /**
     * Only applies in the fix-photos flow; it scrolls to the first page holding the placeholder
     * and reports true.
     */
    private boolean hasBrokenPhotos() {
        if (!isFixPhotosFlow()) {
            return false;
        }

        for (int i = 0; i < PAGES_COUNT; i++) {
            if (Photo.isTheSamePhoto(mItemList.get(i), brokenPhoto)) {
                mItemRecyclerView.smoothScrollToPosition(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Cycles through mPhotoList until 13 pages are set: with 5 photos, pages 0-4, 5-9 and 10-12
     * get photos 1-5, 1-5 and 1-3, each with its edits cleared.
     */
    private void fillUpAutomatically() {
        int index = 0;

        // Nothing to fill with if mPhotoList is empty, since no page would ever be added.
        if (mPhotoList.isEmpty()) {
            return;
        }
        // The inner break only leaves the for loop; the while condition then ends the outer loop
        // as well.
        while (mItemList.size() < PAGES_COUNT) {
            for (Photo photo : mPhotoList) {
                mItemList.put(index, Photo.clearEdited(photo));
                index++;

                if (mItemList.size() == PAGES_COUNT) {
                    break;
                }
            }
        }
    }

    private void initPhotoRecyclerView() {
        createPhotoAdapter();
        mPhotoRecyclerView.setLayoutManager(new LinearLayoutManager(mPhotoRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPhotoRecyclerView.setAdapter(mPhotoAdapter);

        mPhotoRecyclerView.addOnTouchListener(mOnRecycleViewTouchListener);

        refreshPhotoUsageList();
    }

    private void createPhotoAdapter() {
        final Integer phoneScreenWidth = Utils.getScreenWidth(getActivity());
        final Integer totalMarginSize = Utils.DPtoPX(TOTAL_MARGIN_SIZE, getResources());
        // Float division then ceiling: with a 1080 px screen and 75 dp coming to 225 px, (1080 -
        // 225) / 4 = 213.75, which rounds up to 214.
        final int widthForOnePhotoThumbnail = (int) Math.ceil(((phoneScreenWidth - totalMarginSize) / IMAGES_IN_SCREEN));
        mPhotoAdapter = new ThumbnailsAdapter(mPhotoList, mPhotoUsedList, widthForOnePhotoThumbnail);
    }

    private void initItemRecyclerView() {
        // Office-type calendars get a 0.65 layout ratio and all others 0.55; the adapter also
        // receives the long-click and click listeners and the placeholder.
        mAdapter = new CalendarItemAdapter(mProduct, mItemList, R.layout.calendar_item_horizontal, getActivity(), getCalendarLayoutRatio(mProduct),
                mOnCalendarLongClickListener, mOnClickListener, brokenPhoto);

        mItemLayoutManager = new LinearLayoutManager(mItemRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mItemRecyclerView.setLayoutManager(mItemLayoutManager);

        mItemRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mItemRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Snaps the strip so one page settles fully in view, which is what setPhotoToCalendarSpot
        // looks for with findFirstCompletelyVisibleItemPosition.
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mItemRecyclerView);
    }

    /**
     * Every touch hides the hint; MOVE drives the drag and returns its result, UP drops, and every
     * other action returns true.
     */
    private final View.OnTouchListener mOnRecycleViewTouchListener = (view, event) -> {
        hideHint();

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                finishFloatingImage();
                break;

            case MotionEvent.ACTION_MOVE:
                return moveFloatingImage(event);
        }

        return true;
    };

    /**
     * A tap on any page only shows the low-image-quality message; the position is ignored.
     */
    private final CalendarOnClickListener mOnClickListener = position -> showErrorView(mToolbar, R.string.basket_low_image_quality, true);

    private final
    CalendarOnLongClickListener mOnCalendarLongClickListener = (position, x, y) -> {
        hideHint();

        mEditedPosition = position;
        final Photo photo = mItemList.get(position);

        if (Photo.isTheSamePhoto(photo, brokenPhoto)) {
            return;
        }
        mNavigator.startEditPhotoScreenForResult(this, photo, mProduct, x, y, REQUEST_EDIT_PHOTO);
    };

    /**
     * For each filled page, adds the index of the first thumbnail that matches its photo; a page
     * with no match adds nothing, and a photo used on two pages is added twice.
     */
    private void refreshPhotoUsageList() {
        mPhotoUsedList.clear();

        // Walks the storage order and reads each key with keyAt, so the gaps left by unfilled
        // pages are skipped.
        for (int i = 0; i < mItemList.size(); i++) {
            final int pagePosition = mItemList.keyAt(i);
            final Photo pagePhoto = mItemList.get(pagePosition);

            for (Photo photo : mPhotoList) {
                if (Photo.isTheSamePhoto(photo, pagePhoto)) {
                    final int position = mPhotoList.indexOf(photo);
                    mPhotoUsedList.add(position);
                    break;
                }
            }
        }

        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * The first MOVE of a drag finds the thumbnail under the finger and makes a copy of the same
     * size; it returns false, starting no drag, when the touch is off every thumbnail or lands on
     * the placeholder.
     */
    private boolean moveFloatingImage(final MotionEvent event) {
        if (mFloatingImageView == null) {
            final ViewGroup view = (ViewGroup) mPhotoRecyclerView.findChildViewUnder(event.getX(), event.getY());

            if (view == null) {
                return false;
            }

            // Thumbnail cells carry their Photo as the view tag.
            Photo photo = (Photo) view.getTag();

            if (Photo.isTheSamePhoto(photo, brokenPhoto)) {
                return false;
            }

            mCurrentPhoto = photo;
            final ImageView imageView = view.findViewById(R.id.image);

            mFloatingImageView = new ImageView(getActivity());
            mFloatingImageView.setImageDrawable(imageView.getDrawable());
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageView.getWidth(), imageView.getHeight());
            mFloatingImageView.setLayoutParams(params);

            xSelectedImagePosition = (int) (imageView.getX() + view.getX() + mPhotoRecyclerView.getX() + ((View) mPhotoRecyclerView.getParent()).getX());
            ySelectedImagePosition = (int) (imageView.getY() + view.getY() + mPhotoRecyclerView.getY() + ((View) mPhotoRecyclerView.getParent()).getY());
            xTouchStart = (int) event.getX();
            yTouchStart = (int) event.getY();

            mMainLayout.addView(mFloatingImageView);
        }

        // Start position plus finger travel: an image at x 300, a touch that began at 40 and a
        // finger now at 90 give 300 - 40 + 90 = 350.
        final int xTranslation = (int) (xSelectedImagePosition - xTouchStart + event.getX());
        final int yTranslation = (int) (ySelectedImagePosition - yTouchStart + event.getY());

        mFloatingImageView.setTranslationX(xTranslation);
        mFloatingImageView.setTranslationY(yTranslation);

        return true;
    }

    /**
     * Ends a drag on finger-up: drops at the floating image's centre, rebuilds the usage marks,
     * then removes the copy so the next MOVE starts a fresh drag.
     */
    private void finishFloatingImage() {
        if (mFloatingImageView == null) {
            return;
        }
        final int[] xy = getFloatingImageCenterPositionOnScreen();
        setPhotoToCalendarSpot(xy[0], xy[1]);
        refreshPhotoUsageList();
        mMainLayout.removeView(mFloatingImageView);
        mFloatingImageView = null;
    }

    /**
     * Top-left on screen plus half the size: a corner at (100, 500) with a 200 by 300 image gives
     * (200, 650).
     */
    private int[] getFloatingImageCenterPositionOnScreen() {
        final int[] xy = new int[2];
        mFloatingImageView.getLocationOnScreen(xy);
        xy[0] = xy[0] + mFloatingImageView.getWidth() / 2;
        xy[1] = xy[1] + mFloatingImageView.getHeight() / 2;

        return xy;
    }

    /**
     * The drop point is tested against the pages strip's bounds from getLocationInWindow; a drop
     * outside them is ignored and mCurrentPhoto is kept.
     */
    void setPhotoToCalendarSpot(final int x, final int y) {
        final int[] xy = new int[2];
        mItemRecyclerView.getLocationInWindow(xy);

        if (!(y >= xy[1] && y < xy[1] + mItemRecyclerView.getHeight() && x >= xy[0] && x < xy[0] + mItemRecyclerView.getWidth())) {
            return;
        }

        // Returns NO_POSITION (-1) if no page is fully visible; the drop is then ignored.
        final int position = mItemLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // Replaces whatever photo the visible page held.
        mItemList.put(position, mCurrentPhoto);

        mAdapter.notifyItemChanged(position);
        mCurrentPhoto = null;
    }

    /**
     * Collects the photos by key from 0 to size-1, so it relies on pages being keyed contiguously
     * from 0.
     */
    private void createOrUpdateBasketItem() {
        final ArrayList<Photo> itemList = new ArrayList<>();

        for (int i = 0; i < mItemList.size(); i++) {
            itemList.add(mItemList.get(i));
        }

        BasketItem basketItem;
        if (mIsProductInEditMode) {
            basketItem = BasketItem.create(mBasketItem, itemList);
        } else {
            // A new item takes its id from getLastItemId in the basket storage and gets a count of
            // 1.
            final int id = getPresenter().getBasketStorage().getLastItemId();
            basketItem = BasketItem.builder()
                    .product(mProduct)
                    .count(1)
                    .id(id)
                    .photos(itemList)
                    .build();
        }

        logCalendarPhotoFill();

        mNavigator.navigateToConfirmCalendarFragment(basketItem, mIsProductInEditMode, mProductCategory, mProductType, mIsAutomatic);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the editor is applied; mEditedPosition is @State, so the target
        // page survives recreation while the editor is open.
        if (requestCode == REQUEST_EDIT_PHOTO && resultCode == Activity.RESULT_OK) {
            final Photo photo = data.getParcelableExtra("extraPhoto");
            mItemList.put(mEditedPosition, photo);
            mAdapter.notifyItemChanged(mEditedPosition);
            mEditedPosition = -1;
        }
    }

    @Override
    public void onDestroyView() {
        // These are dropped along with the view, and onViewCreated builds them again.
        mPhotoAdapter = null;
        mAdapter = null;
        mItemLayoutManager = null;

        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void hideHint() {
        // Called from touch handlers and from a delayed post, so the view may already be gone.
        if (mTipInfoLayout == null) {
            return;
        }

        mTipInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the hint after five seconds; if the layout is not attached yet it has no Handler, and
     * the hint stays until the next touch.
     */
    private void showHint() {
        mTipInfoLayout.setVisibility(View.VISIBLE);

        if (mTipInfoLayout.getHandler() != null) {
            mTipInfoLayout.getHandler().postAtTime(() -> {
                if(mTipInfoLayout != null){
                    hideHint();
                }
            },
                    SystemClock.uptimeMillis() + 5000);
        }
    }

    /**
     * Scrolls to the first empty page among 0 to 12 as a pointer, but the result depends only on
     * the count: 12 filled pages return false.
     */
    private boolean isCalendarCompleted() {
        for (int i = 0; i < PAGES_COUNT; i++) {
            if (mItemList.get(i) == null) {
                mItemRecyclerView.smoothScrollToPosition(i);
                break;
            }
        }
        return mItemList.size() == PAGES_COUNT;
    }

    /**
     * The basket item's distinct photos with edits cleared, in first-seen order: photos A, B, A, C
     * give A, B, C; it needs at least one photo, because element 0 is read before the loop.
     */
    private static ArrayList<Photo> filterPhotos(final BasketItem basketItem) {
        final ArrayList<Photo> photos = new ArrayList();
        photos.add(Photo.clearEdited(basketItem.photos().get(0)));

        for (final Photo newPhoto : basketItem.photos()) {
            boolean wasCopied = true;

            // Compares against a snapshot of the collected photos; a match with any of them marks
            // the photo as already present.
            for (final Photo copied : new ArrayList<>(photos)) {
                if (Photo.isTheSamePhoto(newPhoto, copied)) {
                    wasCopied = false;
                }
            }

            if (wasCopied) {
                photos.add(Photo.clearEdited(newPhoto));
            }
        }

        return photos;
    }

    private void logCalendarPhotoFill() {
        Bundle params = new Bundle();

        // Every save logs one Firebase event, and automatic fills add a second event of the other
        // analytics type.
        String fillType = mIsAutomatic ? "automatic" : "manual";
        params.putInt("item_id", mProduct.id());
        params.putString("item_name", mProductType.itemName());
        params.putString("name_type", mProduct.nameType());
        params.putString("fill_type", fillType);
        params.putString("item_category", mProductCategory.getFaItemCategory());
        params.putString("content_type", mProductCategory.getFaItemCategoryType());
        Analytics.logEvent("save_" + mProductCategory.getFaItemCategory() + "_fill", params, Analytics.Types.FIREBASE);

        if (mIsAutomatic) {
            Bundle paramsManago = new Bundle();
            paramsManago.putString("nazwa_produktu", mProduct.name());
            paramsManago.putString("kategoria_produktu", mProductCategory.getFaItemCategory());
            Analytics.logEvent("fill_photo_automatically", paramsManago, Analytics.Types.SALES_MANAGO);
        }
    }

    /**
     * Gives the page layout ratio passed to the pages adapter.
     */
    private double getCalendarLayoutRatio(Product product) {
        if (getPresenter().isCalendarOfficeType(product)) {
            return 0.65;
        } else {
            return 0.55;
        }
    }
}
