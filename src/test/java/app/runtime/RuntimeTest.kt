/*
 * Exercises small runtime helpers under Robolectric: AppHelpers' code-to-name lookups, its
 * null-parameter check and its roles as Sentry options callback and task listener, and the
 * runnables that pick an action by a kind number. The emoji font test wraps a temporary file and a
 * fetch result code in a loader, starts it through SwitchTask and blocks on a latch until the
 * loader's callback answers from another thread. IronLog writes to the Android log, so logged text
 * is read back through ShadowLog.
 */
package app.runtime

import android.media.MediaDescription
import android.net.Uri
import androidx.emoji2.text.f_2
import androidx.emoji2.text.l_2
import androidx.emoji2.text.n_2
import com.google.android.gms.tasks.Tasks
import com.ironsource.mediationsdk.logger.IronLog
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RuntimeTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun namesListedValuesAndRejectsOthers() {
        assertEquals("replacement", AppHelpers.openModeName(3))
        assertEquals("custom", AppHelpers.pacingName(3))
        assertEquals("RV_STATE_READY_TO_SHOW", AppHelpers.rvStateName(5))
        assertEquals("RV_STATE_INITIATING", AppHelpers.rewardedStateName(1))
        for (name in listOf(AppHelpers::openModeName, AppHelpers::pacingName, AppHelpers::rvStateName, AppHelpers::rewardedStateName)) {
            // The *Name lookups throw NullPointerException for an unlisted code such as 0 instead
            // of returning null.
            assertThrows(NullPointerException::class.java) { name(0) }
        }
        assertEquals("LINEAR", AppHelpers.backoffPolicyString(2))
        assertEquals("BASELINE", AppHelpers.dependencyNodeTypeString(8))
        for (toString in listOf(AppHelpers::pacingTypeString, AppHelpers::backoffPolicyString, AppHelpers::outOfQuotaPolicyString,
                AppHelpers::rvStateToString, AppHelpers::rewardedStateToString, AppHelpers::dependencyNodeTypeString)) {
            // The *String variants turn an unlisted code such as 9 into the text "null" rather
            // than throwing.
            assertEquals("null", toString(9))
        }
        assertEquals("abc", AppHelpers.concat3("a", "b", "c"))
    }

    @Test
    fun requireNonNullParameterNamesTheMissingParameter() {
        AppHelpers.requireNonNullParameter(1, "name")
        // A zero first argument counts as missing, and the message ends with the parameter's name.
        val error = assertThrows(NullPointerException::class.java) { AppHelpers.requireNonNullParameter(0, "name") }
        assertTrue(error.message!!.endsWith(", parameter name"))
        // The trace is cut so that its top frame lies outside AppHelpers.
        assertTrue(error.stackTrace[0].className != AppHelpers::class.java.name)
    }

    @Test
    fun servesAsSentryConfigurationAndTaskListener() {
        AppHelpers().configure(SentryAndroidOptions())
        // configure casts its argument to SentryAndroidOptions, so plain SentryOptions fails.
        assertThrows(ClassCastException::class.java) { AppHelpers().configure(SentryOptions()) }
        assertEquals("AndroidDispatcherFactory", AppHelpers.mainDispatcherFactories().asSequence().single()!!.javaClass.simpleName)
        val text = StringBuilder("ad ")
        // The message is appended to the builder, and the whole builder text is then logged under
        // the IronSource tag.
        AppHelpers.logVerbose(text, "loaded", IronLog())
        assertEquals("ad loaded", text.toString())
        assertEquals("ad loaded", ShadowLog.getLogsForTag("IronSource").single().msg)
        AppHelpers().onComplete(Tasks.forResult(null))
    }

    /**
     * Either callback stores its argument and releases the latch, so load() wakes on success and
     * on error alike.
     */
    private class Waiting : f_2.h_2() {
        val done = CountDownLatch(1)
        var metadata: n_2? = null
        var error: Throwable? = null
        override fun a(error: Throwable) { this.error = error; done.countDown() }
        override fun b(metadata: n_2) { this.metadata = metadata; done.countDown() }
    }

    /** Starts a load the way SwitchTask's default kind does, and waits for its answer. */
    private fun load(file: File, resultCode: Int): Waiting {
        val loader = l_2.b_2(RuntimeEnvironment.getApplication(), l_2.a_2(), j0.m_2(Uri.fromFile(file), resultCode))
        val waiting = Waiting()
        loader.h = waiting
        SwitchTask(4, loader).run()
        // The load runs on another thread, so the test blocks here for at most ten seconds.
        assertTrue(waiting.done.await(10, TimeUnit.SECONDS))
        // The loader cleans up just after it answers.
        repeat(100) { if (loader.h != null) Thread.sleep(10) }
        assertNull(loader.h)
        return waiting
    }

    @Test
    fun loadsTheEmojiFontOrReportsWhyNot() {
        val font = folder.newFile("emoji.ttf").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Result code 0 maps the whole file: 64 bytes written give a buffer of capacity 64.
        assertEquals(64, load(font, 0).metadata!!.metadata.buffer.capacity())
        // A nonzero fetch result is reported as an error carrying that code, here 1.
        assertEquals("fetchFonts result is not OK. (1)", load(font, 1).error!!.message)
        assertEquals("Unable to open file.", load(File(folder.root, "missing.ttf"), 0).error!!.message)
    }

    @Test
    fun runnablesReachTheirTargets() {
        val calls = mutableListOf<String>()
        val target = object : n.c1_2() {
            override fun a() { calls += "a" }
            override fun c(value: Boolean) { calls += "c($value)" }
        }
        InitRunnable(1, target).run()
        SwitchTask(3, target).run()
        // InitRunnable kind 1 calls c(false) and SwitchTask kind 3 calls a(), in the order they
        // ran.
        assertEquals(listOf("c(false)", "a"), calls)
        SwitchTask(2, androidx.activity.h_2()).run()
        // Kind 2 casts its target to androidx.activity.h_2, so an n.c1_2 target fails.
        assertThrows(ClassCastException::class.java) { SwitchTask(2, target).run() }
    }

    @Test
    fun setsTheMediaUri() {
        val uri = Uri.parse("content://media/1")
        val builder = MediaDescription.Builder().setMediaId("1")
        // applyMediaUri sets the Uri on the builder it is given, and build() then carries it.
        MediaDescriptionHelper.applyMediaUri(builder, uri)
        assertEquals(uri, builder.build().mediaUri)
    }
}
