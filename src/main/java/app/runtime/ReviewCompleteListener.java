/*
 * Handles the finished request for review info. On success with a result, b() true yields an
 * already-completed task. Otherwise it launches the Play Core dialog wrapper activity with the
 * confirmation intent, the window's UI flags and a result receiver tied to a TaskCompletionSource,
 * and the task of that source is the review task. Either review task gets an AppHelpers listener.
 * A failed request only logs.
 */
package app.runtime;

import priterix.appyjuegos91.com.MainActivity;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final t2.f_2 manager;
    public final MainActivity activity;

    /**
     * manager supplies the b value used to build the result receiver; both references are
     * null-checked only in onComplete.
     */
    public ReviewCompleteListener(t2.f_2 manager, MainActivity mainActivity) {
        this.manager = manager;
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            t2.b_2 reviewInfo = (t2.b_2) task.getResult();
            Task<Void> reviewTask = null;
            if (reviewInfo != null) {
                // When b() is true no activity is started and the review counts as finished at
                // once.
                if (reviewInfo.b()) {
                    reviewTask = Tasks.forResult(null);
                } else {
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a());
                    // The decor view's system UI visibility flags are passed along with the
                    // confirmation intent.
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // The receiver holds source, so the task taken from it at the last step stays
                    // pending until that receiver completes the source.
                    intent.putExtra("result_receiver", new t2.e_2(manager.b, source));
                    activity.startActivity(intent);
                    reviewTask = source.getTask();
                }
            }
            // A successful task with a null result leaves reviewTask null and attaches nothing.
            if (reviewTask != null) {
                reviewTask.addOnCompleteListener(new AppHelpers());
            }
            return;
        }
        // The failure's exception is not read; only a fixed message is logged.
        Log.i("MOSTRAR", "ERROR REVIEW");
    }
}
