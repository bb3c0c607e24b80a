/*
 * Supplies a WebViewClient subclass that overrides nothing, so the WebView keeps the default
 * client behavior.
 */
package app.runtime

import android.webkit.WebViewClient

class AppWebViewClient : WebViewClient()
