/*
 * Contract for reapplying stored stay filter selections to search filter data, with each method
 * reporting the outcome as a Boolean.
 */
package hotels.search

import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchResponse
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import hotel.filter.valueset.IrisHotelSearchFilterData

interface StaysFilterReapplier {

    /**
     * Accepts a null request and a null response, and still returns a Boolean.
     */
    fun applyStoredFilterSelectionsIfPossible(
        request: StaysSearchRequest?,
        response: IrisHotelSearchResponse?,
    ): Boolean

    /**
     * All three arguments are non-null; isStored is passed as a separate flag.
     */
    fun applyStoredFilterSelections(
        selections: StaysFilterSelections,
        filterData: IrisHotelSearchFilterData,
        isStored: Boolean,
    ): Boolean
}
