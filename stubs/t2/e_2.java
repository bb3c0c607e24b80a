package t2;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Play in-app review service's receiver: the review dialog reports to it, and it
 * completes the flow's task.
 */
public final class e_2 extends ResultReceiver {
    public final TaskCompletionSource source;

    public e_2(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
