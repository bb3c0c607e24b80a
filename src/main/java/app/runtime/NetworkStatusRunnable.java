/*
 * Applies a network status snapshot to MainActivity's no-internet banner. Connected hides it and
 * logs Wifi or Cellular; disconnected shows it and logs "No Connection". The activity's
 * noInternetView must already be assigned, or running throws an uninitialized-property error
 * naming it.
 */
package app.runtime;

import priterix.appyjuegos91.com.MainActivity;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusRunnable implements Runnable {
    /**
     * The values are fixed at construction, so a later run reflects the state captured then, not
     * the current network.
     */
    public final boolean connected;
    public final NetworkType connectionType;
    public final MainActivity activity;

    public NetworkStatusRunnable(boolean connected, NetworkType connectionType, MainActivity mainActivity) {
        this.connected = connected;
        this.connectionType = connectionType;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (connected) {
            // A connected state with unknown (null) type logs nothing but still hides the banner.
            if (connectionType == NetworkType.Wifi) {
                Log.i("NETWORK_MONITOR_STATUS", "Wifi Connection");
            } else if (connectionType == NetworkType.Cellular) {
                Log.i("NETWORK_MONITOR_STATUS", "Cellular Connection");
            }
            View view = activity.noInternetView;
            if (view != null) {
                // The hidden banner takes no layout space.
                view.setVisibility(View.GONE);
            } else {
                // This call always throws, so the following throw null only satisfies the
                // compiler.
                Intrinsics.throwUninitializedPropertyAccessException("noInternetView");
                throw null;
            }
        } else {
            Log.i("NETWORK_MONITOR_STATUS", "No Connection");
            View view2 = activity.noInternetView;
            if (view2 != null) {
                // Shown whenever connected is false, whatever connectionType holds.
                view2.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noInternetView");
                throw null;
            }
        }
    }
}
