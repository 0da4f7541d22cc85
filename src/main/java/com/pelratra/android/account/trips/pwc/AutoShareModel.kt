/*
 * Holds the state of the whole auto-share section: the rows, two visibility flags, and the action
 * for the add button, which defaults to a no-op.
 */
package com.pelratra.android.account.trips.pwc

import android.view.View

data class AutoShareModel(
    val items: List<AutoShareItemModel> = emptyList(),
    val isItemsVisible: Boolean = items.any(),
    val isAddButtonVisible: Boolean = false,
    private val addButtonClickAction: (View) -> Unit = {}
) {
    fun onAddButtonClicked(v: View) {
        addButtonClickAction(v)
    }

    override fun toString(): String =
        "AccountTripsSettingsPwCAutoShareModel(items=$items, isItemsVisible=$isItemsVisible, isAddButtonVisible=$isAddButtonVisible, addButtonClickAction=$addButtonClickAction)"
}
