/*
 * Extends MapAdapter with one call that turns dark mode on or off.
 */
package com.pelratra.android.core.map.impl

import com.pelratra.android.core.map.MapAdapter

interface MapDelegate : MapAdapter {
    fun setDarkMode(isDarkMode: Boolean)
}
