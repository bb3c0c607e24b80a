package i0;

import android.os.Trace;

/** Stand-in for the trace helper: sections go to android.os.Trace. */
public final class j_2 {
    public static final class a_2 {
        public static void a(String name) {
            Trace.beginSection(name);
        }

        public static void b() {
            Trace.endSection();
        }
    }
}
