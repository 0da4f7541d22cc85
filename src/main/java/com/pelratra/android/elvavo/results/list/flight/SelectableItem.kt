package com.pelratra.android.elvavo.results.list.flight

import android.view.View

/**
 * A row the user can tick: its label, whether it is ticked, and what a tap does. The fares and
 * fees rows bind it.
 */
interface SelectableItem {
    val name: String
    val checked: Boolean
    val listener: View.OnClickListener
}
