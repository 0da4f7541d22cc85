/*
 * Holds state for the sync section: its rows, visibility flags and the add-button handler, which
 * defaults to doing nothing.
 */
package com.pelratra.android.account.trips.pwc

import android.view.View

data class PwcSyncModel(
    val items: List<PwcSyncItemModel> = listOf(),
    val isItemsVisible: Boolean = items.isNotEmpty(),
    val isAddButtonVisible: Boolean = false,
    private val addButtonClickAction: (View) -> Unit = {}
) {
    fun onAddButtonClicked(view: View) = addButtonClickAction.invoke(view)

    override fun toString(): String =
        "AccountTripsSettingsPwCSyncModel(items=$items, isItemsVisible=$isItemsVisible, " +
            "isAddButtonVisible=$isAddButtonVisible, addButtonClickAction=$addButtonClickAction)"
}
