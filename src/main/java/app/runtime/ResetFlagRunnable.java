/*
 * Clears MainActivity's back-pressed-once flag when run; the activity is captured at construction
 * and only checked for null when run.
 */
package app.runtime;

import priterix.appyjuegos91.com.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagRunnable implements Runnable {
    public final MainActivity activity;

    public ResetFlagRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setBackPressedOnce(false);
    }
}
