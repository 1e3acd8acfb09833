/*
 * Shows a paged list of albums from one photo source and, after an album is picked, a paged
 * three-column grid of its photos in which the user selects photos for a product. Requests go
 * through the presenter, which answers through onAlbumsLoadingSuccess, onPhotosLoadingSuccess and
 * the error callbacks. On its first page each success swaps in the matching adapter and layout
 * manager, then asks for another page while fewer than 60 items lie past the last fully visible
 * row. Scroll-driven paging shares the mLoadingNextPage flag, and a null next-page id ends it.
 * Selection changes go into the presenter's storage, are logged to analytics and are reported to
 * the parent PhotosMainFragment as a count. One-time hints are tracked through SettingsStorage.
 */
package com.garlaro.solnovo.ui.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.exceptions.PhotosRepositoryAuthRequiredException;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.photos.local.AlbumsAdapter;
import com.garlaro.solnovo.ui.utils.OnScrollPaging;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerView;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerViewAdapter;
import com.garlaro.solnovo.ui.widget.DummyRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

import icepick.State;
import rx.functions.Action0;

public abstract class BasePhotosFragment<P extends BasePhotosPresenter> extends BaseFragment<P>
        implements PhotosView<P>, AccountAccessListener {

    /**
     * onActivityResult acts only on results that carry this request code together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 2356;
    @BindView(R.id.grid)
    View vGrid;
    @BindView(R.id.for_progress)
    FrameLayout mForProgress;
    @BindView(R.id.layout_connect)
    LinearLayout mLayoutConnect;
    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.tooltip)
    View mTooltip;
    @BindView(R.id.recyclerView)
    CustomDragSelectRecyclerView mRecyclerView;

    @BindView(R.id.select_many_main)
    View mTooltipMany;

    @BindView(R.id.move_main)
    View mTooltipMove;

    @BindView(R.id.buttonGoogle)
    View buttonGoogle;

    @BindView(R.id.connect)
    View connect;
    @BindView(R.id.book_tip)
    TextView mBookTip;

    /**
     * Handed to both adapters when they are built in onViewCreated.
     */
    @Inject
    UserSettings mUserSettings;
    //state of storing current screen photos;
    @State
    protected boolean mIsAccessGranted;
    /**
     * Collects every album page loaded so far and survives recreation, so
     * setRecyclerViewAlbumAdapter can refill an empty adapter; null means the next album result
     * starts a fresh list.
     */
    @State
    protected ArrayList<Album> mAlbumList;
    /**
     * True once the album adapter is installed; clicking an album sets it false, so the next album
     * result installs the album adapter again.
     */
    @State
    boolean mInInAlbums;
    /**
     * Set on the first photo result so the grid adapter and back arrow are installed only once per
     * album.
     */
    @State //have we load photos already
    protected boolean mIsInPhotos;
    protected boolean mIsInInstagram;

    @State
    protected String mCurrentAlbumId;
    @State
    protected String mCurrentAlbumStorage;
    /**
     * -1 means there is no album position to return to; any other value is scrolled to when the
     * album list is shown again.
     */
    @State
    Integer recyclerViewLastPosition = -1;

    //paging state
    @State
    protected String mNextPagePhotosId;
    @State
    String mNextPageAlbumsId;
    /**
     * Shared by album and photo paging, so a scroll cannot request a second page while one is
     * loading; each result and each error clears it.
     */
    @State
    protected boolean mLoadingNextPage;

    @State
    protected Product mProduct; //chosen product
    @State
    protected ProductCategory mProductCategory; //category of the chosen product
    @State
    boolean mBlockSelection = false;
    @State
    protected boolean mChangePhoto = false;
    //downloaded photos kept in memory
    protected ArrayList<Photo> mPhotoList;
    //adapters
    protected OpenedAlbumAdapter mPhotosAdapter;
    private AlbumsAdapter mAlbumAdapter;
    protected Collage mCollage;
    private OnScrollPaging mOnScrollPagingListener;
    /**
     * Used only to notice touches that start drag selection; it is detached by attaching it to a
     * DummyRecyclerView.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Before it opens an album, it stores the last fully visible album row so the list can scroll
     * back there later.
     */
    private AlbumsAdapter.OnAlbumClick mOnAlbumClickListener = new AlbumsAdapter.OnAlbumClick() {
        @Override
        public void onItemClick(View view, Album clickedAlbum) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            recyclerViewLastPosition = layoutManager != null ? layoutManager.findLastCompletelyVisibleItemPosition() : -1;
            mCurrentAlbumId = clickedAlbum.id();
            mCurrentAlbumStorage = clickedAlbum.storage();
            loadPhotos(mCurrentAlbumId, mCurrentAlbumStorage);
            // Cleared after the load starts so that returning to albums installs the album adapter
            // again.
            mInInAlbums = false;
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social_photos, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Photos and collage are kept by the presenter rather than in the Bundle.
        getPresenter().savePhotosState(mPhotoList);
        getPresenter().saveCollageState(mCollage);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both adapters are rebuilt each time the view is created, because onDestroyView sets them
        // to null.
        mPhotosAdapter = new OpenedAlbumAdapter(mProduct, mClickListener, getPresenter().isVariableProductSize(mProduct), isItemPrintHorizontal(mProduct), mUserSettings);
        mAlbumAdapter = new AlbumsAdapter(getActivity(), mOnAlbumClickListener, mUserSettings);
        mLogo.setImageResource(getLogoResId());

        mTooltip.setVisibility(View.GONE); // the hint is not visible at the beginning
    }

    private void hideTooltip() {
        hideTooltip(mTooltip);
        hideTooltip(mBookTip);
    }

    private void hideTooltip(View viewToHide) {
        // Only a visible view that is not already fading is animated, so repeated calls do not
        // restart the fade.
        if (viewToHide.getVisibility() == View.VISIBLE && viewToHide.getAnimation() == null) {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(250);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (viewToHide != null) {
                        // An AlphaAnimation only changes drawing, so without this the view would
                        // show again at full opacity after the fade.
                        viewToHide.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            viewToHide.startAnimation(animation);
        }
    }

    /**
     * A saved Bundle means recreation, so the presenter-held photos and collage are taken back;
     * without one, any leftovers are deleted so an earlier session's photos do not appear.
     */
    protected void restorePhotosState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPhotoList = getPresenter().restorePhotosState();
            mCollage = getPresenter().restoreCollageState();
        } else {
            getPresenter().deletePhotosState();
            getPresenter().deleteCollageState();
        }
    }

    /**
     * Wrapped as an Action0 so OnScrollPaging can call it when the list nears its end.
     */
    private Action0 onNextChunkOfPhotoDataRequired() {
        return () -> loadNextPartPhotos();
    }

    private void loadNextPartPhotos() {
        // No further page: the footer progress is hidden and scroll paging stops for this list.
        if (mNextPagePhotosId == null) {
            setPhotosProgressBarVisibility(false);
            mRecyclerView.removeOnScrollListener(mOnScrollPagingListener);
            return;
        }
        // Only one request at a time; the flag is cleared by the next success or error.
        if (!mLoadingNextPage) {
            mLoadingNextPage = true;
            getPresenter().loadPhotos(mCurrentAlbumId, mNextPagePhotosId, mCurrentAlbumStorage);
            setPhotosProgressBarVisibility(true);
        }
    }

    private Action0 onNextChunkOfAlbumDataRequired() {
        return () -> loadNextPartAlbums();
    }

    protected void loadNextPartAlbums() {
        if (mNextPageAlbumsId == null) {
            setAlbumProgressBarVisibility(false);
            if (mRecyclerView != null) {
                mRecyclerView.removeOnScrollListener(mOnScrollPagingListener);
            }
            return;
        }
        if (!mLoadingNextPage) {
            mLoadingNextPage = true;
            getPresenter().loadAlbums(mNextPageAlbumsId);
            setAlbumProgressBarVisibility(true);
        }
    }

    /**
     * The progress frame, the connect layout and the grid are switched so that only one shows at a
     * time; showConnect and showPhotosGrid keep the same rule.
     */
    protected void showProgress() {
        mForProgress.setVisibility(View.VISIBLE);
        mLayoutConnect.setVisibility(View.GONE);
        vGrid.setVisibility(View.GONE);
    }

    private void showConnect() {
        ((PhotosMainFragment) getParentFragment()).setPhotosCount(0);
        mForProgress.setVisibility(View.GONE);
        mLayoutConnect.setVisibility(View.VISIBLE);
        vGrid.setVisibility(View.GONE);
        // When showGoogleConnect returns true, the generic connect view is swapped for the Google
        // button.
        if (showGoogleConnect()) {
            connect.setVisibility(View.GONE);
            buttonGoogle.setVisibility(View.VISIBLE);
        }
    }

    protected void showPhotosGrid() {
        ((PhotosMainFragment) getParentFragment()).setPhotosCount(getPresenter().getStorageCount());
        mForProgress.setVisibility(View.GONE);
        mLayoutConnect.setVisibility(View.GONE);
        vGrid.setVisibility(View.VISIBLE);
    }

    protected void hidePhotosGrid() {
        vGrid.setVisibility(View.GONE);
    }

    protected void setRecyclerViewAlbumAdapter() {
        mRecyclerView.setAdapter(mAlbumAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The old listener is removed first so photo paging does not keep firing on the album
        // list.
        if (mOnScrollPagingListener != null) {
            mRecyclerView.removeOnScrollListener(mOnScrollPagingListener);
        }
        mOnScrollPagingListener = new OnScrollPaging(linearLayoutManager, mAlbumAdapter, onNextChunkOfAlbumDataRequired());
        mRecyclerView.addOnScrollListener(mOnScrollPagingListener);

        // After recreation the adapter is empty but mAlbumList came back from saved state, so it
        // is refilled without a new request.
        if (mAlbumAdapter != null && mAlbumAdapter.getPhotoCount() == 0 && mAlbumList != null) {
            mAlbumAdapter.addAlbums(mAlbumList);
        }

        // Returns the list to the album that was visible when one was opened.
        if (recyclerViewLastPosition != -1) {
            mRecyclerView.scrollToPosition(recyclerViewLastPosition);
        }
        mTooltip.setVisibility(View.GONE); // the hint is not visible in albums

    }

    protected void setRecyclerViewPhotosAdapter() {
        // The selection listener is detached and only reinstalled by selectPhotos, after the
        // selection has been reset from the presenter's storage.
        mPhotosAdapter.setSelectionListener(null);
        mPhotosAdapter.clearSelected();
        mRecyclerView.setAdapter(mPhotosAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        //view types 2 and 3 occupy the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mPhotosAdapter == null) {
                    return 1;
                }
                // Items of view type 2 or 3 take all 3 spans; for example, a type-2 item followed
                // by four photos fills one row, then a row of three photos, then a row of one.
                switch (mPhotosAdapter.getItemViewType(position)) {
                    case 2:
                    case 3:
                        return 3;
                    default:
                        return 1;
                }
            }
        });

        mRecyclerView.setLayoutManager(layoutManager);
        attachSwipeCallback();

        if (mOnScrollPagingListener != null) {
            mRecyclerView.removeOnScrollListener(mOnScrollPagingListener);
        }
        // Paging starts only once photos have been loaded; onPhotosLoadingSuccess creates the list
        // before calling this method.
        if (mPhotoList != null) {
            mOnScrollPagingListener = new OnScrollPaging(layoutManager, mPhotosAdapter, onNextChunkOfPhotoDataRequired());
            mRecyclerView.addOnScrollListener(mOnScrollPagingListener);
        }
        // Refills an adapter that is empty after recreation from the restored list.
        if (mPhotosAdapter != null && mPhotosAdapter.getPhotoCount() == 0 && mPhotoList != null) {
            mPhotosAdapter.addPhotos(mPhotoList, true);
        }

        showTooltip();
    }

    private void showTooltip() {
        //check if we don't have currently visible tooltip
        if (mTooltip.getVisibility() == View.VISIBLE && mTooltip.getAnimation() == null) {
            return;
        }

        boolean hintWasShown = false;
        // Books use their own hint view with its own timer and skip the other hints.
        if (getPresenter().isItemBook(mProduct)) {
            showHint();
            return;
        }
        // Legacy prints get the press-and-move hint and calendars get the move hint; a collage
        // case gets the select-many hint; with no category, the move hint is shown.
        if (mProductCategory != null) {
            if (mProduct != null && getPresenter().isLegacyPrint(mProduct)) {
                hintWasShown = showPressAndMoveHintIfNeeded();
            } else if (mProduct != null && getPresenter().isItemCalendar(mProduct)) {
                hintWasShown = showMoveHintIfNeeded();
            } else if ((mChangePhoto && mCollage != null) || (!mChangePhoto && mCollage == null && mProduct != null && !getPresenter().isCollageBlocked(mProduct))) {
                hintWasShown = showManyHintIfNeeded();
            }
        } else {
            hintWasShown = showMoveHintIfNeeded();
        }

        // Each hint method returns true only the first time its stored flag is unset, so each hint
        // kind is shown once.
        if (!hintWasShown) {
            return;
        }

        mTooltip.setVisibility(View.VISIBLE);
        // The handler is null when the view is not attached; then only scrolling hides the hint.
        if (mTooltip.getHandler() != null) {
            // Hides the hints 5000 ms after now on the uptime clock.
            mTooltip.getHandler().postAtTime(() -> {
                if (mTooltip != null) {
                    hideTooltip();
                }
            }, SystemClock.uptimeMillis() + 5000);
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mRecyclerView == null) {
                    return;
                }
                // A positive offset means the list has moved off its top; the listener then
                // removes itself so it hides the hints only once.
                boolean mTooltipShown = (mRecyclerView.computeVerticalScrollOffset() > 0);
                if (mTooltipShown) {
                    mRecyclerView.removeOnScrollListener(this);
                    hideTooltip();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void showHint() {

        // The flag is set before the hint is shown, so it appears at most once.
        if (getSettingsStorage().wasFillBookHintShown()) {
            return;
        } else {
            getSettingsStorage().setFillBookHintShown();
        }

        // The photo count is the page count minus the empty pages, so 30 pages with 1 empty page
        // gives 29; this needs a non-null mProduct with a book definition.
        String photoCount = getString(R.string.book_29_photos, mProduct.bookDefinition().pagesCount() - mProduct.bookDefinition().emptyPages().size());
        new SpanHelper(getActivity(), mBookTip)
                .add(SpanType.TXT_BROWNISH_GRAY, R.string.book_please_select)
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.book_minimum)
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_BROWNISH_GRAY, photoCount)
                .setToTextView();

        mBookTip.setVisibility(View.VISIBLE);
        if (mBookTip.getHandler() != null) {
            mBookTip.getHandler().postAtTime(() -> {
                if (mBookTip != null) {
                    hideHint();
                }
            }, SystemClock.uptimeMillis() + 5000);
        }
    }

    private void hideHint() {
        if (mBookTip == null) {
            return;
        }
        mBookTip.setVisibility(View.GONE);
    }
    /**
     * Uses the press-hint flag even though it shows the move view.
     */
    private boolean showMoveHintIfNeeded() {
        if (!getSettingsStorage().wasPressHintShown()) {
            getSettingsStorage().setPressHintShown();
            mTooltipMove.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Uses the move-hint flag; it shows the same move view as showMoveHintIfNeeded.
     */
    private boolean showPressAndMoveHintIfNeeded() {
        if (!getSettingsStorage().wasMoveHintShown()) {
            getSettingsStorage().setMoveHintShown();
            mTooltipMove.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    private boolean showManyHintIfNeeded() {
        if (!getSettingsStorage().wasManyHintShown()) {
            getSettingsStorage().setManyHintShown();
            mTooltipMany.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * A selected photo can always be deselected, while an unselected one is selected only if
     * canSelect allows it.
     */
    private IClickListener mClickListener = new IClickListener() {
        @Override
        public void onClick(int position) {
            hideTooltip();
            if (mPhotosAdapter.isIndexSelected(position)) {
                mPhotosAdapter.toggleSelected(position);
            } else if (canSelect(position)) {
                mPhotosAdapter.toggleSelected(position);
            }
        }

        @Override
        public void onLongClick(int position) {
        }
    };

    private void showError(String errorMsg) {
        // The error is tied to the toolbar, so the host activity must be a BaseActivity.
        showErrorView(((BaseActivity) getActivity()).getToolbar(), errorMsg);
    }

    protected void showError(int resId) {
        showError(getActivity().getString(resId));
    }

    /**
     * Shows full-screen progress; the reply arrives in onPhotosLoadingSuccess or
     * onPhotosLoadingError.
     */
    protected void loadPhotos(String albumId, String storage) {
        showProgress();
        getPresenter().loadPhotos(albumId, mNextPagePhotosId, storage);
    }

    protected void loadAlbums() {
        showProgress();
        getPresenter().loadAlbums(mNextPageAlbumsId);
    }

    protected void clearAlbums() {
        mAlbumList = null;
    }

    @Override
    public void onAlbumsLoadingSuccess(PagedResult<String, List<Album>> result) {
        mIsAccessGranted = true;
        mLogo.setImageResource(getLogoResId());
        mNextPageAlbumsId = result.getNextPageId();
        // A null list means a fresh start, on the first page or after clearAlbums, so any stale
        // adapter rows are cleared as well.
        if (mAlbumList == null) {
            mAlbumList = new ArrayList<>();
            mAlbumAdapter.clearAlbums();
        }
        mAlbumList.addAll(result.getPageData());

        mAlbumAdapter.addAlbums(result.getPageData());
        showPhotosGrid();
        // On the first page the album adapter is installed and the touch helper is moved onto a
        // dummy list, so drag selection does not act on album rows.
        if (!mInInAlbums) {
            setRecyclerViewAlbumAdapter();
            mInInAlbums = true;
            if (mItemTouchHelper != null) {
                mItemTouchHelper.attachToRecyclerView(new DummyRecyclerView(getContext())); // detach the touch helper from the albums list
            }
        }

        int itemCount = mPhotosAdapter.getItemCount();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int lastVisiblePosition = layoutManager != null ? layoutManager.findLastCompletelyVisibleItemPosition() : -1;
        // The flag is cleared before the check below so that loadNextPartAlbums can make a new
        // request.
        mLoadingNextPage = false;
        if (itemCount - lastVisiblePosition < 60) {
            loadNextPartAlbums();
        }
    }

    @Override
    public void onDestroyView() {
        // The helper is moved to a dummy list to release the real one, then set to null so
        // attachSwipeCallback creates a new one; onViewCreated rebuilds the adapters.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(new DummyRecyclerView(getContext()));
            mItemTouchHelper = null;
        }
        mOnScrollPagingListener = null;
        mPhotosAdapter = null;
        mAlbumAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onPhotosLoadingSuccess(PagedResult<String, List<Photo>> result) {
        mIsAccessGranted = true;
        mNextPagePhotosId = result.getNextPageId();
        if (mPhotoList == null) {
            mPhotoList = new ArrayList<>();
            mPhotosAdapter.clearPhotos();
        }
        showPhotosGrid();
        mPhotoList.addAll(result.getPageData());
        mPhotosAdapter.addPhotos(result.getPageData(), true);
        // The first page switches the list to the photo grid and shows the back arrow.
        if (!mIsInPhotos) {
            setRecyclerViewPhotosAdapter();
            mIsInPhotos = true;
            setHomeAsUp(View.VISIBLE);
        }

        int itemCount = mPhotosAdapter.getItemCount();
        GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        int lastVisiblePosition = layoutManager != null ? layoutManager.findLastCompletelyVisibleItemPosition() : -1;
        mLoadingNextPage = false;
        // This fills short screens without scrolling: 40 items with the last fully visible row at
        // 11 leaves 29, which is below 60, so the next page is requested.
        if (itemCount - lastVisiblePosition < 60) {
            loadNextPartPhotos();
        }

        // Runs after each page so rows already in storage appear selected.
        selectPhotos();
    }

    private void attachSwipeCallback() {
        // Products that block collages get no drag selection.
        if (isCollageBlocked(mProduct)) {
            return;
        }
        // No drag or swipe directions are set; the callback only serves as a hook when
        // ItemTouchHelper examines a touched row.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, 0) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // no op
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int index = viewHolder.getAdapterPosition();

                // The start row must be selectable or already selected, and selection must not be
                // blocked; the last argument says whether that row is currently unselected.
                if ((index != -1 && canSelect(index) || mPhotosAdapter.isIndexSelected(index)) && !mBlockSelection) {
                    mRecyclerView.setDragSelectActive(true, index, !mPhotosAdapter.isIndexSelected(index));
                }

                hideTooltip();
                // With no movement flags, ItemTouchHelper never moves or swipes rows itself.
                return makeMovementFlags(0, 0);
            }
        };

        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBlockSelection = false;
    }

    private boolean canSelect(int position) {
        // For collage-blocked products a new row can be selected only while storage is empty, so a
        // second photo is refused once one is stored; already selected rows always pass, so they
        // can be deselected.
        return isCollageBlocked(mProduct) ? ((getPresenter().getStorageCount() < 1 && mPhotosAdapter.isIndexSelectable(position)) || mPhotosAdapter.isIndexSelected(position)) : (mPhotosAdapter.isIndexSelectable(position) || mPhotosAdapter.isIndexSelected(position));
    }

    private boolean isCollageBlocked(Product product) {
        return getPresenter().isCollageBlocked(product);
    }

    @Override
    public void onPhotosLoadingError(Throwable e) {
        mLoadingNextPage = false;
        // An auth-required error shows the connect screen; any other error shows the grid with
        // whatever has loaded.
        if (e instanceof PhotosRepositoryAuthRequiredException) {
            showConnect();
        } else {
            showPhotosGrid();
        }
    }

    @Override
    public void onAccountAccessError(Throwable e) {
        // The callback can arrive after the fragment has left its activity, and then nothing is
        // touched.
        if (!isAdded()) {
            return;
        }
        showConnect();
        showError(R.string.photos_error_permissions);
    }

    @Override
    public void onAccountAccessGranted(String accountName, String accountId) {
        if (!isAdded()) {
            return;
        }
        loadAlbums();
        mIsAccessGranted = true;
    }

    protected abstract boolean isItemPrintHorizontal(Product product);

    /**
     * Returns false here; a subclass can override it.
     */
    public boolean showFbConnect() {
        return false;
    }

    public boolean showHuaweiConnect() {
        return false;
    }

    protected abstract int getLogoResId();

    private void logPhotoSelection() {
        Bundle logActionBundle = new Bundle();
        logActionBundle.putString("source", getPhotosSourceForAnalytics());
        // The event name follows the category: generic when there is no category, prints for
        // PRINT, and gifts for any other category.
        if (mProductCategory == null) {
            Analytics.logEvent("select_photo", logActionBundle, Analytics.Types.FIREBASE);
        } else if (mProductCategory == ProductCategory.PRINT) {
            Analytics.logEvent("select_prints_photo", logActionBundle, Analytics.Types.FIREBASE);
        } else {
            Analytics.logEvent("select_gifts_photo", logActionBundle, Analytics.Types.FIREBASE);
        }
    }

    private void logPhotoDeSelection() {
        Bundle logActionBundle = new Bundle();
        logActionBundle.putString("source", getPhotosSourceForAnalytics());
        if (mProductCategory == null) {
            Analytics.logEvent("deselect_photo", logActionBundle, Analytics.Types.FIREBASE);
        } else if (mProductCategory == ProductCategory.PRINT) {
            Analytics.logEvent("deselect_prints_photo", logActionBundle, Analytics.Types.FIREBASE);
        } else {
            Analytics.logEvent("deselect_gifts_photo", logActionBundle, Analytics.Types.FIREBASE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return;
        }

        // Replaces the first matching photo in the list, the storage and the adapter at the same
        // index; if nothing matches, nothing changes.
        Photo changedExtraPhoto = data.getParcelableExtra("extraPhoto");
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (Photo.isTheSamePhoto(mPhotoList.get(i), changedExtraPhoto)) {
                Photo foundPhoto = mPhotoList.get(i);
                getPresenter().removePhotoFromStorage(foundPhoto);
                mPhotoList.remove(i);
                mPhotoList.add(i, changedExtraPhoto);
                mPhotosAdapter.swapPhoto(changedExtraPhoto);
                getPresenter().addPhotoToStorage(changedExtraPhoto);
                return;
            }
        }
    }

    private void updateBottomLayout() {
        List<Photo> selectedPhotos = mPhotosAdapter.getSelectedPhotos();

        List<Photo> removedPhotos = mPhotosAdapter.getUnselectedPhotos();
        int previousStorageCount = getPresenter().getStorageCount();
        getPresenter().addPhotosToStorage(selectedPhotos);
        getPresenter().removePhotosFromStorage(removedPhotos);

        // One analytics event is logged per photo of net change, so storage going from 5 to 7 logs
        // two selections and going from 5 to 4 logs one deselection; a difference of 0 logs
        // nothing.
        int diff = getPresenter().getStorageCount() - previousStorageCount;
        if (diff > 0) {
            for (int i = 0; i < diff; i++) {
                logPhotoSelection();
            }
        } else {
            for (int i = 0; i > diff; i--) {
                logPhotoDeSelection();
            }
        }

        ((PhotosMainFragment) getParentFragment()).setPhotosCount(getPresenter().getStorageCount());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Storage is saved each time the fragment pauses.
        getPresenter().saveStorage();
    }

    @Override
    public void openPhotosPicker(String pickerUrl) {
        getNavigator().openWebPage(pickerUrl);
    }

    protected void selectPhotos() {
        LinkedHashSet<Photo> storage = getPresenter().getStorage();
        // The selection is set from storage before the listener is attached.
        mPhotosAdapter.setSelected(storage);
        mPhotosAdapter.setSelectionListener(mPhotosSelectionListener);
    }

    private CustomDragSelectRecyclerViewAdapter.SelectionListener mPhotosSelectionListener =
            new CustomDragSelectRecyclerViewAdapter.SelectionListener() {
                @Override
                public void onDragSelectionChanged(int count) {
                    updateBottomLayout();
                }
            };

    private void setPhotosProgressBarVisibility(boolean shouldShowProgressBar) {
        if (mPhotosAdapter != null) {
            mPhotosAdapter.setProgressBarVisibility(shouldShowProgressBar);
        }
    }

    private void setAlbumProgressBarVisibility(boolean shouldShowProgressBar) {
        if (mAlbumAdapter != null) {
            mAlbumAdapter.setProgressBarVisibility(shouldShowProgressBar);
        }
    }

    protected void setHomeAsUp(Integer visibility) {
        // Needs a created view; if the layout has no back arrow, nothing happens.
        ImageView navBackButton = (ImageView) getView().findViewById(R.id.toolbarBackArrow);
        if (navBackButton != null) {
            navBackButton.setVisibility(visibility);
        }
    }

    protected void setHomeAsUpIfHasProduct() {
        // In the album list with no product, the arrow is hidden but keeps its space.
        setHomeAsUp((mProduct == null && !mIsInPhotos) ? View.INVISIBLE : View.VISIBLE);
    }

    protected abstract Navigator getNavigator();

    public abstract SettingsStorage getSettingsStorage();
}
