package com.pelratra.android.search.hotels.filters.config.accessor

import app.extensions.falseIfNull
import app.stays.filter.FilterItemsHolder
import app.stays.filter.RatingItemsHolder
import app.stays.filter.CaldeLiaRatingSelection
import app.stays.filter.CaldeLiaSelection
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import staymapper.StayOptionToSelectionMapper

/**
 * Helper class for working with selection filters
 */
class SelectionHelper(
    private val stayOptionToSelectionMapper: StayOptionToSelectionMapper
) {

    /**
     * Builds map of selections for rating filters.
     *
     * @param provider gives list of [OptionFilter] from the local data.
     * @param checkSelection check the selected state of [OptionFilter]
     */
    fun buildRatingSelection(
        provider: () -> List<OptionFilter>?,
        checkSelection: (OptionFilter) -> Boolean
    ) = provider().orEmpty()
        .mapNotNull { option ->
            option.value?.let {
                // A null isEnabled counts as disabled, and if two options share a value, the later
                // one wins.
                it to CaldeLiaRatingSelection(
                    id = option.value,
                    label = option.label.orEmpty(),
                    isVisible = option.isHidden.not(),
                    isEnabled = option.isEnabled.falseIfNull(),
                    isSelected = checkSelection(option)
                )
            }
        }.toMap()

    /**
     * Builds map of [CaldeLiaSelection] for the given provider
     *
     * @param provider gives list of [OptionFilter] from the local data.
     */
    fun buildSelection(
        provider: () -> List<OptionFilter>?,
        searchData: HotelSearchResultsState,
    ) = provider().orEmpty()
        .mapNotNull { option ->
            option.value?.let { it to stayOptionToSelectionMapper.map(searchData, option) }
        }.toMap()

    /**
     * Updates the local data by the given config, where [provider] provides list of [OptionFilter]
     *
     * @param provider gives list of [OptionFilter] from the local data.
     * @param config the filter config.
     */
    fun <T : FilterItemsHolder> updateFilterDataBy(
        provider: () -> List<OptionFilter>,
        config: T
    ) {
        // Config keys with no matching option are ignored, and options without a key are left
        // unchanged.
        provider().forEach {
            config.items[it.value]?.also { option ->
                it.setSelected(option.isSelected)
            }
        }
    }

    /**
     * Updates the local data by the given config, where [provider] provides list of [OptionFilter]
     *
     * @param provider gives list of [OptionFilter] from the local data.
     * @param config the filter config.
     */
    fun <T : RatingItemsHolder> updateFilterOverrideDataBy(
        provider: () -> List<OptionFilter>,
        config: T
    ) {
        provider().forEach {
            config.items[it.value]?.also { option ->
                if (option.isSelected) {
                    // Selected and unselected ratings go through different setters with opposite
                    // flags, so both branches must stay paired.
                    it.setSelectedOverrideDisabled(true)
                } else {
                    it.setAllNoneOverrideDisabled(false)
                }
            }
        }
    }
}
