// Stand-in for Huawei's analytics SDK (com.huawei.hms.analytics), part of Huawei Mobile Services, which is not
// served: an outside analytics service. Hands out one instance per process.
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
    private static HiAnalyticsInstance instance;

    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalyticsInstance();
        }
        return instance;
    }
}
