/*
 * Turns connectivity broadcasts into calls of one callback that takes a connected flag and a
 * NetworkType. The result callback must be set through checkNetworkStatus before the receiver or a
 * NetworkStateCallback fires, because reading an unset lateinit property throws. The owner
 * registers and unregisters the receiver or callback itself.
 */
package app.runtime

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkMonitor(var context: Context) {

    /**
     * Any active network that is not Wi-Fi is reported as Cellular, and no active network reports
     * (false, null).
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork != null) {
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    result.invoke(true, NetworkType.Wifi)
                } else {
                    result.invoke(true, NetworkType.Cellular)
                }
            } else {
                result.invoke(false, null)
            }
        }
    }
    lateinit var result: (Boolean, NetworkType?) -> Unit // Callback to pass network status

    lateinit var networkCallback: NetworkStateCallback // For API 28+

    /**
     * Only stores the callback; nothing is registered here.
     */
    fun checkNetworkStatus(callback: (Boolean, NetworkType?) -> Unit) {
        // Assign your logic for handling connectivity status
        result = callback
    }


}
