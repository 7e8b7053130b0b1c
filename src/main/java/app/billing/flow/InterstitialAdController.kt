/*
 * Two calls, load before show, each given the user's pro flag and a context to work in.
 */
package app.billing.flow

import android.content.Context

/**
 * Interstitial ads for users who are not pro: nothing loads or shows for a pro user.
 */
interface InterstitialAdController {
    fun loadInterstitial(isPro: Boolean, context: Context)
    fun showInterstitial(isPro: Boolean, context: Context)
}
