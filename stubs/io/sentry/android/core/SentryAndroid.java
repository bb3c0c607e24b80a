package io.sentry.android.core;

/**
 * Stand-in for the Sentry Android SDK's entry point, under the member name the app's code calls.
 */
public final class SentryAndroid {
    /** The SDK's default options callback: it takes the options and leaves them as they are. */
    public static void a(SentryAndroidOptions options) {
    }
}
