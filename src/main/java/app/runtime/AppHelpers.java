/*
 * Static helpers that turn small 1-based int codes into names, plus a null-parameter check, a log
 * appender and a fixed dispatcher-factory iterator. The name mappers come in two families:
 * openModeName, pacingName, rvStateName and rewardedStateName throw a NullPointerException (via
 * throw null) for any unlisted code, while the ...String and ...ToString variants return the
 * four-letter text "null" instead. An instance also serves as a Sentry options configurator and as
 * a Task completion listener that ignores the result.
 */
package app.runtime;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.mediationsdk.logger.IronLog;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * The instance methods configure and onComplete hold no state, so any instance behaves the same;
 * ReviewCompleteListener creates a fresh one for each review task.
 */
public final class AppHelpers implements OnCompleteListener, Sentry.OptionsConfiguration {
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * present is a flag rather than a count: zero means the caller's parameter was null, and any
     * other value returns at once.
     */
    public static void requireNonNullParameter(int present, String paramName) {
        if (present == 0) {
            // Frame 2 skips getStackTrace and this method, so the message names the caller whose
            // parameter was null.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
            NullPointerException nullPointerException = new NullPointerException("Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + paramName);
            // The exception's own trace starts in this method, so dropping index 0 makes the
            // reported trace begin at the caller that passed the null.
            nullPointerException.setStackTrace(Arrays.copyOfRange(nullPointerException.getStackTrace(), 1, nullPointerException.getStackTrace().length));
            throw nullPointerException;
        }
    }

    /**
     * The whole builder is logged, not just text, so anything already in sb is logged too, and sb
     * keeps the appended text afterwards.
     */
    public static void logVerbose(StringBuilder sb, String text, IronLog ironLog) {
        sb.append(text);
        ironLog.verbose(sb.toString());
    }

    /**
     * Valid codes are 1 to 3, for example 2 gives "browser"; 0 or 4 throws.
     */
    public static String openModeName(int value) {
        if (value == 1) {
            return "webview";
        }
        if (value == 2) {
            return "browser";
        }
        if (value != 3) {
            throw null;
        }
        return "replacement";
    }

    /**
     * Valid codes are 1 to 4; anything else throws rather than falling back to "unknown", which is
     * code 4.
     */
    public static String pacingName(int value) {
        if (value == 1) {
            return "min_time_since";
        }
        if (value == 2) {
            return "session_time";
        }
        if (value == 3) {
            return "custom";
        }
        if (value == 4) {
            return "unknown";
        }
        throw null;
    }

    // Fixed list of main dispatcher factories.
    public static Iterator mainDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the factory is rethrown with its message and original
            // cause kept.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Codes 1 to 5 map in order from initiating to ready-to-show; any other value throws.
     */
    public static String rvStateName(int value) {
        if (value == 1) {
            return "RV_STATE_INITIATING";
        }
        if (value == 2) {
            return "RV_STATE_AUCTION_IN_PROGRESS";
        }
        if (value == 3) {
            return "RV_STATE_NOT_LOADED";
        }
        if (value == 4) {
            return "RV_STATE_LOADING_SMASHES";
        }
        if (value == 5) {
            return "RV_STATE_READY_TO_SHOW";
        }
        throw null;
    }

    /**
     * Same table as rvStateName, written with a final inverted check; code 6 throws here too.
     */
    public static String rewardedStateName(int value) {
        if (value == 1) {
            return "RV_STATE_INITIATING";
        }
        if (value == 2) {
            return "RV_STATE_AUCTION_IN_PROGRESS";
        }
        if (value == 3) {
            return "RV_STATE_NOT_LOADED";
        }
        if (value == 4) {
            return "RV_STATE_LOADING_SMASHES";
        }
        if (value != 5) {
            throw null;
        }
        return "RV_STATE_READY_TO_SHOW";
    }

    /**
     * Covers the same codes as pacingName with different text, for example 1 gives
     * "TIME_SINCE_LAST_IN_APP" here but "min_time_since" there, and unknown codes give "null"
     * instead of throwing.
     */
    public static String pacingTypeString(int value) {
        if (value == 1) {
            return "TIME_SINCE_LAST_IN_APP";
        }
        if (value == 2) {
            return "SESSION_TIME";
        }
        if (value == 3) {
            return "CUSTOM";
        }
        if (value == 4) {
            return "UNKNOWN";
        }
        return "null";
    }

    /**
     * 1 gives "EXPONENTIAL", 2 gives "LINEAR", anything else the text "null".
     */
    public static String backoffPolicyString(int value) {
        if (value == 1) {
            return "EXPONENTIAL";
        }
        if (value == 2) {
            return "LINEAR";
        }
        return "null";
    }

    /**
     * Unknown codes, including 0, give "null" instead of throwing.
     */
    public static String outOfQuotaPolicyString(int value) {
        if (value == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (value == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }

    /**
     * Same table as rvStateName, but 0 or 6 returns "null" rather than throwing.
     */
    public static String rvStateToString(int value) {
        if (value == 1) {
            return "RV_STATE_INITIATING";
        }
        if (value == 2) {
            return "RV_STATE_AUCTION_IN_PROGRESS";
        }
        if (value == 3) {
            return "RV_STATE_NOT_LOADED";
        }
        if (value == 4) {
            return "RV_STATE_LOADING_SMASHES";
        }
        if (value == 5) {
            return "RV_STATE_READY_TO_SHOW";
        }
        return "null";
    }

    /**
     * Identical mapping to rvStateToString, including the "null" fallback.
     */
    public static String rewardedStateToString(int value) {
        if (value == 1) {
            return "RV_STATE_INITIATING";
        }
        if (value == 2) {
            return "RV_STATE_AUCTION_IN_PROGRESS";
        }
        if (value == 3) {
            return "RV_STATE_NOT_LOADED";
        }
        if (value == 4) {
            return "RV_STATE_LOADING_SMASHES";
        }
        if (value == 5) {
            return "RV_STATE_READY_TO_SHOW";
        }
        return "null";
    }

    /**
     * Eight codes, 1 "UNKNOWN" through 8 "BASELINE"; for example 5 gives "RIGHT".
     */
    public static String dependencyNodeTypeString(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (value == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (value == 4) {
            return "LEFT";
        }
        if (value == 5) {
            return "RIGHT";
        }
        if (value == 6) {
            return "TOP";
        }
        if (value == 7) {
            return "BOTTOM";
        }
        if (value == 8) {
            return "BASELINE";
        }
        return "null";
    }

    @Override
    public final void configure(SentryOptions sentryOptions) {
        // The cast requires the Android options subtype; any other SentryOptions instance fails
        // here with a ClassCastException.
        SentryAndroid.a((SentryAndroidOptions) sentryOptions);
    }

    @Override
    public final void onComplete(Task task) {
        // Only the task's presence is checked; its success and result are ignored.
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
