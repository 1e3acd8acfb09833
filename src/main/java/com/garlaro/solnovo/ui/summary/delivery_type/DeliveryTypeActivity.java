/*
 * Lists the available delivery methods, tracks the user's choice, and saves it through the
 * presenter, finishing with RESULT_OK once the save completes. On creation it uses shipping info
 * the presenter already holds. If there is none, it hides the list and asks the presenter to
 * download, and the presenter answers later through onGetShippingMethodSuccess or
 * onGetShippingMethodError. Both the cached and the downloaded path reach updateShipping, which
 * builds the ordered list, fills in a default selection and installs the adapter. The shipping
 * field holds the current selection: adapter clicks replace it and the save button submits it.
 */
package com.garlaro.solnovo.ui.summary.delivery_type;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovo.Sanitize;
import com.solnovo.shipping.ShippingInfo;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.PaymentType;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.ShippingMethodType;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.utils.Utils;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DeliveryTypePresenter.class)
public class DeliveryTypeActivity extends BaseActivity<DeliveryTypePresenter>
    implements DeliveryTypeView, DeliveryTypeAdapter.OnPaperChanged {

  @Inject Navigator mNavigator;
  @Inject UserSettings mUserSettings;

  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  /**
   * Current shipping info together with its selection. It stays null until loaded and is kept
   * across recreation along with the best express id.
   */
  @Nullable ShippingInfo shipping = null;
  Integer bestExpressDeliveryMethodId = null;

  private final CompositeDisposable disposables = new CompositeDisposable();

  public static Intent createActivity(Context context) {
    return new Intent(context, DeliveryTypeActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection has to happen before the subscription below can reach updateShipping, which reads
    // mUserSettings.
    getActivityComponent().inject(this);

    // Maybe.fromCallable completes empty when the callable returns null. This fallback therefore
    // only starts the download and never calls updateShipping itself.
    final Maybe<ShippingInfo> shippingInfoMaybe = getPresenter().shippingInfo()
        .switchIfEmpty(Maybe.fromCallable(
            () -> {
              recyclerView.setVisibility(View.GONE);
              getPresenter().downloadShippings();
              return null;
            })
        );

    disposables.add(
        shippingInfoMaybe
            .subscribe(this::updateShipping,
                e -> showErrorView(getToolbar(), R.string.common_connection_error)
            )
    );
  }

  @Override protected void onDestroy() {
    // Clearing disposes pending subscriptions, so their callbacks cannot touch destroyed views.
    disposables.clear();

    super.onDestroy();
  }

  private void updateShipping(@Nonnull final ShippingInfo shippingInfo) {
    progressBar.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    // Physical methods are ordered using the stored best express id. An electronic method, if
    // present, is inserted at the front of a copy of that list.
    List<ShippingMethod> physicalShippings = Utils.sortShippingMethods(shippingInfo.physical(), bestExpressDeliveryMethodId);

    if (shippingInfo.electronic() != null) {
      physicalShippings = new ArrayList<>(physicalShippings);
      physicalShippings.add(0, shippingInfo.electronic());
    }

    // An existing selection is kept; otherwise the first selectable method wins. For example, if
    // electronic method E is not selectable and the physical list is [A, B] with only B
    // selectable, B becomes selected. If no method is selectable, the selection stays null.
    this.shipping = shippingInfo.withSelected(
            shippingInfo.selected() != null ? shippingInfo.selected() :
                  CollectionsKt.firstOrNull(physicalShippings, ShippingMethodExtension::selectable)
    );

    // The adapter gets this activity as its click listener, so choices come back through
    // shippingClick.
    DeliveryTypeAdapter adapter = new DeliveryTypeAdapter(this.shipping, this, mUserSettings);
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected String getScreenTitle() {
    return getString(R.string.delivery_type_title);
  }

  @Override
  public void onGetShippingMethodError(Throwable error) {
    showError(getToolbar(), error);
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onGetShippingMethodSuccess(@Nonnull ShippingInfo shippingMethods, @Nullable Integer bestExpressDeliveryMethodId) {
    // Stored before updateShipping runs, because updateShipping uses it to order the physical
    // methods.
    this.bestExpressDeliveryMethodId = bestExpressDeliveryMethodId;

    updateShipping(shippingMethods);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_delivery_type;
  }

  @Override
  public int getContentResId() {
    return 0;
  }

  @Override
  public void shippingClick(@Nonnull ShippingMethod shippingMethod) {
    // Only the local selection changes here; nothing is persisted until the save button is
    // pressed.
    shipping = shipping.withSelected(shippingMethod);
  }

  @Override
  public int getTextViewId() {
    return R.id.firebase;
  }

  @OnClick(R.id.save) protected void onSaveClick() {
    // The activity finishes only when the save completes. An error is shown on the toolbar and the
    // activity stays open.
    disposables.add(getPresenter().selectShipping(shipping).subscribe(() -> mNavigator.finishActivityWithResult(RESULT_OK),
        e -> showError(getToolbar(), e)));
    // Logging runs right after the save is started, not after it completes.
    logAddShippingAndPaymentInfoEvent();
  }

  private void logAddShippingAndPaymentInfoEvent() {
    // Each step tolerates null. A shipping event is logged only when a selected method has a type,
    // and a payment event is logged only for that method's first payment type, with an empty list
    // used when it has none.
    final ShippingMethod selectedShippingMethod = shipping != null ? shipping.selected() : null;
    final ShippingMethodType shippingMethodType = selectedShippingMethod != null ? selectedShippingMethod.shippingMethodType() : null;
    final String shippingMethodName = shippingMethodType != null ? shippingMethodType.name() : null;
    if (shippingMethodName != null) {
      getPresenter().logAddShippingInfoEvent(shippingMethodName);
    }
    final List<PaymentType> paymentTypes = selectedShippingMethod != null ? selectedShippingMethod.paymentTypes() : null;
    final PaymentType firstPaymentType = CollectionsKt.firstOrNull(Sanitize.value(paymentTypes, Collections.emptyList()));
    if (firstPaymentType != null) {
      getPresenter().logAddPaymentInfoEvent(firstPaymentType.type());
    }
  }
}
