package t2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Play in-app review service's manager. The review flow needs the store app
 * (com.android.vending); its review info opens this app's page there.
 */
public final class f_2 {
    private static final String STORE = "com.android.vending";

    public final Handler b = new Handler(Looper.getMainLooper());
    private final i_2 service;

    public f_2(i_2 service) {
        this.service = service;
    }

    public Task requestReviewFlow() {
        Context context = service.context;
        try {
            context.getPackageManager().getPackageInfo(STORE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return Tasks.forException(new IllegalStateException("The store app is not installed", e));
        }
        // This stub builds a store-page view intent itself, unlike the Play review library, which
        // asks the store's review service for the review info.
        Intent page = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())).setPackage(STORE);
        PendingIntent confirmation = PendingIntent.getActivity(context, 0, page, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forResult(new b_2(confirmation, false));
    }
}
