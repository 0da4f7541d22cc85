/*
 * Builds the property type section of the hotel filters screen, with one checkable row per
 * server-configured group, and turns clicks on rows, clear and see-more into changes on the active
 * hotel search filter. The rows are computed once, at construction, from the filter data and the
 * server config, and the visibility and clear flags come from those rows. A row click changes the
 * active filter's options in place and resubmits it. Clear resets property types on a deep copy.
 * See-more tracks an expand event and asks the hosting screen to open a grouped fragment.
 */
package com.pelratra.android.elvavo.results.filters.hotel.propertytypes

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.explore.search.SearchFilterTracker
import app.server.ServerConfigProvider
import app.tracking2.FilterTracker
import android.content.Context
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.server.model.business.StaysConfigPropertyTypeGroup
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.service.HotelSearchService
import com.pelratra.android.elvavo.results.filters.hotel.HotelFiltersHost

class PropertyTypesFilter(filterData: HotelFilterData?, context: Context, propertyTypesVisible: Boolean) : PropertyTypeSection, KoinComponent {

    companion object {
        private const val ACTION_FILTER_SELECTED = "filter-selected"

        private val GROUP_TITLES = mapOf(
            "hotels" to R.string.PROPERTY_TYPE_GROUP_TITLE_HOTELS,
            "rentals" to R.string.PROPERTY_TYPE_GROUP_TITLE_RENTALS,
            "unique" to R.string.PROPERTY_TYPE_GROUP_TITLE_UNIQUE
        )
        private val GROUP_SUBTITLES = mapOf(
            "hotels" to R.string.PROPERTY_TYPE_GROUP_DESCRIPTION_HOTELS,
            "rentals" to R.string.PROPERTY_TYPE_GROUP_DESCRIPTION_RENTALS,
            "unique" to R.string.PROPERTY_TYPE_GROUP_DESCRIPTION_UNIQUE
        )
    }

    private val hotelSearchLiveData: HotelSearchLiveData by inject()
    private val hotelSearchController: HotelSearchService by inject()
    private val lannenexFilterChangesTracker: SearchFilterTracker by inject()
    private val tracker: FilterTracker by inject()
    private val serverMonitor: ServerConfigProvider by inject()
    private val priceFormatter: PriceFormatter by inject()

    /**
     * Runs during construction and reads serverMonitor and priceFormatter, so those lazy inject
     * delegates must stay declared above this line, or they are still uninitialized when
     * generateItems reaches them.
     */
    private val exposedLayoutItems: List<PropertyTypeItem> = generateItems(filterData, context)
    override val clearClickListener: View.OnClickListener = View.OnClickListener { onClearClicked() }
    override val seeMoreClickListener: View.OnClickListener = View.OnClickListener { onSeeMoreClicked(it) }
    /**
     * Hidden when no group matched any filter, even if the caller asks for property types to be
     * visible.
     */
    override val isLayoutVisible = exposedLayoutItems.isNotEmpty() && propertyTypesVisible
    /**
     * Fixed at construction, so it reflects the filter state at the moment this section was built.
     */
    override val isClearVisible: Boolean = exposedLayoutItems.any { it.isActive }
    override val items: List<PropertyTypeItem> = exposedLayoutItems
    override val itemDecorations: List<DividerItemDecoration2> = listOf(DividerItemDecoration2(context, R.drawable.divider_1dp, true))

    private fun generateItem(group: StaysConfigPropertyTypeGroup, filters: List<OptionFilter>, context: Context): PropertyTypeItem {
        // True when every enabled filter of the group is already selected
        val isAllSelected = filters.none { !it.isSelected && it.isEnabled }
        // When no option is enabled, the row is built disabled and its listener below does
        // nothing.
        val isEnabled = filters.any { it.isEnabled }
        // The lowest price among options that have one, rounded and formatted, or null when no
        // option is priced.
        val priceThreshold = filters.mapNotNull { it.price }
            .minOrNull()
            ?.let { priceFormatter.formatPriceRounded(it) }
        // Known group ids use local strings. Any other id falls back to the server title and gets
        // a null subtitle.
        val title = (GROUP_TITLES[group.groupId]?.let(context::getString)) ?: group.title
        val subtitle = GROUP_SUBTITLES[group.groupId]?.let(context::getString)
        // A null option value becomes an empty-string key, and duplicate values collapse in the
        // set.
        val keys = filters.map { it.value ?: "" }.toSet()
        val onToggleClickListener = when {
            // The toggle direction is captured at build time: a fully selected row deselects its
            // enabled options, and any other row selects them.
            isEnabled -> View.OnClickListener { onGroupClicked(keys, !isAllSelected) }
            else -> View.OnClickListener { }
        }

        return PropertyTypeItem(
            title = title,
            subtitle = subtitle,
            isChecked = isAllSelected,
            minPrice = priceThreshold,
            clickListener = onToggleClickListener,
            isEnabled = isEnabled,
            isActive = filters.any { it.isActive }
        )
    }

    // Builds one item per configured group that has at least one matching property type filter
    private fun generateItems(filterData: HotelFilterData?, context: Context): List<PropertyTypeItem> {
        // Null or empty property types give an empty list, which hides the section.
        return filterData?.propertyTypes
            ?.takeIf { it.isNotEmpty() }
            ?.let { propertyTypes ->
                val propertyTypeGroups = serverMonitor.serverConfig().stays.propertyTypeGroups
                val propertyTypesByKey = serverMonitor.serverConfig().stays.propertyTypes
                // Maps each groupId to the set of filter keys of its property types.
                val propertyTypeFilterKeysByGroup = propertyTypesByKey
                    .groupBy { it.groupId }
                    .mapValues { (_, propertyTypes) -> propertyTypes.map { it.filterKey }.toSet() }

                // Rows follow the server's group order, and groups with no matching filter option
                // are dropped.
                propertyTypeGroups.mapNotNull { group ->
                    val filterKeys = propertyTypeFilterKeysByGroup[group.groupId].orEmpty()
                    // Takes the first option whose value equals each key and skips keys that have
                    // no option.
                    val filters = filterKeys.mapNotNull { filterKey ->
                        propertyTypes.firstOrNull { it.value == filterKey }
                    }
                    filters
                        .takeIf { it.isNotEmpty() }
                        ?.let { generateItem(group, it, context) }
                }
            }.orEmpty()
    }

    private fun onClearClicked() {
        // Does nothing when there is no search state or no active filter.
        hotelSearchLiveData.value?.also { state ->
            state.activeFilter?.deepCopy()?.also { filter ->
                filter.resetPropertyTypes()
                lannenexFilterChangesTracker.trackHotelsExpandCollapseReset(
                    state.searchId,
                    SearchFilterTracker.HotelsFilter.PROPERTY_TYPE,
                    SearchFilterTracker.ExpandCollapseAction.RESET
                )

                hotelSearchController.setFilter(filter)
            }
        }
    }

    /**
     * Unlike clear, this changes the live filter's options directly and resubmits the same object,
     * leaving disabled options as they were.
     */
    private fun onGroupClicked(keys: Set<String>, isCheck: Boolean) {
        hotelSearchLiveData.value?.also { state ->
            state.activeFilter?.also { filter ->
                filter.propertyTypes
                    .filter { keys.contains(it.value) }
                    .filter { it.isEnabled }
                    .forEach { it.isSelected = isCheck }

                hotelSearchController.setFilter(filter)
            }
        }
    }

    private fun onSeeMoreClicked(v: View) {
        lannenexFilterChangesTracker.trackHotelsExpandCollapseReset(
            hotelSearchLiveData.value?.searchId,
            SearchFilterTracker.HotelsFilter.PROPERTY_TYPE,
            SearchFilterTracker.ExpandCollapseAction.EXPAND
        )
        val fragment = GroupedPropertyTypesFilterFragment()
        // The fragment is created before the host lookup so its tracking label can be sent, even
        // if it is never opened.
        tracker.trackHotelEvent(ACTION_FILTER_SELECTED, fragment.trackingLabel)

        // If the view's context cannot be cast to a HotelFiltersHost, the exception is logged and
        // the method returns after tracking has already been sent. A null host also opens nothing.
        val host = try {
            ContextUtils.castContextTo(v.context, HotelFiltersHost::class.java)
        } catch (exception: IllegalArgumentException) {
            AppLog.crashlytics(exception)
            return
        }
        host?.openFilterFragment(fragment)
    }

}
