/*
 * Models a collapsible group of search warning messages, with a pluralised header, bottom spacing
 * for its rows and an expanded state that only expandable groups can toggle.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.common.model.SearchDisplayMessage
import app.trips.entry.SearchResultItem

class StackedWarningsItem(
    val messages: List<SearchDisplayMessage>,
    val isExpandable: Boolean,
    context: Context,
) : SearchResultItem {

    val decorations = listOf(
        SpacingItemDecoration(
            bottom = context.resources.getDimensionPixelSize(R.dimen.gap_small)
        )
    )

    val headerTitle by lazy {
        // The plural form is chosen by message count, for example one message versus three. It is
        // resolved on first read.
        context.resources.getQuantityString(R.plurals.SEARCH_RESULTS_LIST_STACKED_WARNINGS_TITLE, messages.size)
    }
    val items: LiveData<List<AdapterItem>> = MutableLiveData(listOf<AdapterItem>())
    /**
     * A non-expandable group starts expanded and has no click listener, so it stays expanded.
     */
    val expanded: LiveData<Boolean> = MutableLiveData(!isExpandable)
    /**
     * Each click flips the current value, and a null value becomes true.
     */
    val onExpandedClick: View.OnClickListener? = if (!isExpandable) null else View.OnClickListener {
        (expanded as MutableLiveData<Boolean>).value = expanded.value?.not() ?: true
    }
}
