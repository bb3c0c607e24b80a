package e0;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Stand-in for the typeface helper: builds a Typeface from the font's file. */
public final class e_2 {
    public static final e_2 a = new e_2();

    /** The typeface of the first font, or null when its file can't be read. */
    public Typeface b(Context context, j0.m_2[] fonts, int style) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].a, "r")) {
            return file == null ? null : Typeface.create(new Typeface.Builder(file.getFileDescriptor()).build(), style);
        } catch (IOException e) {
            return null;
        }
    }
}
