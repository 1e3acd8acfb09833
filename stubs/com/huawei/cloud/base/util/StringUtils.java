// Stand-in for Huawei Drive Kit (com.huawei.cloud.base.util), not served by any registry: string helpers.
package com.huawei.cloud.base.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
