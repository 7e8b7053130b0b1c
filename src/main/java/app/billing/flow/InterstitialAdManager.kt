/*
 * At most one ad is held, in a single field shared by both calls. A successful load callback
 * stores the ad there; show takes it out and empties the field before display. The dismissal
 * callback then calls load again, so each shown ad is followed by a fresh request.
 */
package app.billing.flow

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps one loaded interstitial; showing it uses it up and loads the next once it is dismissed.
 */
class InterstitialAdManager : InterstitialAdController {
    private var interstitialAd: InterstitialAd? = null

    override fun loadInterstitial(isPro: Boolean, context: Context) {
        if (isPro) return
        InterstitialAd.load(context, AD_UNIT_ID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // Only success is handled, so a failed load leaves the field as it was, and show
                // does nothing until a later load succeeds.
                interstitialAd = ad
            }
        })
    }

    override fun showInterstitial(isPro: Boolean, context: Context) {
        val ad = interstitialAd
        // A context that is not an Activity also returns early, and the loaded ad is kept for a
        // later call.
        if (isPro || ad == null || context !is Activity) return
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Interstitial shown")
            }

            override fun onAdDismissedFullScreenContent() = loadInterstitial(isPro, context)
        })
        ad.show(context)
    }

    companion object {
        const val TAG = "InterstitialAdManager"
        const val AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    }
}
