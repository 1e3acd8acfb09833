// Stand-in for Huawei ID sign-in (com.huawei.hms.support.hwid), not served by any registry: starts sign-in and
// reads its result. Without HMS no account comes back, so a result carries an error unless it holds the account
// fields named below.
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HuaweiIdAuthManager {
    public static final String EXTRA_AUTHORIZATION_CODE = "authorizationCode";
    public static final String EXTRA_ACCESS_TOKEN = "accessToken";
    public static final String EXTRA_UNION_ID = "unionId";
    public static final String EXTRA_EMAIL = "email";
    private static final int SIGN_IN_CANCELLED = 2012;

    public static HuaweiIdAuthService getService(Activity activity) {
        return new HuaweiIdAuthService();
    }

    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_AUTHORIZATION_CODE)) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
        }
        return new Task<>(new AuthHuaweiId(data.getStringExtra(EXTRA_AUTHORIZATION_CODE),
                data.getStringExtra(EXTRA_ACCESS_TOKEN), data.getStringExtra(EXTRA_UNION_ID),
                data.getStringExtra(EXTRA_EMAIL)), null);
    }
}
