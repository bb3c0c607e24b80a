package t2;

import android.content.Context;

/** Stand-in for the Play in-app review service: the connection to the store's review service. */
public final class i_2 {
    final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
