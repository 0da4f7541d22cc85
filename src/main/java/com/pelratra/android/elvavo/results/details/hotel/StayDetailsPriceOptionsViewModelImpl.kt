/*
 * View model for the stay details price-mode picker, which a Compose view draws inside a
 * data-bound layout. The supported price modes live in a state flow, are mapped to their summary
 * ids and are combined with the selected index and visibility into one UI state flow. Callers push
 * new modes, a new selection and a new visibility through the update methods. The click listener
 * only changes the index, while onUpdatePriceOptions also records the chosen mode.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.app.Application
import android.view.View
import android.widget.AdapterView
import androidx.databinding.ViewDataBinding
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.databinding.StayDetailsPriceOptionPickerBinding
import com.pelratra.android.search.details.stays.ui.compose.StayDetailsPriceOptionPickerComposeView
import com.pelratra.android.search.details.stays.ui.model.StayDetailsPriceOptionsUiState
import com.pelratra.android.search.details.stays.ui.model.StayDetailsPriceOptionsViewModel
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class StayDetailsPriceOptionsViewModelImpl(application: Application) :
    BaseViewModel(application),
    StayDetailsPriceOptionsViewModel {

    /**
     * Starts with every display mode, so items and selection indices refer to all entries until
     * updateAvailablePriceModes replaces the list.
     */
    private val supportedPriceOptions = MutableStateFlow(HotelPriceDisplayMode.entries.toList())

    // Maps each emitted list of price options to the list of their summary ids.
    private class SummaryIdFlow(private val upstream: Flow<List<HotelPriceDisplayMode>>) :
        Flow<List<Int>> {
        // Forwards each list converted to summary ids in the same order, so positions in items
        // match positions in supportedPriceOptions.
        private class SummaryIdCollector(private val downstream: FlowCollector<List<Int>>) :
            FlowCollector<List<HotelPriceDisplayMode>> {
            override suspend fun emit(value: List<HotelPriceDisplayMode>) {
                downstream.emit(value.map {
                    it.summaryId
                })
            }
        }

        override suspend fun collect(collector: FlowCollector<List<Int>>) {
            upstream.collect(SummaryIdCollector(collector))
        }
    }

    override val items = supportedPriceOptions.let {
        val upstream = SummaryIdFlow(it)
        // Matches the starting contents of supportedPriceOptions, so items already lists every
        // summary id before the first emission.
        val initialList = HotelPriceDisplayMode.entries.map { option -> option.summaryId }
        upstream.defaultStateIn(initialList)
    }

    /**
     * -1 means nothing is selected.
     */
    override val selectedItemIndex: MutableStateFlow<Int> = MutableStateFlow(-1)
    override val isVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Until the combined flow emits, the state is empty, unselected and hidden.
     */
    override val uiState: StateFlow<StayDetailsPriceOptionsUiState> =
        combine(
            selectedItemIndex,
            isVisible,
            items
        ) { selectedIndex, visible, items ->
            StayDetailsPriceOptionsUiState(
                items,
                selectedIndex,
                visible
            )
        }.defaultStateIn(StayDetailsPriceOptionsUiState(emptyList(), -1, false))

    /**
     * Stores only the clicked position; selectedPriceOption is left unchanged.
     */
    override val selectedItemListener =
        AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, itemIndex: Int, _: Long ->
            selectedItemIndex.value = itemIndex
        }

    override val selectedPriceOption: MutableStateFlow<HotelPriceDisplayMode?> =
        MutableStateFlow(null)


    override fun getBindingGenerator() = AdapterItem.BindingGenerator(R.layout.stay_details_price_mode_picker, 29)

    /**
     * Only a StayDetailsPriceOptionPickerBinding gets Compose content; any other binding is
     * ignored, yet true is returned either way.
     */
    override fun onBind(binding: ViewDataBinding): Boolean {
        (binding as? StayDetailsPriceOptionPickerBinding)?.composeView?.setContent {
            StayDetailsPriceOptionPickerComposeView(this)
        }
        return true
    }

    override fun onUpdatePriceOptions(index: Int?) {
        index?.let {
            // The index must lie within the current supported modes, otherwise the lookup throws;
            // a null index leaves both flows unchanged.
            selectedPriceOption.update { supportedPriceOptions.value[index] }
            selectedItemIndex.update { index }
        }
    }

    override fun setSelectedPriceOptionIndex(index: Int?) {
        // Changes only the index, not selectedPriceOption; null is ignored.
        index?.let {
            selectedItemIndex.update { index }
        }
    }

    override fun updateAvailablePriceModes(priceModes: List<HotelPriceDisplayMode>?) {
        // Null keeps the current modes; a new list re-emits items with its summary ids, while
        // selectedItemIndex keeps its old value.
        priceModes?.let {
            supportedPriceOptions.update { priceModes }
        }
    }

    override fun updateVisibility(isVisible: Boolean) {
        this.isVisible.update { isVisible }
    }
}
