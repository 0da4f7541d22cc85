/*
 * Defines the observable state and callbacks one horizontal filter exposes to its view. These
 * cover flags and text, click listeners for clearing, select-all, applying, cancelling and
 * tapping, one-shot change events, and initial filter data and sort.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.flight.data.model.FlightSortOption
import com.pelratra.android.elvavo.model.flight.FlightFilterData

interface HorizontalFilterViewState {
    val isSelected: MutableLiveData<Boolean>
    val filterText: MutableLiveData<String>
    val prices: MutableLiveData<List<String?>>
    /**
     * Nullable, so an implementation may omit it; readers must handle null.
     */
    val filterStatus: MutableLiveData<List<Boolean>>?
    val selectAllChecked: MutableLiveData<Boolean>
    val isVisible: MutableLiveData<Boolean>
    val selectAllButtonVisible: MutableLiveData<Boolean>
    val isActivated: MutableLiveData<Boolean>?
    val selectAllDividerVisible: LiveData<Boolean>
    val onFilterCleared: View.OnClickListener
    val onSelectAllClicked: View.OnClickListener
    /**
     * A SingleLiveEvent with no payload, used only to signal that a change happened.
     */
    val onFilterChanged: SingleLiveEvent<Unit>
    val onFilterApplied: View.OnClickListener
    val onFilterCancelled: View.OnClickListener
    val onFilterClicked: View.OnClickListener
    /**
     * Both this and onSortChanged are nullable, so an implementation may omit them.
     */
    val onSearchChanged: SingleLiveEvent<Unit>?
    val onSortChanged: SingleLiveEvent<FlightSortOption>?
    val clearButtonEnabled: MutableLiveData<Boolean>
    val initialFilterData: FlightFilterData?
    val initialSort: FlightSortOption?

    fun isEnabled(index: Int): Boolean

    /**
     * An index-based lookup whose nullable result matches the element type of prices, so callers
     * must handle a missing price.
     */
    fun getPrice(index: Int): String?

}
