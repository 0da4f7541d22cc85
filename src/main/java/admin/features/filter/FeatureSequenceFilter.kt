/*
 * Lazily narrows admin feature items, first by the selected categories and then by a
 * case-insensitive match on name or description.
 */
package admin.features.filter

import com.pelratra.android.admin.features.common.ui.AdminFeatureItem
import com.pelratra.android.admin.features.common.ui.FeatureValue.BoolFeatureValue

class FeatureSequenceFilter {
    private fun filterSearchQuery(searchQuery: String, item: AdminFeatureItem): Boolean {
        return item.name.contains(searchQuery, ignoreCase = true) ||
            item.description.contains(searchQuery, ignoreCase = true)
    }

    private fun filterType(withActive: Boolean, withInactive: Boolean, withBroken: Boolean, item: AdminFeatureItem): Boolean {
        // Categories are OR-ed: an item passes if it fits any selected one, so an empty set
        // rejects every item.
        return (withActive && isActive(item)) || (withInactive && !isActive(item)) || (withBroken && item.isBroken)
    }

    /**
     * Only a BoolFeatureValue holding true counts as active; any other kind of value counts as
     * inactive.
     */
    private fun isActive(item: AdminFeatureItem) = (item.featureValue as? BoolFeatureValue)?.value ?: false

    fun buildFilteredFeatureSequence(items: List<AdminFeatureItem>, filterTypes: Set<FeatureFilterType>, searchQuery: String?): Sequence<AdminFeatureItem> {
        val withActive = filterTypes.contains(FeatureFilterType.ACTIVE)
        val withInactive = filterTypes.contains(FeatureFilterType.INACTIVE)
        val withBroken = filterTypes.contains(FeatureFilterType.BROKEN)

        // Nothing is filtered until the caller iterates the sequence; a null or blank query skips
        // the text check.
        return items.asSequence()
            .filter { filterType(withActive, withInactive, withBroken, it) }
            .filter { searchQuery.isNullOrBlank() || filterSearchQuery(searchQuery, it) }
    }
}
