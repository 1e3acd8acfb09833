// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads no ad.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
  private NativeAdOptions() {}

  public static final class Builder {
    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
