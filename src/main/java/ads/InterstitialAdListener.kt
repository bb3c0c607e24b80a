/*
 * Turns a loaded interstitial straight into a shown one: as an interstitial listener, its ready
 * callback calls the show method and the remaining six callbacks do nothing.
 */
package ads

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

/**
 * Shows the interstitial as soon as it is ready; the other callbacks need nothing.
 */
class InterstitialAdListener : InterstitialListener {
    override fun onInterstitialAdReady() {
        IronSource.showInterstitial()
    }

    /**
     * A failed load is neither retried nor logged here.
     */
    override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
    }

    override fun onInterstitialAdOpened() {
    }

    override fun onInterstitialAdClosed() {
    }

    override fun onInterstitialAdShowSucceeded() {
    }

    override fun onInterstitialAdShowFailed(error: IronSourceError?) {
    }

    override fun onInterstitialAdClicked() {
    }
}
