package priterix.appyjuegos91.com

import app.runtime.AppWebViewClient
import app.runtime.CountdownTask
import app.runtime.NetworkChangeHandler
import app.runtime.NetworkMonitor
import app.runtime.NetworkStateCallback
import app.runtime.NoOpClickListener
import app.runtime.ProgressWebChromeClient
import app.runtime.ResetFlagRunnable
import app.runtime.ReviewCompleteListener
import app.runtime.SwitchTask

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.ironsource.mediationsdk.IronSource
import com.onesignal.OneSignal

import java.util.Timer

import t2.f_2
import t2.i_2

/**
 * Observes app-wide start and stop through ProcessLifecycleOwner, not only this activity.
 */
class MainActivity : Activity(), LifecycleObserver {

    lateinit var noInternetView: LinearLayout
    var backPressedOnce = false // Track the back button press
    var adReady = false
    var startedCount: Int = DEFAULT_FLAG
    var currentUrl = "" // Last URL reported by the WebView
    var adCountdown = 60 // Seconds left until another interstitial may be loaded
    private lateinit var countdownTimer: Timer // Started in onCreate, cancelled in onDestroy
    private var networkRegistered = false // Whether onResume's receiver or callback is registered

    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * Caches the WebView lookup by id, so repeated calls skip findViewById.
     */
    fun getWebView(): View? {
        return viewCache.getOrPut(R.id.webView) {
            findViewById<View>(R.id.webView)
        }
    }

    /**
     * Its receiver or callback is registered in onResume and removed in onStop.
     */
    private val networkMonitor = NetworkMonitor(this)

    @SuppressLint("ServiceCast", "ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first ON_START after this registration is counted as launch, not as a return.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        IronSource.loadInterstitial()
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.ONESIGNAL_APP_ID))

        // The layout must be set before getWebView is first called.
        setContentView(R.layout.activity_main)

        // Enable hardware acceleration for WebView
        (getWebView() as WebView).setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Configure WebView settings
        (getWebView() as WebView).settings.javaScriptEnabled = true // Enable JavaScript
        (getWebView() as WebView).settings.loadWithOverviewMode = true // Adapt content to screen size
        (getWebView() as WebView).settings.useWideViewPort = true // Make sure content uses the full viewport
        (getWebView() as WebView).settings.domStorageEnabled = true

        // Keep page navigation inside the WebView
        (getWebView() as WebView).webViewClient = AppWebViewClient()

        (getWebView() as WebView).webChromeClient = ProgressWebChromeClient(this)

        (getWebView() as WebView).loadUrl(getString(R.string.url))

        noInternetView = findViewById<LinearLayout>(R.id.no_internet_view)
        val checkSettingsButton = findViewById<View>(R.id.check_settings)
        // Set the click listener
        checkSettingsButton.setOnClickListener(NoOpClickListener())

        // Sets the monitor's callback here, before onResume registers listeners that invoke it.
        networkMonitor.checkNetworkStatus(NetworkChangeHandler(this))

        // The first tick runs at once. Starting from 60, adReady turns true after about a minute.
        countdownTimer = Timer()
        countdownTimer.scheduleAtFixedRate(CountdownTask(this), 0, 1000)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // Launch is skipped. Later starts, coming back from background, post SwitchTask after 500
        // ms.
        if (startedCount > 0) {
            // App has come to the foreground
            Handler().postDelayed(SwitchTask(0, this), 500)
        }
        startedCount++
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // App has gone to the background
    }

    override fun onBackPressed() {
        Handler().postDelayed(ResetFlagRunnable(this), 15000)
        if (this.isTaskRoot) { // if this is the main activity of the task
            // A review is requested on every back press. The second press at task root only moves
            // the task back and does not finish it.
            if(backPressedOnce) {
                showReviewPrompt()
                moveTaskToBack(true) // Move the app to the background
            } else {
                showReviewPrompt()
                backPressedOnce = true
                Toast.makeText(applicationContext, "Please press back again to exit", Toast.LENGTH_SHORT).show()
            }
        } else {
            showReviewPrompt()
            moveTaskToBack(true) // Move the app to the background
        }
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)

        // A pause without a stop leaves the receiver or callback registered.
        if (networkRegistered) return
        networkRegistered = true
        // API 28 and above uses a default-network callback; older versions use the connectivity
        // broadcast.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val cm = networkMonitor.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = cm.activeNetwork
            // With no default network the callback never fires, so disconnected is reported here
            // once.
            if (activeNetwork == null) {
                networkMonitor.result.invoke(false, null)
            }
            // For API 28 and above, use NetworkCallback
            networkMonitor.networkCallback = NetworkStateCallback(networkMonitor)
            cm.registerDefaultNetworkCallback(networkMonitor.networkCallback)
        } else {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            networkMonitor.context.registerReceiver(networkMonitor.receiver, intentFilter)
        }
    }

    /**
     * Unregisters what onResume registered, using the same callback or receiver instance.
     */
    override fun onStop() {
        super.onStop()
        networkRegistered = false
        // Unregister the appropriate listener
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            (networkMonitor.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkMonitor.networkCallback)
        } else {
            networkMonitor.context.unregisterReceiver(networkMonitor.receiver)
        }
    }

    /**
     * Releases what onCreate started: the process observer and the countdown timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        countdownTimer.cancel()
    }

    fun showReviewPrompt() {
        // Create a ReviewManager instance
        var applicationContext = applicationContext
        // Falls back to the activity when the application context is null.
        if (applicationContext == null) {
            applicationContext = this
        }
        val manager = f_2(i_2(applicationContext))

        // Request the review flow
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(ReviewCompleteListener(manager, this))
    }

}
