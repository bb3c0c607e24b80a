/*
 * Forwards default-network events on API 28 and later to the monitor's result callback. A
 * capability change maps to Wifi when a Wi-Fi transport is present and to Cellular for any other
 * transport. A lost network reports (false, null).
 */
package app.runtime

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkStateCallback(private val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            monitor.result.invoke(true, NetworkType.Wifi)
        } else {
            monitor.result.invoke(true, NetworkType.Cellular)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.result.invoke(false, null)
    }
}
