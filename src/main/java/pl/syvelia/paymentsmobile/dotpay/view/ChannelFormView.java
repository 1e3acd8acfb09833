/*
 * Compound view that shows the selected payment method's logo and name, plus the masked number for
 * a saved card. setChannelForm reads the PaymentModel and takes its values from the card or from
 * the last selected channel. It then installs a click listener that passes the captured id, name
 * and external flag to the listener from setChannelItemListener. That listener is looked up at
 * click time, so it can be set before or after setChannelForm.
 */
package pl.syvelia.paymentsmobile.dotpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.utils.ImageHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.StringHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.ViewHelper;

/**
 * Shows the chosen payment method (channel, or saved card with its masked number); a tap on it
 * asks to choose another.
 */
public class ChannelFormView extends LinearLayout {

    public interface OnPaymentMethodClickListener {
        /**
         * isExternal is true only for a saved card whose type is EXTERNAL; channels always report
         * false.
         */
        void onChannelClick(String methodId, String methodName, boolean isExternal);
    }

    private final ImageView channelLogoImg;
    private final TextView channelNameTv;
    private final TextView maskedNumberTv;
    private OnPaymentMethodClickListener onPaymentMethodClickListener;

    public ChannelFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.dpsdk_view_channel_form, this);
        channelLogoImg = findViewById(R.id.channelLogoImg);
        channelNameTv = findViewById(R.id.channelNameTv);
        maskedNumberTv = findViewById(R.id.channelMaskedNumberTv);
    }

    public void setChannelItemListener(OnPaymentMethodClickListener listener) {
        this.onPaymentMethodClickListener = listener;
    }

    public void setChannelForm(PaymentModel paymentModel) {
        PaymentMethod paymentMethod = paymentModel.getPaymentMethod();
        final String methodId;
        final String methodName;
        final boolean isExternal;
        String logo;
        // Any PaymentMethod that is not a PaymentCardInfo falls back to the model's last selected
        // channel, which must be non-null at that point.
        if (paymentMethod instanceof PaymentCardInfo) {
            PaymentCardInfo card = (PaymentCardInfo) paymentMethod;
            methodId = card.getMethodId();
            methodName = card.getName();
            isExternal = card.getPaymentCardType() == PaymentCardInfo.PaymentCardType.EXTERNAL;
            logo = card.getLogo();
            maskedNumberTv.setText(card.getMaskedNumber());
        } else {
            Channel channel = paymentModel.getLastSelectedChannel();
            methodId = channel.getMethodId();
            methodName = channel.getName();
            isExternal = false;
            logo = channel.getLogo();
        }
        // Hides the masked number for channels, so a card number shown earlier does not remain
        // when the form is reused for a channel.
        ViewHelper.setVisible(maskedNumberTv, paymentMethod instanceof PaymentCardInfo);
        channelNameTv.setText(methodName);
        // Picasso loads the logo URL asynchronously. A null or empty logo gets the default card
        // icon straight away.
        if (!StringHelper.isNullOrEmpty(logo)) {
            Picasso.get().load(logo).into(channelLogoImg);
        } else {
            ImageHelper.setDefaultPaymentCardIcon(getContext(), channelLogoImg);
        }
        // Each call replaces the previous click listener with one that holds the values captured
        // from this model.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPaymentMethodClickListener != null) {
                    onPaymentMethodClickListener.onChannelClick(methodId, methodName, isExternal);
                }
            }
        });
    }
}
