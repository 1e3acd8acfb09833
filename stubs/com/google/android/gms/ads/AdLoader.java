// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
  private final AdListener listener;

  private AdLoader(AdListener listener) {
    this.listener = listener;
  }

  /** There is no ad service behind this stand-in: every request ends with "no fill". */
  public void loadAd(AdManagerAdRequest request) {
    if (listener != null) {
      // The failure is reported at once inside loadAd; the SDK reports asynchronously.
      listener.onAdFailedToLoad(new LoadAdError(3, "No fill: no ad service in this build."));
    }
  }

  public static final class Builder {
    private AdListener listener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(listener);
    }
  }
}
