/*
 * Puts the SDK's generic card drawable into an image view where no logo URL is available.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

import android.content.Context;
import android.widget.ImageView;

import pl.syvelia.paymentsmobile.dotpay.R;

public class ImageHelper {

    public static void setDefaultPaymentCardIcon(Context context, ImageView imageView) {
        imageView.setImageResource(R.drawable.dpsdk_ic_card);
    }
}
