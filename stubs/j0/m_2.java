package j0;

import android.net.Uri;

/** Stand-in for the font provider's font info: the font file's Uri and the fetch result code. */
public final class m_2 {
    public final Uri a;
    public final int e;

    public m_2(Uri a, int e) {
        this.a = a;
        this.e = e;
    }
}
