package pl.syvelia.paymentsmobile.dotpay.utils;

import android.content.Context;

import pl.syvelia.paymentsmobile.dotpay.exeptions.ConnectionAnAvailableException;

public class ConnectivityHelper {

    /**
     * True when connected; without a connection it throws instead of answering false.
     */
    public static boolean isConnected(Context context) throws ConnectionAnAvailableException {
        // This never returns false, so callers handle being offline in their catch block.
        if (!NetworkUtil.isNetworkConnected(context)) {
            throw new ConnectionAnAvailableException();
        }
        return true;
    }
}
