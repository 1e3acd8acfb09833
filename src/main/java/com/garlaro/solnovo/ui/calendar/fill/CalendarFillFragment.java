/*
 * Shows a calendar cover preview made from the product's first mask and the user's first stored
 * photo, and lets the user choose automatic or manual filling. When the view is created, it either
 * asks the presenter for the product's masks, with the result coming back through
 * onGetCalendarMaskSuccess or onGetCalendarMaskError, or builds the preview right away. Building
 * the preview waits until the cover view has a width. Both fill buttons log analytics and open the
 * calendar screen with a flag that says whether filling is automatic. mProduct and mProductType
 * must be set through create or restored state before the view is created.
 */
package com.garlaro.solnovo.ui.calendar.fill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.CalendarMask;
import com.garlaro.solnovo.domain.model.PageSizes;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.calendar.CalendarItemAdapter;
import com.garlaro.solnovo.ui.calendar.edit.CalendarEditView;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.CustomProductView;

import java.util.List;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CalendarFillPresenter.class)
public class CalendarFillFragment extends BaseFragment<CalendarFillPresenter> implements CalendarEditView {

  @BindView(R.id.fill_automatic) Button mFillAutomatic;
  @BindView(R.id.fill_manually) Button mFillManually;
  @BindView(R.id.calendar_cover) CustomProductView mImage;
  @BindView(R.id.progress_bar_layout) FrameLayout mProgressLayout;
  @BindView(R.id.progress_bar) FrameLayout mProgressBar;
  @BindView(R.id.retry_button) Button mRetryButton;

  @Inject protected Navigator mNavigator;

  protected Product mProduct;
  protected ProductType mProductType;
  /**
   * Fixed category; it supplies only the category values in the analytics events.
   */
  protected ProductCategory mProductCategory = ProductCategory.PHOTO_CALENDAR;

  /**
   * Arguments are stored in fields rather than a Bundle; they survive recreation through the
   * Icepick state class, which saves both fields.
   */
  public static CalendarFillFragment create(Product product, ProductType productType) {
    CalendarFillFragment fragment = new CalendarFillFragment();
    fragment.mProduct = product;
    fragment.mProductType = productType;
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens in onCreate, so mNavigator is set before any view or click handler can use
    // it.
    getFragmentComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_calendar_fill, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // A null mask list means the masks have not been fetched yet; once the fetch succeeds, the
    // product holds them and later view creations go straight to the preview.
    if (mProduct.calendarMaskList() == null) getCalendarMasks();
    else setUpView();

    setUpActionBar();
  }

  private void setUpView() {
    // A width of 0 means the view has not been laid out yet. Posting reruns this check after the
    // next layout pass and keeps reposting until the width is nonzero. An exception inside the
    // posted run is printed rather than crashing the UI thread.
    if (mImage.getWidth() == 0) {
      mImage.post(() -> {
        try {
          setUpView();
        } catch (Exception e) {
          e.printStackTrace();
        }
      });
    } else {
      setUpImage();
    }
  }

  private void setUpImage() {
    mProgressLayout.setVisibility(View.GONE);
    mImage.isPhotoAdded = true;
    // Uses only the first mask and its "1000" URL entry; an empty mask list makes get(0) throw
    // IndexOutOfBoundsException.
    String maskImage = mProduct.calendarMaskList().get(0).maskUrl().get("1000");
    PageSizes pageSizes = mProduct.calendarSizes().get("cover");
    // Scale is the screen width times the vertical ratio, truncated to an int; for example, a
    // width of 1080 and a ratio of 0.5 give 540.
    mImage.setScale((int) (Utils.getScreenWidth(getActivity()) * CalendarItemAdapter.getVerticalTypeRatio()));
    mImage.setMaskImageFromNetwork(maskImage, pageSizes.maxWidth(), pageSizes.maxHeight());
    mImage.setMaskImageParams(pageSizes.maxWidth(), pageSizes.maxHeight(), true);
    // Takes the first photo in storage order; if storage is empty, next() throws
    // NoSuchElementException.
    Photo photo = getPresenter().getUserStorage().iterator().next();

    // An edited photo is shown by URL as is; otherwise the original is placed using the cover's
    // print offsets.
    if (photo.editedUrl() != null) {
      mImage.showProgress(photo.editedUrl());
      mImage.setEditedPhoto(photo.editedUrl());
    } else {
      mImage.showProgress(photo.url());
      mImage.setPhotoImageNormal(photo, pageSizes.printX(), pageSizes.printY());
    }

    mImage.setPhotoImageParams(pageSizes.minWidth(), pageSizes.minHeight(), pageSizes.marginLeft(), pageSizes.marginTop(), true);
  }

  @Override
  public void onResume() {
    super.onResume();
    // startScreen and stopScreen are paired across resume and pause, so each visible period is
    // tracked as one screen session.
    Analytics.startScreen("SelectCalendarPhotos");
  }

  @Override
  public void onPause() {
    super.onPause();
    Analytics.stopScreen();
  }

  @Override
  public void onGetCalendarMaskSuccess(List<CalendarMask> calendarMasks) {
    // Replaces the product with a copy that carries the fetched masks, so setUpView's mask lookups
    // succeed.
    mProduct = Product.create(mProduct, calendarMasks);
    setUpView();
  }

  @Override
  public void onGetCalendarMaskError(Throwable error) {
    // Keeps the overlay visible but swaps the spinner for the retry button, which runs the fetch
    // again.
    mProgressLayout.setVisibility(View.VISIBLE);
    mRetryButton.setVisibility(View.VISIBLE);
    mProgressBar.setVisibility(View.GONE);
    showErrorView(((BaseActivity) getActivity()).getToolbar(), getString(R.string.common_connection_error));
  }

  /**
   * Resets the overlay to its loading state before each fetch, including retries, so the retry
   * button cannot be tapped twice while a request is in flight.
   */
  private void getCalendarMasks() {
    mProgressLayout.setVisibility(View.VISIBLE);
    mProgressBar.setVisibility(View.VISIBLE);
    mRetryButton.setVisibility(View.GONE);
    getPresenter().getCalendarMasks(mProduct.id(), mProduct.calendarDate());
  }

  @Override
  protected String getScreenTitle() {
    return getString(R.string.calendar_toolbar_title);
  }

  /**
   * The boolean passed to the navigator is true only for automatic filling; any other id is
   * ignored.
   */
  @OnClick({ R.id.fill_automatic, R.id.fill_manually }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.fill_automatic:
        logSelectCalendarPhotos("automatic");
        mNavigator.navigateToCalendarFragment(mProduct, true, mProductType);
        break;
      case R.id.fill_manually:
        logSelectCalendarPhotos("manual");
        mNavigator.navigateToCalendarFragment(mProduct, false, mProductType);
        break;
    }
  }

  @OnClick(R.id.retry_button) public void onRetryClick(View view) {
    getCalendarMasks();
  }

  /**
   * Always logs a Firebase event that carries the fill type; automatic filling also logs a second
   * event to the sales analytics type.
   */
  private void logSelectCalendarPhotos(String fillType) {
    Bundle bundle = new Bundle();
    bundle.putInt("item_id", mProduct.id());
    bundle.putString("item_name", mProductType.itemName());
    bundle.putString("name_type", mProduct.nameType());
    bundle.putString("fill_type", fillType);
    bundle.putString("item_category", mProductCategory.getFaItemCategory());
    bundle.putString("content_type", mProductCategory.getFaItemCategoryType());
    Analytics.logEvent("select_calendar_photos", bundle, Analytics.Types.FIREBASE);

    // compareTo returns 0 only for equal strings, so this branch runs for the "automatic" choice
    // alone.
    if (fillType.compareTo("automatic") == 0) {
      Bundle manBundle = new Bundle();
      manBundle.putString("nazwa_produktu", mProduct.name());
      manBundle.putString("kategoria_produktu", mProductCategory.getFaItemCategory());
      Analytics.logEvent("fill_photo_automatically", manBundle, Analytics.Types.SALES_MANAGO);
    }
  }
}
