// Stand-in for the Branch deep-linking SDK (io.branch.referral), an outside service that can't be had here.
// It keeps one instance per process and answers a session start with the link parameters that the
// launching intent's data carries (its query parameters), posted back on the main thread.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    private Branch() {
    }

    public static synchronized Branch getInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static Branch getTestInstance(Context context) {
        return getInstance(context);
    }

    public static Branch getAutoInstance(Context context) {
        return getInstance(context);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public static class InitSessionBuilder {
        private BranchReferralInitListener callback;
        private Uri data;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            final JSONObject params = new JSONObject();
            BranchError error = null;
            try {
                params.put("+clicked_branch_link", data != null);
                if (data != null && data.isHierarchical()) {
                    for (String name : data.getQueryParameterNames()) {
                        params.put(name, data.getQueryParameter(name));
                    }
                }
            } catch (JSONException e) {
                error = new BranchError(e.getMessage());
            }
            final BranchError result = error;
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(params, result));
            }
        }
    }
}
