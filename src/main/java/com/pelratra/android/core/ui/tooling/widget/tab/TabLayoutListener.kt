/*
 * Registers a listener that passes only selection events to callback and ignores reselect and
 * unselect. Each call adds another listener.
 */
package com.pelratra.android.core.ui.tooling.widget.tab

import com.google.android.material.tabs.TabLayout

fun TabLayout.onTabSelected(callback: (TabLayout.Tab) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabSelected(tab: TabLayout.Tab) {
            callback(tab)
        }
    })
}
