package androidx.emoji2.text;

/** Stand-in holder for the emoji loader's callback. */
public final class f_2 {
    /** The callback waiting for a load: the metadata, or the error. */
    public abstract static class h_2 {
        public abstract void a(Throwable error);

        public abstract void b(n_2 metadata);
    }
}
