/*
 * A network status callback that hands each connectivity change to the activity's UI thread by
 * posting a NetworkStatusRunnable.
 */
package app.runtime

import priterix.appyjuegos91.com.MainActivity

class NetworkChangeHandler(private val activity: MainActivity) : (Boolean, NetworkType?) -> Unit {
    override fun invoke(isConnected: Boolean, connectionType: NetworkType?) {
        activity.runOnUiThread(NetworkStatusRunnable(isConnected, connectionType, activity))
    }
}
