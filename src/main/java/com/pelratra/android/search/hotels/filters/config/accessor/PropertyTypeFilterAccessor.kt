/*
 * Builds the property-type filter config as one flat map: each group's header item is followed by
 * that group's option items. Group order and group membership come from the server config, while
 * each option's label, state and price come from the filter data. Each header sums up its options:
 * whether any is enabled, whether all are selected, and the lowest price. Header labels come from
 * string resources keyed by group id. Writing a config back is delegated to the selection helper
 * through the property-types getter.
 */
package com.pelratra.android.search.hotels.filters.config.accessor

import app.server.ServerConfigProvider
import app.stays.filter.CaldeLiaSelection
import app.stays.filter.TypesOfCaldeLiaConfig
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class PropertyTypeFilterAccessor(
    private val helper: SelectionHelper,
    private val i18NUtils: StringResources,
    private val serverMonitor: ServerConfigProvider,
    private val priceFormatter: PriceFormatter,
) : FilterConfigAccessor<TypesOfCaldeLiaConfig> {

    /**
     * The search state is not read here, so the items depend only on the filter data and the
     * server config.
     */
    override fun get(
        searchData: HotelSearchResultsState,
        filterData: HotelFilterData,
    ): TypesOfCaldeLiaConfig {
        return TypesOfCaldeLiaConfig(
            items = createSelectionItems(filterData),
        )
    }

    override fun set(config: TypesOfCaldeLiaConfig, filterData: HotelFilterData) {
        helper.updateFilterDataBy(
            filterData::getPropertyTypes,
            config,
        )
    }

    private fun createSelectionItems(filterData: HotelFilterData): Map<String, CaldeLiaSelection> {
        // Null or empty property types in the filter data yield no items at all, not even group
        // headers.
        if (filterData.propertyTypes.isNullOrEmpty()) return emptyMap()

        // Maps each server group id to the set of filter keys of the property types the server
        // assigns to that group.
        val groupIds = serverMonitor.serverConfig().stays.propertyTypes.groupBy { it.groupId }
            .mapValues { entry -> entry.value.map { it.filterKey }.toSet() }
        val propertyTypesFromServer = serverMonitor.serverConfig().stays.propertyTypes

        val propertyTypeFilterKeysByGroupId = propertyTypesFromServer.groupBy { it.groupId }
            .mapValues { entry -> entry.value.map { it.filterKey }.toSet() }

        return serverMonitor.serverConfig().stays.propertyTypeGroups
            .asSequence()
            // Keep groups that have property types in the server config
            .filter { group -> !groupIds[group.groupId].isNullOrEmpty() }
            .mapNotNull { group ->
                // Property types in the specific group
                val filters = propertyTypeFilterKeysByGroupId[group.groupId].orEmpty()
                    .mapNotNull { filterKey ->
                        filterData.propertyTypes.find { it.value == filterKey }
                    }

                // A group is dropped entirely, header included, when none of its server keys
                // matches an entry in the filter data.
                if (filters.isEmpty()) return@mapNotNull null

                // Property types of the filter that belong to the group
                val groupFilterKeys = groupIds[group.groupId].orEmpty()
                // Unlike the matches above, which take only the first entry per key, this keeps
                // every filter entry whose value belongs to the group, in filter-data order.
                val options = filterData.propertyTypes
                    .filter { it.value != null && it.value in groupFilterKeys }

                // The header counts as selected when no enabled option is unselected, so a group
                // whose options are all disabled is selected too. Its price is the lowest matched
                // price: options priced 120 and 90 show 90, formatted and rounded.
                val headerItem = CaldeLiaSelection(
                    id = group.groupId,
                    isEnabled = options.any { it.isEnabled },
                    label = groupTitles[group.groupId]?.let(i18NUtils::getString).orEmpty(),
                    subtitle = groupSubtitles[group.groupId]?.let(i18NUtils::getString),
                    isSelected = options.none { !it.isSelected && it.isEnabled },
                    priceText = filters.mapNotNull { it.price }.minOrNull()
                        ?.let { priceFormatter.formatPriceRounded(it) },
                )

                val optionItems = options.map { filter ->
                    CaldeLiaSelection(
                        id = filter.value,
                        parentId = group.groupId,
                        label = filter.label.orEmpty(),
                        isSelected = filter.isSelected,
                        priceText = filter.price?.let { priceFormatter.formatPriceRounded(it) },
                        isEnabled = filter.isEnabled,
                    )
                }

                // Each group contributes its header and then its options. After flattening, items
                // with a null id are dropped and the rest are keyed by their id string. A repeated
                // id keeps only the last item, in the map position of the first.
                listOf(headerItem) + optionItems
            }
            .flatten()
            .filter { it.id != null }
            .associateBy { it.id.toString() }
    }

    /**
     * A group id with no entry here gets an empty label and a null subtitle.
     */
    private val groupTitles: Map<String, Int> = mapOf(
        "hotels" to HotelResources.StringResources.PROPERTY_TYPE_GROUP_TITLE_HOTELS,
        "rentals" to HotelResources.StringResources.PROPERTY_TYPE_GROUP_TITLE_RENTALS,
        "unique" to HotelResources.StringResources.PROPERTY_TYPE_GROUP_TITLE_UNIQUE,
    )

    private val groupSubtitles: Map<String, Int> = mapOf(
        "hotels" to HotelResources.StringResources.PROPERTY_TYPE_GROUP_DESCRIPTION_HOTELS,
        "rentals" to HotelResources.StringResources.PROPERTY_TYPE_GROUP_DESCRIPTION_RENTALS,
        "unique" to HotelResources.StringResources.PROPERTY_TYPE_GROUP_DESCRIPTION_UNIQUE,
    )
}
