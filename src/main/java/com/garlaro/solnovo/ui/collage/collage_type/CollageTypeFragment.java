/*
 * Lets the user pick a collage layout of the product's collage type from a three-column grid,
 * either to start a new collage or to change the layout of an existing one. The presenter supplies
 * the layouts, the stored photos and the broken-photo replacement. It also keeps the collage being
 * edited in local storage when the fragment is recreated. The count of distinct usable photos
 * decides which layouts the adapter dims and which clicks are acted on. A click on an allowed
 * layout either logs an event and navigates onward, or hands a rebuilt collage to the target
 * fragment and goes back.
 */
package com.garlaro.solnovo.ui.collage.collage_type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.collage.CollageFragment;
import com.garlaro.solnovo.ui.photos.IClickListener;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CollageTypePresenter.class)
public class CollageTypeFragment extends BaseFragment<CollageTypePresenter> {

    private CollageTypeAdapter mAdapter;

    @State protected int mPhotosCount;
    /**
     * This list is not saved in state. It is rebuilt from the presenter in every onViewCreated.
     */
    protected ArrayList<Collage> mCollagesList;
    @State protected Integer mPositionClicked = -1;
    @State protected Product mProduct;
    @State protected ProductCategory mProductCategory;
    /**
     * Set only when editing an existing collage. It survives recreation through the presenter's
     * local storage, not through the Bundle.
     */
    protected Collage mCollage;
    @State protected boolean mIsFromShopPath;

    @BindView(R.id.collage_type_recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    Navigator mNavigator;

    /**
     * Starts a new collage. mCollage stays null, so a valid click moves forward to the collage
     * screen.
     */
    public static CollageTypeFragment create(final Product product, final ProductCategory productCategory,
                                             final boolean isFromShopPath) {
        CollageTypeFragment collageTypeFragment = new CollageTypeFragment();
        collageTypeFragment.mProduct = product;
        collageTypeFragment.mProductCategory = productCategory;
        collageTypeFragment.mIsFromShopPath = isFromShopPath;
        return collageTypeFragment;
    }

    /**
     * Changes the layout of an existing collage. With mCollage set, a valid click returns the
     * result to the target fragment, which must be a CollageFragment. mIsFromShopPath stays false.
     */
    public static CollageTypeFragment create(final Product product, final Collage collage,
                                             final ProductCategory productCategory) {
        CollageTypeFragment collageTypeFragment = new CollageTypeFragment();
        collageTypeFragment.mProduct = product;
        collageTypeFragment.mCollage = collage;
        collageTypeFragment.mProductCategory = productCategory;
        return collageTypeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);

        // A fresh start clears any collage left in storage, so a later restore cannot load one
        // from an earlier screen.
        if (savedInstanceState != null) {
            mCollage = getPresenter().restoreCollageState();
        } else {
            getPresenter().deleteCollageState();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // saveCollageState skips null, so on the new-collage path nothing is written.
        getPresenter().saveCollageState(mCollage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_collage_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpActionBar();

        // Needs mProduct to be set, so the fragment must be built through one of the create
        // methods.
        mCollagesList = getPresenter().getCollages(mProduct.collageType());

        mPhotosCount = getUniquePhotos(getPresenter().getPhotosFromStorage()).size();

        // When editing, the highlighted cell is the layout whose id matches the current collage.
        // The limit becomes the number of distinct photos already in that collage instead of those
        // in user storage.
        if (mCollage != null) {
            for (int i = 0; i < mCollagesList.size(); i++) {
                if (mCollagesList.get(i).id() == mCollage.id()) {
                    mPositionClicked = i;
                    break;
                }
            }
            mPhotosCount = getUniquePhotos(mCollage.allPhotos()).size();
        }

        mAdapter = new CollageTypeAdapter(mCollagesList, mPositionClicked, mPhotosCount);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 3, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnClickListener(mListener);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.collage_type_title);
    }

    private IClickListener mListener = new IClickListener() {
        @Override
        public void onClick(int adapterPosition) {
            mPositionClicked = adapterPosition;

            // This is the same rule the adapter uses for dimming. For example, with 5 distinct
            // photos a 6-item layout is ignored and a 5-item layout is accepted. The position is
            // recorded either way.
            if (mPhotosCount >= mCollagesList.get(adapterPosition).items().size()) {
                if (mCollage != null) {
                    onSaveForResult();
                } else {
                    onSaveNext();
                }
            }
        }

        @Override
        public void onLongClick(int position) {
        }
    };

    private void onSaveNext() {
        final Collage collage = mCollagesList.get(mPositionClicked);
        Bundle logEventBundle = new Bundle();
        logEventBundle.putInt("layout_number", collage.id());
        logEventBundle.putString("item_category", mProductCategory.getFaItemCategory());
        logEventBundle.putString("category_type", mProductCategory.getFaItemCategoryType());
        Analytics.logEvent("select_gifts_layout", logEventBundle, Analytics.Types.FIREBASE);
        mNavigator.navigateToCollage(collage, mProduct, mProductCategory, mIsFromShopPath);
    }

    private void onSaveForResult() {
        final Collage collage = mCollagesList.get(mPositionClicked);
        // The chosen layout is rebuilt with the current collage's photos. The target fragment is
        // told only when the layout id changed, and the screen goes back in both cases.
        final Collage newCollage = Collage.create(collage, mCollage != null ? mCollage.allPhotos() : null);
        if (newCollage.id() != mCollage.id()) {
            ((CollageFragment) getTargetFragment()).setNewCollage(newCollage);
        }
        navigateBack();
    }

    private ArrayList<Photo> getUniquePhotos(LinkedHashSet<Photo> linkedHashSet) {
        return getUniquePhotos(new ArrayList<>(linkedHashSet));
    }

    /**
     * Keeps the first occurrence of each photo, as judged by Utils.hasPhotoOnList, in input order.
     * Any photo that matches the broken-photo replacement is dropped, so it does not count toward
     * the limit.
     */
    private ArrayList<Photo> getUniquePhotos(ArrayList<Photo> arrayList) {
        final Photo brokenPhoto = getPresenter().getBrokenPhoto();
        ArrayList<Photo> unique = new ArrayList<>();
        for (Photo photo : arrayList) {
            if (!Utils.hasPhotoOnList(photo, unique) && !Photo.isTheSamePhoto(photo, brokenPhoto)) {
                unique.add(photo);
            }
        }
        return unique;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.startScreen("SelectPhotoLayout");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }
}
