/*
 * Shows the confirmation screen after an order is placed. createActivity packs the order details
 * into an Intent; onCreate reads the date back, formats it, fills three text views with styled
 * spans, logs purchase analytics and clears the saved basket. SummaryEndActivity_ViewBinding fills
 * the text views, and the activity component's injection fills mNavigator. Leaving by the toolbar
 * exit button or the back key both go through onEnd, which calls openMainActivityNoHistory and
 * never falls back to the default back behaviour.
 */
package com.garlaro.solnovo.ui.summary.end;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(SummaryEndActivityPresenter.class)
public class SummaryEndActivity extends BaseActivity<SummaryEndActivityPresenter> {

    /**
     * The extra keys are package-visible so that other code in this package that receives this
     * Intent can read them with the same constants. The date key is private, and only onCreate
     * reads it.
     */
    static final String VALUE = "value";
    static final String CURRENCY = "currency";
    static final String DELIVERY = "delivery";
    static final String SHIPPING_VALUE = "shippingValue";
    static final String DISCOUNT_REQUEST = "discountRequest";
    static final String ORDER_ID = "orderId";
    static final String SHIPPING_METHOD = "shippingMethod";
    private static final String ORDER_REALIZATION_DATE = "date";

    @BindView(R.id.end_top_date_info)
    TextView message;
    @BindView(R.id.end_bottom_date_info)
    TextView mBottomDateInfo;
    @BindView(R.id.end_welcome_again)
    TextView mWelcomeAgain;

    @Inject
    Navigator mNavigator;

    /**
     * Each argument goes into its own extra, but the keys do not match the parameter names:
     * orderResult is stored under DELIVERY and the balance under VALUE. Readers must use those
     * constants.
     */
    public static Intent createActivity(final Context context, final String orderRealizationDate, final String currency,
                                        final boolean orderResult, final BigDecimal payUBalance, final BigDecimal shippingPrice,
                                        final DiscountRequest discountRequest, int orderId, ShippingMethod shippingMethod) {
        final Intent intent = new Intent(context, SummaryEndActivity.class);
        intent.putExtra(ORDER_REALIZATION_DATE, orderRealizationDate);
        intent.putExtra(CURRENCY, currency);
        intent.putExtra(DELIVERY, orderResult);
        intent.putExtra(VALUE, payUBalance);
        intent.putExtra(SHIPPING_VALUE, shippingPrice);
        intent.putExtra(DISCOUNT_REQUEST, discountRequest);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(SHIPPING_METHOD, shippingMethod);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills mNavigator. It must run before onEnd can be reached from the exit button or the
        // back key.
        getActivityComponent().inject(this);

        // Expects the extras bundle to carry the date string that createActivity stored. parseDate
        // turns it into display text.
        String realisationDate = parseDate(getIntent().getExtras().getString(ORDER_REALIZATION_DATE));

        message.setText(R.string.end_order_number_sent_to_email);

        final SpanHelper bottomDateInfo = new SpanHelper(mBottomDateInfo.getContext(), mBottomDateInfo);
        // Builds the bottom text as a white label, a line break and the formatted date in orange.
        // A single setToTextView call then applies it to the view.
        bottomDateInfo.add(SpanType.TXT_WHITE, R.string.end_bottom_info).add(SpanType.TXT_NO_CHANGE, R.string.common_new_line)
            .add(SpanType.TXT_ORANGE, realisationDate).setToTextView();

        new SpanHelper(mWelcomeAgain.getContext(), mWelcomeAgain)
            .add(SpanType.TXT_WHITE_BOLD, R.string.end_welcome_again).setToTextView();

        // Logging runs before deleteBasketState sets the basket storage, album id and promo code
        // to null, so logEvents still finds them set.
        logEvents();

        getPresenter().deleteBasketState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen tracking starts here and stops in onPause, so only the time the screen is in the
        // foreground is counted.
        Analytics.startScreen("CartOrderConfirmation");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    /**
     * Parses the raw value with the yyyy-MM-dd pattern, then reformats it with the
     * format_date_standard string. If parse throws ParseException, the raw text is returned
     * unchanged, so a value such as "pending" is shown as is.
     */
    private String parseDate(final String realizationDate) {
        final SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        String dateToSet;
        try {
            Date date = dt.parse(realizationDate);
            dateToSet = DateFormat.format(getString(R.string.format_date_standard), date).toString();
        } catch (ParseException e) {
            e.printStackTrace();
            dateToSet = realizationDate;
        }
        return dateToSet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_summary_end;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    protected String getScreenTitle() {
        return "";
    }

    @OnClick(R.id.toolbar_exit_button)
    public void onExitButtonClick(View view) {
        onEnd();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the default back navigation is replaced by onEnd.
        onEnd();
    }

    private void onEnd() {
        mNavigator.openMainActivityNoHistory();
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }

    private void logEvents() {
        // Without basket storage nothing is logged, and the last purchase date is not saved
        // either.
        if (getPresenter().getBasketStorage() == null) {
            return;
        }

        new SummaryEndAnalytic(this, getPresenter(), getIntent()).logEvents();

        getPresenter().saveLastPurchaseDate();
    }
}
