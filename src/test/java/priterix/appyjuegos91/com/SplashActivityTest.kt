/*
 * Checks when the splash leaves for MainActivity: at once when the ad load fails, after a ready ad
 * has been shown, after eight seconds when the ad network never answers, and at fifty seconds even
 * while an ad shows. IronSource here posts every load answer to the main looper, so a test must
 * undo the immediate answer to reach the waiting state.
 */
package priterix.appyjuegos91.com

import android.os.Looper
import com.ironsource.mediationsdk.IronSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private lateinit var splash: SplashActivity

    /** Starts the splash; starting runs what it posts at once, the ad load's answer among it. */
    private fun start() {
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** Back to the splash as it waits for an ad network that has not answered. */
    private fun waitingForTheAdNetwork() {
        start()
        shadowOf(splash).nextStartedActivity
        // Draining the recorded start and clearing navigated undo the leave caused by the failed
        // load, so only the timers remain to decide.
        splash.navigated = false
    }

    @After
    fun noAd() = IronSource.setAdAvailable(false)

    private fun leftForMain(): Boolean =
        shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name

    private fun shownAds() = ShadowLog.getLogsForTag("IronSource").count { it.msg == "interstitial shown" }

    @Test
    fun leavesAtOnceWhenTheAdFailsToLoad() {
        start()
        assertTrue(leftForMain())
        assertTrue(splash.isFinishing)
        looper.idleFor(Duration.ofSeconds(50))
        // Timers still pending after the leave don't start MainActivity a second time.
        assertFalse("leaves once", leftForMain())
    }

    @Test
    fun showsAReadyAdAndLeavesWhenItCloses() {
        IronSource.setAdAvailable(true)
        start()
        assertEquals(1, shownAds())
        assertTrue(leftForMain())
        // MainActivity loads again while the splash's listener is still set: not shown.
        IronSource.loadInterstitial()
        looper.idle()
        assertEquals(1, shownAds())
    }

    @Test
    fun leavesAfterEightSecondsWhenTheAdNetworkDoesNotAnswer() {
        waitingForTheAdNetwork()
        looper.idleFor(Duration.ofSeconds(7))
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(leftForMain())
        looper.idleFor(Duration.ofSeconds(50))
        assertFalse("leaves once", leftForMain())
    }

    @Test
    fun leavesAfterFiftySecondsEvenWhileAnAdShows() {
        waitingForTheAdNetwork()
        splash.adShowing = true
        looper.idleFor(Duration.ofSeconds(49))
        // With an ad showing, the eight-second fallback does not leave; only the fifty-second
        // limit does.
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(leftForMain())
    }
}
