/*
 * Lets the user pick how to pay for a chosen shipping method. The caller supplies the current
 * payment type and the shipping method as intent extras. onCreate preselects the matching radio
 * button and shows a row for each offline or online payment type the shipping method offers,
 * labelled with the combined price. It then wires touches and clicks so that choosing a row
 * returns the matching PaymentType with RESULT_OK and closes the screen without animation.
 */
package com.garlaro.solnovo.ui.summary.payment_options;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.PaymentType;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PaymentTypeActivity extends BaseActivity {

    public final static String PAYMENT_TYPE_KEY = "paymentTypeKey";
    public final static String SHIPPING_METHOD_KEY = "shippingMethodKey";

    @Inject
    Navigator mNavigator;

    @BindView(R.id.delivery_radio_button)
    RadioButton deliveryRadioButton;

    @BindView(R.id.card_radio_button)
    RadioButton cardRadioButton;

    @BindView(R.id.delivery_line)
    View deliveryLine;

    @BindView(R.id.card_line)
    View cardLine;

    @BindView(R.id.deliveryLabel)
    TextView deliveryLabel;

    @BindView(R.id.cardLabel)
    TextView cardLabel;

    /**
     * Both fields start null so that onCreate can tell whether state restore has already filled
     * them before it reads the intent.
     */
    PaymentType mPaymentOptions = null;

    ShippingMethod shippingMethod = null;

    @Inject
    UserSettings mUserSettings;

    public static Intent createActivity(Context context, PaymentType paymentTypeKey, ShippingMethod shippingMethod) {
        Intent intent = new Intent(context, PaymentTypeActivity.class);
        intent.putExtra(PAYMENT_TYPE_KEY, paymentTypeKey);
        intent.putExtra(SHIPPING_METHOD_KEY, shippingMethod);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        if (mPaymentOptions == null) {
            mPaymentOptions = getIntent().getParcelableExtra(PAYMENT_TYPE_KEY);
        }

        if (shippingMethod == null) {
            shippingMethod = getIntent().getParcelableExtra(SHIPPING_METHOD_KEY);
        }

        // Type strings are matched by compareTo returning 0, which is exact equality; any type
        // other than offline or online leaves both buttons unchecked.
        if (mPaymentOptions != null) {
            if (mPaymentOptions.type().compareTo("offline") == 0) {
                deliveryRadioButton.setChecked(true);
            } else if (mPaymentOptions.type().compareTo("online") == 0) {
                cardRadioButton.setChecked(true);
            }
        }

        // shippingMethod must be non-null here because the loop dereferences it; rows for types
        // the method does not offer keep whatever visibility the layout gives them.
        for (PaymentType paymentType : shippingMethod.paymentTypes()) {
            if (paymentType.type().compareTo("offline") == 0) {
                deliveryRadioButton.setVisibility(View.VISIBLE);
                deliveryLine.setVisibility(View.VISIBLE);
                deliveryLabel.setText(getString(R.string.summary_cash_on_delivery)
                        + getPaymentString(PaymentTypeActivity.this, paymentType));
            } else if (paymentType.type().compareTo("online") == 0) {
                cardRadioButton.setVisibility(View.VISIBLE);
                cardLine.setVisibility(View.VISIBLE);
                cardLabel.setText(getString(R.string.summary_cash_on_transfer)
                        + getPaymentString(PaymentTypeActivity.this, paymentType));
            }
        }

        // Every touch is consumed, so the radio button never toggles itself; only the initial
        // ACTION_DOWN triggers the selection, which finishes the screen.
        cardRadioButton.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN)
                return true;

            onCardClick();
            return true;
        });

        deliveryRadioButton.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN)
                return true;

            onDeliveryClick();
            return true;
        });
    }

    /**
     * Adds the payment type's surcharge to the shipping price, converting the shipping price into
     * a BigDecimal through its string form. For example, 4.99 shipping and 1.50 payment give 6.49,
     * which summary_price formats and the method wraps as " (…)".
     */
    private String getPaymentString(Context context, PaymentType paymentType) {
        return " (" + context.getString(R.string.summary_price,
                new BigDecimal(shippingMethod.price().toString()).add(paymentType.price()))
                + ")";
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.payment_options_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_options;
    }

    @Override
    public int getContentResId() {
        return 0; // No content
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }

    /**
     * Returns the shipping method's offline PaymentType, or null when it offers none, and closes
     * the screen with no transition animation.
     */
    @OnClick(R.id.delivery)
    protected void onDeliveryClick() {
        Intent intent = new Intent();
        intent.putExtra(PAYMENT_TYPE_KEY, getPaymentType("offline"));
        mNavigator.finishActivityWithResult(Activity.RESULT_OK, intent);
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.card)
    protected void onCardClick() {
        Intent intent = new Intent();
        intent.putExtra(PAYMENT_TYPE_KEY, getPaymentType("online"));
        mNavigator.finishActivityWithResult(Activity.RESULT_OK, intent);
        overridePendingTransition(0, 0);
    }

    /**
     * A linear search that returns the first payment type whose type string equals key, or null if
     * none matches.
     */
    private PaymentType getPaymentType(String key) {
        for (PaymentType paymentType : shippingMethod.paymentTypes()) {
            if (paymentType.type().compareTo(key) == 0) {
                return paymentType;
            }
        }
        return null;
    }
}
