/*
 * Shows trip note rows through a delegate-based list adapter. The init block registers three row
 * delegates and an empty list. Assigning content either redraws the whole list or, when rows
 * already exist, diffs the old list against the new one and dispatches only the changed positions.
 */
package com.pelratra.android.trips.notes

import delegates.TripNoteDelegate
import delegates.TripNoteFooterDelegate
import delegates.TripNoteHeaderDelegate

import androidx.recyclerview.widget.DiffUtil

import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDiffCallback
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter

import ui.listitems.TripNoteDataObject

class MimeNexAdapter : ItemListAdapter<TripNoteDataObject>() {
    init {
        dataObjects = ArrayList()

        manager = DelegateManager()
        manager.addDelegate(TripNoteDelegate())
        manager.addDelegate(TripNoteHeaderDelegate())
        manager.addDelegate(TripNoteFooterDelegate())
    }

    var content: List<TripNoteDataObject>
        get() = dataObjects
        set(newContent) {
            // With a null or empty old list there is nothing to compare, so a full refresh costs
            // no more than a diff.
            if (dataObjects === null || dataObjects!!.isEmpty()) {
                dataObjects = newContent
                notifyDataSetChanged()
            } else {
                // The diff must run while dataObjects still holds the old rows; the swap happens
                // just before dispatch, so the adapter reads the new rows when the update
                // callbacks arrive.
                val diffCallback = ItemDiffCallback(newContent, dataObjects)
                val diffResult = DiffUtil.calculateDiff(diffCallback)

                dataObjects = newContent
                diffResult.dispatchUpdatesTo(this)
            }
        }
}
