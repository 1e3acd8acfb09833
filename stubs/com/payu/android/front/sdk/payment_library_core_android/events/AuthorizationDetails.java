// Stand-in for the PayU Android SDK (com.payu.android.front.sdk), not served by any registry: a web
// payment that always ends unpaid, unless a test sets the outcome with WebPaymentService.setPaymentStatus.
package com.payu.android.front.sdk.payment_library_core_android.events;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorizationDetails implements Parcelable {
    private final PaymentAuthorization authorizationType;
    private final String link;
    private final String continueUrl;

    AuthorizationDetails(PaymentAuthorization authorizationType, String link, String continueUrl) {
        this.authorizationType = authorizationType;
        this.link = link;
        this.continueUrl = continueUrl;
    }

    public PaymentAuthorization getAuthorizationType() {
        return authorizationType;
    }

    public String getLink() {
        return link;
    }

    public String getContinueUrl() {
        return continueUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorizationType == null ? null : authorizationType.name());
        dest.writeString(link);
        dest.writeString(continueUrl);
    }

    public static final Creator<AuthorizationDetails> CREATOR = new Creator<AuthorizationDetails>() {
        @Override
        public AuthorizationDetails createFromParcel(Parcel in) {
            String type = in.readString();
            return new AuthorizationDetails(type == null ? null : PaymentAuthorization.valueOf(type), in.readString(), in.readString());
        }

        @Override
        public AuthorizationDetails[] newArray(int size) {
            return new AuthorizationDetails[size];
        }
    };

    public static class Builder {
        private PaymentAuthorization authorizationType;
        private String link;
        private String continueUrl;

        public Builder withAuthorizationType(PaymentAuthorization authorizationType) {
            this.authorizationType = authorizationType;
            return this;
        }

        public Builder withLink(String link) {
            this.link = link;
            return this;
        }

        public Builder withContinueUrl(String continueUrl) {
            this.continueUrl = continueUrl;
            return this;
        }

        public AuthorizationDetails build() {
            return new AuthorizationDetails(authorizationType, link, continueUrl);
        }
    }
}
