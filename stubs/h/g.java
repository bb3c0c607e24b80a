package h;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity, under the name the app's code uses. AppCompat's resources
 * can't be built by Debian's aapt, so the app's activities run on the plain framework Activity.
 */
public class g extends Activity {
}
