/*
 * Checks MainActivity under Robolectric: the countdown that makes an interstitial due, the ad
 * shown when an ads page starts loading, the offline banner driven by network callbacks or by the
 * older connectivity broadcast, and the back button's review prompt and exit. The controller is
 * built once per test, and each test advances it only as far as it needs. The getters read the
 * activity and the connectivity shadow afresh on each use. Log entries counted through ShadowLog
 * show what the ad service and the review code reported.
 */
package priterix.appyjuegos91.com

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.runtime.CountdownTask
import app.runtime.NetworkChangeHandler
import app.runtime.NetworkMonitor
import app.runtime.ReviewCompleteListener
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.ironsource.mediationsdk.IronSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val activity get() = controller.get()
    private val connectivity get() = shadowOf(activity.getSystemService(ConnectivityManager::class.java))

    @After
    fun noAd() = IronSource.setAdAvailable(false)

    /**
     * Counts the entries under tag whose text is exactly message.
     */
    private fun logged(tag: String, message: String) = ShadowLog.getLogsForTag(tag).count { it.msg == message }

    @Test
    fun adBecomesReadyWhenTheCountdownEnds() {
        controller.setup()
        // This is a real sleep rather than looper idling: the countdown ticks without the main
        // looper running.
        Thread.sleep(1200)
        assertTrue("the activity's timer ticks", activity.adCountdown < 60)
        // An activity that is built but never created lets the test tick by hand: 59 runs leave
        // the ad not due, and the 60th makes it due.
        val idle = Robolectric.buildActivity(MainActivity::class.java).get()
        repeat(59) { CountdownTask(idle).run() }
        assertFalse(idle.adReady)
        CountdownTask(idle).run()
        assertTrue(idle.adReady)
    }

    @Test
    fun destroyReleasesTheProcessObserverAndTheTimer() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = process.observerCount
        controller.setup()
        // Setup adds one observer to the process lifecycle, and destroy removes it again.
        assertEquals(observers + 1, process.observerCount)
        controller.pause().stop().destroy()
        assertEquals(observers, process.observerCount)
        val countdown = activity.adCountdown
        Thread.sleep(1200)
        // After destroy the countdown no longer moves.
        assertEquals(countdown, activity.adCountdown)
    }

    @Test
    fun showsAnAdOnceWhenAnAdsPageLoadsAndAnAdIsDue() {
        controller.setup()
        IronSource.setAdAvailable(true)
        val webView = activity.getWebView() as WebView
        val client = shadowOf(webView).webChromeClient
        webView.loadUrl("https://example.com/ads_show")

        client.onProgressChanged(webView, 10)
        looper.idle()
        // With no ad due, a progress report on an ads page shows nothing.
        assertEquals("not due yet", 0, logged("IronSource", "interstitial shown"))

        activity.currentUrl = ""
        activity.adReady = true
        // Once an ad is due, two reports for the same page give a single show.
        client.onProgressChanged(webView, 10)
        client.onProgressChanged(webView, 10)
        looper.idle()
        assertEquals(1, logged("IronSource", "interstitial shown"))
        assertFalse(activity.adReady)
        // The show clears the due flag and restarts the countdown at a value from 25 to 30.
        assertTrue(activity.adCountdown in 25..30)
    }

    @Test
    fun bannerFollowsTheDefaultNetwork() {
        controller.create()
        // There is no active network before start, so the check made during start and resume shows
        // the banner.
        connectivity.setActiveNetworkInfo(null)
        controller.start().resume()
        val banner = activity.noInternetView
        assertEquals(View.VISIBLE, banner.visibility)

        // Exactly one default-network callback is registered while the activity is started.
        val callback = connectivity.networkCallbacks.single()
        val network = ShadowNetwork.newInstance(1)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        callback.onCapabilitiesChanged(network, wifi)
        assertEquals(View.GONE, banner.visibility)
        callback.onLost(network)
        assertEquals(View.VISIBLE, banner.visibility)
        val ethernet = ShadowNetworkCapabilities.newInstance()
        shadowOf(ethernet).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        callback.onCapabilitiesChanged(network, ethernet)
        assertEquals(View.GONE, banner.visibility)
        // Transports other than wifi, such as ethernet here, are logged as a cellular connection,
        // so there is one entry of each.
        assertEquals(1, logged("NETWORK_MONITOR_STATUS", "Wifi Connection"))
        assertEquals(1, logged("NETWORK_MONITOR_STATUS", "Cellular Connection"))

        controller.pause().resume()
        assertEquals("a pause alone keeps the one callback", 1, connectivity.networkCallbacks.size)
        controller.pause().stop()
        // Stop unregisters the callback.
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    @Test
    fun bannerFollowsTheConnectivityBroadcastBeforeApi28() {
        controller.setup()
        val monitor = NetworkMonitor(activity)
        // On each broadcast the receiver rereads the active NetworkInfo: none shows the banner,
        // and a connected wifi or mobile network hides it.
        monitor.checkNetworkStatus(NetworkChangeHandler(activity))
        val broadcast = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        for (type in listOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE)) {
            connectivity.setActiveNetworkInfo(null)
            monitor.receiver.onReceive(activity, broadcast)
            assertEquals(View.VISIBLE, activity.noInternetView.visibility)
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
            monitor.receiver.onReceive(activity, broadcast)
            assertEquals(View.GONE, activity.noInternetView.visibility)
        }
    }

    @Test
    fun backAsksForAReviewAndLeavesOnTheSecondPress() {
        controller.setup()
        activity.onBackPressed()
        looper.idle()
        // The first press only warns. The review flow starts too, and with no store app installed
        // it fails and logs.
        assertEquals("Please press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        assertEquals("no store app: the review fails", 1, logged("MOSTRAR", "ERROR REVIEW"))

        activity.onBackPressed()
        looper.idle()
        // A second press inside the window sends the task back and starts another review.
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertEquals(2, logged("MOSTRAR", "ERROR REVIEW"))
        looper.idleFor(Duration.ofSeconds(15))
        // Within 15 seconds the first press is forgotten.
        assertFalse(activity.backPressedOnce)
    }

    @Test
    fun backLeavesAtOnceWhenNotTheTaskRoot() {
        controller.setup()
        shadowOf(activity).setIsTaskRoot(false)
        activity.onBackPressed()
        looper.idle()
        // When the activity is not the task root, one press leaves at once, after a single review
        // attempt.
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertEquals(1, logged("MOSTRAR", "ERROR REVIEW"))
    }

    @Test
    fun reviewFlowOpensTheStoreDialog() {
        controller.setup()
        // Installing the store package lets the review request reach the dialog stage.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        activity.showReviewPrompt()
        looper.idle()
        val dialog = shadowOf(activity).nextStartedActivity
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, dialog.component!!.className)
        assertNotNull(dialog.getParcelableExtra<PendingIntent>("confirmation_intent"))
        assertTrue(dialog.hasExtra("window_flags"))
        val receiver = dialog.getParcelableExtra<ResultReceiver>("result_receiver") as t2.e_2
        // The review task stays open until the dialog's receiver gets a result.
        assertFalse(receiver.source.task.isComplete)
        receiver.send(0, null)
        looper.idle()
        assertTrue(receiver.source.task.isComplete)

        val manager = t2.f_2(t2.i_2(activity))
        // Review info whose flag says no dialog is needed completes without starting any activity.
        ReviewCompleteListener(manager, activity).onComplete(Tasks.forResult(t2.b_2(null, true)))
        assertNull("no dialog needed", shadowOf(activity).nextStartedActivity)
    }
}
