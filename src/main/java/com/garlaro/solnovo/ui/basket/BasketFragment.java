/*
 * Runs the shopping basket screen: it lists the stored basket items, sends them with the promo and
 * voucher codes to the presenter for pricing, and renders the priced reply as the discount,
 * voucher and total lines. Each edit, removal or code entry re-sends the pricing request through
 * sendDiscountRequest, which clears mDiscountRequest until onDiscountSuccess or onDiscountError
 * delivers the next reply. The checkout button sets mGoToCheckOut, and a pricing reply that
 * arrives while that flag is set starts the version check instead of updating the screen. Checkout
 * then moves through the Google account access and media permission callbacks into
 * startCheckOutActivity, and any failure on that path clears the flag and enables the button
 * again.
 */
package com.garlaro.solnovo.ui.basket;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.repository.products.ProductRepositoryImpl;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.exceptions.DiscountFormValidationException;
import com.garlaro.solnovo.domain.model.BasketDiscountItem;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.ui.ErrorTranslator;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.photos.AccountAccessListener;
import com.garlaro.solnovo.ui.photos.google.GoogleAccountProvider;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.ErrorFullScreenView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import nucleus.factory.RequiresPresenter;

/**
 * Serves as the basket view for BasketPresenter and also receives callbacks from the item adapter
 * and from the Google account provider.
 */
@RequiresPresenter(BasketPresenter.class)
public class BasketFragment extends BaseFragment<BasketPresenter> implements BasketView, BasketPresenterListener, AccountAccessListener {
    /**
     * Compared verbatim with the message of the pricing reply, so any change in the wording on the
     * server side breaks this match.
     */
    public static final String DISCOUNT_APPROVED = "Discount approved";
    public static final String AUTHENTICATION_REQUIRED = "Promotion code requires authentication";
    private static final int LOGIN_REQUEST_CODE = 999;
    private static final int REQUEST_CODE_ASK_PERMISSIONS_EXTERNAL_STORAGE = 12345;

    /**
     * In-memory copy of the stored basket items, shared with the adapter; every change is written
     * to the basket storage first and then mirrored here, keeping both in the same order.
     */
    private List<BasketItem> mList;

    private BasketAdapter mAdapter;
    private DiscountCodeController promoController;
    private DiscountCodeController voucherController;

    @BindView(R.id.summary_layout)
    LinearLayout mSummaryLayout;

    @BindView(R.id.item_basket_upload_photos)
    Button mUploadPhotos;

    @BindView(R.id.progress)
    View progress;

    @BindView(R.id.discount_type)
    TextView mDiscountText;

    @BindView(R.id.order_sum)
    TextView mOrderCostText;

    @BindView(R.id.sum)
    TextView mSumText;

    @BindView(R.id.discount_amount)
    TextView mDiscountValueText;

    @BindView(R.id.order_price)
    TextView mOrderCostValue;

    @BindView(R.id.final_price)
    TextView mSumValue;

    @BindView(R.id.item_basket_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.discount_edit_text)
    EditText mDiscountEditText;

    @BindView(R.id.discount_code_layout)
    RelativeLayout mDiscountEditTextLayout;

    /**
     * Mirrors the promo code text field through onTextChange and is kept non-null, so the
     * isEmpty() checks elsewhere need no null guard.
     */
    @Nonnull
    String mDiscountCode = "";

    Double mDiscountValue = 0D;

    /**
     * True from the checkout button click until checkout starts or fails; while it is set, pricing
     * replies and account callbacks move checkout forward instead of only refreshing the screen.
     * BasketFragment$$Icepick saves and restores it with mDiscountCode, mDiscountRequest,
     * mDiscountValue and mOrderPrice.
     */
    Boolean mGoToCheckOut = false;

    /**
     * Basket value sent with the pricing request and shown as the sum; update() rewrites it after
     * each pricing round, so it is computed from items again before each request.
     */
    BigDecimal mOrderPrice;

    @Inject
    Navigator mNavigator;

    @Inject
    GoogleAccountProvider mGoogleAccountProvider;

    /**
     * Tied to the main looper, so delayed navigation and the keyboard runnable run on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mRunnable;
    /**
     * Most recent pricing reply; it is null between sending a request and receiving its answer,
     * and startCheckOutActivity refuses to proceed while it is null.
     */
    DiscountRequest mDiscountRequest;
    /**
     * The controllers write these through their expand callbacks, and update() passes them back in
     * when it redraws each input.
     */
    private DiscountInputExpandState promoExpandState = DiscountCodeModel.initialExpandState(DiscountInputType.PROMO);
    private DiscountInputExpandState voucherExpandState = DiscountCodeModel.initialExpandState(DiscountInputType.VOUCHER);

    @BindView(R.id.bottom_part)
    LinearLayout bottomPart;

    @BindView(R.id.errorLayout)
    ErrorFullScreenView errorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);

        // Requests a product version check only on a fresh creation, not when the fragment is
        // rebuilt from saved state.
        if(savedInstanceState == null) {
            getPresenter().getUserSettings().setCheckProductVersion(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_basket, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Controllers must exist before onStart calls update(), because update() and the pricing
        // request read voucherController.
        promoController = createDiscountCodeController(view, DiscountInputType.PROMO, state -> promoExpandState = state);
        voucherController = createDiscountCodeController(view, DiscountInputType.VOUCHER, state -> voucherExpandState = state);
        voucherController.code(getPresenter().voucherCode());

        showNavigationBottomBar();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(null);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), linearLayoutManager.getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        setUpActionBar();

        // Shows the spinner while product types have not loaded yet for a non-empty basket;
        // setUploadButtonEnabled(true) hides it again once a pricing reply arrives.
        if((getPresenter().getProductTypes() == null || getPresenter().getProductTypes().isEmpty()) && !loadItems().isEmpty()) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds a discount input to its own row, either the promo row or the voucher row; an empty
     * basket shows the type-specific error, and submitting the code goes through onDoneClick with
     * IME_ACTION_DONE, the same path as the keyboard Done key.
     */
    @Nonnull
    private DiscountCodeController createDiscountCodeController(
            @Nonnull final View root,
            @Nonnull final DiscountInputType type,
            @Nonnull final DiscountCodeController.OnExpand onExpand) {
        final View view = ViewCompat.requireViewById(root, type == DiscountInputType.PROMO ?
                R.id.discount_input :
                R.id.voucher_input );

        return new DiscountCodeController(
                view,
                () -> showError(DiscountCodeController.emptyBasketMessage(type)),
                onExpand,
                code -> onDoneClick(EditorInfo.IME_ACTION_DONE));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getPresenter().connectGooglePhotosIfNeeded();
        // Disables checkout and shows progress until the first pricing reply enables it again.
        setUploadButtonEnabled(false);
    }

    private void setAdapter() {
        // Receives this fragment as its listener, so removals and edits in the list come back
        // through removeFromStorage, changeItemInStorage and editItem.
        mAdapter = new BasketAdapter(getPresenter().analytics(), mList, getActivity(), this, getPresenter().getProductTypes(), getCurrency(), getPresenter().getUserSettings().getCurrency());
        mRecyclerView.setAdapter(mAdapter);
        // Draws totals at once from the local basket value, since no pricing reply exists yet at
        // this point.
        update();
    }

    private String getCurrency() {
        return getPresenter().getUserSettings().getCurrencySymbol();
    }

    @Override
    public void onDestroyView() {
        // Commits any item removal the adapter still has pending before the adapter is detached,
        // so storage does not keep an item the user removed.
        finishPendingItemRemoval();
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
        mAdapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.startScreen("Cart");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @Override
    public void onStart() {
        // Reloads items from storage on every start, because editors opened from this screen may
        // have changed them; the adapter is detached in onStop and rebuilt here.
        mList = loadItems();
        setAdapter();
        updateBasketSize();
        sendDiscountRequest();
        super.onStart();
    }

    @Override
    public void onStop() {
        mRecyclerView.setAdapter(null);
        super.onStop();
    }

    @Override
    public void updateBasketSize() {
        ((MainActivity)getActivity()).setBasketBadgeCount();
        ((MainActivity)getActivity()).clearUnusedFiles();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.main_cart);
    }

    /**
     * Handles a priced reply. During checkout it only stores the reply and starts the version
     * check; otherwise it reports promo and voucher problems, clears a voucher that was not
     * charged, and redraws the list and totals.
     */
    @Override
    public void onDiscountSuccess(DiscountRequest discountRequest) {
        mDiscountRequest = discountRequest;

        if (mGoToCheckOut) {
            getPresenter().checkAppVersion();
            return;
        }

        // A promo code that needs login is dropped, both here and in the presenter's stored code,
        // so later requests are not sent with it.
        if (mDiscountRequest.msg().equals(AUTHENTICATION_REQUIRED)) {
            showError(R.string.reward_log_in_required);
            mDiscountCode = "";
            setPromoCode(null);
        } else if (!Objects.equals(mDiscountRequest.msg(), DISCOUNT_APPROVED) && ErrorTranslator.maybeErrorRes(mDiscountRequest.msg()) == null) {
            showError(R.string.basket_wrong_discount_code);
            mDiscountCode = "";
            setPromoCode(null);
        }

        // A voucher counts as charged only when the reply carries a voucher value; when a code was
        // typed and no value came back, the voucher was rejected.
        final boolean voucherIsCharged = discountRequest.currentVoucherValue() != null;
        final boolean voucherChargeWasAttempted = !voucherIsCharged && voucherController.code() != null;

        // Chooses a single error in priority order: a translated server error first, then the
        // voucher error, then the generic wrong-code error. For example, an approved message with
        // voucher code entered and no voucher value yields basket_voucher_code_error; the discount
        // is logged only when no error is chosen.
        Integer errorRes = ErrorTranslator.maybeErrorRes(mDiscountRequest.msg());
        if (errorRes == null && voucherChargeWasAttempted) {
            errorRes = R.string.basket_voucher_code_error;
        }
        if (errorRes == null && !Objects.equals(discountRequest.msg(), DISCOUNT_APPROVED)) {
            errorRes = R.string.basket_wrong_discount_code;
        }
        if (errorRes != null) {
            showError(errorRes);
        } else {
            logDiscount();
        }

        // Clear a voucher code that was entered but not charged.
        if (voucherChargeWasAttempted) voucherController.clear();

        mAdapter.updateProductTypes(getPresenter().getProductTypes());
        mAdapter.setDiscountRequest(discountRequest);
        mAdapter.notifyDataSetChanged();
        update();
        setUploadButtonEnabled(true);

        // The voucher summary line appears only when the reply carries a voucher value; the 0.0
        // fallback is formatted only while the line is hidden.
        double voucherValue = discountRequest.currentVoucherValue() == null ?
                0.0 : discountRequest.currentVoucherValue();
        final View voucherLine = ViewCompat.requireViewById(requireView(), R.id.basket_summary_voucher_line);
        ViewKt.setVisible(voucherLine, discountRequest.currentVoucherValue() != null);
        final TextView voucherValueView = ViewCompat.requireViewById(voucherLine, R.id.basket_summary_voucher_value);
        voucherValueView.setText(formatCurrency(voucherValue));
    }

    private RequestListener<Uri, GlideDrawable> getOnImageLoadFailedListener(ImageView ivTarget) {
        return new RequestListener<Uri, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                ivTarget.setImageResource(R.drawable.item_empty);
                return true;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        };
    }

    /**
     * Logs the voucher and the coupon separately, and each one only when its code is non-empty.
     */
    private void logDiscount() {
        final DiscountAnalytics a = new DiscountAnalytics();

        final String voucherCode = voucherController.code();
        if(voucherCode != null && !voucherCode.isEmpty()) {
            a.logVoucher((BaseActivity) getActivity(), voucherCode);
        }
        if(!mDiscountCode.isEmpty()) {
            a.logCoupon((BaseActivity) getActivity(), mDiscountCode);
        }
    }

    /**
     * Ends any checkout in progress. A validation error that lists product ids removes those
     * products and explains why; any other error is logged, reported to Crashlytics and shown as a
     * full-screen error with a retry button.
     */
    @Override
    public void onDiscountError(Throwable throwable) {
        mGoToCheckOut = false;
        mAdapter.setDiscountRequest(null);
        boolean wasHandled = false;

        if(throwable instanceof DiscountFormValidationException) {
            List<Integer> disabledProducts = ((DiscountFormValidationException) throwable).getProductsIds();

            if(disabledProducts != null) {
                List<Product> unavailableProducts = removeProductsFromBasket(disabledProducts);
                showDialogProductsDisabled(unavailableProducts);
                mAdapter.setDiscountRequest(null);
                wasHandled = true;
            }
        }

        if(!wasHandled) {
            // Logs an empty message when no throwable is given, which keeps the bundle value
            // non-null.
            String throwableString = throwable == null ? "" : throwable.getMessage();
            Bundle firebaseOnDiscountErrorBundle = new Bundle();
            firebaseOnDiscountErrorBundle.putString("message", throwableString);
            Analytics.logEvent("onDiscountError", firebaseOnDiscountErrorBundle, Analytics.Types.FIREBASE);

            if(throwable != null) {
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }

            mAdapter.setDiscountRequest(null);
            showProductError();
        }

        mAdapter.notifyDataSetChanged();
        update();
        setUploadButtonEnabled(true);
    }

    private void showProductError() {
        Analytics.logEvent("showProductError", null, Analytics.Types.FIREBASE);
        errorLayout.setVisibility(View.VISIBLE);
        // Retry disables the button first, then re-prices in a posted task; the null check covers
        // the case where the error view no longer exists by the time the task runs.
        errorLayout.setOnTryAgainClickListener(view -> {
            setUploadButtonEnabled(false);
            errorLayout.post(() -> {
                if(errorLayout == null) {
                    return;
                }
                sendDiscountRequest();
                errorLayout.setVisibility(View.GONE);
            });

        });
    }

    /**
     * Lists each removed product's name and page on its own line under the explanation, and logs
     * their ids separated by spaces.
     */
    private void showDialogProductsDisabled(List<Product> unavailableProducts) {
        StringBuilder disabledProductsMessage = new StringBuilder(getString(R.string.basket_inactive_items_removed_message));
        StringBuilder disabledProductsIds = new StringBuilder();
        for(Product unavailableProduct : unavailableProducts) {
            disabledProductsIds.append(unavailableProduct.id()).append(" ");
            disabledProductsMessage.append("\n")
                    .append(unavailableProduct.name()).append(" ")
                    .append(formatProductPage(unavailableProduct.productPage()));
        }

        Bundle firebaseDisabledProductsBundle = new Bundle();
        firebaseDisabledProductsBundle.putString("disabledProducts", String.valueOf(disabledProductsIds));
        Analytics.logEvent("basket_remove_inactive_item", firebaseDisabledProductsBundle, Analytics.Types.FIREBASE);

        showErrorView(((BaseActivity)getActivity()).getToolbar(), disabledProductsMessage.toString());
    }

    public static String formatProductPage(@Nullable List<String> page) {
        // A null page list yields an empty string, so the caller can append the result without a
        // check.
        if(page == null) {
            return "";
        }
        StringBuilder productPageFormatted = new StringBuilder();
        for(String s : page) {
            if(s.isEmpty()) {
                continue;
            }
            if(page.indexOf(s) != page.size() - 1) {
                productPageFormatted.append(s).append(", ");
            }
        }
        return productPageFormatted.toString();
    }

    /**
     * Uses the iterator's remove so items can be deleted while the list is traversed; the break
     * stops the inner loop after the first matching id, and each removed product goes into the
     * result in basket order. The trimmed list is then written back to storage and the badge is
     * updated.
     */
    private List<Product> removeProductsFromBasket(List<Integer> handledProducts) {
        List<Product> ret = new ArrayList<>();

        Iterator<BasketItem> it = mList.iterator();
        while(it.hasNext()) {
            Product product = it.next().product();
            for(Integer productId : handledProducts) {
                if(product.id() == productId) {
                    ret.add(product);
                    it.remove();
                    break;
                }
            }
        }

        getPresenter().getBasketStorage().sendAnalyticsEventChangeBasket(mList, "removeProductsFromBasket");
        getPresenter().getBasketStorage().setBasketStorage(mList);
        ((MainActivity) getActivity()).setBasketBadgeCount();
        return ret;
    }

    @Override
    protected Integer getBottomViewId() {
        return R.id.bottom_part;
    }

    @Override
    protected boolean isDisplayingBackArrow() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter is null after onDestroyView, so its state is saved only while a view exists.
        if (mAdapter != null) {
            mAdapter.saveStates(outState);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (mAdapter != null) {
            mAdapter.restoreStates(savedInstanceState);
        }

        // The promo code stored in the presenter is the source of truth after restoration; a null
        // code becomes "" in mDiscountCode, and the text field shows it empty.
        final String promoCode = getPresenter().getPromoCode();
        mDiscountCode = promoCode != null ? promoCode : "";

        mDiscountEditText.setText(promoCode);
    }

    private void showNavigationBottomBar() {
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).showNavigationBottomBar();
    }

    private void hideNavigationBottomBar() {
        ((MainActivity) getActivity()).hideNavigationBottomBar();
    }

    /**
     * Chooses an editor by product kind, checked in this order: Antigro, legacy print, calendar,
     * book, then other legacy items. A product that matches none of them opens nothing.
     */
    @Override
    public void updateProductGift(int requestCode, BasketItem item) {
        Utils.hideKeyboard(getActivity());
        if (getPresenter().isItemAntigro(item.product())) {

            final ProductCategory productCategory = getProductCategoryByProductTypeId(item.product().typeId());
            final Bundle translations = ((BaseActivity) getActivity()).getTranslations();

            mNavigator.navigateToProductAntigroBasketActivity(item, productCategory, this, translations);
            setUploadButtonEnabled(false);
        } else if (getPresenter().isLegacyPrint(item.product())) {
            mNavigator.navigateToPhotoCopyEdit(item);
        } else if (getPresenter().isItemCalendar(item.product())) {
            mNavigator.navigateToCalendarFragment(item, getProductTypeById(item.product().typeId()));
        } else if (getPresenter().isItemBook(item.product())) {
            // Opening the book editor waits 250 ms after the keyboard is hidden, and only then
            // hides the bottom navigation.
            mHandler.postDelayed(() -> {
                mNavigator.navigateToEditBookFragment(item, getProductTypeById(item.product().typeId()));
                hideNavigationBottomBar();
            }, 250L);
        } else if (item.product().legacy()) {
            if (item.collage() != null) {
                mNavigator.navigateToCollagePhotoGift(item, requestCode);
            } else {
                mNavigator.navigateToProductPhotoGift(item, requestCode, true);
            }
        }
    }

    @Override
    public void onCheckUpdateSuccess(String msg, String url, Boolean isActualVersion) {

        // An outdated app shows a blocking dialog; cancelling it finishes the activity and the
        // positive button opens the update link. An up-to-date app continues checkout by
        // connecting Google Photos.
        if (msg != null && url != null && !isActualVersion) {
            new AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                    .setMessage(msg)
                    .setOnCancelListener(dialogInterface -> getActivity().finish())
                    .setPositiveButton(R.string.common_update, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        mNavigator.startUpdateIntent(url);
                    })
                    .create()
                    .show();
        } else {
            getPresenter().connectGooglePhotosIfNeeded();
        }
    }

    /**
     * Account access can also be reported when checkout is not in progress, so it acts only while
     * mGoToCheckOut is set.
     */
    @Override
    public void hasGoogleAccountAccess() {
        if (mGoToCheckOut) {
            startCheckOutActivity();
        }
    }

    @Override
    public void onGetShippingMethodSuccess() {
        startCheckOutActivity();
    }

    @Override
    public void onGetShippingMethodError(Throwable throwable) {
        showCommonError();
    }

    @Override
    public void onCheckUpdateError(Throwable throwable) {
        showCommonError();
    }

    /**
     * Ends a checkout attempt after a failure: it clears the flag, shows a connection error and
     * enables the button again.
     */
    private void showCommonError() {
        mGoToCheckOut = false;
        showError(R.string.common_connection_error);
        setUploadButtonEnabled(true);
    }

    @Override
    public void requestAccountAccess() {
        mGoogleAccountProvider.requestAccountAccess(this);
    }

    private void finishPendingItemRemoval() {
        if (mAdapter != null) {
            mAdapter.finishPendingItemRemoval();
        }
    }

    @Override
    @OnClick(R.id.item_basket_upload_photos)
    public void onButtonClick() {
        // Commits a pending swipe removal so the empty-basket check and the pricing use the final
        // list.
        finishPendingItemRemoval();

        setUploadButtonEnabled(false);
        if (!mList.isEmpty()) {
            // The flag makes the next pricing reply, including one sent after a successful login,
            // go into checkout rather than only updating the screen.
            mGoToCheckOut = true;
            if (!getPresenter().checkIfLoggedIn()) {
                mNavigator.startLoginActivityForResult(this, LOGIN_REQUEST_CODE);
            } else {
                sendDiscountRequest();
            }
        } else {
            showError(R.string.basket_is_empty);
            setUploadButtonEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the Google account provider first, because its own requests
        // also return through this method.
        mGoogleAccountProvider.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The flag is still set, so this re-price carries checkout forward; a cancelled
                // login ends the attempt.
                sendDiscountRequest();
            } else {
                mGoToCheckOut = false;
                setUploadButtonEnabled(true);
            }
        }
    }

    @Override
    public void removeFromStorage(BasketItem item) {
        // Removes the item from storage before the in-memory list. The update() after the re-price
        // draws the local basket value, since sendDiscountRequest has just cleared the previous
        // reply.
        getPresenter().getBasketStorage().removeFromBasketStorage(item, "removeFromStorage");
        mList.remove(item);
        updateBasketSize();
        sendDiscountRequest();
        update();
    }

    @Override
    public void changeItemInStorage(int position, BasketItem item) {
        // The position indexes storage and mList alike, which holds because both keep the same
        // order.
        getPresenter().getBasketStorage().replaceInBasketStorage(position, item);
        mList.set(position, item);
        sendDiscountRequest();
        update();
    }

    @Override
    public void editItem(int requestCode, BasketItem item) {
        updateProductGift(requestCode, item);
    }

    @OnClick(R.id.discount_save)
    void onDiscountSaveButtonClick(View view) {
        sendDiscountRequest();
        Utils.hideKeyboard(view);
        mDiscountEditTextLayout.requestFocus();
    }

    /**
     * Requires a current pricing reply, and stops while a media permission request is pending;
     * onRequestPermissionsResult calls this again once permission is granted. The order value,
     * discount and promo code are stored before the checkout screen opens.
     */
    private void startCheckOutActivity() {
        if (mDiscountRequest == null) {
            setUploadButtonEnabled(true);
            return;
        }
        if (!hasFilesPermission()) return;

        // Reads a fresh list from storage for the checkout analytics; this local variable hides
        // the field of the same name.
        ArrayList<BasketItem> mList = getPresenter().getBasketItemsFromStorage();
        new BasketBeginCheckoutAnalytic(this, getPresenter(), mDiscountCode, mDiscountRequest, mList).logBeginCheckout();

        getPresenter().handleBeginCheckout(mDiscountRequest);
        getPresenter().setOrderValue(mDiscountRequest.total());
        getPresenter().setOrderDiscount(mDiscountRequest.discount());
        setPromoCode(mDiscountCode);

        getPresenter().logBasket();

        mNavigator.startCheckOutActivity();
        mGoToCheckOut = false;
    }

    /**
     * Treats any photo whose URL does not start with "http" as a local file that needs read
     * permission.
     */
    boolean hasLocalPhotoInBasket() {
        for(Photo photo : Utils.getUniquePhotos(getPresenter().getBasketItemsFromStorage())) {
            if(!photo.url().startsWith("http")) return true;
        }
        return false;
    }

    private boolean hasFilesPermission() {
        // Remote-only baskets need no permission. Android 13 and later ask for READ_MEDIA_IMAGES
        // and older versions ask for READ_EXTERNAL_STORAGE; it returns false while the request is
        // pending.
        if (!hasLocalPhotoInBasket()) return true;

        final Context ctx = getActivity();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS_EXTERNAL_STORAGE
                );
                return false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        REQUEST_CODE_ASK_PERMISSIONS_EXTERNAL_STORAGE
                );
                return false;
            }
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS_EXTERNAL_STORAGE:
                // An empty result array, as in a cancelled request, counts as a denial and ends
                // the checkout attempt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCheckOutActivity();
                } else {
                    mGoToCheckOut = false;
                    showError(R.string.photos_error_permissions);
                    setUploadButtonEnabled(true);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    protected void registerKeyboardEventListener() {
        final View mainLayout = getView().findViewById(getBottomViewId());
        // Hides the bottom summary and the navigation bar while the keyboard is open. On close
        // they come back after a 50 ms delay, and focus moves to the discount layout, away from
        // the text field.
        mUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), isOpen -> {
            if (isOpen) {
                mainLayout.setVisibility(View.GONE);
                hideNavigationBottomBar();
            } else {
                mRunnable = () -> {
                    mainLayout.setVisibility(View.VISIBLE);
                    showNavigationBottomBar();
                };
                mHandler.postDelayed(mRunnable, 50L);
                mDiscountEditTextLayout.requestFocus();
            }
        });
    }

    @Override
    public void showCountRestriction() {
        showError(R.string.basket_count_exception);
        setUploadButtonEnabled(true);
    }

    @Override
    public boolean isLegacyPrint(Product product) {
        return getPresenter().isLegacyPrint(product);
    }

    @Override
    public boolean isItemCalendar(Product product) {
        return getPresenter().isItemCalendar(product);
    }

    @Override
    public boolean isItemBook(Product product) {
        return getPresenter().isItemBook(product);
    }

    @Override
    public boolean isPhotoRequired(Product product) {
        return getPresenter().isPhotoRequired(product);
    }

    /**
     * Matches the product's editor name against the ANTIGRO constant after upper-casing it, so the
     * comparison ignores case; a product with no editor is never Antigro.
     */
    @Override
    public boolean isItemAntigro(Product product) {
        if (product.editor() == null) {
            return false;
        } else {
            return product.editor().toUpperCase().equals(ProductRepositoryImpl.ProductExternalEditors.ANTIGRO.name());
        }
    }

    /**
     * Linear search over the presenter's product types; it returns null when no type has the id.
     */
    @Nullable
    private ProductType getProductTypeById(int productTypeId) {
        for (final ProductType productType : getPresenter().getProductTypes()) {
            if (productType.id() == productTypeId) {
                return productType;
            }
        }
        return null;
    }

    @Nullable
    private ProductCategory getProductCategoryByProductTypeId(int productTypeId) {
        final ProductType productType = getProductTypeById(productTypeId);
        if (productType == null) {
            return null;
        }

        // Category ids are resolved through the activity, so this needs an attached fragment.
        for (final ProductCategory productCategory : ProductCategory.values()) {
            if (productType.categoryId() == productCategory.getId(getActivity())) {
                return productCategory;
            }
        }
        return null;
    }

    private List<BasketItem> loadItems() {
        return getPresenter().getBasketItemsFromStorage();
    }

    private void setPromoCode(String promoCode) {
        // While isRunningEspressoTest() reports true, the presenter's stored promo code is left
        // unchanged.
        if (isRunningEspressoTest()) {
            return;
        }
        getPresenter().setPromoCode(promoCode);
    }

    @OnClick(R.id.add_more_products)
    void onAddMoreProductsClick() {
        mNavigator.showHomeTab(null);
        ((MainActivity)getActivity()).setSelection(MainActivity.SHOP);
    }

    @Override
    public void onAccountAccessGranted(String accountName, String accountType) {
        if (mGoToCheckOut) {
            startCheckOutActivity();
        }
    }

    @Override
    public void onAccountAccessError(Throwable throwable) {
        if (mGoToCheckOut) {
            showError(R.string.common_connection_error);
            mGoToCheckOut = false;
        }
        setUploadButtonEnabled(true);
    }

    @OnEditorAction(R.id.discount_edit_text)
    boolean onDoneClick(int actionId) {
        // Only Done and Next trigger pricing; returning false for any other action leaves it to
        // the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            sendDiscountRequest();
            sendAnalyticsEvent();
            Utils.hideKeyboard(mDiscountEditText);
            mDiscountEditTextLayout.requestFocus();
            return true;
        }
        return false;
    }

    private void sendAnalyticsEvent() {
        Bundle firebaseDiscountBundle = new Bundle();
        firebaseDiscountBundle.putString("coupon_name", mDiscountCode);
        firebaseDiscountBundle.putString("currency", getPresenter().getUserSettings().getCurrency());
        // An empty promo code logs coupon_clear and any other code logs coupon_claim; a null or
        // empty voucher code logs voucher_clear in the same way.
        String firebaseDiscountAction = mDiscountCode.isEmpty() ? "coupon_clear" : "coupon_claim";
        Analytics.logEvent(firebaseDiscountAction, firebaseDiscountBundle, Analytics.Types.FIREBASE);

        final String voucherCode = voucherController.code();
        Bundle firebaseVoucherBundle = new Bundle();
        firebaseVoucherBundle.putString("voucher_name", voucherCode);
        firebaseVoucherBundle.putString("currency", getPresenter().getUserSettings().getCurrency());
        String voucherAction = voucherCode != null && !voucherCode.isEmpty() ?
                "voucher_claim" :
                "voucher_clear";
        Analytics.logEvent(voucherAction, firebaseVoucherBundle, Analytics.Types.FIREBASE);
    }

    private void sendDiscountRequest() {
        // Stores the current code and drops the previous reply, so checkout cannot start on prices
        // that are out of date.
        setPromoCode(mDiscountCode);
        mDiscountRequest = null;

        // An empty basket sends no request; it refreshes with the local value of zero and enables
        // the button again.
        if (mList.isEmpty()) {
            mAdapter.setDiscountRequest(null);
            mAdapter.notifyDataSetChanged();
            update();
            setUploadButtonEnabled(true);
            return;
        }

        ArrayList<com.garlaro.solnovo.domain.model.order.Product> products = new ArrayList<>();

        for (BasketItem basketItem : mList) {
            products.add(com.garlaro.solnovo.domain.model.order.Product.create(
                    BasketUtils.getBasketProductId(basketItem),
                    BasketUtils.getBasketItemPhotosCount(basketItem, isLegacyPrint(basketItem.product())),
                    basketItem.product().legacy()));
        }

        // The value sent is computed locally from item prices. update() later replaces it with the
        // total after discount and voucher.
        mOrderPrice = calculateBasketValue();

        getPresenter().sendDiscountRequest(BasketDiscountItem.create(
                mOrderPrice,
                mDiscountCode.trim(),
                voucherController.code(),
                products,
                null
        ));
    }

    /**
     * For each item, a non-zero discount price replaces the regular price, and the price is
     * multiplied by the item's photo count. For example, regular 10, discount 8 and 3 photos add
     * 24; with discount 0 the same item adds 30.
     */
    private BigDecimal calculateBasketValue() {
        BigDecimal basketValue = BigDecimal.ZERO;

        BigDecimal productPrice;

        for (BasketItem item : mList) {
            int photosCount = BasketUtils.getBasketItemPhotosCount(item, isLegacyPrint(item.product()));

            if (isLegacyPrint(item.product())) {
                productPrice = BasketUtils.getPhotoCopyRegularPrice(item);
                if (BasketUtils.getPhotoCopyDiscountPrice(item).compareTo(BigDecimal.ZERO) != 0) {
                    productPrice = BasketUtils.getPhotoCopyDiscountPrice(item);
                }
            } else {
                productPrice = BasketUtils.getPhotoGiftRegularPrice(item);
                if (BasketUtils.getPhotoGiftDiscountPrice(item).compareTo(BigDecimal.ZERO) != 0) {
                    productPrice = BasketUtils.getPhotoGiftDiscountPrice(item);
                }
            }

            basketValue = basketValue.add(productPrice.multiply(BigDecimal.valueOf(photosCount)));
        }

        return basketValue;
    }

    private void setDiscountInfo() {
        SpanHelper spanHelper = new SpanHelper(mDiscountText.getContext(), mDiscountText)
                .add(SpanType.TXT_BROWNISH_GRAY, R.string.basket_discount);
        // Shows the promo code next to the label only when a code was entered and the server
        // approved it.
        if (!mDiscountCode.isEmpty() && mDiscountRequest.msg().equals(DISCOUNT_APPROVED)) {
            spanHelper
                    .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_WARM_GRAY, getString(R.string.basket_discount_code, mDiscountCode));
        }
        spanHelper.setToTextView();
        // Shows the discount as a negative amount, so a discount of 5 is displayed as -5 in the
        // user's currency.
        String discount = formatCurrency(mDiscountRequest.discount().negate().doubleValue());
        mDiscountValueText.setText(discount);
    }

    private void setOrderCostInfo() {
        mOrderCostText.setText(R.string.basket_text_order_cost);
        mOrderCostValue.setText(getString(R.string.price_format_currency, mDiscountRequest.total(), getCurrency()));

    }

    private void setSumInfo() {
        new SpanHelper(mSumText.getContext(), mSumText)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.basket_sum)
                .setToTextView();

        // Reads mOrderPrice, so update() must set it before calling this method.
        new SpanHelper(mSumValue.getContext(), mSumValue)
                .add(SpanType.TXT_ORANGE_BOLD, getString(R.string.price_format_currency, mOrderPrice, getCurrency()))
                .setToTextView();
    }

    private void update() {
        // Counts a discount or a voucher as present only when its value is non-null and non-zero;
        // the summary block is shown when either one is present.
        final boolean hasDiscount = mDiscountRequest != null && mDiscountRequest.discount() != null && mDiscountRequest.discount().doubleValue() != 0;
        final boolean hasVoucher =  mDiscountRequest != null && mDiscountRequest.currentVoucherValue() != null && mDiscountRequest.currentVoucherValue().doubleValue() != 0;

        final View baseView = requireView();
        final View discountInput = ViewCompat.requireViewById(baseView, R.id.discount_layout);
        final View voucherInput = ViewCompat.requireViewById(baseView, R.id.voucher_input);
        ViewKt.setVisible(discountInput, hasDiscount);
        ViewKt.setVisible(voucherInput, hasVoucher);
        ViewKt.setVisible(mSummaryLayout, hasDiscount || hasVoucher);

        mOrderPrice = BigDecimal.ZERO;
        if (mDiscountRequest != null) {
            BigDecimal discount = BigDecimal.ZERO;
            if (hasDiscount) {
                discount = mDiscountRequest.discount();
                setDiscountInfo();
            }
            setOrderCostInfo();
            final Double vouchersCosts = mDiscountRequest.currentVoucherValue();
            final double orderedVouchersCosts = vouchersCosts == null ? 0 : vouchersCosts;
            // The payable sum is the server total less the discount and the voucher, floored at
            // zero. For example, 50 - 5 - 10 gives 35, while a voucher of 60 would give -15 and so
            // shows 0.
            final double total =  mDiscountRequest.total().doubleValue() - discount.doubleValue() - orderedVouchersCosts;
            mOrderPrice = BigDecimal.valueOf(Math.max(0.0, total));
        } else {
            // Without a reply, such as while a request is pending, the sum falls back to the
            // locally computed basket value.
            mOrderPrice = calculateBasketValue();
        }

        setSumInfo();

        if (!mDiscountCode.isEmpty()) {
            // Writing the field fires onTextChange, which stores the same text back into
            // mDiscountCode.
            mDiscountEditText.setText(mDiscountCode);
        } else {
            mDiscountEditText.setText("");
        }
        ((MainActivity)getActivity()).setResizeFlag();


        // Both inputs receive the stored basket size, which decides whether the discount inputs
        // are usable.
        final int basketSize = getPresenter().mBasketStorage.getSize();
        updateDiscountView(DiscountInputType.PROMO, promoExpandState, basketSize);
        updateDiscountView(DiscountInputType.VOUCHER, voucherExpandState, basketSize);
    }

    private String formatCurrency(double amount) {
        return getString(R.string.price_format_currency, amount, getCurrency());
    }

    @OnTextChanged(R.id.discount_edit_text)
    void onTextChange(CharSequence discount) {
        mDiscountCode = discount.toString();
    }

    private void setUploadButtonEnabled(boolean enabled) {
        // Does nothing once the views are unbound. The progress indicator is always the inverse of
        // the button state: disabled means loading.
        if (mUploadPhotos != null && progress != null) {
            mUploadPhotos.setEnabled(enabled);
            progress.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
    }

    private void updateDiscountView(@Nonnull final DiscountInputType type,
                                    @Nonnull final DiscountInputExpandState expandState,
                                    final int basketSize) {
        final DiscountInputState state = DiscountCodeModel.inputState(basketSize);
        // The promo input is always available, while the voucher input depends on the presenter's
        // voucher payment flag.
        final boolean availableForCurrentRegion = type == DiscountInputType.PROMO || getPresenter().voucherPaymentFlag();
        final DiscountCodeController controller = type == DiscountInputType.PROMO ? promoController : voucherController;

        controller.update(availableForCurrentRegion, type, expandState, state);
    }

    private void showError(@StringRes int message) {
        showErrorView(mToolbar, message);
    }
}
