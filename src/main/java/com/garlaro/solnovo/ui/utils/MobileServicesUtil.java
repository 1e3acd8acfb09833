/*
 * Lists which mobile services the device supports, checking Google first and then Huawei. The
 * result can be empty, hold one service or hold both, with GOOGLE always before HUAWEI.
 */
package com.garlaro.solnovo.ui.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the mobile services (Google, Huawei) that this device offers.
 */
public class MobileServicesUtil {

    public enum MobileServices {
        GOOGLE, HUAWEI
    }

    public static List<MobileServices> getCurrentMobileServices(Context context) {
        List<MobileServices> services = new ArrayList<>();
        if (GmsUtil.isGmsAvailable(context)) {
            services.add(MobileServices.GOOGLE);
        }
        if (HmsUtil.isHmsAvailable(context)) {
            services.add(MobileServices.HUAWEI);
        }
        return services;
    }
}
