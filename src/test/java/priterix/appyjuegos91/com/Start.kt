package priterix.appyjuegos91.com

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The start command (see README): starts the app under Robolectric as Android would and prints
 * what the main screen holds.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val main = launch().get()
        println("Main screen loaded: " + shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        println("Offline banner: " + if (main.noInternetView.visibility == View.VISIBLE) "shown" else "hidden")
    }

    companion object {
        /**
         * The lifecycle provider first, then the manifest's launcher activity; once the splash has
         * left, the activity it started, with its intent. Returns that activity, resumed.
         */
        @Suppress("UNCHECKED_CAST")
        fun launch(): ActivityController<MainActivity> {
            // Installed first, so the process lifecycle sees every activity started after it.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "priterix.appyjuegos91.com.lifecycle-process")
            val app = RuntimeEnvironment.getApplication()
            // The launcher comes from the manifest rather than a fixed class, so this starts what
            // Android would.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup()
            // The splash's longest wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50))
            val next = shadowOf(splash.get()).nextStartedActivity
            // The splash pauses before the next activity is created, and stops and is destroyed
            // only after it, in the order Android switches activities.
            splash.pause()
            val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<MainActivity>, next).setup()
            splash.stop().destroy()
            return main
        }
    }
}
