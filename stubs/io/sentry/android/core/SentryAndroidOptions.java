package io.sentry.android.core;

import io.sentry.SentryOptions;

/** Stand-in for the Sentry Android SDK's options, which the served Sentry SDK doesn't hold. */
public class SentryAndroidOptions extends SentryOptions {
}
