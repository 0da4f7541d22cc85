/*
 * Contract for adding a travel-stats action bar menu to a MenuHost and toggling its share item.
 */
package com.pelratra.android.trips.summaries.activities.travelstats

import androidx.core.view.MenuHost

interface TravelStatsMenu {
    fun setupMenu(menuHost: MenuHost, onItemClick: (menuItemId: Int) -> Unit)
    fun updateShareMenuItemVisibility(menuHost: MenuHost, isVisible: Boolean)
}
