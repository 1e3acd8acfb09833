/*
 * Opens the right editor for one basket item, taken from temporary basket storage, with its basket
 * position read from the launching intent. On first creation it checks the item's product against
 * the presenter's kind tests. It then navigates to the photo copy, calendar, book, collage or
 * product photo gift editor. After a configuration change the navigation is not repeated. Edited
 * items are written back at the stored position through saveEditedBasketItem, and finishWithResult
 * closes the screen with RESULT_OK.
 */
package com.garlaro.solnovo.ui.fix_photos;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.solnovo.Sanitize;
import com.solnovo.productdetails.domain.HasProductDetailsComponent;
import com.solnovo.productdetails.domain.usecase.GetProducersUseCase;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;

import javax.inject.Inject;

import icepick.State;
import nucleus.factory.RequiresPresenter;

@RequiresPresenter(FixPhotosPresenter.class)
public class FixPhotosActivity extends BaseMainActivity<FixPhotosPresenter> implements FixPhotosView, HasProductDetailsComponent {

	public static final String EXTRA_POSITION_IN_BASKET = "extraPositionInBasket";

	@Inject Navigator navigator;
	@Inject BasketStorage basketStorage;
	@State BasketItem basketItem = null;
	@State Integer basketPosition = null;

	private final Handler mHandler = new Handler(Looper.getMainLooper());

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivityComponent().inject(this);

		basketItem = basketStorage.getFromTemp();
		// Read on every creation, after super.onCreate; a missing extra gives -1.
		basketPosition = getIntent().getIntExtra(EXTRA_POSITION_IN_BASKET, -1);

		//Check, if we were just created, or just restored from temporaryBasket index after config changes
		if (savedInstanceState == null) {
			handleProductEdit();
		}
	}

	/**
	 * Checks run in order, so an item that passes several tests goes to the first matching editor.
	 * The collage test is reached only when none of the three product kinds matched.
	 */
	private void handleProductEdit() {
		if (getPresenter().isLegacyPrint(basketItem.product())) {
			navigator.navigateToPhotoCopyEdit(basketItem);
		} else if ((getPresenter().isItemCalendar(basketItem.product()))) {
			navigator.navigateToCalendarFragment(basketItem, getProductTypeById(basketItem.product().typeId()));
		} else if (getPresenter().isItemBook(basketItem.product())){
			// The book editor is opened 250 ms later on the main looper instead of immediately.
			mHandler.postDelayed(() -> navigator.navigateToEditBookFragment(basketItem, getProductTypeById(basketItem.product().typeId())), 250);
		} else if (basketItem.collage() != null) {
			navigator.navigateToCollagePhotoGift(basketItem, Sanitize.value(basketPosition, -1));
		} else {
			navigator.navigateToProductPhotoGift(basketItem, basketPosition, true);
		}
	}

	/**
	 * Linear search over the presenter's unfiltered product types. Returns the first type with a
	 * matching id, or null when none matches.
	 */
	private ProductType getProductTypeById(int id) {
		for (ProductType productType: getPresenter().getProductTypes()) {
			if (productType.id() == id) {
				return productType;
			}
		}
		return null;
	}

	@Override
	public void saveEditedBasketItem(BasketItem basketItem) {
		// Replaces the item at the current basketPosition, which may have changed through
		// setBasketPosition since creation.
		basketStorage.replaceInBasketStorage(getBasketPosition(), basketItem);
	}

	public void finishWithResult() {
		setResult(RESULT_OK, null);
		finish();
	}

	public Integer getBasketPosition() {
		return basketPosition;
	}

	public void setBasketPosition(Integer basketPosition) {
		this.basketPosition = basketPosition;
	}

	public BasketItem getBasketItem() {
		return basketItem;
	}

	@Override
	public GetProducersUseCase getProducersUseCase() {
		return getPresenter().getProducersUseCase();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_fix_photos;
	}
}
