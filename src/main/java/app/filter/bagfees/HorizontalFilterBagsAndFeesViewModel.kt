package app.filter.bagfees

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFilterViewModel
import com.pelratra.android.elvavo.service.flight.PaymentMethodSettingsHelper

/**
 * Bag and fee filter button. It keeps no filter state of its own, so resetFilters does nothing and
 * isFilterActive is always false.
 */
class HorizontalFilterBagsAndFeesViewModel(val app: Application) : FlightHorizontalFilterViewModel(app) {

    val feeCountText = MutableLiveData<String?>()
    val feeCountVisible = MutableLiveData<Boolean>()
    override val filterText = MutableLiveData(app.getString(StringResources.filters_bags_title))

    override fun updateFilterVisibility() {
        // Only show the fees button when the fees response says fees are enabled
        isVisible.value = isFeesEnabled() || isBagFeesEnabled()
    }

    override fun resetFilters() {
        // Intentionally does nothing.
    }

    override fun isFilterActive(): Boolean {
        return false
    }

    /**
     * Refreshes the title, signals a search change, then recomputes the bag count badge and the
     * activated state.
     */
    override fun updateFilterItems() {
        updateFilterText()
        onSearchChanged.call()
        updateFeesCount()
    }

    fun onFeeFilterDismiss() {
        isSelected.value = false
    }

    private fun updateFilterText() {
        if (isFeesEnabled()) {
            filterText.value = app.getString(StringResources.FEES_OVERLAY_BUTTON_TITLE)
        } else {
            filterText.value = app.getString(StringResources.filters_bags_title)
        }
    }

    private fun updateFeesCount() {
        // Null when there is no search or request, which clears the badge text and hides it. For
        // example, 1 checked bag plus 1 carry-on shows "2".
        val count = flightSearch?.request?.let { it.checkedBagsCount + it.carryOnBagsCount }
        val isFilterActive = count != null && count > 0
        feeCountText.value = count?.toString()
        feeCountVisible.value = isFilterActive
        // The button still shows as activated with zero bags if payment methods were updated.
        isActivated.value = isFilterActive || PaymentMethodSettingsHelper.isPaymentMethodsUpdated()
    }

    /**
     * Checks if bag fees are enabled for search
     *
     * @return True if bag fees are available for search else returns false
     */
    private fun isBagFeesEnabled(): Boolean {
        val feesResponse = flightSearch?.feesResponse
        return feesResponse != null && (feesResponse.areCheckedBagFeesEnabled() || feesResponse.areCarryOnFeesEnabled())
    }


    /**
     * Checks if PFC is enabled in the fees response
     *
     * @return True if PFC is enabled in the fees response else returns false
     */
    private fun isFeesEnabled(): Boolean {
        // False when there is no search or no fees response yet.
        return flightSearch?.feesResponse?.let { PaymentMethodSettingsHelper.isPfcEnabled(it) } ?: false
    }

}
