/*
 * Starts two SDKs when the app process is created: Branch, picking the test or live instance from
 * Branch's own test-mode flag, and then Medallia with the token held in MEDALIA_TOKEN. Extending
 * MultiDexApplication installs multidex support before onCreate runs.
 */
package com.garlaro.solnovo.base;

import androidx.multidex.MultiDexApplication;

import com.medallia.digital.mobilesdk.MDExternalError;
import com.medallia.digital.mobilesdk.MDResultCallback;
import com.medallia.digital.mobilesdk.MedalliaDigital;

import io.branch.referral.Branch;
import io.branch.referral.BranchUtil;

public class BaseApplication extends MultiDexApplication {

    private static final String MEDALIA_TOKEN = "YOUR_MEDALLIA_API_TOKEN";

    @Override
    public void onCreate() {
        super.onCreate();
        if (!BranchUtil.isTestModeEnabled()) {
            Branch.getInstance(this);
        } else {
            Branch.getTestInstance(this);
        }
        // Called in both test and live mode, after the instance chosen above.
        Branch.getAutoInstance(this);
        initMedalliaSDK();
    }

    private void initMedalliaSDK() {
        MedalliaDigital.init(this, MEDALIA_TOKEN, new MDResultCallback() {
            @Override
            public void onError(MDExternalError mdExternalError) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
