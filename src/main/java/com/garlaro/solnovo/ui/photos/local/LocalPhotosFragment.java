/*
 * Lets the user pick device photos in two ways: tab 0 lists albums, and an opened album becomes a
 * three-column photo grid; tab 1 shows a timeline grid. Each load first passes a media-read
 * permission check and then goes to the presenter, whose success callbacks store the result and
 * rebuild the RecyclerView with a fresh adapter. Taps and drag-selection change the adapter's
 * selection, which a listener copies into the presenter's storage, reports to the parent
 * PhotosMainFragment as a count, and logs as one analytics event per photo added or removed. Small
 * fields survive recreation through @State, while the photo list and collage are saved and
 * restored by the presenter, and each one-time hint is gated by a SettingsStorage flag.
 */
package com.garlaro.solnovo.ui.photos.local;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.BasePhotoAdapter;
import com.garlaro.solnovo.ui.photos.IClickListener;
import com.garlaro.solnovo.ui.photos.OpenedAlbumAdapter;
import com.garlaro.solnovo.ui.photos.PhotosMainFragment;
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
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(LocalPhotosPresenter.class)
public class LocalPhotosFragment extends BaseFragment<LocalPhotosPresenter> implements LocalPhotosView {

    /**
     * Marks that no album is open. It equals the -1 that getAdapterPosition returns for a holder
     * with no position, which the drag-select hook checks against.
     */
    private static final int UNSELECTED = -1;
    /**
     * Used for both the READ_MEDIA_IMAGES and READ_EXTERNAL_STORAGE requests, and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS_EXTERNAL_STORAGE = 12345;
    /**
     * onActivityResult handles only this code, reading the edited photo from the extraPhoto extra.
     */
    private static final int REQUEST_CODE_EDIT_PHOTO = 8974;

    @BindView(R.id.recyclerView)
    CustomDragSelectRecyclerView mRecyclerView;
    @BindView(R.id.tooltip)
    View mTooltip;
    @BindView(R.id.select_many_main)
    View mTooltipMany;
    @BindView(R.id.move_main)
    View mTooltipMove;
    @BindView(R.id.book_tip)
    TextView mBookTip;

    @Inject
    protected Navigator mNavigator;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    @Inject
    SettingsStorage mSettingsStorage;
    @Inject
    UserSettings mUserSettings;

    /**
     * Position in mAlbumsList of the album whose photos are shown, or UNSELECTED while the album
     * list or the timeline is shown. onViewCreated, onBackPressed and the home arrow all branch on
     * it.
     */
    @State
    int mOpenedAlbumIndex = UNSELECTED;
    /**
     * 0 is the albums tab and 1 is the timeline. It is restored from the Bundle and used in
     * onViewCreated to reselect the tab.
     */
    @State
    int mSelectedTab = 0;
    /**
     * Null until the first albums load. A null value on tab 0 makes onViewCreated query again
     * instead of redrawing.
     */
    @State
    ArrayList<Album> mAlbumsList;
    @State
    protected Product mProduct;
    /**
     * While true, a touch does not start drag-select. onResume resets it to false.
     */
    @State
    boolean mBlockSelection = false;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Holds whichever loaded last, the open album's photos or the timeline. It is not put in the
     * Bundle; onSaveInstanceState hands it to the presenter instead.
     */
    private ArrayList<Photo> mPhotosList;
    /**
     * Grid adapter of the open album or the timeline. The album list uses its own local adapter,
     * so this field still points at the last grid while albums are shown.
     */
    private BasePhotoAdapter mAdapter;
    @State
    protected boolean mChangePhoto = false;
    protected Collage mCollage;
    @State
    ProductCategory mProductCategory;

    public static LocalPhotosFragment create(Product product, ProductCategory productCategory, boolean changePhoto, Collage collage) {
        LocalPhotosFragment localPhotosFragment = new LocalPhotosFragment();
        localPhotosFragment.mProduct = product;
        localPhotosFragment.mProductCategory = productCategory;
        localPhotosFragment.mChangePhoto = changePhoto;
        localPhotosFragment.mCollage = collage;
        return localPhotosFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);

        // A saved bundle means recreation, so the presenter's saved photo list and collage are
        // read back. A fresh start deletes both so that a previous session's leftovers are not
        // reused.
        if (savedInstanceState != null) {
            mPhotosList = getPresenter().restorePhotosState();
            //Restore collage state
            mCollage = getPresenter().restoreCollageState();
        } else {
            getPresenter().deletePhotosState();
            getPresenter().deleteCollageState();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getPresenter().savePhotosState(mPhotosList);
        //Save collage state
        getPresenter().saveCollageState(mCollage);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Selecting the saved tab before setUpTabs adds its listener means this select does not
        // trigger a second load.
        mTabLayout.getTabAt(mSelectedTab).select();

        // Loads from the presenter when the active tab has no data. Otherwise it redraws the kept
        // data, but only after the permission check passes. For example, after rotation on tab 1
        // with the photo list restored, showTimeline runs directly.
        if ((mAlbumsList == null && mSelectedTab == 0) || (mPhotosList == null && mSelectedTab == 1)) {
            if (mSelectedTab == 0) {
                listLocalAlbumsWithPermissionsCheck();
            } else {
                listLocalTimelineWithPermissionsCheck();
            }
        } else {
            if (permissionsCheck()) {
                if (mSelectedTab == 0) {
                    if (mOpenedAlbumIndex != UNSELECTED) {
                        showAlbumContent();
                    } else {
                        showAlbumsList();
                    }
                } else {
                    showTimeline();
                }
            }
        }

        setUpTabs();
    }


    /**
     * Shown only once, because the flag is set before the text is built.
     */
    private void showHint() {
        if (mSettingsStorage.wasFillBookHintShown()) {
            return;
        }
        mSettingsStorage.setFillBookHintShown();

        // The minimum is the page count minus the empty pages; for example, 30 pages with 1 empty
        // page gives 29.
        final String photosLimit = getString(R.string.book_29_photos, mProduct.bookDefinition().pagesCount() - mProduct.bookDefinition().emptyPages().size());

        new SpanHelper(getActivity(), mBookTip)
                .add(SpanType.TXT_BROWNISH_GRAY, R.string.book_please_select)
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.book_minimum)
                .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                .add(SpanType.TXT_BROWNISH_GRAY, photosLimit)
                .setToTextView();

        mBookTip.setVisibility(View.VISIBLE);
        // getHandler is null while the view is detached, and then no auto-hide is scheduled.
        // Otherwise the hint hides 5 seconds later, and the field is checked again because the
        // task runs later.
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

    private void listLocalAlbumsWithPermissionsCheck() {
        if (!permissionsCheck()) {
            return;
        }
        listLocalPhotosAlbums();
    }

    private void listLocalTimelineWithPermissionsCheck() {
        if (!permissionsCheck()) {
            return;
        }
        listLocalPhotosTimeline();
    }

    /**
     * Returns true only when the read permission for this API level is granted. Otherwise it
     * requests the permission and returns false, and loading resumes from
     * onRequestPermissionsResult. With no activity attached it returns false without making a
     * request.
     */
    private boolean permissionsCheck() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return false;
        }

        // API 33 and above use READ_MEDIA_IMAGES; older levels use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        REQUEST_CODE_ASK_PERMISSIONS_EXTERNAL_STORAGE);
                return false;
            }
            return true;
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS_EXTERNAL_STORAGE);
                return false;
            }
            return true;
        }
    }

    private void listLocalPhotosAlbums() {
        getPresenter().listUserPhotosAlbums();
    }

    private void listLocalPhotosTimeline() {
        getPresenter().listUserPhotosTimeline();
    }

    private void listLocalPhotosInAlbum(Album album) {
        if (!permissionsCheck()) {
            return;
        }
        getPresenter().listUserPhotosInAlbum(album);
    }


    @Override
    public boolean showGoogleConnect() {
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local_photos, container, false);
    }

    private void setUpTabs() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab 0 reloads the albums. Tab 1 loads the timeline and also clears
                // mOpenedAlbumIndex, so back presses and the home arrow no longer treat an album
                // as open.
                mSelectedTab = position;
                if (position == 0) {
                    listLocalAlbumsWithPermissionsCheck();
                } else {
                    listLocalTimelineWithPermissionsCheck();
                    mOpenedAlbumIndex = UNSELECTED;
                }
                hideTooltip();

                if (mSelectedTab == 0) {
                    Analytics.startScreen("SelectPhoneAlbumPhotos");
                } else {
                    Analytics.startScreen("SelectPhoneTimelinePhotos");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void hideTooltip() {
        hideTooltip(mTooltip);
        hideTooltip(mBookTip);
    }

    /**
     * Fades a visible view out over 250 ms and sets it GONE when the fade ends. A view that
     * already has an animation is skipped, so repeated calls do not restart the fade.
     */
    private void hideTooltip(View viewToHide) {
        if (viewToHide != null && viewToHide.getVisibility() == View.VISIBLE && viewToHide.getAnimation() == null) {
            AlphaAnimation anim = new AlphaAnimation(1.0F, 0.0F);
            anim.setDuration(250L);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (viewToHide != null) {
                        viewToHide.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            viewToHide.startAnimation(anim);
        }
    }

    @Override
    public void onLocalPhotosAlbumsSuccess(List<Album> albums) {
        mAlbumsList = new ArrayList<>(albums);
        showAlbumsList();
    }

    private AlbumsAdapter.OnAlbumClick mOnAlbumClickListener = new AlbumsAdapter.OnAlbumClick() {
        @Override
        public void onItemClick(View view, Album album) {
            listLocalPhotosInAlbum(album);
            // Set right after the load request, whose photos arrive later in
            // onLocalPhotosInAlbumsSuccess. indexOf returns -1, which is UNSELECTED, when the
            // album is not in the list.
            mOpenedAlbumIndex = mAlbumsList.indexOf(album);
        }
    };

    private IClickListener mOnPhotoClickListener = new IClickListener() {
        @Override
        public void onClick(int position) {
            hideTooltip();

            // Deselecting is always allowed, but selecting requires canSelect. For example, a
            // collage-blocked product refuses a second photo.
            if (mAdapter.isIndexSelected(position)) {
                mAdapter.toggleSelected(position);
            } else {
                if (canSelect(position)) {
                    mAdapter.toggleSelected(position);
                }
            }
        }

        @Override
        public void onLongClick(int position) {
        }
    };


    @Override
    public void onLocalPhotosInAlbumsSuccess(List<Photo> photos) {
        //Show album contents
        mPhotosList = new ArrayList<>(photos);
        showAlbumContent();
    }

    private void showAlbumsList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        // This local adapter shadows the mAdapter field, which keeps referring to the last photo
        // grid.
        AlbumsAdapter mAdapter = new AlbumsAdapter(getActivity(), mOnAlbumClickListener, false, mUserSettings);
        mAdapter.addAlbums(mAlbumsList);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Moving the touch helper onto a throwaway RecyclerView takes the drag-select hook off the
        // list that now shows albums.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(new DummyRecyclerView(getContext()));
        }
        hideTooltip();
    }

    @Override
    public void onDestroyView() {
        // Detaches the touch helper and clears mAdapter before the views go away, so span lookups
        // that run later fall back to one cell.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(new DummyRecyclerView(getContext()));
            mItemTouchHelper = null;
        }
        mAdapter = null;
        super.onDestroyView();
    }

    private void showAlbumContent() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);

        mAdapter = new OpenedAlbumAdapter(
                mProduct,
                mOnPhotoClickListener,
                getPresenter().isVariableProductSize(mProduct),
                false,
                getPresenter().isItemPrintHorizontal(mProduct),
                mUserSettings
        );

        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Can run after onDestroyView has cleared mAdapter; one cell is returned then.
                if (mAdapter == null) {
                    return 1;
                }

                // Items of view type 3 take the whole row
                return mAdapter.getItemViewType(position) == 3 ? 3 : 1;
            }
        });

        // Photos are added before the adapter is set. The stored selection is then applied, and
        // only after that are the back arrow, the drag hook and the tooltip set up.
        mRecyclerView.setLayoutManager(mLayoutManager);
        ((OpenedAlbumAdapter) mAdapter).addPhotos(mPhotosList, true);
        mRecyclerView.setAdapter(mAdapter);
        this.selectPhotos();
        this.setHomeAsUp(View.VISIBLE);
        this.attachSwipeCallback();
        this.showTooltip();
    }

    private void showTooltip() {
        // Book products get only the fill hint, never the other tooltips.
        if (getPresenter().isItemBook(mProduct)) {
            showHint();
            return;
        }

        // A tooltip that is visible and not fading is left as it is.
        if (mTooltip.getVisibility() == View.VISIBLE && mTooltip.getAnimation() == null) {
            return;
        }
        boolean result;


        // Without a category the move hint is used. With one, the choice is: legacy print uses
        // showPressAndMoveHintIfNeeded, a calendar uses showMoveHintIfNeeded, a collage-eligible
        // product uses the select-many hint, and anything else shows none.
        if (mProductCategory != null) {
            if (mProduct != null && getPresenter().isLegacyPrint(mProduct)) {
                result = showPressAndMoveHintIfNeeded();
            } else if (mProduct != null && getPresenter().isItemCalendar(mProduct)) {
                result = showMoveHintIfNeeded();
            } else if ((mChangePhoto && mCollage != null)
                    || (!mChangePhoto && mCollage == null && mProduct != null && !getPresenter().isCollageBlocked(mProduct))) {
                // The select-many hint applies when replacing a photo in an existing collage, or
                // when picking fresh with no collage for a product whose collage is not blocked.
                result = showManyHintIfNeeded();
            } else {
                result = false;
            }
        } else {
            result = showMoveHintIfNeeded();
        }

        if (!result) {
            return;
        }

        mTooltip.setVisibility(View.VISIBLE);
        if (mTooltip.getHandler() != null) {
            mTooltip.getHandler().postAtTime(() -> {
                if (mTooltip != null) {
                    hideTooltip();
                }
            }, SystemClock.uptimeMillis() + 5000);
        }

        // Removes itself at the first scroll state change with a positive offset, so the tooltip
        // hides once the list has moved away from the top.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mRecyclerView == null) {
                    return;
                }
                if (mRecyclerView.computeVerticalScrollOffset() > 0) {
                    mRecyclerView.removeOnScrollListener(this);
                    hideTooltip();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Each hint helper sets its flag before showing, so each tooltip appears at most once across
     * sessions. Both move helpers show mTooltipMove but use different flags.
     */
    private boolean showMoveHintIfNeeded() {
        if (!mSettingsStorage.wasPressHintShown()) {
            mSettingsStorage.setPressHintShown();
            mTooltipMove.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    private boolean showPressAndMoveHintIfNeeded() {
        if (!mSettingsStorage.wasMoveHintShown()) {
            mSettingsStorage.setMoveHintShown();
            mTooltipMove.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    private boolean showManyHintIfNeeded() {
        if (!mSettingsStorage.wasManyHintShown()) {
            mSettingsStorage.setManyHintShown();
            mTooltipMany.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    private void attachSwipeCallback() {
        // Collage-blocked products hold at most one photo, so no drag-select hook is attached.
        if (isCollageBlocked(mProduct)) {
            return;
        }
        // The helper is used only as a touch hook. It returns no drag or swipe flags, but each
        // getMovementFlags call may start drag-select from that position.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, 0) {

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int position = viewHolder.getAdapterPosition();
                // A timeline position whose item is null cannot start a drag.
                boolean mLongClickEnabled = !((mAdapter instanceof TimelineAdapter) && (mAdapter.getItem(position) == null));
                // Drag-select starts only at a real position, on a photo that may be selected or
                // is already selected, and only while selection is not blocked. The last argument
                // is true when the starting photo is not yet selected.
                if (position != UNSELECTED && mLongClickEnabled && (canSelect(position) || mAdapter.isIndexSelected(position)) && !mBlockSelection) {
                    mRecyclerView.setDragSelectActive(true, position, !mAdapter.isIndexSelected(position));
                }
                hideTooltip();
                return makeMovementFlags(0, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };

        mItemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void onLocalPhotosTimelineSuccess(List<Photo> photos) {
        mPhotosList = new ArrayList<>(photos);
        showTimeline();
    }

    private void showTimeline() {
        mAdapter = new TimelineAdapter(
                getActivity(),
                mPhotosList,
                mOnPhotoClickListener,
                mProduct,
                getPresenter().isVariableProductSize(mProduct),
                getPresenter().isItemPrintHorizontal(mProduct),
                getPresenter().getLanguage(),
                mUserSettings
        );
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter == null) {
                    return 1;
                }

                // Items of view type 2 take the whole row
                return mAdapter.getItemViewType(position) == 2 ? 3 : 1;
            }
        });

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Unlike the album grid, the touch hook is attached here before the stored selection is
        // applied.
        this.attachSwipeCallback();
        this.selectPhotos();
        this.showTooltip();
    }

    @Override
    public void onLocalPhotosError(Throwable throwable) {
        // Casts the host activity to BaseActivity to get the toolbar for the error view.
        showErrorView(((BaseActivity) getActivity()).getToolbar(), getString(R.string.photos_error_load));
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // An empty grantResults array does nothing. A grant reruns the current tab's load, which
        // checks the permission again. A denial shows an error.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mSelectedTab == 0) {
                        listLocalAlbumsWithPermissionsCheck();
                    } else {
                        listLocalTimelineWithPermissionsCheck();
                    }
                } else {
                    showErrorView(((BaseActivity) getActivity()).getToolbar(), getString(R.string.photos_error_permissions));
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public boolean onBackPressed() {
        // Consumes the back press only while an album is open and its grid adapter exists. After
        // showAlbumsList, mAdapter still points at the old grid, so its listener is removed first
        // and clearSelected is not reported to storage.
        if (mOpenedAlbumIndex != UNSELECTED && mAdapter != null) {
            showAlbumsList();

            mAdapter.setSelectionListener(null);
            mAdapter.clearSelected();
            mOpenedAlbumIndex = UNSELECTED;
            setHomeAsUpIfHasProduct();
            return true;
        } else {
            return false;
        }
    }

    private CustomDragSelectRecyclerViewAdapter.SelectionListener mPhotosSelectionListener = new CustomDragSelectRecyclerViewAdapter.SelectionListener() {
        @Override
        public void onDragSelectionChanged(int count) {

            List<Photo> selectedPhotos = mAdapter.getSelectedPhotos();
            List<Photo> unselectedPhotos = mAdapter.getUnselectedPhotos();

            // Reads the storage count before and after applying the adapter's selected and
            // unselected photos. For example, 5 then 8 logs 3 select events, and 5 then 3 logs 2
            // deselect events.
            int originPhotosCount = getPresenter().getStorageCount();

            getPresenter().addPhotosToStorage(selectedPhotos);
            getPresenter().removePhotosFromStorage(unselectedPhotos);

            int newCount = getPresenter().getStorageCount() - originPhotosCount;

            ((PhotosMainFragment) getParentFragment()).setPhotosCount(getPresenter().getStorageCount());

            if (mAdapter instanceof OpenedAlbumAdapter) {
                ((OpenedAlbumAdapter) mAdapter).notifySwitchSelection();
            }

            // When the adapter has logging deactivated, the storage and the parent's count are
            // still updated, but nothing is logged.
            if ((mAdapter instanceof TimelineAdapter) && ((TimelineAdapter) mAdapter).isLoggingDeactivated()
                    || (mAdapter instanceof OpenedAlbumAdapter) && ((OpenedAlbumAdapter) mAdapter).isLoggingDeactivated()) {
                return;
            }

            if (newCount > 0) {
                for (int x = 0; x < newCount; x++) {
                    logPhotoSelection();
                }
            } else {
                for (int x = 0; x > newCount; x--) {
                    logPhotoDeSelection();
                }
            }
        }
    };

    /**
     * The source comes from the tab. The event name comes from the category: none gives
     * select_photo, PRINT gives select_prints_photo, and any other category gives
     * select_gifts_photo.
     */
    private void logPhotoSelection() {
        Bundle bundle = new Bundle();
        if (mSelectedTab == 0) {
            bundle.putString("source", "phone_album");
        } else {
            bundle.putString("source", "phone_timeline");
        }
        if (mProductCategory == null) {
            Analytics.logEvent("select_photo", bundle, Analytics.Types.FIREBASE);
        } else if (mProductCategory == ProductCategory.PRINT) {
            Analytics.logEvent("select_prints_photo", bundle, Analytics.Types.FIREBASE);
        } else {
            Analytics.logEvent("select_gifts_photo", bundle, Analytics.Types.FIREBASE);
        }
    }


    /**
     * Mirrors logPhotoSelection with the deselect event names.
     */
    private void logPhotoDeSelection() {
        Bundle bundle = new Bundle();
        if (mSelectedTab == 0) {
            bundle.putString("source", "phone_album");
        } else {
            bundle.putString("source", "phone_timeline");
        }
        if (mProductCategory == null) {
            Analytics.logEvent("deselect_photo", bundle, Analytics.Types.FIREBASE);
        } else if (mProductCategory == ProductCategory.PRINT) {
            Analytics.logEvent("deselect_prints_photo", bundle, Analytics.Types.FIREBASE);
        } else {
            Analytics.logEvent("deselect_gifts_photo", bundle, Analytics.Types.FIREBASE);
        }
    }


    /**
     * For a collage-blocked product, a new photo can be picked only while storage is empty, but an
     * already selected photo can always be toggled. For example, with 1 photo stored, a tap on
     * another photo is refused. Otherwise a null mAdapter makes nothing selectable.
     */
    private boolean canSelect(int position) {
        if (isCollageBlocked(mProduct)) {
            return (getPresenter().getStorageCount() < 1 && mAdapter.isIndexSelectable(position)) || mAdapter.isIndexSelected(position);
        }
        return mAdapter != null && (mAdapter.isIndexSelectable(position) || mAdapter.isIndexSelected(position));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Assumes mPhotosList still holds the list that was open when the editor was started.
        if (requestCode == REQUEST_CODE_EDIT_PHOTO && resultCode == Activity.RESULT_OK) {
            Photo updatedPhoto = data.getParcelableExtra("extraPhoto");
            // Each entry that matches the edited photo is replaced in the list and the adapter. In
            // storage, the old entry is removed before the updated one is added.
            for (int x = 0; x < mPhotosList.size(); x++) {
                if (Photo.isTheSamePhoto(mPhotosList.get(x), updatedPhoto)) {
                    getPresenter().removePhotoFromStorage(mPhotosList.get(x));
                    mPhotosList.set(x, updatedPhoto);
                    mAdapter.swapPhoto(updatedPhoto);
                    getPresenter().addPhotoToStorage(updatedPhoto);
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Writes the selection storage out each time the fragment pauses.
        getPresenter().saveStorage();
        Analytics.stopScreen();
    }

    private void selectPhotos() {
        // The listener is detached while the stored set is applied, so restoring the selection
        // neither writes back to storage nor logs events. It is then reattached to handle changes
        // the user makes.
        mAdapter.setSelectionListener(null);
        LinkedHashSet<Photo> photosToSelect = getPresenter().getStorage();
        mAdapter.setSelected(photosToSelect);
        mAdapter.setSelectionListener(mPhotosSelectionListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        setHomeAsUpIfHasProduct();

        ((PhotosMainFragment) getParentFragment()).setPhotosCount(getPresenter().getStorageCount());

        mBlockSelection = false;

        if (mProduct == null) {
            if (mSelectedTab == 0) {
                Analytics.startScreen("PhoneAlbumPhotos");
            } else {
                Analytics.startScreen("PhoneTimelinePhotos");
            }
        } else {
            if (mSelectedTab == 0) {
                Analytics.startScreen("SelectPhoneAlbumPhotos");
            } else {
                Analytics.startScreen("SelectPhoneTimelinePhotos");
            }
        }
    }

    /**
     * Looks up the back arrow in this fragment's own view and does nothing when it is absent.
     */
    private void setHomeAsUp(Integer visible) {
        ImageView backArrowView = (ImageView) getView().findViewById(R.id.toolbarBackArrow);
        if (backArrowView != null) {
            backArrowView.setVisibility(visible);
        }
    }

    private void setHomeAsUpIfHasProduct() {
        // Hides the arrow only when there is no product and no open album; with a product it
        // always stays visible.
        this.setHomeAsUp(mProduct == null && mOpenedAlbumIndex == UNSELECTED ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void deselectAllPhotos() {
        // Does nothing before a grid has been shown or after onDestroyView.
        if (mAdapter != null) {
            mAdapter.clearSelected();
        }
    }

    @Override
    public String getPhotosSourceForAnalytics() {
        return mSelectedTab == 0 ? "phone_album" : "phone_timeline";
    }

    private boolean isCollageBlocked(Product product) {
        return getPresenter().isCollageBlocked(product);
    }


}
