/*
 * Drives the whole app through Start.launch, which passes through the splash to a resumed
 * MainActivity. The tests check the main screen's WebView setup, push registration and the
 * interstitial shown after a return to the foreground. Each test assigns main so that closeApp can
 * tear that activity down.
 */
package priterix.appyjuegos91.com

import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.runtime.AppWebViewClient
import app.runtime.ProgressWebChromeClient
import com.ironsource.mediationsdk.IronSource
import com.onesignal.OneSignal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The app started as Android starts it (Start.launch). */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun closeApp() {
        // setAdAvailable sets a static flag that outlives the test, so it is cleared for the next
        // one.
        IronSource.setAdAvailable(false)
        // Leaves the process lifecycle stopped for the next test.
        main.pause().stop().destroy()
    }

    @Test
    fun startReachesMainScreen() {
        main = Start.launch()
        val webView = main.get().findViewById<WebView>(R.id.webView)
        assertEquals(main.get().getString(R.string.url), shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertTrue(shadowOf(webView).webViewClient is AppWebViewClient)
        assertTrue(shadowOf(webView).webChromeClient is ProgressWebChromeClient)
        assertEquals(View.GONE, main.get().noInternetView.visibility)
    }

    @Test
    fun registersForPush() {
        main = Start.launch()
        assertEquals(main.get().getString(R.string.ONESIGNAL_APP_ID), OneSignal.appId)
        assertEquals(main.get().application, OneSignal.appContext)
    }

    @Test
    fun showsAnAdOnReturnToTheForeground() {
        main = Start.launch()
        val activity = main.get()
        val looper = shadowOf(Looper.getMainLooper())
        IronSource.setAdAvailable(true)
        // Even with an ad due and available, a second of idling at launch shows nothing.
        activity.adReady = true
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue("no ad at launch", activity.adReady)

        main.pause().stop()
        looper.idleFor(Duration.ofSeconds(1))
        main.start().resume()
        looper.idleFor(Duration.ofMillis(300))
        // The ad is shown between 300 and 600 ms after resuming: it is still due at 300 ms and
        // spent at 600.
        assertTrue(activity.adReady)
        looper.idleFor(Duration.ofMillis(300))
        assertFalse(activity.adReady)
        // A shown ad restarts the countdown at a value from 25 to 30.
        assertTrue(activity.adCountdown in 25..30)
        assertTrue(ShadowLog.getLogsForTag("IronSource").any { it.msg == "interstitial shown" })
    }
}
