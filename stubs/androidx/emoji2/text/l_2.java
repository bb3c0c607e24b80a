package androidx.emoji2.text;

import android.content.Context;

import app.runtime.InitRunnable;

/** Stand-in holder for the emoji font loader. */
public final class l_2 {
    /** The font provider helper. */
    public static class a_2 {
    }

    /** Loads one font and hands its metadata to the waiting callback h. */
    public static final class b_2 {
        public final Context a;
        public final a_2 c;
        public final Object d = new Object();
        public f_2.h_2 h;
        private final j0.m_2 font;

        public b_2(Context context, a_2 helper, j0.m_2 font) {
            this.a = context;
            this.c = helper;
            this.font = font;
        }

        /** Clean-up once a load ends: drops the callback. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }

        /** Starts a load off the calling thread. */
        public void c() {
            new Thread(new InitRunnable(2, this)).start();
        }

        public j0.m_2 d() {
            return font;
        }
    }
}
