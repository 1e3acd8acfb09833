/*
 * Screen where the user picks which stored photos to keep. onCreate injects dependencies and
 * either reloads or deletes the photo list the presenter persisted. onActivityCreated builds the
 * adapter on a 3-column grid and fills it from user storage when nothing was restored. On a fresh
 * start every item begins selected. Save writes the selected photos back to user storage. Back
 * deletes the edited files of photos that are no longer in storage. On recreation the photo list
 * comes back through the presenter's local storage and the selection through the adapter's Bundle
 * state.
 */
package com.garlaro.solnovo.ui.photo_storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.photos.IClickListener;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerView;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerViewAdapter;
import com.garlaro.solnovo.ui.widget.DummyRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(StoragePresenter.class)
public class StorageFragment extends BaseFragment<StoragePresenter> {

    /**
     * Only results carrying this request code are handled in onActivityResult.
     */
    private static final int REQUEST_CODE = 2356;
    @Inject
    Navigator mNavigator;
    @Inject
    UserSettings mUserSettings;

    /**
     * Set by create and carried through saved state by StorageFragment$$Icepick.
     */
    protected Product mProduct;

    /**
     * The adapter receives this same list object, so writes here and in StorageAdapter.swapPhoto
     * affect one list.
     */
    ArrayList<Photo> mPhotos;
    @BindView(R.id.recyclerView) CustomDragSelectRecyclerView mRecyclerView;

    private StorageAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;


    /**
     * -1 means no position is pending; it is boxed because the state helper stores it with
     * getBoxedInt and putBoxedInt.
     */
    Integer mLongClickLastPosition = -1;
    /**
     * Last known selection count, used by the listener to detect when the selection shrinks.
     */
    int mSelectedCount = 0;

    private CustomDragSelectRecyclerViewAdapter.SelectionListener mPhotosSelectionListener =
            new CustomDragSelectRecyclerViewAdapter.SelectionListener() {
                @Override
                public void onDragSelectionChanged(int count) {
                    // Holds the change first: from 5 selected to 3 gives 3 - 5 = -2, so 2
                    // deselections are logged; then the field is set to the new count of 3.
                    mSelectedCount = count - mSelectedCount;
                    if (mSelectedCount < 0) {
                        logDeselectPhoto(-mSelectedCount);
                    }
                    mSelectedCount = count;
                }
            };

    /**
     * The product is stored in a field, not in fragment arguments, so keeping it across recreation
     * depends on the state helper.
     */
    public static StorageFragment create(Product product) {
        StorageFragment fragment = new StorageFragment();
        fragment.mProduct = product;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
        // Runs before onActivityCreated, so a restored list is already in mPhotos when that method
        // checks for null.
        restorePhotosState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter turns the product into the two layout flags: calendar or book for variable
        // size, and the repository's horizontal-print check.
        mAdapter = new StorageAdapter(mProduct, mStorageListener, getPresenter().isVariableProductSize(mProduct),
                getPresenter().isItemPrintHorizontal(mProduct), mUserSettings);

        mRecyclerView.setAdapter(mAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Null on a fresh start, or when nothing was restored; only then is the list loaded from
        // user storage.
        if (mPhotos == null){
            mPhotos = new ArrayList<>();
            mPhotos.addAll(getPresenter().getStoragePhotos());
        }
        mAdapter.setData(mPhotos);
        // A fresh screen starts with every item selected; a recreated one restores the selection
        // the adapter saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            mAdapter.selectAll();
        }else {
            mAdapter.restoreInstanceState(savedInstanceState);
        }

        // Seeds the count before attaching the listener, so the first change is measured against
        // the actual starting selection.
        mSelectedCount = mAdapter.getSelectedCount();
        mAdapter.setSelectionListener(mPhotosSelectionListener);
        attachSwipeCallback();
    }

    /**
     * On a fresh start the persisted list is deleted, so a list from an earlier visit cannot be
     * restored later.
     */
    protected void restorePhotosState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPhotos = getPresenter().restorePhotosState();
        } else {
            getPresenter().deletePhotosState();
        }
    }

    private void attachSwipeCallback() {
        // Zero drag and swipe directions: the callback is used only as a hook on touch, never to
        // move or swipe items.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, 0) {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int index = viewHolder.getAdapterPosition();
                // Because && binds tighter than ||, this is (valid position and selectable) or
                // already selected; the last argument is true when the touched item is not
                // selected.
                if (index != RecyclerView.NO_POSITION && canSelect(index) || mAdapter.isIndexSelected(index)) {
                    //start drag selection from this item
                    mRecyclerView.setDragSelectActive(true, index, !mAdapter.isIndexSelected(index));
                }
                // Always reports no movement, so ItemTouchHelper never drags or swipes a cell.
                return makeMovementFlags(0, 0);
            }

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
            }
        };
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void onDestroyView() {
        if (mItemTouchHelper != null) {
            // Attaching the helper to a throwaway view detaches it from the real RecyclerView,
            // whose view is being destroyed.
            mItemTouchHelper.attachToRecyclerView(new DummyRecyclerView(getContext()));
            mItemTouchHelper = null;
        }
        super.onDestroyView();
    }

    private boolean canSelect(int index) {
        return mAdapter.isIndexSelectable(index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_storage, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.storage_title);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Selection is saved into the Bundle, while the photo list goes to the presenter's local
        // storage, where restorePhotosState reads it in onCreate.
        mAdapter.saveInstanceState(outState);
        getPresenter().savePhotosState(mPhotos);
    }

    private void logDeselectPhoto(int quantity) {
        Bundle bundle = new Bundle();
        bundle.putInt("quantity", quantity);
        Analytics.logEvent("deselect_photo", bundle, Analytics.Types.FIREBASE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The returned photo comes in the "extraPhoto" extra and replaces each entry
            // Photo.isTheSamePhoto matches.
            Photo photoFromCrop = data.getParcelableExtra("extraPhoto");
            for (int i = 0; i < mPhotos.size(); i++) {
                Photo photo = mPhotos.get(i);
                if (Photo.isTheSamePhoto(photo, photoFromCrop)){
                    mPhotos.set(i, photoFromCrop);
                    // The adapter's copy of the swap also marks that photo selected and redraws
                    // its cell.
                    mAdapter.swapPhoto(photoFromCrop);
                }
            }
        } else if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            if (mLongClickLastPosition != -1 && !mAdapter.isIndexSelected(mLongClickLastPosition)) {
                //deselect longclicked photo
                mAdapter.toggleSelected(mLongClickLastPosition);
            }
        }
        // Reset for every result, including other request codes, so a stale position is never
        // reused.
        mLongClickLastPosition = -1;
    }

    private IClickListener mStorageListener = new IClickListener() {
        @Override
        public void onClick(int index) {
            // A plain tap toggles the tapped item's selection.
            mAdapter.toggleSelected(index);
        }

        @Override
        public void onLongClick(int index) {

        }
    };



    @OnClick(R.id.save)
    protected void onSaveClick() {
        // Only the selected photos are written, so unselected ones drop out of user storage.
        getPresenter().saveStoragePhotos(mAdapter.getSelectedPhotos());
        navigateBack();
    }

    @Override
    public boolean onBackPressed() {
        // Set difference of on-screen photos minus those in user storage; with screen A, B, C and
        // storage A, C, only B's edited file is deleted.
        LinkedHashSet<Photo> photos = new LinkedHashSet<>();
        photos.addAll(mPhotos);
        photos.removeAll(getPresenter().getStoragePhotos());//get user storage

        getPresenter().removeUnnecessaryPhotosFiles(photos);

        // Clears Glide's in-memory image cache when leaving the screen.
        Glide.get(getActivity())
                .clearMemory();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking starts in onResume and stops in onPause, so it covers only the time the
        // screen is in the foreground.
        Analytics.startScreen("ListSelectedPhoto");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }
}
