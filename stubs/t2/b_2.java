package t2;

import android.app.PendingIntent;

/** Stand-in for the Play in-app review service's review info. */
public final class b_2 {
    private final PendingIntent confirmation;
    private final boolean noDialog;

    public b_2(PendingIntent confirmation, boolean noDialog) {
        this.confirmation = confirmation;
        this.noDialog = noDialog;
    }

    /** The intent that confirms the review in the store app. */
    public PendingIntent a() {
        return confirmation;
    }

    /** True when no review dialog is needed. */
    public boolean b() {
        return noDialog;
    }
}
