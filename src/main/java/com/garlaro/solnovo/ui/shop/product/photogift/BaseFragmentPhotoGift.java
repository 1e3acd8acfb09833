/*
 * Shows one product card: its image, title, prices, description, producer and delivery options. It
 * also lets the user pick a variant, set a quantity, choose a calendar start year and month, and
 * accept voucher terms. Each variant row is built from one index into the products' productPage
 * label lists, and a click is turned back into a product by matching those labels. The presenter
 * loads the data, and the results come back through onProductsSuccess and
 * onGetShippingMethodSuccess. Both feed hideProgress, which hides the progress bar only once
 * products and shipping methods are both present. onResume loads missing data, applies the
 * configured default product, builds the calendar slider, fetches shipping and starts analytics;
 * onPause cancels the delayed view log.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannedString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovo.Sanitize;
import com.solnovo.analytics.ItemListContext;
import com.solnovo.analytics.android.BundleExtensionKt;
import com.solnovo.listing.ListingDetailsFragmentKt;
import com.solnovo.productdetails.ui.fragment.ProducerDetailsComposeFragment;
import com.solnovo.productdetails.ui.model.ProducerDetailsResources;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.repository.products.ProductRepositoryImpl;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.ExternalProjectResponse;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.ProductTypeExtensionKt;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodType;
import com.garlaro.solnovo.domain.model.prices.DiscountablePrice;
import com.garlaro.solnovo.domain.model.prices.Prices;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.calendar.CalendarDateAdapter;
import com.garlaro.solnovo.ui.calendar.CalendarOnClickListener;
import com.garlaro.solnovo.ui.common.LinkedCheckBoxController;
import com.garlaro.solnovo.ui.common.LinkedCheckBoxModel;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.shop.product.AddToCartAnalytic;
import com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays.PopGiftOverlay;
import com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays.PopPaperOverlay;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.BannerView;
import com.garlaro.solnovo.ui.widget.BasePopOverlay;
import com.garlaro.solnovo.ui.widget.CustomProductView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProductPhotoGiftPresenter.class)
public abstract class BaseFragmentPhotoGift extends BaseFragment<ProductPhotoGiftPresenter> implements PhotoGiftListener, PhotoGiftView, BannerView.OnBannerClick, PopPaperOverlay.OnPaperChanged {

	/**
	 * Row codes read by setLayoutType. Each entry of its list picks one branch. For example, SIZE
	 * builds a size grid, while SPINNER shows the packages spinner and adds no row. DEFAULT adds
	 * nothing.
	 */
	private static final int COLOR = 1;
	private static final int PRICE = 4;
	private static final int TYPE = 3;
	private static final int PAGES = 8;
	private static final int COVER = 9;
	private static final int ELEMENT = 10;
	private static final int COLOR_TEXT = 6;
	private static final int DEFAULT = 2;
	private static final int SIZE = 0;
	private static final int PAPER = 7;
	private static final int SPINNER = 5;
	private static final String TRANSLATION_Y = "translationY";
	/**
	 * Request code for the external editor activity; onActivityResult acts only on results that
	 * carry it.
	 */
	private static final int REQUEST_CODE_ANTIGRO = 1237;
	static final int REQUEST = 1236;

	@Inject
	Navigator mNavigator;

	@BindView(R.id.change_edit_image_layout)
	LinearLayout mEditImageLayout;
	@BindView(R.id.change_image_layout)
	View mChangeImageFrameLayout;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.photo_gift_item_title)
	TextView mItemTitle;
	@BindView(R.id.photo_gift_item_price)
	TextView mItemPrice;
	@BindView(R.id.photo_gift_history_price)
	TextView mHistoryItemPrice;
	@BindView(R.id.photo_gift_item_description)
	TextView mItemDescription;
	@BindView(R.id.image)
	CustomProductView mItemPhoto;
	@BindView(R.id.item_quantity_layout)
	LinearLayout mItemQuantityLayout;
	@BindView(R.id.item_amount)
	Button mButtonItemAmount;
	@BindView(R.id.add_item)
	ImageView mAddItem;
	@BindView(R.id.remove_item)
	ImageView mRemoveItem;
	@BindView(R.id.add_remove_buttons_layout)
	RelativeLayout mAddRemoveLayout;
	@BindView(R.id.progress_bar)
	FrameLayout mProgressBar;
	@BindView(R.id.select_photo)
	Button mSelectPhoto;
	@BindView(R.id.calendar_year_month_slider)
	LinearLayout mCalendarYearMonthSlider;
	@BindView(R.id.recycler_view_year)
	RecyclerView mRecyclerViewYear;
	@BindView(R.id.recycler_view_month)
	RecyclerView mRecyclerViewMonth;
	@BindView(R.id.calendar_year_month_slider_title)
	TextView mCalendarYearMonthSliderTitle;

	@BindView(R.id.go_to_editor_layout)
	RelativeLayout mGoToEditorLayout;
	@BindView(R.id.go_to_editor)
	Button mGoToEditor;

	@BindView(R.id.to_basket)
	Button mToBasket;
	@BindView(R.id.to_basket2)
	Button mToBasket2;
	@BindView(R.id.photo_gift_print_name)
	TextView mPrintName;
	@BindView(R.id.photo_gift_print_price)
	TextView photoGiftPrintPrice;
	@BindView(R.id.photo_gift_recycler_layout)
	LinearLayout mRecyclerLayout;
	@BindView(R.id.root)
	RelativeLayout root;
	@BindView(R.id.photo_gift_spinner_layout)
	RelativeLayout photoGiftSpinnerLayout;
	@BindView(R.id.bannerView)
	BannerView mBannerView;
	@BindView(R.id.drop_text)
	TextView mDropText;
	@BindView(R.id.spinner)
	ImageView spinner;
	@BindView(R.id.paper)
	TextView paperLabel;
	@BindView(R.id.freeIfOver)
	TextView freeIfOver;
	@BindView(R.id.deliveryText)
	TextView deliveryText;
	@BindView(R.id.expressDeliveryText)
	TextView expressDeliveryText;
	@BindView(R.id.deliveryLayout)
	ViewGroup deliveryLayout;
	/**
	 * Found with requireViewById in onViewCreated rather than bound by annotation, so the layout
	 * must contain it.
	 */
	private TextView deliveryTitle;

	@BindView(R.id.expressDeliveryLayout)
	ViewGroup expressDeliveryLayout;

	protected LinkedCheckBoxController voucherTosController;

	private TextView regularPrice;

	/**
	 * Quantity on the card. changeItemAmount keeps it between 1 and 250. The quantity is boxed, so
	 * comparisons with int literals unbox it.
	 */
	Integer mCurrentItemAmount = 1;
	/**
	 * True while the plus and minus buttons are slid out. The shared animator listener reads it
	 * when an animation ends to decide whether they stay visible.
	 */
	boolean isItemAmountShowed;
	int mBasketItemId;
	protected boolean mIsFromShopPath;
	boolean mUpdateItemMode;
	/**
	 * Set while the remove-item dialog is open, so a second tap on the bin does not stack another
	 * dialog.
	 */
	Boolean mIsDialogVisible = false;
	protected ProductCategory mProductCategory;
	protected ProductType mProductType;
	protected ArrayList<Product> mProducts;
	Product mCurrentProduct;
	protected BasketItem mBasketItem;

	/**
	 * Null until the first shipping response arrives; onResume fetches only while it is null, and
	 * hideProgress waits for it.
	 */
	protected ArrayList<ShippingMethod> shippingMethods;
	protected Integer bestStandardDeliveryMethodId;
	protected Integer bestExpressDeliveryMethodId;

	/**
	 * Calendar selection state. A null mYear and an empty mMonth mean nothing is chosen yet, and
	 * setCalendarYearMonthSlider then defaults them to the first year and the first month.
	 */
	ArrayList<SelectableYear> mAvailableYears;
	SelectableYear mYear = null;
	ArrayList<String> mAvailableMonths;
	String mMonth = "";
	private CalendarDateAdapter mYearAdapter;
	private CalendarDateAdapter mMonthAdapter;
	/**
	 * A new timer is created on each resume for the delayed view_item event and cancelled in
	 * onPause.
	 */
	private Timer mTimer;
	/**
	 * The last overlay that was shown. It is kept so that back presses and paper changes can close
	 * it.
	 */
	private BasePopOverlay overlay;

	/**
	 * Cleared while a year change rebuilds the month list, so the month scroll listener does not
	 * take a month from the list while it is being replaced.
	 */
	boolean mIsMonthSliderIdle = true;
	/**
	 * Reset in onDestroyView, so that a recreated view gets fresh year and month adapters.
	 */
	boolean mIsCalendarYearMonthSliderInited = false;

	//ANIMATOR HELPERS
	private Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
		@Override
		public void onAnimationStart(Animator animator) {
			if (hasPhoto()) {
				isButtonVisible(View.VISIBLE);
			}
		}

		@Override
		public void onAnimationEnd(Animator animator) {
			if (isItemAmountShowed) {
				isButtonVisible(View.VISIBLE);
			} else {
				isButtonVisible(View.GONE);
			}
		}

		@Override
		public void onAnimationCancel(Animator animator) {
		}

		@Override
		public void onAnimationRepeat(Animator animator) {
		}
	};
	/**
	 * A tap only scrolls to the item. The snap helper and the scroll listeners added in the init
	 * methods then update mYear or mMonth once scrolling stops.
	 */
	private CalendarOnClickListener mOnYearClickListener = position -> mRecyclerViewYear.smoothScrollToPosition(position);
	private CalendarOnClickListener mOnMonthClickListener = position -> mRecyclerViewMonth.smoothScrollToPosition(position);

	/**
	 * Called first in onCreate, before anything reads injected members such as mNavigator.
	 */
	abstract void inject();

	abstract void setImageWithMask(Product product);

	abstract boolean hasPhoto();

	abstract boolean isFromShopPath();

	protected abstract int getBasketItemId();

	protected abstract boolean isCollage();

	/**
	 * logProductView later reads these arguments. The item index is required, and a missing list
	 * context is only logged as an error.
	 */
	public static Bundle createArgs(@Nonnull ItemListContext itemListContext, int itemIndex) {
		Bundle bundle = new Bundle();
		BundleExtensionKt.putItemListContext(bundle, itemListContext);
		BundleExtensionKt.putItemIndex(bundle, itemIndex);
		return bundle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inject();

		// On recreation the fields come back from the saved state, so the category lookup runs
		// only on a fresh start. onViewCreated covers the case where the category is still
		// missing.
		if (savedInstanceState == null) {
			initProductCategory();
		}

	}

	/**
	 * Sets mProductType to the presenter's type whose id equals the current product's typeId (the
	 * last match wins), then sets the category whose id equals that type's categoryId.
	 * mCurrentProduct must already be set, and its type must be among the presenter's types,
	 * because the log line and the category loop dereference both.
	 */
	private void initProductCategory() {
		for (ProductType productType : getPresenter().getProductsTypes()) {
			if (mCurrentProduct != null && mCurrentProduct.typeId() == productType.id()) {
				this.mProductType = productType;
			}
		}

		FirebaseCrashlytics.getInstance().log("Init product: id " + mCurrentProduct.id() + ", type id: " + mCurrentProduct.typeId());

		for (ProductCategory productCategory : getPresenter().getProductCategory()) {
			if (mProductType.categoryId() == productCategory.getId(getActivity())) {
				this.mProductCategory = productCategory;
			}
		}
		// Antigro products also log a separate card-view event that carries the product name.
		if (getPresenter().isProductAntigro(mCurrentProduct)) {
			Bundle params = new Bundle();
			params.putString("item_name", mCurrentProduct.name());
			Analytics.logEvent("antigro_product_card_view", params, Analytics.Types.FIREBASE);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_product_photo_gift, container, false);
	}

	/**
	 * The adapters belong to the destroyed RecyclerViews. Clearing the flag makes
	 * setCalendarYearMonthSlider build new ones for the next view.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mMonthAdapter = null;
		mYearAdapter = null;
		mIsCalendarYearMonthSliderInited = false;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		deliveryTitle = ViewCompat.requireViewById(view, R.id.delivery_title);
		regularPrice = ViewCompat.requireViewById(view, R.id.regular_price);

		if (mProductCategory == null) { //when restoring Fragment
			initProductCategory();
		}
		// Legacy prints, calendars and books take several photos, so the button uses the plural
		// label.
		if (getPresenter().isLegacyPrint(mCurrentProduct) || getPresenter().isItemCalendar(mCurrentProduct)
				|| getPresenter().isItemBook(mCurrentProduct)) {
			mSelectPhoto.setText(R.string.product_photo_gift_select_photos);

		}
		// A quantity of 1 shows the bin icon, because minus would then delete the item. The tag
		// records which icon is meant. The else branch sets only the tag and leaves the layout's
		// image as it is.
		if (mCurrentItemAmount == 1) {
			mRemoveItem.setImageResource(R.drawable.icon_bin);
			mRemoveItem.setTag(R.drawable.icon_bin);
		} else {
			mRemoveItem.setTag(com.garlaro.solnovo.R.drawable.icon_minus);
		}
		// Three-digit quantities use smaller text; for example, "120" has length 3 and gets 11.5
		// dip, while "99" gets 14 dip.
		if (mCurrentItemAmount.toString().length() > 2) {
			mButtonItemAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.5f);
		} else {
			mButtonItemAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
		}
		setUpActionBar();
		voucherTosController = new LinkedCheckBoxController(ViewCompat.requireViewById(view, R.id.voucher_terms_of_service),
				ViewCompat.requireViewById(view, R.id.voucher_terms_of_service_checkbox),
				ViewCompat.requireViewById(view, R.id.voucher_terms_of_service_link));
		updateTosCheckbox(voucherTosController);
	}

	/**
	 * Builds a terms model only when the product has a terms URL. Otherwise the controller gets
	 * null. The link callback opens the URL, and the check callback re-colours the to-basket
	 * button. That button's colour is set here only when a model exists.
	 */
	private void updateTosCheckbox(@Nonnull LinkedCheckBoxController controller) {
		LinkedCheckBoxModel model = null;
		final Product product = mCurrentProduct;
		if (product != null && product.termsUrl() != null) {
			model = LinkedCheckBoxModel.create(getString(com.garlaro.solnovo.R.string.product_photo_gift_i_accept_terms_of_service), () -> {
				openVoucherTos(product.termsUrl());
			}, () -> {
				final boolean checked = controller.checked();
				updateToBasketButtonAppearance(checked);
			});
		}
		controller.update(model);
		if (model != null) {
			updateToBasketButtonAppearance(controller.checked());
		}
	}

	private void openVoucherTos(@Nonnull String termsUrl) {
		final Uri uri = Uri.parse(termsUrl);
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// Checks for a handling app first, so a URL no installed app can open shows an error
		// instead of starting an activity that does not exist.
		if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
			startActivity(intent);
		} else {
			showErrorView(mToolbar, R.string.product_photo_gift_cannot_open_terms_of_service);
		}
	}

	/**
	 * Changes only the look (orange when the terms are checked, grey otherwise); the button is not
	 * disabled here.
	 */
	private void updateToBasketButtonAppearance(boolean checked) {
		mToBasket.setBackgroundResource(checked ? R.drawable.button_orange : R.drawable.button_grey);
		mToBasket.setTextColor(getResources().getColorStateList(checked ? R.color.button_orange_foreground : R.color.warmGrey, requireContext().getTheme()));
	}

	@Override
	protected String getScreenTitle() {
		// Returns the title of the first category whose id matches the product type's categoryId,
		// or null if none matches.
		for (ProductCategory productCategory : ProductCategory.values()) {
			if (productCategory.getId(getActivity()) == mProductType.categoryId()) {
				return getString(productCategory.getTitleResId());
			}
		}
		return null;
	}


	/**
	 * Toggles the plus/minus buttons. Expanding slides them by translationY to the two dimension
	 * offsets and turns the amount button grey; collapsing slides them back to 0 and turns it
	 * orange.
	 */
	@OnClick(R.id.item_amount)
	void onItemAmountClicked() {
		if (!isItemAmountShowed) {
			mButtonItemAmount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_gray_circle));
			isItemAmountShowed = true;
			moveButton(mAddItem, getResources().getDimensionPixelOffset(R.dimen.photo_gift_item_amount_plus)).start();
			moveButton(mRemoveItem, getResources().getDimensionPixelOffset(R.dimen.photo_gift_item_amount_minus)).start();
		} else {
			mButtonItemAmount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_orange_circle));
			isItemAmountShowed = false;
			moveButton(mAddItem, 0).start();
			moveButton(mRemoveItem, 0).start();
		}
	}

	/**
	 * Reapplies the current expanded or collapsed state without toggling it. Legacy prints are
	 * skipped.
	 */
	void managePlusMinusItemState() {
		if (!getPresenter().isLegacyPrint(mCurrentProduct)) {
			if (isItemAmountShowed) {
				mButtonItemAmount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_gray_circle));
				moveButton(mAddItem, getResources().getDimensionPixelOffset(R.dimen.photo_gift_item_amount_plus)).start();
				moveButton(mRemoveItem, getResources().getDimensionPixelOffset(R.dimen.photo_gift_item_amount_minus)).start();
			} else {
				mButtonItemAmount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_orange_circle));
				moveButton(mAddItem, 0).start();
				moveButton(mRemoveItem, 0).start();
			}
		}
	}

	/**
	 * Edit mode always logs the edit screen. Otherwise the screen name depends on the category and
	 * on whether the card was reached from the shop. Book and notebook names end with the type's
	 * nameSuffix.
	 */
	void logScreenName(boolean isFromShop) {
		if (mUpdateItemMode) {
			Analytics.startScreen("CartGadgetEdit");
		} else {
			if (isFromShop) {
				if (mProductCategory.getId(getActivity()) == ProductCategory.PRINT.getId(getActivity())) {
					Analytics.startScreen("PresentPrintsSubType");
				} else if (mProductCategory.getId(getActivity()) == ProductCategory.PHOTO_CALENDAR.getId(getActivity())) {
					Analytics.startScreen("SelectCalendarSubType");
				} else {
					Analytics.startScreen("PresentGadgetSubType");
				}
			} else {
				if (mProductCategory.getId(getActivity()) == ProductCategory.PRINT.getId(getActivity())) {
					Analytics.startScreen("SelectPrintsSubType");
				} else if (mProductCategory.getId(getActivity()) == ProductCategory.PHOTO_CALENDAR.getId(getActivity())) {
					Analytics.startScreen("SelectCalendarSubType");
				} else if (mProductCategory.getId(getActivity()) == ProductCategory.PHOTO_BOOK.getId(getActivity())) {
					Analytics.startScreen("view_photobook_item_photobook_size_" + ProductTypeExtensionKt.nameSuffix(mProductType));
				} else if (mProductCategory.getId(getActivity()) == ProductCategory.PHOTO_NOTEBOOK.getId(getActivity())) {
					Analytics.startScreen("view_photo_notebook_item_photo_notebook_size_" + ProductTypeExtensionKt.nameSuffix(mProductType));
				} else {
					Analytics.startScreen("SelectGadgetSubType");
				}
			}
		}
	}

	private void logAddToCard(int quantity, BigDecimal price) {
		AddToCartAnalytic addToCartAnalytic = new AddToCartAnalytic(getPresenter().analytics(),
				mCurrentProduct, mProductCategory.getFaItemCategoryType(), getPresenter().getUserSettings().getCurrency(), price.doubleValue());
		addToCartAnalytic.logAddToCart(quantity);
	}

	void logSaveItem() {
		Analytics.logEvent("save_item", getProductBundle(), Analytics.Types.FIREBASE);
	}

	void logEditPhoto() {
		Analytics.logEvent("edit_gifts_photo", getProductBundle(), Analytics.Types.FIREBASE);
	}

	void logChangePhoto() {
		Analytics.logEvent("change_gifts_photo", getProductBundle(), Analytics.Types.FIREBASE);
	}

	private void logSwitchItem() {
		logProductView();
	}

	/**
	 * Shared parameters for the item events. mCurrentProduct, mProductType and mProductCategory
	 * must all be set.
	 */
	Bundle getProductBundle() {
		Bundle params = new Bundle();
		params.putInt("item_id", mCurrentProduct.id());
		params.putString("item_name", mProductType.itemName());
		params.putString("name_type", mCurrentProduct.nameType());
		params.putString("item_category", mProductCategory.getFaItemCategory());
		params.putString("category_type", mProductCategory.getFaItemCategoryType());
		return params;
	}

	/**
	 * Adding stops at 250 with an error. Removing at 1 asks whether to delete the basket item
	 * instead of going to 0, and those early returns leave the label untouched. For example, 2
	 * then minus gives 1, and the icon switches back to the bin.
	 */
	@OnClick({R.id.add_item, R.id.remove_item})
	void changeItemAmount(View v) {
		switch (v.getId()) {
		case R.id.add_item:
			if (mCurrentItemAmount == 250) {
				showErrorView(mToolbar, getString(R.string.basket_count_exception));
				return;
			}
			mCurrentItemAmount++;
			if (mCurrentItemAmount > 1) {
				mRemoveItem.setImageResource(R.drawable.icon_minus);
				mRemoveItem.setTag(com.garlaro.solnovo.R.drawable.icon_minus);
			}
			Analytics.logEvent("increase_quantity", getProductBundle(), Analytics.Types.FIREBASE);
			break;
		case R.id.remove_item:
			if (mCurrentItemAmount == 1) {
				showAlertDialog();
				return;
			} else {
				mCurrentItemAmount--;
			}
			if (mCurrentItemAmount == 1) {
				mRemoveItem.setImageResource(R.drawable.icon_bin);
				mRemoveItem.setTag(R.drawable.icon_bin);
			}
			Analytics.logEvent("decrease_quantity", getProductBundle(), Analytics.Types.FIREBASE);
			break;
		}
		mButtonItemAmount.setText(getNumberInfo());
		if (mCurrentItemAmount.toString().length() > 2) {
			mButtonItemAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.5f);
		} else {
			mButtonItemAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
		}
	}

	/**
	 * Compares the new quantity with the stored count of the basket item found by mBasketItemId,
	 * and logs only the difference, priced at the discount price when there is one. For example,
	 * stored 3 and now 5 logs an increase of 2; now 1 logs a decrease of 2; an equal count logs
	 * nothing.
	 */
	void updateBasketItem() {
		int index = getBasketItemPositionInStorage(mBasketItemId);
		int previousItemAmount = getPresenter().getBasketStorage().getBasketStorage().get(index).count();
		int itemAmountDifference = mCurrentItemAmount - previousItemAmount;
		if (itemAmountDifference > 0) {
			AddToCartAnalytic addToCartAnalytic = new AddToCartAnalytic(getPresenter().analytics(), mCurrentProduct,
					mProductCategory.getFaItemCategoryType(), getPresenter().getUserSettings().getCurrency(),
					mCurrentProduct.discountPrice() == null ? mCurrentProduct.price().doubleValue() : mCurrentProduct.discountPrice().doubleValue());
			addToCartAnalytic.logIncreaseItem(itemAmountDifference);
		} else if (itemAmountDifference < 0) {
			AddToCartAnalytic addToCartAnalytic = new AddToCartAnalytic(getPresenter().analytics(), mCurrentProduct,
					mProductCategory.getFaItemCategoryType(), getPresenter().getUserSettings().getCurrency(),
					mCurrentProduct.discountPrice() == null ? mCurrentProduct.price().doubleValue() : mCurrentProduct.discountPrice().doubleValue());

			addToCartAnalytic.logDecreaseItem(-itemAmountDifference);
		}
	}

	//ANIMATOR BUTTON
	private ObjectAnimator moveButton(ImageView view, float toPlace) {
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, TRANSLATION_Y, toPlace);
		objectAnimator.addListener(mAnimatorListener);
		return objectAnimator;
	}

	String getNumberInfo() {
		return Integer.toString(mCurrentItemAmount);
	}

	/**
	 * Does nothing when the bound views are absent, so an animation that ends after the view is
	 * gone does not touch missing views.
	 */
	private void isButtonVisible(int isVisible) {
		if (mAddItem != null) {
			mAddRemoveLayout.setVisibility(isVisible);
		}
	}

	/**
	 * Builds one option row per list entry. The entry's index i is also the productPage index that
	 * the row lists. For example, [SIZE, COLOR] gives a size grid from the labels at index 0 and a
	 * colour grid from index 1. SPINNER shows the spinner instead of a row. Products with packets
	 * always get the spinner. The row container is hidden when the list is empty or is only
	 * DEFAULT.
	 */
	void setLayoutType(ArrayList<Integer> layoutToUse) {
		mRecyclerLayout.removeAllViews();
		photoGiftSpinnerLayout.setVisibility(View.GONE);

		for (int i = 0; i < layoutToUse.size(); ++i) {
			View view = getLayoutInflater().inflate(R.layout.item_product_recycler_view, null);
			TextView title = (TextView) view.findViewById(R.id.photo_gift_recycler_size_title);
			RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.photo_gift_recycler_view);
			switch (layoutToUse.get(i)) {
			case SIZE:
				addRecyclerSize(title, recyclerView, i, getProductForType(i), getMaxProductInRowForType(i));
				break;
			case COLOR:
				addRecyclerColor(title, recyclerView, i, getProductForType(i));
				break;
			case COLOR_TEXT:
				addRecyclerColorText(title, recyclerView, i, getProductForType(i), getMaxProductInRowForType(i));
				break;
			case TYPE:
			case PRICE:
				addRecyclerType(title, recyclerView, i, getProductForType(i));
				break;
			case PAPER:
				addRecyclerPaper(title, recyclerView, i, getProductForType(i));
				break;
			case PAGES:
				addRecyclerPages(title, recyclerView, i, getProductForType(i));
				break;
			case COVER:
				addRecyclerCover(title, recyclerView, i, getProductForType(i));
				break;
			case ELEMENT:
				addRecyclerElement(title, recyclerView, i, getProductForType(i), getMaxProductInRowForType(i));
				break;
			case SPINNER:
				showPackagesSpinner();
				view = null;
				break;
			case DEFAULT:
			default:
				break;
			}
			if (view != null) {
				mRecyclerLayout.addView(view);
			}
		}
		if (mCurrentProduct.productPacket() != null && !mCurrentProduct.productPacket().isEmpty()) {
			showPackagesSpinner();
		}
		if (layoutToUse.isEmpty() || layoutToUse.size() == 1 && layoutToUse.get(0) == DEFAULT) {
			mRecyclerLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * For products other than prints, the paper label and the print name are hidden, leaving only
	 * the spinner's price line.
	 */
	private void showPackagesSpinner() {
		photoGiftSpinnerLayout.setVisibility(View.VISIBLE);
		setArrowColor();
		setRecyclerPrice();
		if (!getPresenter().isPrint(mCurrentProduct)) {
			paperLabel.setVisibility(View.GONE);
			mPrintName.setVisibility(View.GONE);
		}
	}

	private void setArrowColor() {
		Drawable drawable = spinner.getDrawable();
		drawable = Utils.getTintedDrawable(getResources().getColor(R.color.brownishGrey), drawable);
		spinner.setImageDrawable(drawable);
	}

	void setMainImage(Product currentProduct) {
		mItemPhoto.setMaskImage(Utils.getImageUri(getActivity(), currentProduct.image()));
		mItemPhoto.setMaskImageParams(currentProduct.maxWidth(), currentProduct.maxHeight(), false);
	}

	void setTitle(String itemTitle) {
		SpanHelper spanHelper = new SpanHelper(mItemTitle.getContext(), mItemTitle);
		spanHelper.add(SpanType.TXT_BROWNISH_GRAY_BOLD, itemTitle).setToTextView();
	}

	void setDescription(Product currentProduct) {
		if (getPresenter().isLegacyPrint(currentProduct)) {
			mItemDescription.setText(mProductType.description());
		} else {
			mItemDescription.setText(currentProduct.description());
		}
	}

	/**
	 * The regular price line shows only when the current price is not exactly equal to the regular
	 * value. The price string is split around its "%s" so the amount gets its own orange bold
	 * span; "Price %s each" becomes "Price " and " each". The resource must contain "%s", or
	 * substring fails. Products with packets hide this price because the spinner shows a "from"
	 * price.
	 */
	void setItemPrice(double currentPrice, @Nonnull DiscountablePrice regularPrice) {
		final String currency = getString(R.string.price_format_currency, regularPrice.value(), getCurrency());
		final SpannedString coloredRegularPrice = ListingDetailsFragmentKt.priceText(requireContext(),
				R.string.listing_regular_price_label, currency, regularPrice.discountPercent());
		ViewKt.setVisible(this.regularPrice, currentPrice != regularPrice.value());
		this.regularPrice.setText(coloredRegularPrice);

		String priceText = getText(R.string.product_photo_gift_price).toString();
		String startString = priceText.substring(0, priceText.indexOf("%s"));
		String finishString = priceText.substring(priceText.indexOf("%s") + 2);
		final SpanHelper spanHelper = new SpanHelper(mItemPrice.getContext(), mItemPrice);
		spanHelper.add(SpanType.TXT_WARM_GRAY, startString)
				.add(SpanType.TXT_ORANGE_BOLD, R.string.price_format_currency, currentPrice, getCurrency())
				.add(SpanType.TXT_WARM_GRAY, finishString)
				.setToTextView();

		if (mCurrentProduct.productPacket() != null && !mCurrentProduct.productPacket().isEmpty()) {
			mItemPrice.setVisibility(View.GONE);
		} else {
			mItemPrice.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A null omnibus price hides the line and returns before any formatting.
	 */
	void setItemHistoryPrice(DiscountablePrice historyPrice) {
		final TextView priceTextView = mHistoryItemPrice;
		ViewKt.setVisible(priceTextView, historyPrice != null);
		if (historyPrice == null) {
			return;
		}

		final String currency = getString(R.string.price_format_currency, historyPrice.value(), getCurrency());
		final SpannedString coloredHistoryPrice = ListingDetailsFragmentKt.priceText(requireContext(),
				R.string.product_photo_gift_history_price, currency, historyPrice.discountPercent());
		priceTextView.setText(coloredHistoryPrice);
	}

	/**
	 * A fragment already under the "producer_details" tag is reused as it is and placed again. A
	 * new one is created, for this product's producer id, only when none exists.
	 */
	void setItemProducer(Product currentProduct) {
		FragmentManager fm = getChildFragmentManager();
		Fragment producerDetailsFragment = fm.findFragmentByTag("producer_details");
		ProducerDetailsResources resources = new ProducerDetailsResources(
				getResources().getString(R.string.product_details_producer_section_title),
				getResources().getString(R.string.product_details_producer_section_no_data),
				getResources().getString(R.string.product_details_email_prefix),
				getResources().getString(R.string.product_details_phone_prefix)
		);
		String producerId = currentProduct.producerId();
		if (producerDetailsFragment == null) {
			producerDetailsFragment = ProducerDetailsComposeFragment.Companion.create(producerId, resources);
		}
		fm.beginTransaction().replace(R.id.producer_fragment_compose, producerDetailsFragment, "producer_details").commit();
	}

	private String getCurrency() {
		return getPresenter().getUserSettings().getCurrencySymbol();
	}

	private void addRecyclerSize(TextView title, RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList, int maxProductInRow) {
		changeRecyclerViewTitle(title, R.string.product_photo_gift_select_size);
		addGridTextRecycler(recyclerView, pageIndex, dataList, maxProductInRow);
	}

	private void addRecyclerColorText(TextView title, RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList, int maxProductInRow) {
		changeRecyclerViewTitle(title, R.string.product_photo_gift_select_color);
		addGridTextRecycler(recyclerView, pageIndex, dataList, maxProductInRow);
	}

	private void addGridTextRecycler(RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList, int maxProductInRow) {
		recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), getSpanCount(dataList, maxProductInRow, pageIndex)));
		PhotoGiftAdapterType photoGiftAdapterType = new PhotoGiftAdapterType(dataList, this, pageIndex, isCollage());
		recyclerView.setAdapter(photoGiftAdapterType);
		photoGiftAdapterType.selectItem(mCurrentProduct);
	}

	/**
	 * Adds each label's length plus 4 for the first min(maxProductInRow, size) products and stops
	 * once the total exceeds 30. For example, "Small", "Medium", "Large" and "Extra large" with a
	 * max of 4 give 9, 19, 28 and 43; the loop breaks at i=3 and gives min(4, 4)=4. The result is
	 * at least 1, and 1 is turned into 2.
	 */
	private int getSpanCount(ArrayList<Product> dataList, int maxProductInRow, int pageIndex) {
		int i = 0;
		int productsToCheckCount = Math.min(maxProductInRow, dataList.size());
		int letterCounter = 0;
		while (i < productsToCheckCount) {
			letterCounter += dataList.get(i).productPage().get(pageIndex).length() + 4;
			if (letterCounter > 30) {
				break;
			}
			++i;
		}
		int spanCount = Math.min(maxProductInRow, i + 1);
		spanCount = Math.max(spanCount, 1);
		return spanCount == 1 ? 2 : spanCount;
	}

	/**
	 * Shows the label at index 0 and a "from" price taken from the cheapest package. The resource
	 * is split around "%s" the same way setItemPrice splits its price string.
	 */
	private void setRecyclerPrice() {
		//price in spinner
		mPrintName.setText(mCurrentProduct.productPage().get(0));
		String priceText = getText(R.string.product_photocopy_from).toString();
		String startString = priceText.substring(0, priceText.indexOf("%s"));
		String finishString = priceText.substring(priceText.indexOf("%s") + 2);
		SpanHelper spanHelper = new SpanHelper(getContext(), photoGiftPrintPrice);
		String price = getString(R.string.price_format_currency, Utils.getCheapestPackage(mCurrentProduct), getCurrency());
		spanHelper.add(SpanType.TXT_NO_CHANGE, startString)
				.add(SpanType.TXT_ORANGE_BOLD, price)
				.add(SpanType.TXT_NO_CHANGE, finishString)
				.setToTextView();
	}

	/**
	 * Prints get the paper overlay, which lists all products and calls back paperChanged. Other
	 * products get the gift overlay, with no callback. The overlay is kept so that back can close
	 * it.
	 */
	@OnClick(R.id.paper)
	void onChangePaperClick() {
		if (getPresenter().isPrint(mCurrentProduct)) {
			overlay = new PopPaperOverlay(root, mProducts, mCurrentProduct, this, getCurrency()).show();
		} else {
			overlay = new PopGiftOverlay(root, mCurrentProduct, getCurrency()).show();
		}
	}

	@Override
	public void paperChanged(Product product) {
		// Closes the overlay and refreshes the card. Position -1 is passed because no option row
		// was tapped.
		overlay.animateClose();
		onItemClick(product, -1);
	}

	@Override
	public boolean onBackPressed() {
		// An open overlay takes the back press when animateClose reports that it closed; otherwise
		// normal back handling runs.
		if (overlay != null) {
			if (overlay.animateClose()) {
				return true;
			}
		}
		return super.onBackPressed();
	}

	private void changeRecyclerViewTitle(TextView titleView, int titleId) {
		SpanHelper spanHelper = new SpanHelper(titleView.getContext(), titleView);
		spanHelper.add(SpanType.TXT_BROWNISH_GRAY_MEDIUM, titleId).setToTextView();
	}

	private void addRecyclerType(TextView title, RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList) {
		if (getPresenter().isItemBook(mCurrentProduct)) {
			changeRecyclerViewTitle(title, R.string.product_photo_gift_select_color);
		} else if (mProductCategory == ProductCategory.PHOTO_GIFT_CASE) {
			changeRecyclerViewTitle(title, R.string.product_photo_gift_choose_material);
		} else {
			changeRecyclerViewTitle(title, R.string.product_photo_gift_select_type);
		}
		setTypeAdapterForRecyclerView(recyclerView, pageIndex, dataList);
	}

	private void setTypeAdapterForRecyclerView(RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList) {
		PhotoGiftAdapterType photoGiftAdapterType = new PhotoGiftAdapterType(dataList, this, pageIndex, isCollage());
		recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
		recyclerView.setAdapter(photoGiftAdapterType);
		photoGiftAdapterType.selectItem(mCurrentProduct);
	}

	private void setColorAdapterForRecyclerView(RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList) {
		PhotoGiftAdapterColor photoGiftAdapterColor = new PhotoGiftAdapterColor(dataList, getActivity(), this, pageIndex);
		recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
		recyclerView.setAdapter(photoGiftAdapterColor);
		photoGiftAdapterColor.selectItem(mCurrentProduct);
	}

	private void addRecyclerPaper(TextView title, RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList) {
		changeRecyclerViewTitle(title, R.string.product_photo_gift_select_paper);
		setTypeAdapterForRecyclerView(recyclerView, pageIndex, dataList);
	}

	private void addRecyclerPages(TextView title, RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList) {
		changeRecyclerViewTitle(title, R.string.product_photo_gift_select_pages_count);
		setTypeAdapterForRecyclerView(recyclerView, pageIndex, dataList);
	}

	private void addRecyclerCover(TextView title, RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList) {
		changeRecyclerViewTitle(title, R.string.product_photo_gift_select_cover_type);
		setTypeAdapterForRecyclerView(recyclerView, pageIndex, dataList);
	}

	private void addRecyclerColor(TextView title, RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList) {
		changeRecyclerViewTitle(title, R.string.product_photo_gift_select_color);
		setColorAdapterForRecyclerView(recyclerView, pageIndex, dataList);
	}

	private void addRecyclerElement(TextView title, RecyclerView recyclerView, int pageIndex, ArrayList<Product> dataList, int maxProductInRow) {
		changeRecyclerViewTitle(title, R.string.product_photo_gift_select_elements_count);
		addGridTextRecycler(recyclerView, pageIndex, dataList, maxProductInRow);
	}

	//returns products in one column to show in user layout
	private ArrayList<Product> getProductForType(int pagePosition) {
		ArrayList<Product> productsToUser = new ArrayList<>();
		ArrayList<String> productsCheck = new ArrayList<>();
		for (int i = 0; i < mProducts.size(); ++i) {
			String s = null;
			if (pagePosition < mProducts.get(i).productPage().size()) {
				s = mProducts.get(i).productPage().get(pagePosition);
			}
			if (!productsCheck.contains(s) && s != null) {
				productsToUser.add(mProducts.get(i));
				productsCheck.add(s);
			}
		}
		return productsToUser;
	}

	/**
	 * Counts the distinct labels at pagePosition; the red, blue, red example gives 2. This count
	 * caps the grid's columns.
	 */
	private int getMaxProductInRowForType(int pagePosition) {
		Set<String> productsCheck = new HashSet<>();
		for (int i = 0; i < mProducts.size(); ++i) {
			if (pagePosition < mProducts.get(i).productPage().size()) {
				productsCheck.add(mProducts.get(i).productPage().get(pagePosition));
			}
		}
		return productsCheck.size();
	}

	/**
	 * The promo banner is hidden in edit mode; otherwise it is filled for the current product and
	 * category.
	 */
	private void setBanner() {
		if (mUpdateItemMode) {
			mBannerView.setVisibility(View.GONE);
		} else {
			mBannerView.setPromo(mCurrentProduct, getPresenter().getCategoryPromo(), mProductCategory.getId(getContext()), this);
		}

	}

	/**
	 * Every step reads mCurrentProduct, not the product or position arguments. The switch event is
	 * logged only when there is more than one product to switch between. Shipping is fetched again
	 * for the shown product.
	 */
	@Override
	public void onItemClick(Product product, int position) {
		setCalendarYearMonthSlider(mCurrentProduct);

		setBanner();

		if (mProducts.size() > 1) {
			logSwitchItem();
		}

		if (photoGiftSpinnerLayout.getVisibility() == View.VISIBLE) {
			setRecyclerPrice();
		}

		changeItemInfo(mCurrentProduct);

		getShippingMethods();
	}

	/**
	 * Only calendars and Instabooks have a configured default. The config value is a JSON object
	 * keyed by language; its label picks the first product with the Antigro editor (compared in
	 * upper case) whose labels contain it. Any failure leaves the current product unchanged,
	 * including bad JSON or no entry for the language.
	 */
	private void setDefaultProductByFirebaseConfig() {
		String defaultPaperType = null;
		if (mProductCategory.equals(ProductCategory.PHOTO_CALENDAR)) {
			defaultPaperType = getPresenter().getConfigRepository().getAntigroCalendarDefaultPaperType();
		}

		if (mProductCategory.equals(ProductCategory.INSTABOOK)) {
			defaultPaperType = getPresenter().getConfigRepository().getInstabookDefaultCoverType();

		}

		try {
			if (defaultPaperType != null) {
				final JsonObject translations = JsonParser.parseString(defaultPaperType).getAsJsonObject();
				final String defaultPaperTypeForLocale = translations.get(getPresenter().getLanguage()).getAsString();
				for (Product product : mProducts) {
					if (product.editor().toUpperCase().equals(ProductRepositoryImpl.ProductExternalEditors.ANTIGRO.name())) {
						if (product.productPage().contains(defaultPaperTypeForLocale)) {
							mCurrentProduct = product;
							break;
						}
					}
				}
			}
		} catch (Exception ex) {
		}

	}

	/**
	 * Only for calendar products. Both configured bounds are needed; without them the card shows
	 * an error and disables the basket and photo buttons. The year and month lists are computed
	 * only when missing, so values restored from saved state are kept. The sliders are wired once
	 * per view.
	 */
	private void setCalendarYearMonthSlider(Product currentProduct) {
		if (getPresenter().isItemCalendar(currentProduct)) {
			YearMonth endDate = getPresenter().getConfigRepository().getEndYearMonth();
			YearMonth startDate = getPresenter().getConfigRepository().getStartYearMonth();
			if (endDate != null && startDate != null) {
				if (mAvailableYears == null || mAvailableMonths == null) {
					mAvailableYears = calculateAvailableYears(SelectableYear.create(startDate), SelectableYear.create(endDate));
					if (mYear == null) {
						mYear = mAvailableYears.get(0);
					}

					mAvailableMonths = calculateAvailableMonths(startDate, mYear);
					if (mMonth.isEmpty()) {
						mMonth = mAvailableMonths.get(0);
					}
				}

				if (!mIsCalendarYearMonthSliderInited) {
					initYearRecyclerView();
					initMonthRecyclerView();

					SpanHelper spanHelper = new SpanHelper(mCalendarYearMonthSliderTitle.getContext(), mCalendarYearMonthSliderTitle);
					spanHelper.add(SpanType.TXT_BROWNISH_GRAY_MEDIUM, R.string.calendar_choose_dates_info).setToTextView();
					mIsCalendarYearMonthSliderInited = true;
				}

				mCalendarYearMonthSlider.setVisibility(View.VISIBLE);

			} else {
				showErrorView(mToolbar, R.string.common_operation_failed);
				mToBasket.setEnabled(false);
				mToBasket2.setEnabled(false);
				mSelectPhoto.setEnabled(false);
				mCalendarYearMonthSlider.setVisibility(View.GONE);
			}

		} else {
			mCalendarYearMonthSlider.setVisibility(View.GONE);
		}
	}

	/**
	 * The years are shown in a horizontal list. Padding of half the screen width minus 80 dp on
	 * each side lets the end items reach the centre, where the LinearSnapHelper snaps. When
	 * scrolling stops on a different year, the month list is rebuilt, with the month listener held
	 * off by mIsMonthSliderIdle.
	 */
	private void initYearRecyclerView() {
		List<String> yearText = new ArrayList<>();
		for (SelectableYear year : mAvailableYears) {
			yearText.add(toYearString(year));
		}

		mYearAdapter = new CalendarDateAdapter(yearText, mOnYearClickListener, CalendarDateAdapter.CalendarDateType.YEAR);

		LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerViewYear.getContext(), LinearLayoutManager.HORIZONTAL, false);
		mRecyclerViewYear.setLayoutManager(layoutManager);
		mRecyclerViewYear.setAdapter(mYearAdapter);

		int paddingLeft = Utils.getScreenWidth(getContext()) / 2 - Utils.DPtoPX(80, Resources.getSystem());
		mRecyclerViewYear.setPadding(paddingLeft, 0, paddingLeft, 0);

		LinearSnapHelper snapHelper = new LinearSnapHelper();
		snapHelper.attachToRecyclerView(mRecyclerViewYear);

		mRecyclerViewYear.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					SelectableYear newYear = mAvailableYears.get(getPositionOfSnappedView(snapHelper, recyclerView, layoutManager));
					if (mYear.year() != newYear.year()) {
						mIsMonthSliderIdle = false;
						mYear = newYear;
						updateMonthAdapter(mYear);
						mIsMonthSliderIdle = true;
					}
				}
			}
		});
	}

	/**
	 * Builds the months for the current mYear. Padding of half the screen width minus 47 dp lets
	 * end months snap to the centre. When scrolling stops on a month, that month is stored, unless
	 * a year change is rebuilding the list.
	 */
	private void initMonthRecyclerView() {
		mMonthAdapter = new CalendarDateAdapter(
				calculateAvailableMonths(getPresenter().getConfigRepository().getStartYearMonth(), mYear), mOnMonthClickListener, CalendarDateAdapter.CalendarDateType.MONTH);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerViewMonth.getContext(), LinearLayoutManager.HORIZONTAL, false);
		mRecyclerViewMonth.setLayoutManager(layoutManager);
		mRecyclerViewMonth.setAdapter(mMonthAdapter);

		int paddingLeft = Utils.getScreenWidth(getContext()) / 2 - Utils.DPtoPX(47, Resources.getSystem());
		mRecyclerViewMonth.setPadding(paddingLeft, 0, paddingLeft, 0);

		LinearSnapHelper snapHelper = new LinearSnapHelper();
		snapHelper.attachToRecyclerView(mRecyclerViewMonth);

		mRecyclerViewMonth.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsMonthSliderIdle) {
					final String newMonth = mAvailableMonths.get(getPositionOfSnappedView(snapHelper, recyclerView, layoutManager));
					if (!mMonth.equals(newMonth)) {
						mMonth = newMonth;
					}
				}
			}
		});
	}

	/**
	 * Every year before the end year gets month 12, meaning all months; the end year keeps its own
	 * month. For example, start year Y and end Y+2 with month 3 give [Y/12, Y+1/12, Y+2/3]. The
	 * start month is applied later, in calculateAvailableMonths.
	 */
	private ArrayList<SelectableYear> calculateAvailableYears(SelectableYear startDate, SelectableYear endDate) {
		ArrayList<SelectableYear> yearList = new ArrayList<>();
		if (startDate.year() < endDate.year()) {
			for (int i = startDate.year(); i < endDate.year(); i++) {
				yearList.add(SelectableYear.create(i, 12));
			}
		}
		yearList.add(endDate);
		return yearList;
	}

	/**
	 * In the start year, months run from the start month to year.month; in later years they run
	 * from 1. For example, start month 10 with year month 12 gives "10", "11", "12", and a later
	 * year with month 3 gives "01", "02", "03". An empty result falls back to year.month alone.
	 */
	private ArrayList<String> calculateAvailableMonths(YearMonth start, SelectableYear year) {
		ArrayList<String> monthList = new ArrayList<>();
		if (start.getYear() == year.year()) {
			for (int i = start.getMonth(); i <= year.month(); i++) {
				monthList.add(getProperMonthIndicator(i));
			}
		} else if (start.getYear() < year.year()) {
			for (int i = 1; i <= year.month(); i++) {
				monthList.add(getProperMonthIndicator(i));
			}
		}
		if (monthList.isEmpty()) {
			monthList.add(getProperMonthIndicator(year.month()));
		}

		return monthList;
	}

	/**
	 * A new year resets the month to its first available month and scrolls the month list back to
	 * the start.
	 */
	private void updateMonthAdapter(SelectableYear newYear) {
		mAvailableMonths = calculateAvailableMonths(getPresenter().getConfigRepository().getStartYearMonth(), newYear);
		mMonthAdapter.updateList(mAvailableMonths);
		mMonth = mAvailableMonths.get(0);
		mRecyclerViewMonth.scrollToPosition(0);
	}

	/**
	 * Pads to two digits, so 7 becomes "07" and 11 stays "11".
	 */
	private String getProperMonthIndicator(int month) {
		if (month < 10) {
			return "0" + month;
		}
		return String.valueOf(month);
	}

	String toYearString(SelectableYear year) {
		if (year == null) {
			return "";
		}
		return Integer.toString(year.year());
	}

	private int getPositionOfSnappedView(SnapHelper snapHelper, RecyclerView recyclerView, LinearLayoutManager layoutManager) {
		return recyclerView.getChildAdapterPosition(snapHelper.findSnapView(layoutManager));
	}

	/**
	 * Sent when the module starts and stops and with the delayed view event. The product name and
	 * category appear under two key sets, and item_id is stored as a long.
	 */
	private Bundle getModuleParams() {
		Bundle param = new Bundle();
		param.putString("nazwa_produktu", mCurrentProduct.name());
		param.putString("kategoria_produktu", mProductCategory.getFaItemCategory());
		param.putLong("item_id", mCurrentProduct.id());
		param.putString("item_name", mCurrentProduct.name());
		param.putString("item_category", mProductCategory.getFaItemCategory());
		return param;
	}

	/**
	 * The order matters. Missing products are loaded from the presenter first, then the configured
	 * default product is applied on every resume, then the calendar slider is built for that
	 * product. Shipping is fetched only if it is not already held. The delayed view_item log
	 * starts last.
	 */
	@Override
	public void onResume() {
		super.onResume();
		setBanner();

		checkMedallia();

		if (mProducts == null) {
			onProductsSuccess(getPresenter().getItemsPrice());
		}

		if (mProducts != null) {
			setDefaultProductByFirebaseConfig();
		}

		setCalendarYearMonthSlider(mCurrentProduct);

		if (shippingMethods == null) {
			getShippingMethods();
		}
		Analytics.startModule(getString(R.string.sm_product_card_module), getModuleParams());
		logProductView();
		logViewItemWithDelay();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cancelling the timer here means view_item fires only if the card stayed resumed for the
		// full 5000 ms.
		cancelLogViewItem();
		Analytics.stopScreen();
		Analytics.stopModule(getString(R.string.sm_product_card_module), getModuleParams());
	}

	/**
	 * The task runs on the timer's own thread 5000 ms after scheduling, unless onPause cancels it
	 * first.
	 */
	private void logViewItemWithDelay() {
		TimerTask mViewProductTask = new TimerTask() {
			@Override
			public void run() {
				Analytics.logEvent("view_item", getModuleParams(), Analytics.Types.SALES_MANAGO);
			}
		};
		mTimer = new Timer();
		mTimer.schedule(mViewProductTask, 5000);
	}

	/**
	 * Needs the arguments from createArgs. requireItemIndex is read before the list context is
	 * checked, and a missing context is only logged as an error.
	 */
	private void logProductView() {
		final Bundle arguments = getArguments();
		if (arguments == null) {
			logError(new IllegalStateException("No arguments in BaseFragmentPhotoGift."));
			return;
		}

		final int itemIndex = BundleExtensionKt.requireItemIndex(arguments);
		final ItemListContext itemListContext = BundleExtensionKt.maybeItemListContext(arguments);
		if (itemListContext == null) {
			logError(new IllegalStateException("No item list context in BaseFragmentPhotoGift arguments."));
			return;
		}

		getPresenter().logProductView(mCurrentProduct, mProductType, itemIndex, itemListContext);
	}

	private void cancelLogViewItem() {
		if (mTimer != null) {
			mTimer.cancel();
		}
	}

	protected void getShippingMethods() {
		// A null legacy flag counts as false. The result arrives later through
		// onGetShippingMethodSuccess or onGetShippingMethodError.
		boolean legacy = mCurrentProduct.legacy() == null ? false : mCurrentProduct.legacy();
		getPresenter().getShippings(mCurrentProduct.id(), legacy);
	}

	protected void createExternalProject() {
		getPresenter().createExternalProject(mCurrentProduct);
	}

	protected void changeItemInfo(Product currentProduct) {
		// The masked photo is used only for products that need a photo and already have one, and
		// that are not Antigro, calendar or book products. The photo-required check reads
		// mCurrentProduct; the other checks read the argument. All other cases show the product's
		// own image.
		if (!getPresenter().isProductAntigro(currentProduct) && hasPhoto() && !getPresenter().isItemCalendar(currentProduct)
				&& !getPresenter().isItemBook(currentProduct) && getPresenter().isPhotoRequired(mCurrentProduct)) {
			setImageWithMask(currentProduct);
		} else {
			setMainImage(currentProduct);
		}
		setTitle(currentProduct.name());
		setDescription(currentProduct);
		setItemPrice(currentProduct.prices().current(), currentProduct.prices().regular());
		// The omnibus price may be absent, and setItemHistoryPrice hides the line when it is null.
		@Nullable final DiscountablePrice historyPrice = Sanitize.call(currentProduct.prices(), Prices::omnibus);
		setItemHistoryPrice(historyPrice);
		setItemProducer(currentProduct);
	}

	/**
	 * The list is copied so that sortProducts can replace it with its filtered version.
	 * mCurrentProduct is then pointed at the list's instance with the same id, so later label
	 * comparisons use loaded data.
	 */
	public void onProductsSuccess(List<Product> products) {
		mProducts = new ArrayList<>(products); //so we will be able to sort it
		sortProducts();
		for (Product product : mProducts) {
			if (product.id() == mCurrentProduct.id()) {
				mCurrentProduct = product;
				break;
			}
		}

		setBanner();
		hideProgress();

		if (mCurrentProduct != null) {
			updateTosCheckbox(voucherTosController);
		}
	}

	@SuppressLint("SetTextI18n")
	void hideProgress() {
		// Runs only once both products and shipping methods are present, so whichever response
		// arrives second fills the delivery rows and hides the progress bar. A missing best
		// standard or express method hides its row. The standard title changes for electronic
		// delivery.
		if (mProducts != null && shippingMethods != null) {
			final ShippingMethod standardDelivery = Utils.getBestShippingMethod(shippingMethods, bestStandardDeliveryMethodId, false);

			if (standardDelivery == null) {
				deliveryLayout.setVisibility(View.GONE);
			} else {
				final boolean isElectronic = Objects.equals(standardDelivery.shippingMethodType(), ShippingMethodType.Electronic);
				deliveryTitle.setText(isElectronic ? R.string.product_delivery_electronic : R.string.product_delivery_standard);
				deliveryLayout.setVisibility(View.VISIBLE);
				deliveryText.setText(Utils.getDeliveryDays(getResources(), standardDelivery));
				if (standardDelivery.freeIfOrderOver() == null) {
					freeIfOver.setVisibility(View.GONE);
				} else {
					freeIfOver.setVisibility(View.VISIBLE);
					freeIfOver.setText(getString(R.string.delivery_free_message, getString(R.string.price_format_currency, standardDelivery.freeIfOrderOver(), getCurrency())));
				}
			}

			final ShippingMethod expressDelivery = Utils.getBestShippingMethod(shippingMethods, bestExpressDeliveryMethodId, true);
			if (expressDelivery == null) {
				expressDeliveryLayout.setVisibility(View.GONE);
			} else {
				expressDeliveryLayout.setVisibility(View.VISIBLE);
				expressDeliveryText.setText(getString(R.string.delivery_at_your_place) + " " + Utils.getDeliveryDays(getResources(), expressDelivery));
			}


			mProgressBar.setVisibility(View.GONE);
		}
	}


	/**
	 * Despite the name, this does not reorder. It keeps the products of the current type and drops
	 * repeated ids, keeping the first. For example, ids 5, 7, 5, 9 where 7 has another type give
	 * 5, 9.
	 */
	void sortProducts() {
		ArrayList<Product> productTypes = new ArrayList<>();
		ArrayList<Product> productType = new ArrayList<>();
		ArrayList<Integer> productIds = new ArrayList<>();

		for (Product product : mProducts) {
			if (product.typeId() == mProductType.id()) {
				productTypes.add(product);
			}
		}
		for (Product product : productTypes) {
			if (!productIds.contains(product.id())) {
				productIds.add(product.id());
				productType.add(product);
			}
		}
		mProducts = productType;
	}

	//what page user changed, returning product based on all pages for specific product
	Product getCurrentProduct(Product product, int type) {
		if (type != -1 && mProducts != null) {
			ArrayList<String> newSet = new ArrayList<>();
			List<String> oldSet = mCurrentProduct.productPage();
			for (int i = 0; i < oldSet.size(); ++i) {
				if (i == type) {
					newSet.add(product.productPage().get(type));
				} else {
					newSet.add(oldSet.get(i));
				}
			}
			for (Product productToCheck : mProducts) {
				boolean hasNewProduct = true;
				if (productToCheck.productPage().size() >= newSet.size()) {
					for (String checkSet : newSet) {
						if (!hasNewProduct || !productToCheck.productPage().contains(checkSet)) {
							hasNewProduct = false;
						}
					}
				} else {
					for (String prod : productToCheck.productPage()) {
						if (!hasNewProduct || !newSet.contains(prod)) {
							hasNewProduct = false;
						}
					}
				}
				if (hasNewProduct) {
					return productToCheck;
				}
			}
			for (Product productToChange : mProducts) {
				if (productToChange.productPage().contains(product.productPage().get(type))) {
					return productToChange;
				}
			}
		}
		return product;
	}

	/**
	 * Yes removes the basket item with the subclass's id. In the fix-photos flow it then finishes
	 * that activity; otherwise it opens the basket tab. No, cancel and the basket path all clear
	 * the flag so the dialog can open again.
	 */
	private void showAlertDialog() {
		if (!mIsDialogVisible) {
			new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
					.setMessage(R.string.product_photo_gift_remove_item_from_bin)
					.setOnCancelListener(
							dialog -> {
								mIsDialogVisible = false;
							}
					)
					.setPositiveButton(R.string.common_yes, (dialog, which) -> {
						getPresenter().getBasketStorage().removeFromBasketStorage(getBasketItemPositionInStorage(
								getBasketItemId()), "showAlertDialog");
						if (isFixPhotosFlow()) {
							((FixPhotosActivity) getActivity()).finishWithResult();
						} else {
							mNavigator.showBasketTab();
							mIsDialogVisible = false;
						}
					}).setNegativeButton(R.string.common_no, (dialog, which) -> {
				mIsDialogVisible = false;
			}
			).create().show();
			mIsDialogVisible = true;
		}
	}

	/**
	 * Returns whether the drop text is now visible, as decided by the presenter for this product.
	 */
	boolean showPhotoImageDropText(Product product) {
		if (getPresenter().shouldShowDropTest(product)) {
			mDropText.setVisibility(View.VISIBLE);
			return true;
		} else {
			mDropText.setVisibility(View.GONE);
			return false;
		}
	}


	int getBasketItemPositionInStorage(int itemId) {
		return getPresenter().getBasketStorage().getIndexOfItem(itemId);
	}

	/**
	 * Shows nothing when both flags are false. Both messages are joined with a blank line. The
	 * activity must be a BaseActivity so that its toolbar can host the error.
	 */
	void showProperError(boolean hasLowQuality, boolean hasFaces) {
		if (hasLowQuality || hasFaces) {
			final StringBuilder errorBuilder = new StringBuilder();
			if (hasLowQuality) {
				errorBuilder.append(getString(R.string.basket_low_image_quality));
			}
			if (hasFaces && hasLowQuality) {
				errorBuilder.append("\n\n");
			}
			if (hasFaces) {
				errorBuilder.append(getString(R.string.product_photo_gift_drops_warning));
			}
			showErrorView(((BaseActivity) getActivity()).getToolbar(), errorBuilder.toString(), true);
		}
	}

	@Override
	public void onPromoCodeClick(String productId) {
		getPresenter().setBasketPromoCode(productId);
	}


	void saveProduct(Product product) {
		getPresenter().saveProduct(product);
	}

	@Override
	public void onGetShippingMethodSuccess(List<ShippingMethod> list, Integer bestExpressDeliveryMethodId, Integer bestStandardDeliveryMethodId) {
		// Stores a copy of the list and both best-method ids before hideProgress reads them.
		this.shippingMethods = new ArrayList<>(list);
		this.bestExpressDeliveryMethodId = bestExpressDeliveryMethodId;
		this.bestStandardDeliveryMethodId = bestStandardDeliveryMethodId;
		hideProgress();
	}

	@Override
	public void onGetShippingMethodError(Throwable e) {
		showErrorView(mToolbar, getString(R.string.common_connection_error));
	}

	@Override
	public void navigateBack() {
		if (isFixPhotosFlow()) {
			((FixPhotosActivity) getActivity()).finishWithResult();
		} else {
			super.navigateBack();
		}
	}

	@OnClick(R.id.go_to_editor)
	void onGoToEditorClick() {
		// Hiding the button stops repeated project requests while one is pending;
		// onCreateExternalProjectError shows it again.
		mGoToEditor.setVisibility(View.GONE);
		createExternalProject();
	}

	@Override
	public void onCreateExternalProjectSuccess(ExternalProjectResponse externalProjectResponse) {
		final String externalProjectLink = externalProjectResponse.url();
		final Bundle translations = ((BaseActivity) getActivity()).getTranslations();
		// Opens the external editor at the returned URL. Its result comes back to onActivityResult
		// under REQUEST_CODE_ANTIGRO.
		mNavigator.navigateToProductAntigroNewActivity(mCurrentProduct, mProductCategory, externalProjectLink, this, translations, REQUEST_CODE_ANTIGRO);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful editor result switches to the basket tab. The host activity must be a
		// BaseMainActivity for these casts to succeed.
		if (requestCode == REQUEST_CODE_ANTIGRO && resultCode == Activity.RESULT_OK) {
			((BaseMainActivity) (getActivity())).showNavigationBottomBar();
			((BaseMainActivity) getActivity()).setSelection(MainActivity.CARD);
			mNavigator.showBasketTab();
		}
	}

	@Override
	public void onCreateExternalProjectError(Throwable e) {
		mGoToEditor.setVisibility(View.VISIBLE);
		showErrorView(mToolbar, getString(R.string.common_connection_error));
	}

}
