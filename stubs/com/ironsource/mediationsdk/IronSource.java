package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Stand-in for the IronSource ad service. There is no ad network here: every load fails unless a
 * test's own call makes an ad available. Callbacks are posted to the main thread and go to the
 * listener set when they are delivered.
 */
public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL }

    private static final IronSourceError NO_AD = new IronSourceError(1, "no ad network here");

    private static InterstitialListener listener;
    private static boolean adAvailable;
    private static boolean adLoaded;

    /**
     * Does nothing in this stub, unlike IronSource, whose init sets up the SDK and its ad units.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    /** Only a test calls this: whether loads find an ad. */
    public static void setAdAvailable(boolean available) {
        adAvailable = available;
    }

    public static void loadInterstitial() {
        post(() -> {
            adLoaded = adAvailable;
            if (listener == null) {
                return;
            }
            if (adLoaded) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(NO_AD);
            }
        });
    }

    public static void showInterstitial() {
        post(() -> {
            boolean shown = adLoaded;
            adLoaded = false;
            if (listener == null) {
                return;
            }
            if (!shown) {
                listener.onInterstitialAdShowFailed(NO_AD);
                return;
            }
            Log.i("IronSource", "interstitial shown");
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }

    private static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
