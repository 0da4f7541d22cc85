/*
 * Enumerates the splash navigation modes, each paired with a string key.
 */
package com.pelratra.android.splash

enum class SplashNavigationMode(val key: String) {
    Default("DEFAULT"),
    DeepLinkThenBrowser("DEEP_LINK_THEN_BROWSER"),
    WebView("WEB_VIEW"),
    Browser("BROWSER");

    companion object {
        /**
         * Exact, case-sensitive match on key; an unknown key yields null.
         */
        fun fromKey(key: String): SplashNavigationMode? = entries.firstOrNull { it.key == key }
    }
}
