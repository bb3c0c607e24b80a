package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push service: it keeps the application context and the app id.
 * There is no push server to register with here.
 */
public final class OneSignal {
    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
