// Stand-in for the Branch SDK's utilities (io.branch.referral), an outside service that can't be had here.
// The stand-in has no test mode: the live instance is always the one used.
package io.branch.referral;

public class BranchUtil {
    public static boolean isTestModeEnabled() {
        return false;
    }
}
