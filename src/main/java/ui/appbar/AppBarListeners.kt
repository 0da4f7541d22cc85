/*
 * Registers an app bar offset listener at most once by removing it before adding it. A null
 * listener changes nothing.
 */
package ui.appbar

import com.google.android.material.appbar.AppBarLayout

object AppBarListeners {
    @JvmStatic
    fun setStateChangeListener(appBarLayout: AppBarLayout, listener: AppBarLayout.OnOffsetChangedListener?) {
        listener?.also { appBarLayout.removeOnOffsetChangedListener(it) }
            ?.also { appBarLayout.addOnOffsetChangedListener(it) }
    }
}
