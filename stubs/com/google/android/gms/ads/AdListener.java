// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
  /**
   * The SDK's other callbacks, such as onAdClicked and onAdOpened, are absent here.
   */
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
