/*
 * Drives the checkout summary screen for Polish shipping. It tracks one pickup point plus a
 * separate delivery point for each provider, choosing between them by whether the provider key is
 * "inpost". The list adapter is built only once the user, the discount request and, for pickup,
 * the loaded point list are all present. The bottom-button text and the button click walk the same
 * ordered checklist for each shipping type, ending in order creation through the presenter.
 * Results from the point, delivery-type and other screens update the stored points, the adapter
 * and the filled flags, and the @State fields are kept across recreation.
 */
package com.garlaro.solnovo.ui.summary.collect_poland;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnovo.shipping.ShippingInfo;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodType;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.ui.summary.BaseSummaryFragment;
import com.garlaro.solnovo.ui.summary.model.ClientData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import icepick.State;
import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation ties this fragment to SummaryPolandPresenter, and the presenter reports
 * back through the SummaryPolandView callbacks implemented below.
 */
@RequiresPresenter(SummaryPolandPresenter.class)
public class SummaryPolandFragment extends BaseSummaryFragment<SummaryPolandPresenter>
    implements SummaryPolandView {

  /**
   * Holds the pickup points delivered by onCollectionPointSuccess and stays null until then. While
   * it is null and the selected type is PickupPoint, setAdapter does not build the adapter.
   */
  @State ArrayList<EmpikCollectionPointData> mEmpikPoints;
  @State boolean mIsErrorOccurred = false;
  /**
   * When true, each successful point load opens the collection-point section at once.
   */
  @State boolean mOpenCollectionPoint;
  /**
   * Holds the chosen pickup point. setLastEmpikPoint only fills it while it is null, so an
   * explicit choice is never replaced by the remembered one.
   */
  @State EmpikCollectionPointData empikCollectionPointData;
  /**
   * Used for any provider key other than "inpost", as decided in getDeliveryPoint and
   * setDeliveryPoint.
   */
  @State DeliveryCollectionPointData polishPostCollectionPoint;
  @State DeliveryCollectionPointData inPostCollectionPoint;

  public SummaryPolandFragment() { }

  /**
   * The fields are set directly on the new instance rather than passed as arguments. The basket is
   * copied into a new ArrayList, so later changes to the caller's list do not reach this fragment.
   */
  public static SummaryPolandFragment create(List<BasketItem> basketItems, String promoCode,
      ClientData clientData, InvoiceData invoiceData, BigDecimal orderValue, User user,
      EmpikCollectionPointData empikCollectionPointData, boolean openCollectionPoint) {
    final SummaryPolandFragment summaryFragment = new SummaryPolandFragment();
    summaryFragment.mBasketItems = new ArrayList<>(basketItems);
    summaryFragment.mPromoCode = promoCode;
    summaryFragment.mClientData = clientData;
    summaryFragment.mInvoiceData = invoiceData;
    summaryFragment.mOrderValue = orderValue;
    summaryFragment.mUser = user;
    summaryFragment.empikCollectionPointData = empikCollectionPointData;
    summaryFragment.mOpenCollectionPoint = openCollectionPoint;
    return summaryFragment;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_summary, container, false);
    // Injection runs after the inflate and before onViewCreated, which uses the recycler view and
    // calls setAdapter.
    getFragmentComponent().inject(this);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A vertical, non-reversed layout manager must be in place before setAdapter attaches an
    // adapter.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(),
        LinearLayoutManager.VERTICAL, false));

    final DividerItemDecoration itemDecoration =
        new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
    itemDecoration.setDrawable(
        ContextCompat.getDrawable(getActivity(), R.drawable.item_vertical_divider_white_four_strong));
    mRecyclerView.addItemDecoration(itemDecoration);

    // setAdapter also runs in onResume, so the list and the button text are rebuilt from the
    // current fields each time the screen comes back.
    setAdapter();
  }

  @Override public void onResume() {
    super.onResume();
    // Starts the same screen name that getLoggingScreenName returns, and onPause stops it.
    Analytics.startScreen("CartPickupOrder");
    setAdapter();
  }

  @Override protected String getLoggingScreenName() {
    return "CartPickupOrder";
  }

  @Override public void onPause() {
    super.onPause();
    Analytics.stopScreen();
  }

  @Override public void onUserDataSuccess(User user) {
    super.onUserDataSuccess(user);
    // Once the user is known, a remembered pickup point can be picked if none is chosen yet.
    setLastEmpikPoint();
  }

  /**
   * Joins the prefix and the number with no separator, so "+48" and "600100200" give
   * "+48600100200". With no client data it returns null.
   */
  @Override protected String getPhone() {
    if (mClientData != null) {
      return mClientData.phonePrefix() + mClientData.phone();
    }
    return null;
  }

  @Override public void onCreateOrderEmpikPointNotAvailableError() {
    showErrorDialog(getString(R.string.summary_point_not_available));
    // The points are cleared before the adapter is rebuilt, so the list and the bottom button both
    // show that no point is chosen.
    clearPoints();
    setAdapter();
  }

  /**
   * The base state is cleared first, then all three point fields of this class, whatever the
   * current shipping type.
   */
  @Override public void clearPoints() {
    super.clearPoints();
    empikCollectionPointData = null;
    polishPostCollectionPoint = null;
    inPostCollectionPoint = null;
  }

  @Override public void onCreateOrderCollectionPointChangedError() {
    showErrorDialog(getString(R.string.pickup_not_possible_error));
    clearPoints();
    setAdapter();
  }

  /**
   * The presenter chooses from the loaded list, the user and the discount request. When it returns
   * null, the field stays null and the activity's point is left unchanged.
   */
  private void setLastEmpikPoint() {
    if (empikCollectionPointData != null) return;
    empikCollectionPointData =
        getPresenter().getLastEmpikCollectionPoint(mEmpikPoints, mUser, mDiscountRequest);
    if (empikCollectionPointData == null) return;
    getMainActivity().setCollectionPointData(empikCollectionPointData);
  }

  @Override public void goToAnotherSection(Integer viewType) {
    // canClick is checked before the base handler runs, so a blocked click skips both the base
    // handler and this one.
    if (!canClick()) return;
    super.goToAnotherSection(viewType);
    switch (viewType) {
      case R.layout.item_summary_collect_point:
        // Pickup points are chosen from a list under REQUEST_EMPIK_POINT_LIST. Delivery points are
        // chosen on a map under REQUEST_POINT_LIST, and each provider key keeps its own point.
        if (getSelectedShippingMethod().shippingMethodType() ==
            ShippingMethodType.PickupPoint) {
          mNavigator.startSummaryHistoryActivity(this, REQUEST_EMPIK_POINT_LIST, empikCollectionPointData, mUser,
              0, mDiscountRequest.disabledDeliveryPoints(),
              getSelectedShippingMethod());
        } else if (getSelectedShippingMethod().shippingMethodType() ==
            ShippingMethodType.DeliveryPoint) {
          String providerKey = getSelectedShippingMethod().providerKey();
          // A null provider key resets the saved method and the points, and the map is not opened.
          if (checkSelectedProviderKey(providerKey)) return;
          mNavigator.startDeliverySummaryMapActivity(SummaryPolandFragment.this, REQUEST_POINT_LIST,
              getDeliveryPoint(), providerKey);
        } else {
          // Any other type, such as DeliveryAddress, throws when the collection-point row is
          // tapped.
          throw new RuntimeException("Unsupported Shipping Method Type");
        }
        break;
      default:
        break;
    }
  }

  /**
   * An exact "inpost" key gives the InPost point, and every other key gives the Polish Post point.
   * For example, with key "inpost" and only polishPostCollectionPoint set, the result is null.
   * With no selected method the result is also null.
   */
  private DeliveryCollectionPointData getDeliveryPoint() {
    if (getSelectedShippingMethod() == null) {
      return null;
    }
    return getSelectedShippingMethod().providerKey().compareTo("inpost") == 0
        ? inPostCollectionPoint
        : polishPostCollectionPoint;
  }

  /**
   * Uses the same key test as getDeliveryPoint, so a point stored here is the one read back for
   * the same provider.
   */
  @Override protected void setDeliveryPoint(DeliveryCollectionPointData deliveryCollectionPoint) {
    if (getSelectedShippingMethod().providerKey().compareTo("inpost") == 0) {
      inPostCollectionPoint = deliveryCollectionPoint;
    } else {
      polishPostCollectionPoint = deliveryCollectionPoint;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_EMPIK_POINT_LIST:
      // REQUEST_EMPIK_POINT_BUTTON comes from the bottom button and REQUEST_EMPIK_POINT_LIST from
      // the list row. Both return a pickup point under "pointData", and the log label records
      // which one was used.
      case REQUEST_EMPIK_POINT_BUTTON:
        if (resultCode == Activity.RESULT_OK) {
          // The chosen pickup point comes back under the "pointData" extra.
          empikCollectionPointData = data.getParcelableExtra("pointData");
          // With no adapter yet, a full build picks up the new point. Otherwise only the point row
          // is updated.
          if (mAdapter == null) {
            setAdapter();
          } else {
            mAdapter.updateCollectionPoint(empikCollectionPointData);
          }
          getMainActivity().setCollectionPointData(empikCollectionPointData);
          // The flag is set directly, so the next button-text update moves past the point step.
          mPointDataFilled = true;
          logPickup(requestCode == REQUEST_EMPIK_POINT_LIST ? "list" : "button",
              empikCollectionPointData);
        }
        break;
      // A new delivery type makes earlier points invalid.
      case REQUEST_DELIVERY_TYPE_LIST:
        if (resultCode == Activity.RESULT_OK) {
          // The points are cleared before the adapter is built or told to drop its delivery point,
          // so the visible row and the stored fields end up empty together.
          clearPoints();
          if (mAdapter == null) {
            setAdapter();
          } else {
            mAdapter.clearDeliveryCollectionPointData();
            // The flag is reset only in this branch. When setAdapter builds the adapter,
            // setPointDataFilled recomputes the flag from the cleared fields instead.
            mPointDataFilled = false;
          }
        }
        break;
    }
  }

  /**
   * The toolbar button is hidden first. Incomplete shipping info stops at the "select delivery
   * type" text. Electronic-only shipments are checked before the method type, and any type not
   * listed leaves the text unchanged.
   */
  @Override protected void adjustBottomButtonTextToFragmentState() {
    hideToolbarButton();
    ShippingInfo info =
        getPresenter().shippingInfo().blockingGet(ShippingInfo.empty());
    if (!info.complete()) {
      mSave.setText(getString(R.string.summary_select_delivery_type));
      return;
    }
    ShippingMethod method = info.selected();
    ShippingMethodType shippingMethodType = method != null ? method.shippingMethodType() : null;
    if (info.electronicOnly()) {
      updateForElectronicOnlyShipment();
    } else if (shippingMethodType == ShippingMethodType.DeliveryAddress) {
      adjustBottomButtonTextDeliveryAddress();
    } else if (shippingMethodType == ShippingMethodType.DeliveryPoint) {
      adjustBottomButtonTextDeliveryPoint();
    } else if (shippingMethodType == ShippingMethodType.PickupPoint) {
      adjustBottomButtonTextPickupPoint();
    }
  }

  /**
   * For the text, payment is checked before invoice data.
   */
  private void updateForElectronicOnlyShipment() {
    if (shouldSelectPayment()) {
      mSave.setText(R.string.summary_complete_payment);
    } else if (shouldFillInvoiceData()) {
      mSave.setText(R.string.summary_complete_invoice);
    } else {
      setReadyToOrderButtonState();
    }
  }

  /**
   * A disabled button or a blocked click does nothing. Otherwise progress is shown before
   * branching, and incomplete info opens the delivery-type picker. A null or unlisted type falls
   * through to the electronic-only path.
   */
  @Override protected void onFinishSummaryButtonClick(boolean fromToolbar) {
    if (!mSave.isEnabled()) return;
    if (!canClick()) return;
    setProgressVisible(true);
    ShippingInfo info = shippingInfo();
    if (!info.complete()) {
      mNavigator.startDeliveryTypeActivity(this, REQUEST_DELIVERY_TYPE_BUTTON);
      return;
    }
    ShippingMethodType shippingMethod = info.selectedShippingType();
    if (shippingMethod == ShippingMethodType.DeliveryAddress) {
      continueDeliveryAddress(fromToolbar);
    } else if (shippingMethod == ShippingMethodType.DeliveryPoint) {
      continueDeliveryPoint(fromToolbar);
    } else if (shippingMethod == ShippingMethodType.PickupPoint) {
      continuePickupPoint(fromToolbar);
    } else {
      continueElectronicOnlyShipment(fromToolbar);
    }
  }

  /**
   * Invoice data is asked for first, then payment, and the order is created only when both are
   * done.
   */
  private void continueElectronicOnlyShipment(boolean fromToolbar) {
    if (shouldFillInvoiceData()) {
      startInvoiceDataFill();
    } else if (shouldSelectPayment()) {
      startPaymentSelection();
    } else {
      createOrder(false, fromToolbar);
    }
  }

  /**
   * True until the invoice flag is set, so each path asks for invoice data until it is filled.
   */
  private boolean shouldFillInvoiceData() {
    return !mInvoiceDataFilled;
  }

  private void startInvoiceDataFill() {
    // The final argument is true unless the shipment is electronic-only.
    mNavigator.startInvoiceActivity(this, REQUEST_INVOICE_BUTTON, mAddress,
        shouldShowCopyAddressDataButton(), mInvoiceData, hasValidInvoice(), !shippingInfo().electronicOnly());
  }

  private void startPaymentSelection() {
    mNavigator.startPaymentOptionsActivity(this, REQUEST_PAYMENT_TYPE_BUTTON,
        getSelectedPaymentType(), getSelectedShippingMethod());
  }

  /**
   * The order of checks is delivery data, then payment, then invoice data.
   */
  private void adjustBottomButtonTextDeliveryAddress() {
    if (!mDeliveryDataFilled) {
      mSave.setText(getString(R.string.summary_complete_delivery_data));
    } else if (shouldSelectPayment()) {
      mSave.setText(getString(R.string.summary_complete_payment));
    } else if (shouldFillInvoiceData()) {
      mSave.setText(getString(R.string.summary_complete_invoice));
    } else {
      setReadyToOrderButtonState();
    }
  }

  /**
   * Mirrors adjustBottomButtonTextDeliveryAddress, opening the address history screen with mode 1
   * when delivery data is missing.
   */
  private void continueDeliveryAddress(boolean fromToolbar) {
    if (!mDeliveryDataFilled) {
      mNavigator.startSummaryHistoryActivity(this, REQUEST_DELIVERY_BUTTON,
          mAddress, mUser, 1, shouldShowCopyAddressDataButton(),
          getSelectedShippingMethod(), mDiscountRequest.disabledDeliveryPoints(), hasValidAddress());
    } else if (shouldSelectPayment()) {
      startPaymentSelection();
    } else if (shouldFillInvoiceData()) {
      startInvoiceDataFill();
    } else {
      createOrder(true, fromToolbar);
    }
  }

  /**
   * The order of checks is point, user data, payment, invoice. isInPost swaps in the InPost prompt
   * for the missing-point step.
   */
  private void adjustBottomButtonTextDeliveryPoint() {
    if (!mPointDataFilled) {
      mSave.setText(getString(
          isInPost() ? R.string.summary_complete_inpost : R.string.summary_complete_collect_point_data));
    } else if (!mUserDataFilled) {
      mSave.setText(getString(R.string.summary_complete_user_data));
    } else if (shouldSelectPayment()) {
      mSave.setText(getString(R.string.summary_complete_payment));
    } else if (shouldFillInvoiceData()) {
      mSave.setText(getString(R.string.summary_complete_invoice));
    } else {
      setReadyToOrderButtonState();
    }
  }

  /**
   * True only for a DeliveryPoint method whose provider key is exactly "inpost".
   */
  private boolean isInPost() {
    return getSelectedShippingMethod() != null && getSelectedShippingMethod().shippingMethodType()
        == ShippingMethodType.DeliveryPoint
        && getSelectedShippingMethod().providerKey().compareTo("inpost") == 0;
  }

  private void continueDeliveryPoint(boolean fromToolbar) {
    if (!mPointDataFilled) {
      String providerKey = getSelectedShippingMethod().providerKey();
      if (checkSelectedProviderKey(providerKey)) {
        // onFinishSummaryButtonClick has already shown progress, so it must be hidden when the map
        // is not opened.
        setProgressVisible(false);
        return;
      }
      // REQUEST_POINT_BUTTON is used for the missing-point step, which keeps it separate from
      // REQUEST_POINT_LIST used by the collection-point row.
      mNavigator.startDeliverySummaryMapActivity(this, REQUEST_POINT_BUTTON,
          getDeliveryPoint(), providerKey);
    } else if (!mUserDataFilled) {
      // Personal data is the next step once a point is set.
      mNavigator.startSummaryClientDataActivity(this, REQUEST_CLIENT_BUTTON, mClientData);
    } else if (shouldSelectPayment()) {
      startPaymentSelection();
    } else if (shouldFillInvoiceData()) {
      startInvoiceDataFill();
    } else {
      createOrder(false, fromToolbar);
    }
  }

  private void adjustBottomButtonTextPickupPoint() {
    if (!mPointDataFilled) {
      mSave.setText(getString(
          isInPost() ? R.string.summary_complete_inpost : R.string.summary_complete_collect_point_data));
    } else if (!mUserDataFilled) {
      mSave.setText(getString(R.string.summary_complete_user_data));
    } else if (shouldSelectPayment()) {
      mSave.setText(getString(R.string.summary_complete_payment));
    } else if (shouldFillInvoiceData()) {
      mSave.setText(getString(R.string.summary_complete_invoice));
    } else {
      setReadyToOrderButtonState();
    }
  }

  /**
   * Uses REQUEST_EMPIK_POINT_BUTTON, so onActivityResult logs the pick with the label "button".
   */
  private void continuePickupPoint(boolean fromToolbar) {
    if (!mPointDataFilled) {
      mNavigator.startSummaryHistoryActivity(this, REQUEST_EMPIK_POINT_BUTTON,
          empikCollectionPointData, mUser, 0,
          mDiscountRequest.disabledDeliveryPoints(), getSelectedShippingMethod());
    } else if (!mUserDataFilled) {
      mNavigator.startSummaryClientDataActivity(this, REQUEST_CLIENT_BUTTON, mClientData);
    } else if (shouldSelectPayment()) {
      startPaymentSelection();
    } else if (shouldFillInvoiceData()) {
      startInvoiceDataFill();
    } else {
      createOrder(true, fromToolbar);
    }
  }

  /**
   * No order is created here. After the progress and the analytics event, the flow continues with
   * the presenter's app version check. pickupOrder is true on the delivery-address and
   * pickup-point paths and false on the others.
   */
  private void createOrder(boolean pickupOrder, boolean fromToolbar) {
    setProgressVisible(true);
    logPurchaseToFirebase(pickupOrder, fromToolbar);
    getPresenter().checkAppVersion();
  }

  @Override
  protected void navigateToSummaryEnd() {
    // Uses the adapter's fee when the adapter exists, otherwise the saved fee. The discount
    // request falls back the same way.
    BigDecimal courierFee =
        mAdapter == null ? mSavedCourierFee : mAdapter.getCourierFee();
    DiscountRequest dr = mDiscountRequest == null ? mSavedDiscountRequest : mDiscountRequest;
    mNavigator.startSummaryEndActivity(mOrder.realizationDate(),
        getPresenter().getUserSettings().getCurrency(), false, dr.totalAmount(),
        courierFee, dr, mOrder.id(), getSelectedShippingMethod());
    // The stored order state is deleted after the end screen is started.
    getPresenter().deleteOrderState();
  }

  /**
   * Returns an id only when the selected type is PickupPoint, and null otherwise.
   */
  @Override protected String getEmpikCollectionPointId() {
    if (shippingInfo().selectedShippingType() == ShippingMethodType.PickupPoint) {
      return empikCollectionPointData.id();
    }
    return null;
  }

  @Override protected String getDeliveryPointId() {
    if (shippingInfo().selectedShippingType() == ShippingMethodType.DeliveryPoint) {
      // The id comes from the point stored for the current provider key.
      return getDeliveryPoint().id();
    }
    return null;
  }

  /**
   * The pickupOrder flag selects the event name, and the "from" parameter records which button was
   * used.
   */
  private void logPurchaseToFirebase(boolean pickupOrder, boolean fromToolbar) {
    final Bundle bundle = new Bundle();
    bundle.putString("from", fromToolbar ? "toolbar" : "button");
    Analytics.logEvent(
        pickupOrder ? "pickup_send_purchase_request" : "delivery_send_purchase_request", bundle,
        Analytics.Types.FIREBASE);
  }

  /**
   * Builds the adapter only when the user is present. When shipping info is complete, it also
   * needs a discount request and, for PickupPoint, a loaded point list. For example, a complete
   * PickupPoint with a user but a null mEmpikPoints builds nothing. The button text is updated in
   * every case.
   */
  @SuppressWarnings("unchecked") @Override protected void setAdapter() {
    boolean shouldSetAdapter = true;
    ShippingInfo info = shippingInfo();
    if (mUser == null) {
      shouldSetAdapter = false;
    }
    if (info.complete()) {
      ShippingMethodType methodShipping = info.selectedShippingType();
      if (info.selectedShippingType() == ShippingMethodType.DeliveryAddress) {
        // Delivery data is marked filled even when the adapter is not built below.
        setDeliveryDataFilled();
      } else if (methodShipping == ShippingMethodType.DeliveryPoint) {
      } else if (methodShipping == ShippingMethodType.PickupPoint && (mUser == null
          || mEmpikPoints == null)) {
        shouldSetAdapter = false;
      }
      if (mDiscountRequest == null) {
        // Without a discount request, onGetShippingMethodSuccess is triggered and the build is
        // skipped.
        onGetShippingMethodSuccess();
        shouldSetAdapter = false;
      }
    }
    if (shouldSetAdapter) {
      mAdapter = new SummaryAdapter(getActivity(), mBasketItems, mClientData, mInvoiceData,
          empikCollectionPointData, getDeliveryPoint(),
          this, mDiscountRequest, "pickup", getPresenter().shippingInfo().blockingGet(), mAddress,
          getSelectedPaymentType(), getPresenter().hasValidAddress(mAddress, info.selected()),
          getPresenter().hasValidClientData(mClientData, info.selected()));
      mRecyclerView.setAdapter(mAdapter);
      setProgressVisible(false);
      setSaveButtonVisible(true);
      // The filled flags are recomputed from the current fields, so the button-text update below
      // reflects them.
      setUserDataFilled();
      setPointDataFilled();
      setInvoiceDataFilled();
    }
    adjustBottomButtonTextToFragmentState();
  }

  @Override public void onSummaryInfoSuccess(
      DiscountRequest discountRequest) {
    super.onSummaryInfoSuccess(discountRequest);
    ShippingMethod method = getSelectedShippingMethod();
    if (method != null && method.shippingMethodType()
        == ShippingMethodType.PickupPoint) {
      // Point loading starts only for pickup, and the list arrives in onCollectionPointSuccess or
      // onCollectionPointError.
      getPresenter().getCollectionPoint(method.providerKey());
    }
  }

  /**
   * The flag is true only when a point exists for the selected type. "filled" is logged only when
   * the flag changes from false to true, so two calls with the same point log it once.
   */
  private void setPointDataFilled() {
    if (getSelectedShippingMethod() != null && empikCollectionPointData != null
        && getSelectedShippingMethod().shippingMethodType() == ShippingMethodType.PickupPoint) {
      if (!mPointDataFilled) {
        logPickup("filled", empikCollectionPointData);
      }
      mPointDataFilled = true;
    } else if (getSelectedShippingMethod() != null && getDeliveryPoint() != null
        && getSelectedShippingMethod().shippingMethodType() == ShippingMethodType.DeliveryPoint) {
      if (!mPointDataFilled) {
        logPickup("filled", getDeliveryPoint());
      }
      mPointDataFilled = true;
    } else {
      mPointDataFilled = false;
    }
  }

  @Override public void onCollectionPointSuccess(ArrayList<EmpikCollectionPointData> places) {
    // The list is stored before setLastEmpikPoint and setAdapter run, because both depend on it.
    mEmpikPoints = places;
    setLastEmpikPoint();
    setAdapter();
    if (mOpenCollectionPoint) {
      goToAnotherSection(R.layout.item_summary_collect_point);
    }
  }

  @Override public void onCollectionPointError(Throwable error) {
    // mEmpikPoints stays as it was, so with PickupPoint the adapter is still not built.
    showErrorView(getMainActivity().getToolbar(), getString(R.string.common_connection_error));
  }

  /**
   * Returns true when the caller must stop. A null key clears the saved Polish shipping-method key
   * and the points, then rebuilds the list.
   */
  private boolean checkSelectedProviderKey(String providerKey) {
    if (providerKey == null) {
      getPresenter().getUserSettings().setSelectedPLShippingMethodKey(null);
      clearPoints();
      setAdapter();
      return true;
    }
    return false;
  }
}
