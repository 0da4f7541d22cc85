/*
 * Builds the adapter rows for the hotel property-type filter and publishes them through options. A
 * MediatorLiveData set up in init reruns onOptionsUpdated whenever the search state or the
 * visibility changes. That method turns each property type in the active filter data into a row,
 * then regroups the rows under header rows taken from the server config's property type groups.
 * Row click listeners call toggleFilter or toggleGroup, which change OptionFilter objects inside
 * updateFilterWithCheck. A group-to-keys map built from server config is used both when building
 * rows and when grouping them.
 */
package com.pelratra.android.elvavo.results.filters.hotel.propertytypes

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppConfig
import com.pelratra.android.AppResources
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType
import com.pelratra.android.core.server.model.business.StaysConfigPropertyTypeGroup
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.viewmodel.CaldeLiaViewModel
import app.server.ServerConfigProvider
import app.explore.search.SearchFilterTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PropertyTypeFilterViewModel(
    private val app: Application
) : CaldeLiaViewModel(app), KoinComponent {

    private val serverMonitor: ServerConfigProvider by inject()
    private val buildConfigHelper: AppConfig by inject()

    val titleResId = AppResources.StringResources.FILTERS_PROPERTY_TYPE_TITLE_V2
    /**
     * Assigned in init to a MediatorLiveData, so the MutableLiveData cast in onOptionsUpdated
     * holds, since MediatorLiveData extends MutableLiveData.
     */
    val options: LiveData<List<AdapterItem>>

    /**
     * Maps each group id to the filter keys of its property types, e.g. [(g1, hotel), (g1, motel),
     * (g2, apartment)] gives {g1: {hotel, motel}, g2: {apartment}}.
     */
    private fun getPropertyTypeKeysByGroup(): Map<String, Set<String>> {
        val propertyTypes = serverMonitor.serverConfig().stays.propertyTypes
        return propertyTypes.groupBy(StaysConfigPropertyType::groupId)
            .mapValues { it.value.map(StaysConfigPropertyType::filterKey).toSet() }
    }

    /**
     * This method should handle the situation whenever this Filter has been updated either by the search results or by the user, by triggering
     * regeneration of the filter view model list.
     */
    private fun onOptionsUpdated(
        isVisible: Boolean? = visibilityLiveData.value,
        filterData: HotelFilterData? = this.filterData.value
    ) {
        // A null visibility counts as hidden, so rows are built only when visibility is true and
        // filter data exists; otherwise the list is cleared.
        val newOptions = if (filterData != null && isVisible == true) {
            val propertyTypeKeyByPropertyGroup = getPropertyTypeKeysByGroup()
            val level1Items = filterData.propertyTypes
                .mapIndexed { index: Int, filterOption: OptionFilter ->
                    generateFilterOptionViewModel(
                        index,
                        filterOption,
                        propertyTypeKeyByPropertyGroup
                    )
                }
            // The key map is built once per update and passed to both steps so they see the same
            // server config.
            groupLevel1Items(level1Items, propertyTypeKeyByPropertyGroup)
        } else {
            emptyList()
        }
        (options as MutableLiveData).value = newOptions
    }

    private fun groupLevel1Items(level1Items: List<PropertyTypeOptionItem>, propertyTypeFilterKeysByGroupId: Map<String, Set<String>>): List<PropertyTypeOptionItem> {
        val propertyTypeGroups = serverMonitor.serverConfig().stays.propertyTypeGroups

        // Without groups or keys the rows stay flat and ungrouped.
        if (propertyTypeGroups.isEmpty() || propertyTypeFilterKeysByGroupId.isEmpty()) {
            return level1Items
        }

        val result: MutableList<PropertyTypeOptionItem> = ArrayList<PropertyTypeOptionItem>()
        // Groups come out in server config order. A row whose key belongs to no configured group
        // is not added to the result.
        for (group in propertyTypeGroups) {
            composeGroup(group, propertyTypeFilterKeysByGroupId, level1Items, result)
        }

        return result
    }

    // Adds a header item for the group, followed by the group's own items; groups without items are skipped.
    private fun composeGroup(group: StaysConfigPropertyTypeGroup, propertyTypeFilterKeysByGroupId: Map<String, Set<String>>, level1Items: List<PropertyTypeOptionItem>, result: MutableList<PropertyTypeOptionItem>) {
        val groupPropertyItems = propertyTypeFilterKeysByGroupId[group.groupId] ?: emptySet()
        val filteredLevelItems: List<PropertyTypeOptionItem> = level1Items.filter { groupPropertyItems.contains(it.key) }

        if (filteredLevelItems.isNotEmpty()) {
            // The header shows checked when every row is checked or disabled, e.g. hotel checked
            // plus motel disabled gives a checked header.
            val isChecked = filteredLevelItems.all { it.isChecked || it.isDisabled }
            val enabled = filteredLevelItems.any { !it.isDisabled }
            val isDisabled = !enabled
            val name = group.title

            // Black applies only when the buildConfigHelper flag is set and the item is enabled;
            // other enabled items use elevation_app_content, and disabled ones use darkgray.
            val colorId: Int = if (buildConfigHelper.isMomondo && enabled) {
                AppResources.ColorIds.text_black
            } else {
                if (enabled) AppResources.ColorIds.elevation_app_content else AppResources.ColorIds.text_darkgray
            }
            // The header shows the cheapest priced row's text, compared by priceValue; rows
            // without a price are ignored, and the price is null if none has one.
            val priceItem = filteredLevelItems
                .filter { it.priceValue != null }
                .minByOrNull { it.priceValue!! }

            val price = priceItem?.priceText
            // A disabled header gets a no-op listener rather than null.
            val listener: (View) -> Unit = if (enabled) {
                { _: View -> toggleGroup(groupPropertyItems) }
            } else {
                { _: View -> }
            }
            // The header passes false where rows pass true, and uses the group id as its key.
            result.add(
                PropertyTypeOptionItem(
                    context,
                    false,
                    isChecked,
                    name,
                    colorId,
                    price,
                    listener,
                    group.groupId,
                    isDisabled,
                    priceItem?.priceValue,
                    isEnabled = enabled
                )
            )
            // The group's rows follow directly after their header.
            result.addAll(filteredLevelItems)
        }
    }

    /**
     *  Generates a PropertyTypeOptionItem for an OptionFilter
     *  containing a price, text, and an onClick listener to toggle
     *  the filter if it is currently enabled.
     */
    private fun generateFilterOptionViewModel(
        index: Int,
        filter: OptionFilter,
        propertyTypeKeysByGroup: Map<String, Set<String>>
    ): PropertyTypeOptionItem {
        val price: Int? = filter.price
        // Formatting happens only when a price exists; otherwise the row has no price text.
        val formattedPrice = price?.let { getFormattedPrice(it) }
        val filterValue = filter.value
        val enabled = filter.isEnabled
        // A disabled option gets a no-op listener, so it cannot be toggled.
        val onClick: (View) -> Unit = if (enabled) {
            { _: View -> toggleFilter(filterValue ?: "") }
        } else {
            { _: View -> }
        }
        val filterNameColorId =
            if (buildConfigHelper.isMomondo && enabled) AppResources.ColorIds.text_black
            else {
                if (enabled) AppResources.ColorIds.elevation_app_content else AppResources.ColorIds.text_darkgray
            }

        val allFilterPropertyTypes =
            filterData.value?.getPropertyTypes()

        var topLevelKey: String? = null

        if (allFilterPropertyTypes != null) {
            // The last property type that belongs to the same group as this filter.
            val chosenProperty =
                allFilterPropertyTypes.lastOrNull { option ->
                    val keysInGroup =
                        propertyTypeKeysByGroup.values.firstOrNull { filter.value in it }
                    // Finds the key set of the group that holds this filter's value, then checks
                    // whether the option belongs to it. If the value is in no group, nothing
                    // matches and topLevelKey stays null.
                    keysInGroup?.let { keys -> option.value in keys } ?: false
                }

            topLevelKey = chosenProperty?.value
        }

        // The flag is false only for the last property type of its group in the filter data. For a
        // group with [hotel, motel], hotel gets true and motel gets false.
        val highlightAsGroup = topLevelKey != (filter.value ?: false)

        return PropertyTypeOptionItem(
            context,
            true,
            filter.isSelected,
            filter.label ?: "",
            filterNameColorId,
            formattedPrice,
            onClick,
            filterValue ?: "",
            !enabled,
            price,
            highlightAsGroup,
            enabled
        )
    }

    /**
     * Rows are built with the Application as their context.
     */
    private val context: Context
        get() = app

    private fun toggleFilter(value: String) {
        // The lambda returns true only when an option with that value was found and toggled.
        updateFilterWithCheck { hotelFilterData: HotelFilterData? ->
            val propertyType =
                hotelFilterData!!.propertyTypes!!.firstOrNull { it.value == value }

            propertyType?.toggle()

            propertyType != null
        }
    }

    private fun toggleGroup(values: Set<String>) {
        updateFilterWithCheck { hotelFilterData: HotelFilterData? ->
            val propertyTypes =
                hotelFilterData!!.propertyTypes!!.filter { it.value in values && it.isEnabled }

            // If any option is unselected, all options get selected; otherwise all get deselected.
            // With hotel selected and motel not, only motel is toggled. A second click toggles
            // both off.
            val selectAll = propertyTypes.any { !it.isSelected }
            propertyTypes.filter { it.isSelected != selectAll }.forEach(OptionFilter::toggle)

            // An empty or fully disabled group reports no change.
            propertyTypes.isNotEmpty()
        }
    }

    override fun isVisible(filterData: HotelFilterData): Boolean {
        // Visibility comes from the helper on the filter data, not from this class.
        return filterData.propertyTypesHelper.isVisible
    }

    override fun isIndividualResetVisible(filterData: HotelFilterData): Boolean {
        // The per-filter reset shows only while the helper reports the filter as active.
        return filterData.propertyTypesHelper.isActive
    }

    override fun resetIndividualFilter(filterData: HotelFilterData) {
        // Resets first, then records the reset for tracking.
        filterData.resetPropertyTypes()
        trackFilterReset(SearchFilterTracker.HotelsFilter.PROPERTY_TYPE)
    }

    override fun onCleared() {
        // Records the collapse before the base class clears.
        trackFilterCollapse(SearchFilterTracker.HotelsFilter.PROPERTY_TYPE)
        super.onCleared()
    }


    companion object {
        const val TRACKING_LABEL = "Property Type"
    }

    init {
        val liveData = MediatorLiveData<List<AdapterItem>>()
        // Search updates pass the new active filter explicitly, while visibility falls back to the
        // current visibilityLiveData value.
        liveData.addSource(search) { hotelSearchResultsState: HotelSearchResultsState? ->
            onOptionsUpdated(
                filterData = hotelSearchResultsState?.activeFilter
            )
        }
        // Visibility updates keep the current filterData value and pass only the new visibility.
        liveData.addSource(visibilityLiveData) { isVisible: Boolean? ->
            onOptionsUpdated(
                isVisible = isVisible
            )
        }
        options = liveData
    }
}
