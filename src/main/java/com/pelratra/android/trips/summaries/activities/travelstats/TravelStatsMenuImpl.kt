/*
 * Adds the travel-stats action bar menu to a MenuHost and controls whether its share item shows.
 * The visibility flag lives on TravelStatsMenuImpl. updateShareMenuItemVisibility stores the flag
 * and invalidates the host menu, after which the provider's onPrepareMenu copies it onto the share
 * item.
 */
package com.pelratra.android.trips.summaries.activities.travelstats

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import com.pelratra.android.AppResources

class TravelStatsMenuImpl : TravelStatsMenu {

    /**
     * Read by onPrepareMenu each time the menu is prepared; setting it directly has no visible
     * effect until the menu is invalidated.
     */
    var isShareMenuItemVisible = false

    override fun setupMenu(menuHost: MenuHost, onItemClick: (menuItemId: Int) -> Unit) {
        menuHost.addMenuProvider(ShareMenuProvider(onItemClick, this))
    }

    override fun updateShareMenuItemVisibility(menuHost: MenuHost, isVisible: Boolean) {
        isShareMenuItemVisible = isVisible
        menuHost.invalidateMenu()
    }

    class ShareMenuProvider(
        private val onItemClick: (menuItemId: Int) -> Unit,
        private val owner: TravelStatsMenuImpl,
    ) : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(
            AppResources.MenuResources.actionbar_travelstats,
            menu
        )

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            onItemClick(menuItem.itemId)
            // Every selected item is reported as handled, including ones the callback ignores.
            return true
        }

        override fun onPrepareMenu(menu: Menu) {
            super.onPrepareMenu(menu)
            // The lookup is null-safe, so a menu without the share item is left unchanged.
            menu.findItem(AppResources.IdResources.share_travel_stats)?.isVisible = owner.isShareMenuItemVisible
        }
    }
}
