// Stand-in for Huawei ID sign-in (com.huawei.hms.support.hwid), not served by any registry: a signed-in account.
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {
    private final String authorizationCode;
    private final String accessToken;
    private final String unionId;
    private final String email;

    public AuthHuaweiId(String authorizationCode, String accessToken, String unionId, String email) {
        this.authorizationCode = authorizationCode;
        this.accessToken = accessToken;
        this.unionId = unionId;
        this.email = email;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getEmail() {
        return email;
    }
}
