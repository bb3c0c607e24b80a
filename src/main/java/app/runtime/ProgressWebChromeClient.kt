/*
 * Watches WebView load progress so it can request an interstitial when a page whose URL contains
 * "ads_show" starts loading, gated by the activity's adReady flag and countdown.
 */
package app.runtime

import priterix.appyjuegos91.com.MainActivity

import android.webkit.WebChromeClient
import android.webkit.WebView

import ads.InterstitialAdListener

import com.ironsource.mediationsdk.IronSource

class ProgressWebChromeClient(private val activity: MainActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, progress: Int) {
        val currentUrl = view.url.toString()

        // Triggers only at exactly 10% progress on a URL that differs from the last one seen, so
        // later progress steps of the same page do not trigger again.
        if (progress == 10 && activity.currentUrl != currentUrl && currentUrl.contains("ads_show")) {
            if (activity.adReady) {
                IronSource.setInterstitialListener(InterstitialAdListener())
                IronSource.loadInterstitial()
                activity.adReady = false
                // CountdownTask counts this back down to zero before adReady is set again.
                activity.adCountdown = 30
            }
        }

        activity.currentUrl = currentUrl
    }
}
