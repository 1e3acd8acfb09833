/*
 * Lets the user fill a grid collage with photos by dragging thumbnails from a horizontal strip
 * onto cells, long-pressing a cell to edit its photo and toggling borders, then renders the result
 * to a file and moves to the next screen. onCreate restores or clears collage state kept by the
 * presenter, and onViewCreated builds the item and photo lists and the adapter. Once the container
 * has been laid out, setUpCollage sizes it to the product's print ratio and adds one ImageView per
 * item. mCollageItems, mCollageImageViews, mSelectedViewsList and the container's children share
 * one index order. mBlockSave stays set while a cell's bitmap is still loading.
 */
package com.garlaro.solnovo.ui.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.stream.StreamUriLoader;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solnovo.Sanitize;
import com.solnovo.analytics.ItemListContext;
import com.solnovo.analytics.ItemListContextKt;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.BitmapInformation;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.CollageItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.photos.RotateFlipTransformation;
import com.garlaro.solnovo.ui.shop.product.photogift.FragmentCollagePhotoGift;
import com.garlaro.solnovo.ui.utils.BitmapSizeOrientationFileDecoder;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.CollageGrid;
import com.garlaro.solnovo.ui.widget.TouchInterceptingRecyclerView;

import java.io.InputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CollagePresenter.class)
public class CollageFragment extends BaseFragment<CollagePresenter> implements CollageView {
    /**
     * Request code that onActivityResult matches to accept the edited photo.
     */
    private static final int REQUEST_EDIT_PHOTO = 7194;
    /**
     * Number of thumbnails that fit across the usable screen width in createAdapter.
     */
    private static final float IMAGES_IN_SCREEN = 4;

    /**
     * Margin in dp subtracted from the screen width before it is divided among the thumbnails.
     */
    private static final int TOTAL_MARGIN_SIZE = 80;
    @Inject Navigator mNavigator;
    @Inject SettingsStorage mSettingsStorage;
    @BindView(R.id.mainLayout) RelativeLayout mMainLayout;
    @BindView(R.id.collageContainer) RelativeLayout mCollageContainer;
    @BindView(R.id.collageImagesContainer) RelativeLayout mCollageImagesContainer;
    @BindView(R.id.collageBackground) CollageGrid mCollageBackground;
    @BindView(R.id.collageGrid) CollageGrid mCollageGrid;
    @BindView(R.id.collage_recycler_view) TouchInterceptingRecyclerView mRecyclerView;
    @BindView(R.id.buttons) LinearLayout mButtonsLayout;
    @BindView(R.id.hint_press_to_edit) View mHintPressToEdit;
    @BindView(R.id.collage_info) TextView mInfo;
    @BindView(R.id.collage_info_container) View mCollageInfoContainer;
    /**
     * mCollage and mPhotoList are kept through the presenter in onSaveInstanceState, while the
     * package-private fields below are kept by the Icepick companion.
     */
    protected Collage mCollage;
    protected Product mProduct;
    protected ProductCategory mProductCategory;
    protected boolean mIsFromShopPath;
    ArrayList<CollageItem> mCollageItems;
    protected ArrayList<Photo> mPhotoList;
    /**
     * Fraction of the collage width used as the line width, scaled by pixels in setUpCollage and
     * by print units in the long-press handler.
     */
    private float mCollageBorderSize;
    /**
     * Divisor that turns grid units into pixels or print units.
     */
    private float mCollageMaxParts;
    /**
     * Null until addCollageItems runs; onActivityResult relies on this to tell whether the views
     * exist yet.
     */
    private ArrayList<ImageView> mCollageImageViews;
    private ArrayList<Boolean> mSelectedViewsList;
    /**
     * Non-null only during a drag; the first move creates it and up or cancel removes it.
     */
    private ImageView mFloatingImageView;
    private Photo mCurrentPhoto;
    private CollageAdapter mAdapter;
    /**
     * These four hold the finger's start point and the thumbnail's start point, so each move
     * becomes start position plus finger delta.
     */
    private int yTouchStart;
    private int xTouchStart;
    private int ySelectedImagePosition;
    private int xSelectedImagePosition;
    private boolean mBlockSave;
    /**
     * Under Espresso, a save click made while saving is blocked is recorded here and replayed by
     * shouldBlockSave(false).
     */
    private boolean mShouldStartAnotherActivity = false;
    /**
     * Index of the cell sent to the photo editor, read again in onActivityResult and passed on
     * when navigating.
     */
    Integer position;
    boolean mHasBorder = false;
    private int mBorderWidth;
    /**
     * Set by setNewCollage and cleared in onResume once the layout-change event has been logged.
     */
    boolean mHasNewCollage = false;
    /**
     * Any touch on the strip hides the info and the hint. Moves drag the floating copy, and up or
     * cancel drops it onto the cell under its centre. ACTION_DOWN falls through to the default
     * branch.
     */
    private View.OnTouchListener mOnRecycleViewTouchListener = (v, event) -> {
        hideInfo();
        hideHint();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishFloatingImage();
                return true;
            case MotionEvent.ACTION_MOVE:
                return moveFloatingImage(event);
            case MotionEvent.ACTION_DOWN:
                // Nothing special for ACTION_DOWN
            default:
                return true;
        }
    };

    /**
     * Fields are set directly on the new instance rather than through arguments. A null hasBorder
     * counts as no border.
     */
    public static CollageFragment create(Collage collage, Product product, ProductCategory productCategory, boolean isFromShopPath) {
        CollageFragment f = new CollageFragment();
        f.mCollage = collage;
        f.mProduct = product;
        f.mHasBorder = collage.hasBorder() != null && collage.hasBorder();
        f.mProductCategory = productCategory;
        f.mIsFromShopPath = isFromShopPath;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFragmentComponent().inject(this);

        // The presenter's copies are used only when the fragment is recreated without its collage.
        // In every other case stale copies are deleted so they cannot leak into a later screen.
        if (savedInstanceState != null && mCollage == null) {
            mPhotoList = getPresenter().restorePhotosState();
            mCollage = getPresenter().restoreCollageState();
        } else {
            getPresenter().deletePhotosState();
            getPresenter().deleteCollageState();
        }

        //noinspection ResourceType
        TypedValue borderSize = new TypedValue();
        // The resource must be a float-typed value, because getFloat reads it as a raw float
        // rather than a dimension.
        getResources().getValue(R.dimen.collage_border_size, borderSize, true);
        mCollageBorderSize = borderSize.getFloat();

        //noinspection ResourceType
        TypedValue maxParts = new TypedValue();
        getResources().getValue(R.dimen.collage_max_parts, maxParts, true);
        mCollageMaxParts = maxParts.getFloat();

        // Starts unblocked; mShouldStartAnotherActivity is still false, so nothing is replayed.
        shouldBlockSave(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_collage, container, false);
    }

    @Override
    public void onDestroyView() {
        // Glide.with throws IllegalArgumentException for a destroyed activity; the exception is
        // swallowed so view teardown always reaches super.
        try {
            Glide.with(getContext()).onDestroy();
        } catch (IllegalArgumentException illegalArgument) {
            // Ignored
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();
        // mPhotoList is null on a fresh start or after setNewCollage, and only then are the items
        // rebuilt from mCollage. On restore the items come from the Icepick state instead.
        if (mPhotoList == null) {
            mCollageItems = new ArrayList<>();
            mCollageItems.addAll(mCollage.items());

            if (mCollage.allPhotos() != null){
                mPhotoList = new ArrayList<>(mCollage.allPhotos().size());
                // filter duplicates of mCollage.allPhotos()!
                mPhotoList = getUniquePhotos(mCollage.allPhotos());
            } else {
                // When the collage carries no photos, the stored photos are de-duplicated and a
                // new collage is built around them.
                mPhotoList = getPresenter().getPhotosFromStorage();
                // filter duplicates of mPhotoList!
                mPhotoList = getUniquePhotos(mPhotoList);
                mCollage = Collage.create(mCollage, mPhotoList);
            }
        }

        // The adapter is created from mPhotoList, so it must follow the block above.
        createAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnTouchListener(mOnRecycleViewTouchListener);
        if (getPresenter().isProductCollageBlocked(mProduct))
            mButtonsLayout.setVisibility(View.GONE);
        else
            mButtonsLayout.setVisibility(View.VISIBLE);

        // Cell geometry needs the container's measured size, which exists only after layout.
        setUpCollageAfterViewDraw();
    }

    /**
     * Keeps the first occurrence of each photo, as judged by Utils.hasPhotoOnList, in input order.
     * Each check scans the output list, so the cost grows quadratically; an empty input gives an
     * empty list.
     */
    private ArrayList<Photo> getUniquePhotos(ArrayList<Photo> randomPhotos) {
        ArrayList<Photo> filteredPhotos = new ArrayList<>();
        for (Photo photo : randomPhotos) {
            if (!Utils.hasPhotoOnList(photo, filteredPhotos)) {
                filteredPhotos.add(photo);
            }
        }
        return filteredPhotos;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Photos and collage go through the presenter rather than outState; onCreate reads them
        // back when mCollage is null.
        getPresenter().savePhotosState(mPhotoList);
        getPresenter().saveCollageState(mCollage);
    }

    private void setUpCollageAfterViewDraw() {
        // Posting defers setUpCollage until the container has been laid out, so its width and
        // height are non-zero.
        mCollageImagesContainer.post(() -> getActivity().runOnUiThread(this::setUpCollage));
    }

    private void setUpCollage() {
        if (mCollageContainer == null) {
            // Do not create anything when view was destroyed in fact.
            return;
        }

        mCollageBackground.setCollageItems(mCollageItems);
        mCollageGrid.setCollageItems(mCollageItems);
        mCollageGrid.setLinesColor(Color.WHITE);

        // Fits the product's print ratio inside the container. For example, a 1000x800 container
        // with a 20x10 print gives ratio 2, which exceeds 1.25, so the height becomes 500. With a
        // 10x10 print the ratio is 1, so the width becomes 800.
        float minSize = mCollageContainer.getWidth();
        float height = mCollageContainer.getHeight();
        float productRatio = ((float) mProduct.printX()) / ((float) mProduct.printY());
        if (productRatio > minSize / height) {
            height = minSize / productRatio;
        } else {
            minSize = height * productRatio;
        }

        float maxSize = minSize;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mCollageContainer.getLayoutParams();
        params.width = (int) minSize;
        params.height = (int) height;
        mCollageContainer.setLayoutParams(params);

        // Line width in pixels is the fraction times the collage width, so 0.01 of 1000 px gives
        // 10 px.
        mBorderWidth = (int) (mCollageBorderSize * maxSize);
        mCollageGrid.setLineSize(mBorderWidth);
        // Passes the pixel size of one grid unit on each axis.
        addCollageItems(minSize / mCollageMaxParts, height / mCollageMaxParts);
    }

    /**
     * Each item spans start to end in grid units, which are multiplied by the unit size. With an
     * 80 px unit, xStart 3 and xEnd 9 give a width of 480 and a left margin of 240.
     */
    private void addCollageItems(float x, float y) {
        mCollageImageViews = new ArrayList<>();
        for (int i = 0; i < mCollageItems.size(); i++) {
            CollageItem item = mCollageItems.get(i);
            final ImageView imageView = new ImageView(getActivity());
            mCollageImageViews.add(imageView);
            float width = (item.xEnd() - item.xStart()) * x;
            float height = (item.yEnd() - item.yStart()) *y;
            float marginLeft = item.xStart() * x;
            float marginTop = item.yStart() * y;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) width, (int) height);
            params.leftMargin = (int) (marginLeft);
            params.topMargin = (int) (marginTop);
            imageView.setLayoutParams(params);
            imageView.setOnLongClickListener(getOnCollageLongItemClickListener(imageView));
            if (item.photo() != null) {
                // Posted so the view has a measured size before loadImage scales the bitmap to it.
                imageView.post(() -> {
                    hideInfo();
                    setImageToCollage(imageView, item.photo());
                });
            }

            // Children are added in item order; adjustImagesBorders and onAddBorderButtonClick use
            // getChildAt(i) as item i.
            mCollageImagesContainer.addView(imageView);
        }
        mSelectedViewsList = new ArrayList<>(mCollageItems.size());
        for (int i = 0; i < mCollageItems.size(); i++) {
            mSelectedViewsList.add(false);
        }

        // Borders are inset only when the collage starts with them; otherwise the grid keeps its
        // layout-defined visibility.
        if (mHasBorder) {
            adjustImagesBorders(true);
            mCollageGrid.setVisibility(mHasBorder ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Computes the cell's photo size in print units for the editor. Outer edges (start 0 or end
     * 12) lose a full border and inner edges lose half, because neighbours share them. With printX
     * 1200 and 12 parts, one unit is 100; a 0.01 fraction gives borderWidth 12 and an inner border
     * of 6. A cell from 0 to 6 is then 600 - 18 = 582. Adding 0.3 before rounding lifts fractions
     * of 0.2 or more to the next integer.
     */
    private View.OnLongClickListener getOnCollageLongItemClickListener(ImageView imageView) {
        return v -> {
            hideHint();
            int position = mCollageImageViews.indexOf(imageView);
            Photo photo;
            // An empty cell or the broken placeholder photo consumes the long press without
            // opening the editor.
            if ((photo = mCollageItems.get(position).photo()) == null)
                return true;
            if (isImageDamaged(photo))
                return true;
            CollageItem collageItem = mCollageItems.get(position);
            double width = ((double) mProduct.printX()) / mCollageMaxParts;
            double height = ((double) mProduct.printY()) / mCollageMaxParts;
            double borderWidth = 0;
            double border = 0;
            if (mHasBorder) {
                borderWidth = (double) mCollageBorderSize * mProduct.printX();
                border = borderWidth / 2;
            }
            double borderTop = border;
            double borderBottom = border;
            if (collageItem.yStart() == 0) {
                borderTop = borderWidth;
            }
            if (collageItem.yEnd() == 12) {
                borderBottom = borderWidth;
            }
            double borderLeft = border;
            double borderRight = border;
            if (collageItem.xStart() == 0) {
                borderLeft = borderWidth;
            }
            if (collageItem.xEnd() == 12) {
                borderRight = borderWidth;
            }
            double photoSizeX = ((double) (collageItem.xEnd() - collageItem.xStart())) * width - (borderLeft + borderRight);
            double photoSizeY = ((double) (collageItem.yEnd() - collageItem.yStart())) * height - (borderTop + borderBottom);
            // Remembers the cell index for onActivityResult; Icepick keeps it across recreation.
            this.position = position;
            mNavigator.startEditPhotoScreenForResult(this, photo, (int) Math.round(photoSizeX + 0.3), (int) Math.round(photoSizeY + 0.3), REQUEST_EDIT_PHOTO);
            return true;
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_PHOTO && resultCode == Activity.RESULT_OK) {
            Photo photo = data.getParcelableExtra("extraPhoto");
            // The views do not exist yet after recreation, so only the item is updated;
            // addCollageItems later loads its photo.
            if (mCollageImageViews == null) {
                CollageItem item = CollageItem.create(mCollageItems.get(position), photo);
                mCollageItems.set(position, item);
            } else {
                setImageToCollage(mCollageImageViews.get(position), photo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.startScreen("EditPhotoLayout");

        // log change collage layout after returning from collage type selection screen
        if (mHasNewCollage) {
            // flag shouldn't be used again after logging change layout event
            mHasNewCollage = false;

            Bundle bundle = new Bundle();
            bundle.putInt("layout_number", mCollage.id());
            bundle.putString("item_category", mProductCategory.getFaItemCategory());
            bundle.putString("category_type", mProductCategory.getFaItemCategoryType());
            Analytics.logEvent("change_gifts_layout", bundle, Analytics.Types.FIREBASE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    /**
     * The bound views can be null when posted work runs after the view was torn down.
     */
    private void hideInfo() {
        if (mInfo == null)
            return;
        if (mInfo.getVisibility() == View.VISIBLE) {
            mInfo.setVisibility(View.GONE);
            mCollageInfoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * On the first move, picks the strip item under the finger, whose tag holds its Photo, and
     * overlays a copy of its thumbnail in mMainLayout at the thumbnail's summed offsets. Each move
     * then translates that copy by the finger's delta: a start at 100, a touch start of 30 and a
     * current x of 80 give 150. The cell under the copy's centre is highlighted. Returns false
     * without dragging when no item is under the finger or the photo is broken.
     */
    private boolean moveFloatingImage(MotionEvent event) {
        if (mFloatingImageView == null) {
            ViewGroup recyclerItem = (ViewGroup) mRecyclerView.findChildViewUnder(event.getX(), event.getY());
            if (recyclerItem == null)
                return false;
            mCurrentPhoto = (Photo) recyclerItem.getTag();
            if (isImageDamaged(mCurrentPhoto))
                return false;
            ImageView thumbnail = recyclerItem.findViewById(R.id.collage_item);
            mFloatingImageView = new ImageView(getActivity());
            mFloatingImageView.setImageDrawable(thumbnail.getDrawable());
            mFloatingImageView.setLayoutParams(new RelativeLayout.LayoutParams(thumbnail.getWidth(), thumbnail.getHeight()));

            xSelectedImagePosition = (int) (thumbnail.getX() + recyclerItem.getX() + mRecyclerView.getX() + ((View) mRecyclerView.getParent()).getX());
            ySelectedImagePosition = (int) (thumbnail.getY() + recyclerItem.getY() + mRecyclerView.getY() + ((View) mRecyclerView.getParent()).getY());
            xTouchStart = (int) event.getX();
            yTouchStart = (int) event.getY();
            mMainLayout.addView(mFloatingImageView);
        }

        int newX = (int) (xSelectedImagePosition - xTouchStart + event.getX());
        int newY = (int) (ySelectedImagePosition - yTouchStart + event.getY());

        mFloatingImageView.setTranslationX(newX);
        mFloatingImageView.setTranslationY(newY);

        int[] squarePosition = getFloatingImageCenterPositionOnScreen();
        selectViewUnderPoint(squarePosition[0], squarePosition[1]);

        return true;
    }

    private boolean isImageAlreadyInUse(Photo photo) {
        for (CollageItem item : mCollageItems) {
            if (Photo.isTheSamePhoto(item.photo(), photo))
                return true;
        }
        return false;
    }

    /**
     * Compares against the presenter's broken-photo placeholder.
     */
    private boolean isImageDamaged(Photo photo) {
        return Photo.isTheSamePhoto(photo, getPresenter().getBrokenPhoto());
    }

    /**
     * Screen coordinates of the floating copy's centre, the point used for both highlighting and
     * dropping.
     */
    private int[] getFloatingImageCenterPositionOnScreen() {
        int[] position = new int[2];
        mFloatingImageView.getLocationOnScreen(position);
        position[0] += mFloatingImageView.getWidth() / 2;
        position[1] += mFloatingImageView.getHeight() / 2;
        return position;
    }

    /**
     * Drops the photo into the cell under the copy's centre, if any, and clears that cell's
     * highlight. A drop outside every cell discards the drag.
     */
    private void finishFloatingImage() {
        if (mFloatingImageView == null)
            return;

        int[] position = getFloatingImageCenterPositionOnScreen();
        ImageView collageImageView = (ImageView) getViewFromCollage(position[0], position[1]);
        if (collageImageView != null) {
            selectImage(collageImageView, false);
            setImageToCollage(collageImageView, mCurrentPhoto);
        }

        mMainLayout.removeView(mFloatingImageView);
        mFloatingImageView = null;
    }

    /**
     * Replaces the model item for this view, then loads the bitmap; save stays blocked until a
     * bitmap is set. Edited photos load straight from their URL with the disk cache off. Originals
     * are first decoded to size and orientation information, then sized by loadImage.
     */
    private void setImageToCollage(final ImageView imageView, final Photo photo) {
        shouldBlockSave(true);

        for (int i = 0; i < mCollageImageViews.size(); i++) {
            if (mCollageImageViews.get(i) == imageView) {
                CollageItem item = CollageItem.create(mCollageItems.get(i), photo);
                mCollageItems.set(i, item);
                break;
            }
        }

        // Show information about edit photo after putting first photo to collage layout
        if (!mSettingsStorage.wasCollageHintShown()) {
            mSettingsStorage.setCollageHintShown();
            showHint();
        }

        if (photo.editedUrl() != null) {
            Glide.with(getContext()).load(photo.editedUrl()).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    imageView.setImageBitmap(resource);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    shouldBlockSave(false);
                }
            });
        } else {
            Glide.with(getContext())
                    .using(new StreamUriLoader(getActivity()), InputStream.class)
                    .from(Uri.class)
                    .as(BitmapInformation.class)
                    .sourceEncoder(new StreamEncoder())
                    .cacheDecoder(new BitmapSizeOrientationFileDecoder())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .load(Uri.parse(photo.url()))
                    .into(new SimpleTarget<BitmapInformation>() {
                        @Override
                        public void onResourceReady(BitmapInformation bitmapInformation, GlideAnimation anim) {
                            // Rotation and flip from the decoded information are applied only for
                            // one photo source.
                            loadImage(bitmapInformation, photo.url(), imageView, photo.source().equals("EMPIK"));
                        }
                    });
        }
    }

    private void showHint() {
        mHintPressToEdit.setVisibility(View.VISIBLE);
        // The handler is null while the view is detached, and the hint then stays until the next
        // touch hides it. Otherwise it hides after five seconds.
        if (mHintPressToEdit.getHandler() != null) {
            mHintPressToEdit.getHandler().postAtTime(() -> {
                if (mHintPressToEdit != null) {
                    hideHint();
                }
            }, SystemClock.uptimeMillis() + 5000);
        }
    }

    private void hideHint() {
        if (mHintPressToEdit != null && mHintPressToEdit.getVisibility() == View.VISIBLE) {
            mHintPressToEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Crops the bitmap to the view's aspect ratio, then scales it to the view's size to get the
     * requested size. A 4000x3000 bitmap in a 400x400 view is cropped to 3000x3000, and the scale
     * of 7.5 brings it to 400x400. When either side comes out zero, nothing is loaded and save is
     * unblocked.
     */
    private void loadImage(BitmapInformation bitmapInformation, String url, ImageView imageView, boolean needRotation) {
        float bh = bitmapInformation.height();
        float bw = bitmapInformation.width();
        float vh = imageView.getHeight();
        float vw = imageView.getWidth();
        float ar = bw / bh;
        float var = vw / vh;
        if (ar > var) {
            // Bitmap is wider
            bw = bh * var;
        } else {
            // Bitmap is taller
            bh = bw / var;
        }
        float scaleX = bw/vw;
        float scaleY = bh/vh;
        if (scaleY > scaleX) {
            scaleX = scaleY;
        }
        bw = bw/scaleX;
        bh = bh/scaleX;

        if (bw == 0 || bh == 0) {
            shouldBlockSave(false);
            return;
        }

        int rotation = 0;
        boolean flipHorizontal = false;
        if (needRotation) {
            rotation = bitmapInformation.rotation();
            flipHorizontal = bitmapInformation.flipHorizontal();
            // A quarter turn swaps the sides, so the bitmap matches the view after rotation.
            if (bitmapInformation.rotation() == 90 || bitmapInformation.rotation() == 270) {
                float tmp = bw;
                bw = bh;
                bh = tmp;
            }
        }

        Glide.with(getContext()).load(url).asBitmap().override((int) bw, (int) bh).transform(new RotateFlipTransformation(getActivity(), -rotation, flipHorizontal)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                imageView.setImageBitmap(resource);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                shouldBlockSave(false);
            }
        });
    }

    /**
     * Walks the children from the top-most down. Each child's bounds are its layout box plus
     * translation plus the container's screen offset. Children that contain the point are
     * highlighted and all others are cleared.
     */
    private void selectViewUnderPoint(float xFromScreen, float yFromScreen) {
        int[] collageLayoutLocation = new int[2];
        mCollageImagesContainer.getLocationOnScreen(collageLayoutLocation);
        for (int i = (mCollageImagesContainer.getChildCount() - 1); i >= 0; i--) {
            ImageView squareView = (ImageView) mCollageImagesContainer.getChildAt(i);
            float translationX = ViewCompat.getTranslationX(squareView) + collageLayoutLocation[0];
            float translationY = ViewCompat.getTranslationY(squareView) + collageLayoutLocation[1];
            if (xFromScreen >= squareView.getLeft() + translationX &&
                    xFromScreen <= squareView.getRight() + translationX &&
                    yFromScreen >= squareView.getTop() + translationY &&
                    yFromScreen <= squareView.getBottom() + translationY) {
                selectImage(squareView, true);
            } else {
                selectImage(squareView, false);
            }
        }
    }

    /**
     * Returns early when the flag already matches, so repeated moves do no work. Empty cells get a
     * dark background and filled cells a dark colour filter.
     */
    private void selectImage(ImageView imageView, boolean select) {
        int position = mCollageImageViews.indexOf(imageView);
        if (position == -1)
            return;
        if (select) {
            if (mSelectedViewsList.get(position))
                return;
            mSelectedViewsList.remove(position);
            mSelectedViewsList.add(position, true);
            if (imageView.getDrawable() == null) {
                imageView.setBackgroundColor(getResources().getColor(R.color.black80));
            } else {
                imageView.setColorFilter(getResources().getColor(R.color.black80));
            }
        } else {
            if (!mSelectedViewsList.get(position))
                return;
            mSelectedViewsList.remove(position);
            mSelectedViewsList.add(position, false);
            if (imageView.getDrawable() == null) {
                imageView.setBackground(null);
            } else {
                imageView.clearColorFilter();
            }
        }
    }

    /**
     * The same hit test, returning the top-most cell that contains the point, or null.
     */
    private View getViewFromCollage(float xFromScreen, float yFromScreen) {
        int[] collageLayoutLocation = new int[2];
        mCollageImagesContainer.getLocationOnScreen(collageLayoutLocation);
        for (int i = (mCollageImagesContainer.getChildCount() - 1); i >= 0; i--) {
            View squareView = mCollageImagesContainer.getChildAt(i);
            float translationX = ViewCompat.getTranslationX(squareView) + collageLayoutLocation[0];
            float translationY = ViewCompat.getTranslationY(squareView) + collageLayoutLocation[1];
            if (xFromScreen >= squareView.getLeft() + translationX &&
                    xFromScreen <= squareView.getRight() + translationX &&
                    yFromScreen >= squareView.getTop() + translationY &&
                    yFromScreen <= squareView.getBottom() + translationY) {
                return squareView;
            }
        }
        return null;
    }

    @Override
    protected String getScreenTitle() {
        if (getPresenter().isProductCollageBlocked(mProduct))
            return getString(R.string.edit_photo_title);

        return getString(R.string.collage_title);
    }

    /**
     * Thumbnail width is (screen width - 80 dp) / 4, rounded, plus 1. A 1080 px screen at density
     * 3 loses 240 px, giving 840 / 4 = 210, so 211.
     */
    private void createAdapter() {
        Integer screenWidth = Utils.getScreenWidth(getActivity());
        Integer marginPx = Utils.DPtoPX(TOTAL_MARGIN_SIZE, getResources());
        int screenWithoutMarginWidth = screenWidth - marginPx;
        float columns = IMAGES_IN_SCREEN;
        int width = Math.round(screenWithoutMarginWidth / columns) + 1;
        mAdapter = new CollageAdapter(mPhotoList, width);
    }

    /**
     * Refuses to save while any cell is empty. When loads are still pending it returns early;
     * under Espresso the save is replayed once they finish. decrementIdling runs at the end of
     * navigateToCollagePhotoGift.
     */
    @OnClick(R.id.collage_button_save)
    void onSaveButtonClick() {
        incrementIdling();
        for (CollageItem item : mCollageItems) {
            if (item.photo() == null) {
                showErrorView(((BaseMainActivity) getActivity()).getToolbar(), getString(R.string.collage_error_save));
                decrementIdling();
                return;
            }
        }

        if (mBlockSave) {
            if (isRunningEspressoTest()) {
                mShouldStartAnotherActivity = true;
            }
            return;
        }

        navigateToCollagePhotoGift();
    }

    /**
     * Renders the collage to a file, rebuilds mCollage with the path, border flag, photos and
     * items, and logs the save. It then hands the collage to the target fragment, to the
     * fix-photos basket item, or to a new gift screen, in that order of precedence.
     */
    private void navigateToCollagePhotoGift() {
        String filePath = saveToFile();
        mCollage = Collage.create(mCollage, filePath, mHasBorder, mPhotoList, mCollageItems);

        Bundle bundle = new Bundle();
        bundle.putInt("layout_number", mCollage.id());
        bundle.putString("item_category", mProductCategory.getFaItemCategory());
        bundle.putString("category_type", mProductCategory.getFaItemCategoryType());
        Analytics.logEvent("save_gifts_layout", bundle, Analytics.Types.FIREBASE);

        if (getTargetFragment() != null) {
            ((FragmentCollagePhotoGift) getTargetFragment()).setCollage(mCollage);
            ((BaseActivity) getActivity()).navigateBack();
        } else if (isFixPhotosFlow()) {
            BasketItem basketItem = BasketItem.create(((FixPhotosActivity) getActivity()).getBasketItem(), mCollage);
            mNavigator.navigateToCollagePhotoGift(basketItem, Sanitize.value(position, -1));
        } else {
            ItemListContext itemListContext = ItemListContextKt.getEditorItemListContext();
            mNavigator.navigateToCollagePhotoGift(mProduct, mCollage, mIsFromShopPath, itemListContext, Sanitize.value(position, -1));
        }
        decrementIdling();
    }

    @OnClick(R.id.collage_add_border)
    void onAddBorderButtonClick() {
        // The editor's target size depended on the border insets, so toggling them resets each
        // edited photo to its original and reloads it.
        mHasBorder = !mHasBorder;
        mCollageGrid.setVisibility(mHasBorder ? View.VISIBLE : View.GONE);
        adjustImagesBorders(mHasBorder);

        // After borders were toggled, cancel image's edition
        for (int i = 0; i < mCollageItems.size(); i++) {
            CollageItem item = mCollageItems.get(i);
            Photo photo = item.photo();
            if (photo != null && photo.editedUrl() != null) {
                photo = Photo.clearEdited(photo);
                CollageItem clearedItem = CollageItem.create(mCollageItems.get(i), photo);
                mCollageItems.set(i, clearedItem);
                shouldBlockSave(true);
                setImageToCollage((ImageView) mCollageImagesContainer.getChildAt(i), photo);
            }
        }
    }

    @OnClick(R.id.collage_change_layout)
    void onChangeLayoutButtonClick() {
        mNavigator.navigateToCollageType(this, mProduct, mCollage, mProductCategory);
    }

    /**
     * Insets each cell for borders, or reverses the inset when add is false by negating the same
     * values. Outer edges take the full width and inner edges half. With a width of 10, a
     * left-edge cell loses 15 px of width and its left margin grows by 10. Integer halving is the
     * same both ways, so toggling twice restores the exact layout.
     */
    private void adjustImagesBorders(boolean add) {
        int collageItems = mCollageImagesContainer.getChildCount();
        int borderWidth = mBorderWidth;
        int border = borderWidth / 2;
        if (!add) {
            borderWidth = -borderWidth;
            border = -border;
        }

        for (int i = 0; i < collageItems; i++) {
            CollageItem collageItem = mCollageItems.get(i);
            int borderTop = border;
            int borderBottom = border;
            if (collageItem.yStart() == 0) {
                borderTop = borderWidth;
            }
            if (collageItem.yEnd() == 12) {
                borderBottom = borderWidth;
            }
            int borderLeft = border;
            int borderRight = border;
            if (collageItem.xStart() == 0) {
                borderLeft = borderWidth;
            }
            if (collageItem.xEnd() == 12) {
                borderRight = borderWidth;
            }

            View view = mCollageImagesContainer.getChildAt(i);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.width -= borderRight + borderLeft;
            params.height -= borderTop + borderBottom;
            params.leftMargin += borderLeft;
            params.topMargin += borderTop;
            view.setLayoutParams(params);
        }
    }

    /**
     * Clearing mPhotoList makes the next onViewCreated rebuild the items and photos from the new
     * collage.
     */
    public void setNewCollage(Collage collage) {
        this.mCollage = collage;
        mPhotoList = null;
        mHasNewCollage = true;
    }

    /**
     * Captures the images container's drawing cache, draws the grid on top only when it is
     * visible, and has the presenter write the bitmap to a temporary file whose path is returned.
     */
    private String saveToFile() {
        // Render the collage images, then draw the grid over them when it is visible
        buildDrawingCacheForSave();
        Bitmap collageBitmap = Bitmap.createBitmap(mCollageImagesContainer.getDrawingCache());
        mCollageImagesContainer.setDrawingCacheEnabled(false);
        if (mCollageGrid.getVisibility() == View.VISIBLE) {
            mCollageGrid.drawOnBitmap(collageBitmap);
        }
        return getPresenter().saveBitmapToTempFile(collageBitmap);
    }

    /**
     * Lays the images container out at the outer container's measured size, so the cache covers
     * the whole collage.
     */
    private void buildDrawingCacheForSave() {
        mCollageImagesContainer.setDrawingCacheEnabled(true);
        mCollageImagesContainer.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        mCollageImagesContainer.layout(0, 0, mCollageContainer.getMeasuredWidth(), mCollageContainer.getMeasuredHeight());
        mCollageImagesContainer.buildDrawingCache(true);
    }

    /**
     * Unblocking is where a save deferred during an Espresso test is carried out.
     */
    private void shouldBlockSave(boolean shouldBlock) {
        mBlockSave = shouldBlock;

        if (isRunningEspressoTest()
                && !mBlockSave
                && mShouldStartAnotherActivity) {
            navigateToCollagePhotoGift();
        }
    }
}
