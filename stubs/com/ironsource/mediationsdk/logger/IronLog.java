package com.ironsource.mediationsdk.logger;

import android.util.Log;

/** Stand-in for the IronSource ad service's logger: writes to the Android log. */
public class IronLog {
    public void verbose(String text) {
        Log.v("IronSource", text);
    }
}
