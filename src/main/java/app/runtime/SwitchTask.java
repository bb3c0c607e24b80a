/*
 * Kind 0 loads an interstitial through IronSource only when MainActivity reports an ad ready, then
 * clears that flag and sets the countdown to 30, so a second run does nothing until the flag is
 * set again. Kind 1 leaves the splash screen for the main screen. Kinds 2 and 3 forward to a
 * single call on their target, and any other kind forwards to c() on the emoji font loader.
 */
package app.runtime;

import priterix.appyjuegos91.com.MainActivity;
import priterix.appyjuegos91.com.SplashActivity;

import ads.InterstitialAdListener;

import com.ironsource.mediationsdk.IronSource;

import kotlin.jvm.internal.Intrinsics;

import n.c1_2;

// Runs one of several deferred actions on target, selected by kind.
public final class SwitchTask implements Runnable {
    /**
     * Values above 3 all take the default branch, so target must be the emoji font loader in that
     * case.
     */
    public final int kind;
    public final Object target;

    public SwitchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // When no ad is ready the run has no effect, and the countdown keeps its current
                // value.
                if (mainActivity.getAdReady()) {
                    // A new listener is set on each load, replacing any earlier one.
                    IronSource.setInterstitialListener(new InterstitialAdListener());
                    IronSource.loadInterstitial();
                    mainActivity.setAdReady(false);
                    mainActivity.setAdCountdown(30);
                }
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Cleared before navigateToMain so the splash no longer counts as showing an ad
                // when it moves on.
                splashActivity.setAdShowing(false);
                splashActivity.navigateToMain();
                return;
            case 2:
                // Hands the target to a static method of its own class rather than calling an
                // instance method.
                androidx.activity.h_2.a((androidx.activity.h_2) target);
                return;
            case 3:
                ((c1_2) target).a();
                return;
            default:
                ((androidx.emoji2.text.l_2.b_2) target).c();
                return;
        }
    }
}
