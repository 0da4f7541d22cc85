package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.util.Pair
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import app.trips.entry.SearchResultItem

/**
 * A group of elements to be displayed as a section.
 */
class TopDestinationsSection(
        locationName: String?,
        filterData: HotelFilterData,
        topDestinationList: List<OptionFilter>,
        clickAction: OptionFilterClickAction,
        context: Context,
) : SearchResultItem {

    val items: List<AdapterItem>
    val title: String?

    val titleVisibility: Int

    /**
     * Creates a TopDestinationsSection with the given header, filter data, list of destinations and click action.
     *
     * @param locationName The name of the location to be displayed in the title. Can be null if not present.
     * @param filterData The filter data.
     * @param topDestinationList The list of top destinations to be displayed as filters.
     * @param clickAction An action to be called when a destination is clicked.
     * @param context A Context.
     */
    init {
        // One view model per destination, in list order; only the first gets the leading flag, a
        // null label shows as empty text, and an empty list gives no items.
        items = topDestinationList.mapIndexed { index, item ->
            TopDestinationViewModel(
                    item.label ?: "",
                    item.imageUrl,
                    index == 0,
                    item.isSelected,
                    { Pair.create(item, filterData) },
                    clickAction,
                    context
            )
        }

        // Title and visibility both key off locationName: null gives a null title and a hidden
        // header.
        title = locationName?.let { context.getString(R.string.HOTEL_RESULT_TOP_DESTINATIONS_TITLE, it) }

        titleVisibility = if (locationName != null) View.VISIBLE else View.GONE
    }

}
