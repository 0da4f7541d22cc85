/*
 * Coordinates four filter panels: price, dates, distance and themes. Each click handler toggles
 * its own panel and then asks the other three to hide, while onMapTouched and
 * hideExpendedFilterView hide all four. setExploreState passes new state to every panel, and the
 * price panel gets only its ExploreFilterState. The animation checks read each panel's current
 * visibility value: shouldRunClosedAnim needs all four GONE, and shouldRunOpenAnim needs exactly
 * one VISIBLE.
 */
package explore.filters

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.explore.ExploreState

class ExploreFiltersViewModel(app: Application) : BaseObservableViewModel(app) {

    val horizontalFiltersVisibility = MutableLiveData(true)

    val priceDisclaimerVisibility = MutableLiveData(true)

    val priceFilterModel: PriceFilterModel = PriceFilterViewModel(context)

    val datesFilterModel = DatesFilterViewModel(context)

    val distanceFilterModel = DistanceFilterModel(context)

    val themesFilterModel = ThemesFilterViewModel(context)

    val covidSwitchVisible = false

    val bottomShadowVisibility: MutableLiveData<Boolean> = MutableLiveData(false)

    val covidSwitchChecked = SingleLiveEvent<Boolean>()

    val covidInfoClickEvent = SingleLiveEvent<Unit>()

    /**
     * True if any panel's selected flag is true; a null flag counts as false through the == true
     * checks.
     */
    fun atLeastOneFilterViewExpended(): Boolean {
        return priceFilterModel.isPriceFilterSelected.value == true ||
            datesFilterModel.isDatesFilterSelected.value == true ||
            distanceFilterModel.isDistanceFilterSelected.value == true ||
            themesFilterModel.isThemesFilterSelected.value == true
    }

    fun hideBottomShadow() {
        bottomShadowVisibility.postValue(false)
    }

    /**
     * Same as onMapTouched, but leaves the bottom shadow alone.
     */
    fun hideExpendedFilterView() {
        priceFilterModel.hideFilterLayout()
        datesFilterModel.hideFilterLayout()
        distanceFilterModel.hideFilterLayout()
        themesFilterModel.hideFilterLayout()
    }

    fun isAnyTimeFilterApplied(): Boolean {
        return datesFilterModel.isAnyTimeFilterApplied()
    }

    fun onCovidInfoClicked() {
        covidInfoClickEvent.call()
    }

    fun onCovidSwitchStateChanged(button: CompoundButton, isChecked: Boolean) {
        // Emits only while the switch reports the pressed state, which filters out checked changes
        // set from code while it is not being touched.
        if (button.isPressed) {
            covidSwitchChecked.setValue(isChecked)
        }
    }

    fun onDatesFilterClicked() {
        datesFilterModel.onFilterClicked()
        priceFilterModel.hideFilterLayout()
        distanceFilterModel.hideFilterLayout()
        themesFilterModel.hideFilterLayout()
    }

    fun onDistanceFilterClicked() {
        distanceFilterModel.onFilterClicked()
        priceFilterModel.hideFilterLayout()
        datesFilterModel.hideFilterLayout()
        themesFilterModel.hideFilterLayout()
    }

    /**
     * Collapses every panel, then hides the shadow since no panel stays expanded.
     */
    fun onMapTouched() {
        priceFilterModel.hideFilterLayout()
        datesFilterModel.hideFilterLayout()
        distanceFilterModel.hideFilterLayout()
        themesFilterModel.hideFilterLayout()
        hideBottomShadow()
    }

    fun onPriceFilterClicked() {
        priceFilterModel.onFilterClicked()
        datesFilterModel.hideFilterLayout()
        distanceFilterModel.hideFilterLayout()
        themesFilterModel.hideFilterLayout()
    }

    fun onThemesFilterClicked() {
        themesFilterModel.onFilterClicked()
        priceFilterModel.hideFilterLayout()
        datesFilterModel.hideFilterLayout()
        distanceFilterModel.hideFilterLayout()
    }

    fun setExploreState(exploreState: ExploreState) {
        // Per PriceFilterModel, the price panel's update takes the filter state alone, while the
        // other panels take the whole ExploreState.
        priceFilterModel.updateFilterState(exploreState.filterState)
        datesFilterModel.updateFilterState(exploreState)
        distanceFilterModel.updateFilterState(exploreState)
        themesFilterModel.updateFilterState(exploreState)
    }

    /**
     * Example: if only the dates panel is VISIBLE, the count is 3 and this returns false. A null
     * value is neither GONE nor VISIBLE, so it counts for neither check.
     */
    fun shouldRunClosedAnim(): Boolean {
        var countClosed = 0
        if (priceFilterModel.priceFilterLayoutVisibility.value == View.GONE) {
            countClosed++
        }
        if (datesFilterModel.datesFilterVisibility.value == View.GONE) {
            countClosed++
        }
        if (distanceFilterModel.distanceFilterVisibility.value == View.GONE) {
            countClosed++
        }
        if (themesFilterModel.themesFilterVisibility.value == View.GONE) {
            countClosed++
        }
        // FILTERS_VIEWS_COUNT must stay equal to the number of checks above.
        return countClosed == FILTERS_VIEWS_COUNT
    }

    fun shouldRunOpenAnim(): Boolean {
        var countOpened = 0
        if (priceFilterModel.priceFilterLayoutVisibility.value == View.VISIBLE) {
            countOpened++
        }
        if (datesFilterModel.datesFilterVisibility.value == View.VISIBLE) {
            countOpened++
        }
        if (distanceFilterModel.distanceFilterVisibility.value == View.VISIBLE) {
            countOpened++
        }
        if (themesFilterModel.themesFilterVisibility.value == View.VISIBLE) {
            countOpened++
        }
        // Two or more visible panels return false, just like none.
        return countOpened == 1
    }

    fun showBottomShadow() {
        bottomShadowVisibility.postValue(true)
    }

    companion object {
        private const val FILTERS_VIEWS_COUNT = 4
    }
}
