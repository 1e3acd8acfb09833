/*
 * Initialises JsonConfig from a result only when the result is a String. Any other result, null
 * included, is ignored.
 */
package com.pelvinex.checkout;

import com.pelvinex.checkout.EncryptedStorage.ResultListener;

final class WindowHelper$5 implements ResultListener {
    @Override
    public final void onResult(Object result) {
        if (result instanceof String) {
            JsonConfig.init((String) result);
        }

    }
}
