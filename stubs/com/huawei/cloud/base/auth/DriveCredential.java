// Stand-in for Huawei Drive Kit (com.huawei.cloud.base.auth), not served by any registry: the account's
// access token for Drive calls, with the callback that renews it.
package com.huawei.cloud.base.auth;

import java.io.IOException;

public class DriveCredential {
    private final String unionId;
    private final AccessMethod accessMethod;
    private String accessToken;

    private DriveCredential(String unionId, AccessMethod accessMethod) {
        this.unionId = unionId;
        this.accessMethod = accessMethod;
    }

    public DriveCredential setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public interface AccessMethod {
        String refreshToken() throws IOException;
    }

    public static class Builder {
        private final String unionId;
        private final AccessMethod accessMethod;

        public Builder(String unionId, AccessMethod accessMethod) {
            this.unionId = unionId;
            this.accessMethod = accessMethod;
        }

        public DriveCredential build() {
            return new DriveCredential(unionId, accessMethod);
        }
    }
}
