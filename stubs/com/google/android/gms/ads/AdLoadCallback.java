// Stand-in for Google Mobile Ads' AdLoadCallback: told whether a load gave an ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(AdT ad) {}
}
