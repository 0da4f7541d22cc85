/*
 * Builds the amenities section state from domain amenities and amenity groups. The secondary
 * constructor picks one of two layouts: promoted stays get grouped top-amenity items, and other
 * stays get icon items, while the unused list is left empty. Amenity groups are flattened into one
 * list of header and amenity items. The group section is shown only if at least one group has
 * amenities.
 */
package com.pelratra.android.search.details.stays.ui.model

import app.search.amenities.toGroupedItemModel
import app.search.amenities.toItemModel
import app.ui.diff.DiffableItem
import com.pelratra.android.search.details.stays.modular.model.Amenity
import com.pelratra.android.search.details.stays.modular.model.AmenityGroup

class StayDetailsAmenitiesUiState(
        val isTopAmenitiesVisible: Boolean,
        val isIconAmenitiesVisible: Boolean,
        val topAmenities: List<DiffableItem>,
        val iconAmenities: List<DiffableItem>,
        val isAmenityGroupItemsVisible: Boolean,
        val amenityGroups: List<DiffableItem>) {

    /**
     * Both flags also need a non-empty list, so a promoted stay with no amenities shows neither
     * section; with isPromoted true and two amenities, you get two top items and no icon items.
     */
    constructor(isPromoted: Boolean, amenities: List<Amenity>, amenityGroups: List<AmenityGroup>) : this(
            isTopAmenitiesVisible = isPromoted && amenities.isNotEmpty(),
            isIconAmenitiesVisible = !isPromoted && amenities.isNotEmpty(),
            topAmenities = if (isPromoted) amenities.groupedItems() else emptyList(),
            iconAmenities = if (isPromoted) emptyList() else amenities.itemModels(),
            isAmenityGroupItemsVisible = amenityGroups.hasAnyAmenities(),
            amenityGroups = amenityGroups.amenityGroupItems()
    )

    companion object {

        private fun List<Amenity>.groupedItems() = map { it.toGroupedItemModel() }

        private fun List<Amenity>.itemModels() = map { it.toItemModel() }

        private fun List<AmenityGroup>.hasAnyAmenities() = any { it.amenities.isNotEmpty() }

        // Each non-empty group becomes a header item followed by its amenities
        private fun List<AmenityGroup>.amenityGroupItems(): List<DiffableItem> {
            // Empty groups are dropped so that no header appears without items; groups holding 3
            // and 0 amenities give 4 items.
            return filter { it.amenities.isNotEmpty() }
                .flatMap { group ->
                    listOf(StaysDetailsAmenityGroupModel(group.tag, group.name)) + group.amenities.groupedItems()
                }
        }
    }
}
