/*
 * Wraps a lambda in an offset listener, registers it on the app bar, and returns that listener so
 * the caller can remove it later.
 */
package app.appbar

import com.google.android.material.appbar.AppBarLayout

inline fun AppBarLayout.doOnOffsetChanged(crossinline onOffsetChanged: (AppBarLayout, Int) -> Unit): AppBarLayout.OnOffsetChangedListener {
    val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int ->
        onOffsetChanged(appBarLayout, i)
    }
    addOnOffsetChangedListener(listener)

    return listener
}

inline fun AppBarLayout.doOnStateChanged(crossinline onStateChanged: (state: AppBarStateListener.AppBarState) -> Unit): AppBarLayout.OnOffsetChangedListener {

    // The state comes from AppBarStateListener, so the lambda runs on every offset change, even
    // when the state repeats.
    val listener = object : AppBarStateListener() {
        override fun onStateChanged(layout: AppBarLayout, state: AppBarStateListener.AppBarState) {
            onStateChanged.invoke(state)
        }
    }
    addOnOffsetChangedListener(listener)

    return listener
}
