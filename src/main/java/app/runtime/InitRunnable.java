/*
 * The emoji branch runs only while a callback is waiting. It fetches font info, rejects any
 * nonzero result code, and builds a Typeface and a memory-mapped font buffer from it. These become
 * a metadata repository handed to the callback, and any failure on the way goes to the callback's
 * error method instead. Either way the loader's b() is called afterwards.
 */
package app.runtime;

import priterix.appyjuegos91.com.SplashActivity;

import android.graphics.Typeface;
import android.os.Trace;

import java.nio.MappedByteBuffer;

import kotlin.jvm.internal.Intrinsics;

import n.c1_2;

// Runs one of several deferred actions on target, selected by kind.
public final class InitRunnable implements Runnable {
    /**
     * 0 and 1 pick fixed actions, and any other value takes the font-loading branch, so target
     * must have the type that matches kind or the cast throws.
     */
    public final int kind;
    public final Object target;

    public InitRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.navigateToMain();
                return;
            case 1:
                ((c1_2) target).c(false);
                return;
            default:
                // Loads the emoji font and hands the resulting metadata to the waiting callback.
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) target;
                synchronized (loader.d) {
                    // With no callback there is nobody to deliver to, so the method returns before
                    // fetching and without calling b().
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    j0.m_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    // Code 2 only takes and releases the loader lock; it then fails the next
                    // check, producing "fetchFonts result is not OK. (2)".
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // The exception is caught below and passed to the callback's error path.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        // Each Trace section is closed exactly once on every path: inner success
                        // closes both at the two later endSection calls, inner failure closes the
                        // inner one then the outer catch closes the outer one.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 fontProviderHelper = loader.c;
                        fontProviderHelper.getClass();
                        Typeface typeface = e0.e_2.a.b(loader.a, new j0.m_2[]{fontInfo}, Typeface.NORMAL);
                        MappedByteBuffer buffer = e0.m_2.e(loader.a, fontInfo.a);
                        // Either part missing makes metadata creation impossible, so it is
                        // reported as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                        } catch (Throwable createError) {
                            Trace.endSection();
                            throw createError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock; if it is null by now the built
                    // repository is dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // b() follows delivery on success, just as it follows the error report in the
                    // catch below.
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(error);
                        }
                    }
                    loader.b();
                }
                return;
        }
    }
}
