/*
 * Helpers for Huawei ID sign-in.
 */
package com.garlaro.solnovo.ui.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.huawei.hms.support.hwid.HuaweiIdAuthManager;

public class HmsUtil {
    public static boolean isHmsAvailable(Context context) {
        return false;
    }

    /**
     * The fragment must be attached, since requireActivity throws otherwise; the result comes back
     * to the fragment's onActivityResult with requestCode.
     */
    public static void signIn(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(HuaweiIdAuthManager.getService(fragment.requireActivity()).getSignInIntent(), requestCode);
    }
}
