/*
 * Lets the user fill a photo book's pages by dragging thumbnails from a horizontal strip onto the
 * current page of a paged horizontal list, change a page's collage through an overlay, and open
 * one photo slot in an editor. The page list ("definition") and the photo list are built in
 * onCreate, from a basket item or from user storage. While the view exists, mainAdapter holds the
 * live pages, and onDestroyView copies them back. A drag runs from the strip's touch listener
 * through moveFloatingImage, which creates and moves a floating copy, to finishFloatingImage,
 * which drops it on a page slot and recounts photo usage. Saving checks that every slot is filled
 * and, in the fix flow, that no broken photo is left. It then builds a BasketItem, logs analytics
 * and goes to the confirmation screen.
 */
package com.garlaro.solnovo.ui.book.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollageItem;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.ProductTypeExtensionKt;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.book.collage_selection.BookCollageSelectionOverlay;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.BasePopOverlay;
import com.garlaro.solnovo.ui.widget.TouchInterceptingRecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(EditBookPresenter.class)
public class EditBookFragment extends BaseFragment<EditBookPresenter>
		implements BookCollageSelectionOverlay.OnCollageChanged {

	/**
	 * Passed to startEditPhotoScreenForResult and matched again in onActivityResult.
	 */
	private static final int REQUEST_EDIT_PHOTO = 7554;
	/**
	 * Thumbnail width is the strip width divided by this, so four and a half thumbnails fit across
	 * it.
	 */
	private static final float IMAGES_IN_SCREEN = 4.5f;
	/**
	 * Bound to the looper of the thread that creates the fragment; used only to dismiss the error
	 * view after a delay.
	 */
	private final Handler mHandler = new Handler();
	@Inject
	Navigator mNavigator;
	@State
	protected Product mProduct;
	/**
	 * Source for the strip's thumbnails and for the usage counts; onCreate loads it only while it
	 * is empty.
	 */
	protected ArrayList<Photo> allPhotosList = new ArrayList<Photo>();
	/**
	 * Cleared after the one automatic fill in onCreate; mIsAutomaticForFirebase keeps the value
	 * passed to create, for analytics.
	 */
	@State
	protected boolean mIsAutomatic;
	@State
	boolean mIsAutomaticForFirebase;
	/**
	 * Chooses where onCreate loads the photos from: the basket item or user storage.
	 */
	@State
	boolean mIsFromBasket;

	/* variables used in the state of BasketBookPageDefinition editing */
	@State
	int basketBookPageDefinitionIndex;
	/**
	 * With basketBookPageDefinitionIndex, marks the slot opened in the photo editor, so
	 * onActivityResult can find it again.
	 */
	@State
	int collageIndex;
	/**
	 * Index into the page definitions of the page whose collage is being changed; set by
	 * onPenClick, read by collageChanged.
	 */
	@State
	int changeCollageClickPositions;

	/* variables used in the state of BasketItem editing */
	@State
	boolean mIsProductInEditMode;
	@State
	protected ProductType mProductType;
	@State
	protected ProductCategory productCategory;
	/**
	 * Replaced by createOrUpdateBasketItem and setBasketItem; in edit mode its id and count carry
	 * over to the saved item.
	 */
	@State
	protected BasketItem mBasketItem;

	@BindView(R.id.book_photo_recycler_view)
	TouchInterceptingRecyclerView bottomRecyclerView;
	@BindView(R.id.book_item_recycler_view)
	RecyclerView mainRecyclerView;
	@BindView(R.id.progress_bar)
	FrameLayout mProgressBar;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.calendar_tip_info)
	FrameLayout mTipInfoLayout;
	@BindView(R.id.main_layout)
	RelativeLayout mMainLayout;

	/**
	 * Photo being dragged; set when a drag starts, cleared after a drop that reaches a page.
	 */
	private Photo mCurrentPhoto;
	private ThumbnailsBookAdapter bottomAdapter;
	private BookItemAdapter mainAdapter;

	/**
	 * Page definitions. Used directly while there is no view; while the view exists, the adapter's
	 * list is current and is copied back here in onDestroyView and createOrUpdateBasketItem.
	 */
	@State
	ArrayList<BasketBookPageDefinition> definition;

	private LinearLayoutManager mainLayoutManager;

	/**
	 * This same list object is given to ThumbnailsBookAdapter, so it is final and refreshed in
	 * place with clear and addAll.
	 */
	private final ArrayList<Integer> mPhotoUsedList = new ArrayList<>();

	/**
	 * In dp; converted to pixels in createPhotoAdapter.
	 */
	private static final int TOTAL_MARGIN_SIZE = 75;

	/**
	 * Where the dragged thumbnail sat at drag start; with the touch start point, this lets the
	 * floating copy follow the finger's offset.
	 */
	private int xSelectedImagePosition;
	private int ySelectedImagePosition;
	private int xTouchStart;
	private int yTouchStart;

	/**
	 * Non-null only during a drag; a null value on ACTION_MOVE starts a new drag.
	 */
	private ImageView mFloatingImageView;
	/**
	 * Last collage overlay shown; a back press first asks it to close.
	 */
	private BasePopOverlay overlay;
	private ImageView editedImageView;
	/**
	 * Marker photo from the presenter, compared with isTheSamePhoto: it cannot be dragged and, in
	 * the fix flow, blocks saving.
	 */
	private Photo brokenPhoto;

	/**
	 * Starts a book that is not yet in the basket; isAutomatic goes into both the fill flag and
	 * the analytics flag.
	 */
	public static EditBookFragment create(Product product, boolean isAutomatic,
										  ProductType productType) {
		final EditBookFragment mEditBookFragment = new EditBookFragment();
		mEditBookFragment.mProduct = product;
		mEditBookFragment.mIsAutomatic = isAutomatic;
		mEditBookFragment.mIsAutomaticForFirebase = isAutomatic;
		mEditBookFragment.mProductType = productType;
		mEditBookFragment.mIsFromBasket = false;
		mEditBookFragment.mIsProductInEditMode = false;

		return mEditBookFragment;
	}

	/**
	 * Edits BasketItem.copy of the given item, not the given instance; its definition is taken as
	 * is, so onCreate builds no default pages.
	 */
	public static EditBookFragment create(BasketItem basketItem, ProductType productType) {
		final EditBookFragment mEditBookFragment = new EditBookFragment();
		mEditBookFragment.mBasketItem = BasketItem.copy(basketItem);
		mEditBookFragment.mProduct = mEditBookFragment.mBasketItem.product();
		mEditBookFragment.definition = mEditBookFragment.mBasketItem.basketBookDefinition();
		mEditBookFragment.mProductType = productType;
		mEditBookFragment.mIsAutomatic = false;
		mEditBookFragment.mIsAutomaticForFirebase = false;
		mEditBookFragment.mIsFromBasket = true;
		mEditBookFragment.mIsProductInEditMode = true;

		return mEditBookFragment;
	}

	/**
	 * Photos load only when the list is empty and default pages only when definition is null, so
	 * lists already set by create, setBasketItem or restored state are kept.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFragmentComponent().inject(this);

		// Recomputed on every creation from mProductType, which both create methods set.
		productCategory = getPresenter().getProductCategoryById(mProductType.categoryId());
		brokenPhoto = getPresenter().getBrokenPhoto();

		if (allPhotosList.isEmpty()) {
			if (mIsFromBasket) {
				// The basket path replaces the list with the item's unique photos; the storage
				// path appends to the empty list.
				allPhotosList = getPresenter().filterUniquePhotos(mBasketItem);
			} else {
				allPhotosList.addAll(getPresenter().loadUserStorage());
			}
		}

		if (definition == null) {
			definition = getPresenter().fillDefaultBookDefinition(mProduct);
		}

		// the book definition is filled up automatically only once
		if (mIsAutomatic) {
			getPresenter().fillUpAutomatically(definition, allPhotosList);
			// Clearing the flag stops a later onCreate from refilling pages the user may have
			// changed.
			mIsAutomatic = false;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_book_edit, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The strip is set up before the page list, and both read definition; the progress bar is
		// hidden only after both are ready.
		super.onViewCreated(view, savedInstanceState);

		setUpActionBar();
		((BaseMainActivity) getActivity()).hideNavigationBottomBar();

		// The flag is stored before the hint shows, so the hint appears once.
		if (!getPresenter().mSettingsStorage.wasBookHintShown()) {
			getPresenter().mSettingsStorage.setBookHintShown();
			showHint();
		}

		initBottomRecyclerView();
		initMainRecyclerView();

		mProgressBar.setVisibility(View.GONE);
	}

	@Override
	public void onDestroyView() {
		// Copies the adapter's pages back before the adapter is dropped, so edits reach the next
		// view. With the adapters null, onActivityResult and the scroll listener take their
		// no-adapter paths.
		definition = mainAdapter.getBasketBookPageDefinitions();

		bottomRecyclerView.setAdapter(null);
		bottomAdapter = null;

		mainRecyclerView.setAdapter(null);
		mainAdapter = null;

		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The screen name joins the product type suffix and the original automatic flag; onPause
		// stops the screen.
		Analytics.startScreen("fill_photobook_view_photobook_size_" + ProductTypeExtensionKt.nameSuffix(mProductType) +
				"_was_automatically_" + mIsAutomaticForFirebase);
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.stopScreen();
	}

	private void createPhotoAdapter() {
		// Example: a 1080 px screen with 75 dp = 225 px at density 3 gives ceil((1080 - 225) /
		// 4.5) = 190 px per thumbnail.
		final int photoWidth = (int) Math.ceil(((Utils.getScreenWidth(getActivity()) - Utils.DPtoPX(TOTAL_MARGIN_SIZE, getResources())) / IMAGES_IN_SCREEN));
		bottomAdapter = new ThumbnailsBookAdapter(allPhotosList, mPhotoUsedList, photoWidth, adapterListener);
	}

	/**
	 * The adapter is built before the usage list is refilled; it holds the same list object.
	 */
	private void initBottomRecyclerView() {
		createPhotoAdapter();
		mPhotoUsedList.clear();
		mPhotoUsedList.addAll(getPresenter().refreshPhotoUsageList(allPhotosList, definition));

		// Thumbnails have no item animator; the touch listener drives drag, drop and click.
		bottomRecyclerView.setLayoutManager(new LinearLayoutManager(bottomRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
		bottomRecyclerView.setAdapter(bottomAdapter);
		bottomRecyclerView.setItemAnimator(null);
		bottomRecyclerView.addOnTouchListener(mOnRecycleViewTouchListener);
	}

	/**
	 * PagerSnapHelper snaps one page at a time, so the first completely visible item is the page
	 * that drops and highlights target.
	 */
	private void initMainRecyclerView() {
		mainAdapter = new BookItemAdapter(mProduct, definition, brokenPhoto);
		mainAdapter.setOnClickListener(mOnClickListener);
		mainAdapter.setOnImageClickListener(mOnCollageClickListener);
		mainLayoutManager = new LinearLayoutManager(mainRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
		mainRecyclerView.setLayoutManager(mainLayoutManager);
		mainRecyclerView.setHasFixedSize(true);
		mainRecyclerView.setAdapter(mainAdapter);
		((SimpleItemAnimator) mainRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

		final PagerSnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(mainRecyclerView);
		mainRecyclerView.addOnScrollListener(onMainLayoutRecyclerScrollListener);
		// Posted so it runs after layout: the current page's edit controls appear without any
		// scroll having happened.
		mainRecyclerView.post(() -> onMainLayoutRecyclerScrollListener.onScrollStateChanged(mainRecyclerView, RecyclerView.SCROLL_STATE_IDLE));
	}

	@Override
	protected String getScreenTitle() {
		// PHOTO_BOOK gets the book title; every other category gets the notebooks title.
		return getString(productCategory == ProductCategory.PHOTO_BOOK ? R.string.book_title : R.string.photo_notebooks);
	}

	/**
	 * Does nothing when no drag is active or the layout is gone; the drop point is the floating
	 * image's top-left corner on screen, not the finger.
	 */
	private void finishFloatingImage() {
		if (mFloatingImageView == null || mMainLayout == null) {
			return;
		}

		final int[] topLeftPositionOnScreen = getTopLeftPositionOnScreen();
		setPhotoToBookSpot(topLeftPositionOnScreen[0], topLeftPositionOnScreen[1]);
		mMainLayout.removeView(mFloatingImageView);
		// Cleared so the next ACTION_MOVE starts a new drag.
		mFloatingImageView = null;
	}

	/**
	 * Screen-space bounds check against the page list, then the drop goes to the current page
	 * only. Early returns leave mCurrentPhoto as is; the next drag start overwrites it.
	 */
	private void setPhotoToBookSpot(int x, int y) {
		if (mainRecyclerView == null) {
			return;
		}

		final int[] mainRecyclerPosition = new int[2];
		mainRecyclerView.getLocationOnScreen(mainRecyclerPosition);
		// Example: list top at y = 300 and height 800 accepts y from 300 to 1099.
		if (y < mainRecyclerPosition[1] || y >= mainRecyclerPosition[1] + mainRecyclerView.getHeight()) {
			//out of y bounds
			return;
		}
		if (x < mainRecyclerPosition[0] || x >= mainRecyclerPosition[0] + mainRecyclerView.getWidth()) {
			//out of x bounds
			return;
		}

		// No completely visible page gives NO_POSITION (-1), for which the holder lookup finds
		// nothing and the next check returns.
		final int firstVisibleItem = mainLayoutManager.findFirstCompletelyVisibleItemPosition();
		final RecyclerView.ViewHolder holder = mainRecyclerView.findViewHolderForLayoutPosition(firstVisibleItem);
		if (holder == null) {
			return;
		}
		// The usage counts are refreshed only when the adapter reports that it placed the photo.
		if (mainAdapter.dropImageOnCoordinates(holder, x, y, mCurrentPhoto)) {
			refreshUsedPhotosList();
		}
		mCurrentPhoto = null;
	}

	/**
	 * Recounts usage from the adapter's current pages and redraws the strip; mainAdapter must be
	 * non-null.
	 */
	private void refreshUsedPhotosList() {
		mPhotoUsedList.clear();
		mPhotoUsedList.addAll(getPresenter().refreshPhotoUsageList(allPhotosList, mainAdapter.getBasketBookPageDefinitions()));
		if (bottomAdapter != null) {
			bottomAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Handles the strip's custom click action by clicking the thumbnail under the touch point.
	 */
	private void clickItem(MotionEvent event) {
		final ViewGroup viewUnderTouch = (ViewGroup) bottomRecyclerView.findChildViewUnder(event.getX(), event.getY());
		if (viewUnderTouch == null) {
			return;
		}
		viewUnderTouch.callOnClick();
	}

	/**
	 * The first move starts a drag only over a non-clickable thumbnail that is not the broken
	 * photo; false reports the move as not handled. Each move then positions the floating copy and
	 * highlights the slot under it.
	 */
	private boolean moveFloatingImage(MotionEvent event) {
		if (mFloatingImageView == null) {
			final ViewGroup viewUnderTouch = (ViewGroup) bottomRecyclerView.findChildViewUnder(event.getX(), event.getY());
			if (viewUnderTouch == null || viewUnderTouch.isClickable()) {
				return false;
			}
			// Each thumbnail row carries its Photo as the view tag.
			final Photo photo = (Photo) viewUnderTouch.getTag();
			if (Photo.isTheSamePhoto(photo, brokenPhoto)) {
				//user tries to grab broken photo
				return false;
			}
			mCurrentPhoto = photo;

			final ImageView imageView = viewUnderTouch.findViewById(R.id.image);
			mFloatingImageView = new ImageView(getActivity());
			mFloatingImageView.setImageDrawable(imageView.getDrawable());
			final RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(imageView.getWidth(), imageView.getHeight());
			mFloatingImageView.setLayoutParams(imageLayoutParams);

			// Adds the offsets of the image, its row, the strip and the strip's parent. Example: 8
			// + 200 + 0 + 16 = 224.
			xSelectedImagePosition = (int) (imageView.getX() +
					viewUnderTouch.getX() +
					bottomRecyclerView.getX() +
					((View) bottomRecyclerView.getParent()).getX());
			ySelectedImagePosition = (int) (imageView.getY() +
					viewUnderTouch.getY() +
					bottomRecyclerView.getY() +
					((View) bottomRecyclerView.getParent()).getY());

			xTouchStart = (int) event.getX();
			yTouchStart = (int) event.getY();

			mMainLayout.addView(mFloatingImageView);
		}

		// Start position plus finger travel. Example: start 224, touch start 50, finger now at 130
		// gives 224 - 50 + 130 = 304.
		final int xPosition = (int) (xSelectedImagePosition - xTouchStart + event.getX());
		final int yPosition = (int) (ySelectedImagePosition - yTouchStart + event.getY());
		mFloatingImageView.setTranslationX(xPosition);
		mFloatingImageView.setTranslationY(yPosition);

		// Uses the same top-left point that finishFloatingImage drops on, so the highlighted slot
		// is the one that receives the photo.
		final int[] topLeftPositionOnScreen = getTopLeftPositionOnScreen();
		markViewUnder(topLeftPositionOnScreen[0], topLeftPositionOnScreen[1]);
		return true;
	}

	/**
	 * Same bounds and current-page checks as setPhotoToBookSpot, but it only asks the adapter to
	 * highlight the slot.
	 */
	private void markViewUnder(int x, int y) {
		final int[] mainRecyclerPosition = new int[2];
		mainRecyclerView.getLocationOnScreen(mainRecyclerPosition);
		if (y < mainRecyclerPosition[1] || y >= mainRecyclerPosition[1] + mainRecyclerView.getHeight()) {
			//out of y bounds
			return;
		}
		if (x < mainRecyclerPosition[0] || x >= mainRecyclerPosition[0] + mainRecyclerView.getWidth()) {
			//out of x bounds
			return;
		}

		final int firstVisibleItem = mainLayoutManager.findFirstCompletelyVisibleItemPosition();
		final RecyclerView.ViewHolder holder = mainRecyclerView.findViewHolderForLayoutPosition(firstVisibleItem);
		if (holder == null) {
			return;
		}
		mainAdapter.markViewUnder(holder, x, y);
	}

	/**
	 * Needs a floating image; both callers reach it only while one exists.
	 */
	private int[] getTopLeftPositionOnScreen() {
		final int imageParams[] = new int[2];
		mFloatingImageView.getLocationOnScreen(imageParams);
		return imageParams;
	}

	@Override
	public boolean onBackPressed() {
		// The back press is consumed only when the overlay reports that it started closing.
		if (overlay != null && overlay.animateClose()) {
			return true;
		}
		return super.onBackPressed();
	}

	/**
	 * Takes the adapter's current pages, so mainAdapter must be non-null.
	 */
	private void createOrUpdateBasketItem() {
		definition = mainAdapter.getBasketBookPageDefinitions();
		final ArrayList<Photo> usedPhotos = new ArrayList<>();
		for (BasketBookPageDefinition basketBookPageDefinition : definition) {
			if (basketBookPageDefinition.photoBookCollageItem() == null) {
				continue;
			}
			for (PhotoBookCollagePhotoDefinition photoDefinition : basketBookPageDefinition.photoBookCollageItem().items()) {
				if (photoDefinition.photo() == null) {
					continue;
				}
				boolean isUsed = false;
				for (Photo photo : usedPhotos) {
					if (Photo.isTheSamePhoto(photoDefinition.photo(), photo)) {
						isUsed = true;
						break;
					}
				}
				if (!isUsed) {
					usedPhotos.add(photoDefinition.photo());
				}
			}
		}

		// Edit mode keeps the basket item's id and count; a new item takes getLastItemId from
		// basket storage and count 1.
		this.mBasketItem = mIsProductInEditMode ?
				BasketItem.createBook(mBasketItem.id(), mProduct, null, definition, mBasketItem.count()) :
				BasketItem.createBook(getPresenter().getBasketStorage().getLastItemId(), mProduct, null, definition, 1);
	}

	@OnClick(R.id.save)
	public void onSaveClick() {
		// Completeness is checked before broken photos, and each check scrolls to the first page
		// at fault.
		if (!isBookCompleted()) {
			showErrorView(mToolbar, R.string.book_fill_all_pages_error);
			hideErrorViewWithDelay();
			return;
		}

		if (hasBrokenPhotos()) {
			showErrorView(mToolbar, R.string.change_photos_before_save);
			hideErrorViewWithDelay();
			return;
		}

		createOrUpdateBasketItem();
		logBookPhotoFill();
		mNavigator.navigateConfirmBookFragment(mBasketItem, mIsProductInEditMode, mProductType, mIsAutomatic, mIsAutomaticForFirebase);
	}

	/**
	 * Uptime plus 5000 ms fires after five seconds; the error view is looked up again at that
	 * moment.
	 */
	private void hideErrorViewWithDelay() {
		mHandler.postAtTime(() -> {
			if (getCustomErrorView() != null) {
				getCustomErrorView().dismiss();
			}

		}, SystemClock.uptimeMillis() + 5000);
	}

	/**
	 * Called by the overlay. Filled photos move in order into the new collage's slots, skipping
	 * empty old slots. Example: old slots [A, empty, B, C] into a two-slot collage give A in slot
	 * 0 and B in slot 1, and C is dropped.
	 */
	@Override
	public void collageChanged(BasketBookPageDefinition newDefinition) {
		overlay.animateClose();
		final BasketBookPageDefinition previousBasketBookPageSelected =
				mainAdapter.getBasketBookPageDefinitions().get(changeCollageClickPositions);
		// Equal collage ids mean the collage did not change, so the page is left as it was.
		if (previousBasketBookPageSelected.photoBookCollageItem().id() ==
				newDefinition.photoBookCollageItem().id()) {
			//selected the same collage
			return;
		}

		// Counts placed photos, not old slot positions.
		int i = 0;
		for (PhotoBookCollagePhotoDefinition pdi : previousBasketBookPageSelected.photoBookCollageItem().items()) {
			if (pdi.photo() == null) {
				continue;
			}

			if (i >= newDefinition.photoBookCollageItem().items().size()) {
				//collage has fewer fields than photoBooks, so the remaining pictures are simply deleted
				break;
			}

			// Each photo goes through Photo.clearEdited before it is placed in the new slot.
			final Photo photo = Photo.clearEdited(pdi.photo());
			final PhotoBookCollagePhotoDefinition newPhotoDefinition = PhotoBookCollagePhotoDefinition.create(
					newDefinition.photoBookCollageItem().items().get(i),
					photo
			);
			newDefinition.photoBookCollageItem().items().set(i, newPhotoDefinition);
			i++;
		}

		if (mainAdapter == null) {
			definition.set(changeCollageClickPositions, newDefinition);
		} else {
			// Definition index and adapter position differ, so the index is converted; the holder
			// may be null when that page is not attached.
			final RecyclerView.ViewHolder viewHolder = mainRecyclerView.findViewHolderForAdapterPosition(mainAdapter.getPageNumberForDefinitionIndex(changeCollageClickPositions));
			mainAdapter.setNewDefinition(changeCollageClickPositions, newDefinition, viewHolder);
		}
		refreshUsedPhotosList();
	}

	/**
	 * Acts only on RESULT_OK for REQUEST_EDIT_PHOTO, using the slot indices stored when the slot
	 * was clicked.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case REQUEST_EDIT_PHOTO:
				// Key under which the editor returns the edited photo.
				final Photo editedPhoto = data.getParcelableExtra("extraPhoto");
				if (mainAdapter == null) {
					//no adapter (view destroyed), so the stored definition is updated directly
					final ArrayList<PhotoBookCollagePhotoDefinition> photoDefinitionList = definition.get(basketBookPageDefinitionIndex).photoBookCollageItem().items();
					final PhotoBookCollagePhotoDefinition newPhotoDefinition = PhotoBookCollagePhotoDefinition.create(
							photoDefinitionList.get(collageIndex),
							editedPhoto
					);
					photoDefinitionList.set(collageIndex, newPhotoDefinition);

				} else {
					mainAdapter.setPhotoToPosition(basketBookPageDefinitionIndex, collageIndex, editedPhoto, editedImageView);
				}
				break;
		}
		// Cleared after every OK result, so a stale view is not reused for the next edit.
		editedImageView = null;
	}

	/**
	 * Handles the strip's add-more action.
	 */
	private final ThumbnailsBookAdapter.AdapterListener adapterListener = this::onAddMorePhotosClick;

	private void hideHint() {
		if (mTipInfoLayout == null) {
			return;
		}
		mTipInfoLayout.setVisibility(View.GONE);
	}

	/**
	 * getHandler is null while the layout is not attached; the hint then stays until hideHint is
	 * called.
	 */
	private void showHint() {
		mTipInfoLayout.setVisibility(View.VISIBLE);
		if (mTipInfoLayout.getHandler() != null) {
			mTipInfoLayout.getHandler().postAtTime(() -> {
				if (mTipInfoLayout != null) {
					hideHint();
				}

			}, SystemClock.uptimeMillis() + 5000);
		}
	}

	/**
	 * Pages without a collage are skipped; the first empty slot scrolls to its page and returns
	 * false. Example: an empty slot at definition index 3 scrolls to
	 * getPageNumberForDefinitionIndex(3).
	 */
	private boolean isBookCompleted() {
		final ArrayList<BasketBookPageDefinition> definitions = mainAdapter.getBasketBookPageDefinitions();
		for (int i = 0; i < definitions.size(); i++) {
			final BasketBookPageDefinition basketBookPageDefinition = definitions.get(i);
			if (basketBookPageDefinition.photoBookCollageItem() == null) {
				continue;
			}
			for (PhotoBookCollagePhotoDefinition photoDefinition : basketBookPageDefinition.photoBookCollageItem().items()) {
				if (photoDefinition.photo() == null) {
					mainRecyclerView.smoothScrollToPosition(mainAdapter.getPageNumberForDefinitionIndex(i));
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Logs two Firebase events whose names depend on the category; a third event goes to
	 * SALES_MANAGO only for automatic fills.
	 */
	private void logBookPhotoFill() {
		final String automaticLabel = mIsAutomaticForFirebase ? "automatic" : "manual";
		final String firebaseItemName = productCategory == ProductCategory.PHOTO_BOOK ? "book" : "notebook";

		final Bundle eventBundleFirebase = new Bundle();
		eventBundleFirebase.putInt("item_id", mProduct.id());
		eventBundleFirebase.putString("item_name", mProductType.itemName());
		eventBundleFirebase.putString("name_type", mProduct.nameType());
		eventBundleFirebase.putString("fill_type", automaticLabel);
		eventBundleFirebase.putString("item_category", productCategory.getFaItemCategory());
		eventBundleFirebase.putString("content_type", productCategory.getFaItemCategoryType());
		Analytics.logEvent("save_" + firebaseItemName + "_fill", eventBundleFirebase, Analytics.Types.FIREBASE);

		final Bundle customBundleFirebase = new Bundle();
		customBundleFirebase.putString(
				productCategory == ProductCategory.PHOTO_BOOK ? "photobook_size" : "photo_notebook_size",
				ProductTypeExtensionKt.nameSuffix(mProductType));
		customBundleFirebase.putBoolean("was_automatically", mIsAutomaticForFirebase);
		Analytics.logEvent(
				productCategory == ProductCategory.PHOTO_BOOK ? "fill_photobook_click" : "fill_photo_notebook_click",
				customBundleFirebase,
				Analytics.Types.FIREBASE);

		if (mIsAutomaticForFirebase) {
			final Bundle bundleSalesManago = new Bundle();
			bundleSalesManago.putString("nazwa_produktu", mProduct.name());
			bundleSalesManago.putString("kategoria_produktu", productCategory.getFaItemCategory());
			Analytics.logEvent("fill_photo_automatically", bundleSalesManago, Analytics.Types.SALES_MANAGO);
		}
	}

	/**
	 * The basket item is rebuilt from the current pages first, so the photos screen gets the pages
	 * as they are now. The item is then given all photos, and then only the unique ones found in
	 * it.
	 */
	private void onAddMorePhotosClick() {
		createOrUpdateBasketItem();
		mBasketItem = BasketItem.create(mBasketItem, allPhotosList);
		final ArrayList<Photo> photos = getPresenter().filterUniquePhotos(mBasketItem);
		final BasketItem basketItemWithPhotos = BasketItem.create(mBasketItem, photos);
		mNavigator.navigateToPhotos(this, mProductType, basketItemWithPhotos, productCategory);
	}

	/**
	 * The adapters are not touched here; the next view setup reads these lists, and onCreate's
	 * empty and null checks keep them from being reloaded.
	 */
	public void setBasketItem(BasketItem basketItem) {
		mBasketItem = basketItem;
		allPhotosList = getPresenter().filterUniquePhotos(mBasketItem);
		definition = mBasketItem.basketBookDefinition();
	}

	/**
	 * Outside the fix flow there is never a broken-photo block; inside it, the list scrolls to the
	 * first page that holds the broken photo.
	 */
	private boolean hasBrokenPhotos() {
		if (!isFixPhotosFlow()) {
			return false;
		}
		final ArrayList<BasketBookPageDefinition> definitions = mainAdapter.getBasketBookPageDefinitions();
		for (int i = 0; i < definitions.size(); i++) {
			final BasketBookPageDefinition basketBookPageDefinition = definitions.get(i);
			if (basketBookPageDefinition.photoBookCollageItem() == null) {
				continue;
			}
			for (PhotoBookCollagePhotoDefinition photoDefinition : basketBookPageDefinition.photoBookCollageItem().items()) {
				if (Photo.isTheSamePhoto(photoDefinition.photo(), brokenPhoto)) {
					mainRecyclerView.smoothScrollToPosition(mainAdapter.getPageNumberForDefinitionIndex(i));
					return true;
				}
			}
		}
		return false;
	}

	private final BookItemAdapter.BookOnWarningClickListener mOnClickListener = new BookItemAdapter.BookOnWarningClickListener() {
		@Override
		public void onClick() {
			showErrorView(mToolbar, R.string.basket_low_image_quality, true);
		}
	};

	/**
	 * onClick stores the slot for onActivityResult, computes the print area from the slot and the
	 * page sizes, and opens the editor. onPenClick opens the collage overlay.
	 */
	private final BookItemAdapter.BookOnImageClickListener mOnCollageClickListener = new BookItemAdapter.BookOnImageClickListener() {
		@Override
		public void onClick(BasketBookPageDefinition basketBookPageDefinition, int basketBookPageDefinitionIndex, int collageIndex, ImageView imageView, Photo photo) {
			hideHint();
			EditBookFragment.this.basketBookPageDefinitionIndex = basketBookPageDefinitionIndex;
			EditBookFragment.this.collageIndex = collageIndex;
			EditBookFragment.this.editedImageView = imageView;

			final BasketBookPageDefinition basketBookPage =
					mainAdapter.getBasketBookPageDefinitions().get(EditBookFragment.this.basketBookPageDefinitionIndex);
			final PhotoBookCollagePhotoDefinition currentBasketBookPhotoDefinition =
					basketBookPage.photoBookCollageItem().items().get(EditBookFragment.this.collageIndex);
			final Pair<Integer, Integer> printAreaSize = BookSizeUtils.getPrintAreaSize(currentBasketBookPhotoDefinition, basketBookPage.pageSizes());

			mNavigator.startEditPhotoScreenForResult(EditBookFragment.this,
					photo,
					mProduct,
					printAreaSize.first,
					printAreaSize.second,
					REQUEST_EDIT_PHOTO);
		}

		@Override
		public void onPenClick(int pageNumber, boolean notHalfBook) {
			// Used as an index into the page definitions here and in collageChanged.
			changeCollageClickPositions = pageNumber;

			final int pageCollageId = mainAdapter.getBasketBookPageDefinitions().get(pageNumber)
					.photoBookCollageItem().id();
			// Choices come from the product's collage type; the overlay reports its pick through
			// collageChanged.
			final ArrayList<PhotoBookCollageItem> collages = getPresenter().getCollages(mProduct.bookDefinition().collageType());

			overlay = new BookCollageSelectionOverlay(mMainLayout,
					mProduct,
					pageCollageId,
					productCategory,
					notHalfBook,
					collages,
					EditBookFragment.this).show();
		}
	};

	/**
	 * When the list comes to rest, the edit controls appear on the current page only; when a drag
	 * begins, they hide on every attached page. Any holder that is not a CoverViewHolder is cast
	 * to PagesViewHolder.
	 */
	private final RecyclerView.OnScrollListener onMainLayoutRecyclerScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			if (mainAdapter == null) {
				return;
			}

			final ArrayList<RecyclerView.ViewHolder> allAttachedHolders = mainAdapter.getAllAttachedHolders();
			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				for (RecyclerView.ViewHolder holder : allAttachedHolders) {
					if (holder.getAdapterPosition() != mainLayoutManager.findFirstCompletelyVisibleItemPosition()) {
						continue;
					}
					if (holder instanceof BookItemAdapter.CoverViewHolder) {
						((BookItemAdapter.CoverViewHolder) holder).animateEditAppear();
					} else {
						((BookItemAdapter.PagesViewHolder) holder).animateEditAppear();
					}
					return;
				}
			} else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
				for (RecyclerView.ViewHolder holder : allAttachedHolders) {
					if (holder instanceof BookItemAdapter.CoverViewHolder) {
						((BookItemAdapter.CoverViewHolder) holder).animateEditDisappear();
					} else {
						((BookItemAdapter.PagesViewHolder) holder).animateEditDisappear();
					}
				}
			}
		}
	};

	/**
	 * Every event hides the hint. Moves return moveFloatingImage's result; all other events are
	 * consumed.
	 */
	private final View.OnTouchListener mOnRecycleViewTouchListener = (view, event) -> {
		// Deactivate the filling tip
		hideHint();

		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				// Here is the finger movement, this will move the photo
				return moveFloatingImage(event);
			case MotionEvent.ACTION_CANCEL:
				// The gesture is cancelled; handled like the finger leaving the screen.
			case MotionEvent.ACTION_UP:
				// The finger leaves the screen; the photo is dropped where it hovers.
				finishFloatingImage();
				break;
			case TouchInterceptingRecyclerView.ACTION_CLICK:
				// Non-standard action value: clicks the thumbnail under the touch
				clickItem(event);
				break;
		}

		return true;
	};
}
