package androidx.emoji2.text;

import android.graphics.Typeface;

/** Stand-in for the emoji metadata repository: the typeface and the font's metadata. */
public final class n_2 {
    public final Typeface typeface;
    public final m_2 metadata;

    public n_2(Typeface typeface, m_2 metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
