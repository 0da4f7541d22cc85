/*
 * Describes the price filter panel that ExploreFiltersViewModel drives. It exposes LiveData that a
 * view observes for the panel's visibility, texts, slider range and choice, plus a slider listener
 * and calls to open, hide and confirm the panel. Unlike the other panels, it is updated from an
 * ExploreFilterState alone, which may be null.
 */
package explore.filters

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider
import com.pelratra.android.explore.ExploreFilterState

interface PriceFilterModel {

    val priceFilterVisibility: MutableLiveData<Int>

    val priceFilterLayoutVisibility: MutableLiveData<Int>

    val priceFilterLayoutTitle: MutableLiveData<String>

    val filterNameText: MutableLiveData<String>

    val minFlightPrice: MutableLiveData<Int>

    val maxFlightPrice: MutableLiveData<Int>

    val selectedMaxFlightPrice: MutableLiveData<Int>

    val isPriceFilterSelected: MutableLiveData<Boolean>

    val isPriceFilterChanged: MutableLiveData<Boolean>

    val onPriceFilterChangeListener: HorizontalSlider.OnPriceFilterChangeListener

    fun handleSelectedMaxPrice(selectedMaxValue: Int)

    fun hideFilterLayout()

    fun onDoneButtonClicked()

    fun onFilterClicked()

    fun updateFilterState(filterState: ExploreFilterState?)
}
