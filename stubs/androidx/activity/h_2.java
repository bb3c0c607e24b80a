package androidx.activity;

/** Stand-in for a library internal that the app's runnables call under this name. */
public class h_2 {
    public static void a(h_2 target) {
    }
}
