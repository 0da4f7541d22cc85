/*
 * Holds string keys for splash view state and intent entries.
 */
package com.pelratra.android.splash

object SplashKeys {
    private const val TAG = "Splash"

    const val KEY_VIEW_STATE = "viewState"
    const val KEY_INTENT = "intent"
}
