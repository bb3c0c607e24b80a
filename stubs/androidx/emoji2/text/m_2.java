package androidx.emoji2.text;

import java.nio.ByteBuffer;

/**
 * Stand-in for the emoji font's metadata. Reading the emoji table is beyond what the app's code
 * needs: it keeps the mapped font.
 */
public final class m_2 {
    public final ByteBuffer buffer;

    private m_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public static m_2 a(ByteBuffer buffer) {
        return new m_2(buffer);
    }
}
