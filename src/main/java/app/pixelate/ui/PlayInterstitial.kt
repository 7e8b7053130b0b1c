/*
 * Suspends until the pro-purchase flow emits, then shows the interstitial ad with that value, or
 * false if it is null.
 */
package app.pixelate.ui

import android.content.Context
import talvovo.android.pixelate.ImageViewModel
import kotlinx.coroutines.flow.first

suspend fun playInterstitial(vm: ImageViewModel, applicationContext: Context) {
    vm.interstitialAdController.showInterstitial(vm.proPurchasedFlow.first() ?: false, applicationContext)
}
