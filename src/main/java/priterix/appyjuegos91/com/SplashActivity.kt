/*
 * Shows a splash screen while it initializes IronSource and tries to show one interstitial, then
 * opens MainActivity. The interstitial listener shows the ad as soon as it is ready, unless
 * navigation has already happened. Each close or failure callback clears adShowing and calls
 * navigateToMain. Two delayed tasks are also posted to the main looper.
 */
package priterix.appyjuegos91.com

import app.runtime.InitRunnable
import app.runtime.SwitchTask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

class SplashActivity : Activity() {
    /**
     * Set when navigation starts; it stops an ad that becomes ready late from showing and prevents
     * a second navigation.
     */
    var navigated = false

    /**
     * True while the interstitial is on screen, which holds off navigateToMain until the close or
     * show-failure callback clears it.
     */
    var adShowing = false

    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        IronSource.init(this, getString(R.string.IRONSOURCE), IronSource.AD_UNIT.INTERSTITIAL)
        IronSource.loadInterstitial()

        IronSource.setInterstitialListener(object : InterstitialListener {
            override fun onInterstitialAdClosed() {
                adShowing = false
                navigateToMain()
            }

            override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
                adShowing = false
                navigateToMain()
            }

            override fun onInterstitialAdOpened() {
            }

            override fun onInterstitialAdReady() {
                if (!navigated) {
                    adShowing = true
                    IronSource.showInterstitial()
                }
            }

            override fun onInterstitialAdShowFailed(error: IronSourceError?) {
                adShowing = false
                navigateToMain()
            }

            override fun onInterstitialAdShowSucceeded() {
            }

            override fun onInterstitialAdClicked() {
            }
        })

        setContentView(R.layout.activity_splash)

        findViewById<View>(R.id.splash)

        Handler(Looper.getMainLooper()).postDelayed(InitRunnable(DEFAULT_FLAG, this), 8000L)

        Handler(Looper.getMainLooper()).postDelayed(SwitchTask(1, this), 50000L)
    }

    /**
     * Starts MainActivity at most once and finishes the splash so that Back does not return to it.
     * It does nothing while an ad is showing.
     */
    fun navigateToMain() {
        if (!adShowing && !navigated) {
            navigated = true
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    fun setMContentView(view: View) {}
}
