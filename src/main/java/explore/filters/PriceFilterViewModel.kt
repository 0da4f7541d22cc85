/*
 * Backs the price filter chip and its slider panel with LiveData that the view observes.
 * updateFilterState takes each new ExploreFilterState and resets the slider bounds when the
 * state's price range moves. Any reselection goes through handleSelectedMaxPrice, which the slider
 * listener also calls on every change. handleSelectedMaxPrice writes the chosen ceiling back into
 * the shared filter state and derives the panel title and the changed flag from it.
 * onFilterClicked opens or closes the panel, and hideFilterLayout and onDoneButtonClicked close
 * it.
 */
package explore.filters

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider
import com.pelratra.android.explore.ExploreFilterState
import com.pelratra.android.explore.BradeDor
import com.pelratra.android.preferences.currency.PriceFormatter
import org.koin.java.KoinJavaComponent as Injector
import kotlin.math.roundToInt

class PriceFilterViewModel(private val appContext: Context) : PriceFilterModel {

    companion object {
        const val DEFAULT_SELECTED_MAX_FLIGHT_PRICE = 0
        const val DEFAULT_FLIGHT_MAX_PRICE = 0
        const val DEFAULT_FLIGHT_MIN_PRICE = 0
    }

    override val filterNameText: MutableLiveData<String> = createMutableLiveDataOf(appContext.getString(AppResources.string.filters_sort_title_price))
    override val isPriceFilterSelected: MutableLiveData<Boolean> = createMutableLiveDataOf(false)
    override val isPriceFilterChanged: MutableLiveData<Boolean> = createMutableLiveDataOf(false)
    override val priceFilterLayoutVisibility: MutableLiveData<Int> = createMutableLiveDataOf(View.GONE)
    override val minFlightPrice: MutableLiveData<Int> = createMutableLiveDataOf(DEFAULT_FLIGHT_MIN_PRICE)
    override val maxFlightPrice: MutableLiveData<Int> = createMutableLiveDataOf(DEFAULT_FLIGHT_MAX_PRICE)
    override val selectedMaxFlightPrice: MutableLiveData<Int> = createMutableLiveDataOf(DEFAULT_SELECTED_MAX_FLIGHT_PRICE)
    override val priceFilterLayoutTitle: MutableLiveData<String> = createMutableLiveDataOf(appContext.getString(AppResources.string.EXPLORE_HORIZONTAL_FILTERS_ANY_PRICE))
    override val priceFilterVisibility: MutableLiveData<Int> = createMutableLiveDataOf(View.VISIBLE)
    override val onPriceFilterChangeListener: HorizontalSlider.OnPriceFilterChangeListener = HorizontalSlider.OnPriceFilterChangeListener { priceFilter ->
        handleSelectedMaxPrice(priceFilter.selectedMaxValue)
    }

    /**
     * Null until the first updateFilterState call. After that, the handlers write selectedPrice
     * into this same object, so the slider choice reaches whoever holds the state.
     */
    private var filterState: ExploreFilterState? = null

    /**
     * Returns true when the state's minimum differs from minFlightPrice, or when its effective
     * maximum differs from maxFlightPrice. The effective maximum is priceFilterCap truncated to
     * Int when set, else maximumPrice. With no state, the null minimum never equals the slider's
     * initial 0, so the result is true.
     */
    private fun pricesHaveChanged(): Boolean {
        if (filterState?.minimumPrice == minFlightPrice.value) {
            val priceFilterCap = filterState?.priceFilterCap
            val filterStateMaxPrice = if (priceFilterCap != null) priceFilterCap.toInt() else filterState?.maximumPrice
            return !(filterStateMaxPrice == maxFlightPrice.value)
        }
        return true
    }

    fun <E> createMutableLiveDataOf(value: E): MutableLiveData<E> {
        val data = MutableLiveData<E>()
        data.value = value
        return data
    }

    /**
     * Example: a cap of 450.7 gives an effective maximum of 450. Selecting 450 shows the any-price
     * title and clears the changed flag. Selecting 300 shows the under-price title with 300
     * formatted by PriceFormatter, sets the flag and fires BradeDor.onPriceFilterSet. Without a
     * state, every selection counts as changed.
     */
    override fun handleSelectedMaxPrice(selectedMaxValue: Int) {
        val priceFilterCap = filterState?.priceFilterCap
        val filterStateMaxPrice = if (priceFilterCap != null) priceFilterCap.toInt() else filterState?.maximumPrice
        val labelText: String = if (filterStateMaxPrice == null || selectedMaxValue != filterStateMaxPrice) {
            appContext.getString(AppResources.string.EXPLORE_HORIZONTAL_FILTERS_UNDER_PRICE, (Injector.get<PriceFormatter>(PriceFormatter::class.java) as PriceFormatter).formatPriceRounded(selectedMaxValue))
        } else {
            appContext.getString(AppResources.string.EXPLORE_HORIZONTAL_FILTERS_ANY_PRICE)
        }
        priceFilterLayoutTitle.postValue(labelText)
        val priceChanged = filterStateMaxPrice == null || selectedMaxValue != filterStateMaxPrice
        isPriceFilterChanged.postValue(priceChanged)
        filterState?.selectedPrice = selectedMaxValue
        selectedMaxFlightPrice.postValue(selectedMaxValue)

        if (priceChanged && selectedMaxFlightPrice.value != null) {
            BradeDor.onPriceFilterSet()
        }
    }

    override fun hideFilterLayout() {
        isPriceFilterSelected.postValue(false)
        priceFilterLayoutVisibility.postValue(View.GONE)
    }

    override fun onDoneButtonClicked() {
        hideFilterLayout()
    }

    override fun onFilterClicked() {
        if (isPriceFilterSelected.value == true) {
            hideFilterLayout()
        } else {
            isPriceFilterSelected.postValue(true)
            priceFilterLayoutVisibility.postValue(View.VISIBLE)
        }
    }

    override fun updateFilterState(filterState: ExploreFilterState?) {
        this.filterState = filterState
        filterState?.apply {
            val maxPriceChanged = maximumPrice > minimumPrice
            // When the slider's maximum no longer matches the rounded cap, the reselection targets
            // the truncated cap; otherwise it keeps the state's selectedPrice.
            val priceToSelect = if (maxFlightPrice.value != priceFilterCap?.roundToInt()) priceFilterCap.toInt() else selectedPrice
            //if price have changed then we have to reset ranges
            if (pricesHaveChanged() && maxPriceChanged) {
                // Captured before the overwrite so that a moved ceiling can force a reselection
                // below.
                val oldMaximumPrice = maxFlightPrice.value
                minFlightPrice.value = minimumPrice
                maxFlightPrice.value = priceFilterCap?.toInt() ?: maximumPrice

                val flightMaxPrice = maxFlightPrice.value
                // Reselects when nothing has been chosen yet (the selection is still 0) or when
                // the ceiling moved; a change from 500 to 450 reselects even if 300 was picked.
                // Since && binds tighter than ||, the null check guards only the first comparison.
                if (selectedMaxFlightPrice.value != null && selectedMaxFlightPrice.value == DEFAULT_SELECTED_MAX_FLIGHT_PRICE || oldMaximumPrice != flightMaxPrice) {
                    handleSelectedMaxPrice(priceToSelect)
                }
            }
            // A non-default current selection overrides the state's selectedPrice, and a null
            // selection is seeded from the state instead.
            if (selectedMaxFlightPrice.value == null || selectedMaxFlightPrice.value != DEFAULT_SELECTED_MAX_FLIGHT_PRICE) {
                if (selectedMaxFlightPrice.value == null || selectedMaxFlightPrice.value != selectedPrice) {
                    selectedMaxFlightPrice.value?.let { filterState.selectedPrice = it }
                    selectedMaxFlightPrice.value = selectedPrice
                }
            }

            // Hides the whole price chip when the minimum and maximum collapse to one value or
            // invert.
            priceFilterVisibility.value = if (maxPriceChanged) View.VISIBLE else View.GONE
        }
    }
}
