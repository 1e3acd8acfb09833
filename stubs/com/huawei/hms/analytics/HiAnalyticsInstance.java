// Stand-in for Huawei's analytics SDK (com.huawei.hms.analytics), an outside analytics service that is not
// served; it keeps the user id and sends nothing.
package com.huawei.hms.analytics;

public class HiAnalyticsInstance {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
