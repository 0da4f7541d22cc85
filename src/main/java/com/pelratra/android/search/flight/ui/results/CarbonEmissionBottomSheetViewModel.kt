/*
 * Holds the state of the carbon emission bottom sheet: fixed texts computed once from the banner,
 * a divider decoration and a list of expandable factor rows. Each row's click lambda calls back
 * here with its index and the list is rebuilt, so at most one row stays open. Closing goes through
 * a single-fire event that the fragment observes.
 */
package com.pelratra.android.search.flight.ui.results

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.flight.FlightResourceIds
import com.pelratra.android.search.flight.data.model.CarbonEmissionBanner

class CarbonEmissionBottomSheetViewModel(
    application: Application,
    i18NUtils: StringResources,
    val data: CarbonEmissionBanner,
) : BaseViewModel(application) {

    val closeBottomSheetCommand = SingleLiveEvent<Unit>()
    val adapterItems = MutableLiveData<List<AdapterItem>>()
    val itemDecorations: List<DividerItemDecoration2>
    val co2Description: CharSequence
    val co2Average: CharSequence

    init {
        itemDecorations =
            listOf(DividerItemDecoration2(context, FlightResourceIds.DrawableIds.divider_border_default_1dp, true))
        // The count passed in is the number of factors, for example 3 for a banner with three
        // factors.
        co2Description =
            i18NUtils.getString(FlightResourceIds.StringIds.CARBON_EMISSION_BOTTOM_SHEET_DESCRIPTION_TXT, data.carbonEmissionFactors.size)
        // Uses the same string as the banner row, so the sheet repeats the banner's text.
        co2Average = i18NUtils.getString(FlightResourceIds.StringIds.FLIGHT_SEARCH_CARBON_EMISSION_BANNER_TXT, data.averageCarbonEmission)
        setAdapterItems()
    }

    // Toggles the item at the given position and collapses all the others.
    private fun collapseAllOpenViews(pos: Int) {
        // Example: rows [closed, open, closed] with pos 1 become all closed, and with pos 0 they
        // become [open, closed, closed]. New copies replace the list so observers get a new value.
        // The cast relies on setAdapterItems filling the list only with
        // CarbonEmissionFactorItemModel.
        adapterItems.value = adapterItems.value?.mapIndexed { index, adapImbItem ->
            with(adapImbItem as CarbonEmissionFactorItemModel) {
                if (pos == index) {
                    copy(expanded = !expanded)
                } else {
                    copy(expanded = false)
                }
            }
        }
    }

    private fun setAdapterItems() {
        adapterItems.value =
            data.carbonEmissionFactors.mapIndexed { index, factor ->
                CarbonEmissionFactorItemModel(
                    title = factor.localizedLabel,
                    description = factor.localizedText,
                    viewClicked = { collapseAllOpenViews(index) },
                    expanded = false,
                )
            }
    }

    fun onDismissButtonClicked() {
        closeBottomSheetCommand.call()
    }
}
