/*
 * Wraps one filter entry for a data-bound row, exposing its label and selection as LiveData and
 * passing the entry's label to the selection callback on click.
 */
package com.pelratra.android.elvavo.results.filters

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry

class FilterEntryViewModel(
    private val entry: StreamingPollYourFiltersEntry,
    private val filterSelectionAction: (String) -> Unit,
    index: Int,
    filtersSize: Int
) {
    val label: MutableLiveData<String> = MutableLiveData(entry.label)
    val selected: MutableLiveData<Boolean> = MutableLiveData(entry.isSelected)
    /**
     * True for every row but the last; with three entries, index 2 gives 3 == 3, so that row has
     * no divider.
     */
    val dividerVisible: Boolean = (index + 1) != filtersSize
    val entryClickListener: View.OnClickListener = View.OnClickListener {
        filterSelectionAction(entry.label)
    }
}
