// Stand-in for the Branch SDK's error type (io.branch.referral), an outside service that can't be had here.
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
