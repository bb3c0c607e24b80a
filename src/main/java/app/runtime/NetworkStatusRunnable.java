package app.runtime;

import priterix.appyjuegos91.com.MainActivity;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the offline banner on the activity according to the connectivity state captured
 * at construction.
 */
public final class NetworkStatusRunnable implements Runnable {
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
            // Stays -1 when connectionType is null, so a connected state with unknown type logs
            // nothing but still hides the banner.
            int connectionCase = -1;
            if (connectionType != null) {
                connectionCase = connectionType.ordinal() + 1;
            }
            if (connectionCase == 1) {
                Log.i("NETWORK_MONITOR_STATUS", "Wifi Connection");
            } else if (connectionCase == 2) {
                Log.i("NETWORK_MONITOR_STATUS", "Cellular Connection");
            }
            View view = activity.noInternetView;
            if (view != null) {
                // 8 is View.GONE, so the hidden banner takes no layout space.
                view.setVisibility(8);
            } else {
                // Reached only if noInternetView was never assigned, which throws instead of
                // touching a missing view.
                Intrinsics.throwUninitializedPropertyAccessException("noInternetView");
                throw null;
            }
        } else if (!connected) {
            Log.i("NETWORK_MONITOR_STATUS", "No Connection");
            View view2 = activity.noInternetView;
            if (view2 != null) {
                // 0 is View.VISIBLE.
                view2.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noInternetView");
                throw null;
            }
        }
    }
}
