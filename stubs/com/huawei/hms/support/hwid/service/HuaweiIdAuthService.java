// Stand-in for Huawei ID sign-in (com.huawei.hms.support.hwid), not served by any registry: gives the intent of
// the sign-in screen, which no device here has.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

public class HuaweiIdAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.support.hwid.SIGN_IN";

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
