package com.pelratra.android.core.ui.tooling.widget.text

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

/**
 * Set an [AdapterView.OnItemClickListener] on this [AutoCompleteTextView] with a null-safe [listener]
 */
fun AutoCompleteTextView.setOnItemSelectedListener(listener: AdapterView.OnItemClickListener?) = setOnItemClickListener(listener)

/**
 * Set a selected item back onto the [AutoCompleteTextView]
 *
 * @param position position of the desired selection position
 */
fun AutoCompleteTextView.setSelectedItemPosition(position: Int?) {
    // prevent out of boundary failure when pulling selected item from the adapter
    position?.let {
        // Positions at or past the adapter count give null, so the text stays unchanged instead of
        // the lookup failing.
        val item = if (!adapter.isEmpty && adapter.count > it) adapter.getItem(it) else null
        item?.let {
            // Passing false as the filter argument sets the text without running the adapter
            // filter on it.
            setText(item.toString(), false)
        }
    }
}

/**
 * Use array of string resource Ids to generate an autocomplete list
 *
 * @param items list of string resource Ids
 */
fun AutoCompleteTextView.stringResourceItems(items: List<Int>?) {
    // A null list gives an empty adapter, which clears any earlier suggestions.
    val options = items.orEmpty().map { context.getString(it) }
    setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, options))
}
