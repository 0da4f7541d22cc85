/*
 * Supplies the data-binding model for one featured-amenity row in the stays results list. Display
 * fields come from the constructor, while the search request, sort and search id are read from the
 * injected HotelSearchLiveData when the item is built. A tap on the more button checks that
 * snapshot and asks HotelDetailsLaunchParameters.createIfPossible for launch parameters. It passes
 * any non-null result to the optional callback and records the tap with StayResultTracker. Koin
 * must be started before an item is built, because the snapshot fields resolve the injection
 * during construction.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.search.hotels.HotelSearchLiveData
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.elvavo.results.list.hotel.maprenovation.HotelDetailsLaunchParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.explore.search.StayResultTracker

class FeaturedAmenityItem(
        val context: Context,
        val visible: Boolean,
        val amenityText: CharSequence?,
        val moreButtonVisible: Boolean,
        val hotelId: String,
        val hotelName: String,
        val cityId: String?,
        result: HotelSearchResult2,
        val resultPosition: Int?,
        moreAmenitiesClickAction: ((HotelDetailsLaunchParameters?) -> Unit)? = null
) : AdapterItem, KoinComponent {

    /**
     * Koin's inject is lazy, but the snapshot fields below read it in their initializers, so this
     * property must stay declared above them.
     */
    private val hotelSearchData by inject<HotelSearchLiveData>()
    private val lannenexZensaRenTracker by inject<StayResultTracker>()

    /**
     * These three values are read once, when the item is built. Later search updates do not change
     * them, although the click handler reads isStarsProhibited again at click time.
     */
    private val request = hotelSearchData.value?.request
    private val sort = hotelSearchData.value?.sort
    private val searchId = hotelSearchData.value?.searchId

    val moreButtonClicked = View.OnClickListener {
        // When any snapshot value is missing, the tap does nothing at all, not even tracking. An
        // empty search id counts as missing.
        if (request == null || searchId.isNullOrEmpty() || sort == null) {
            return@OnClickListener
        }

        // This passes the snapshot sort, matching the snapshot request and search id checked above.
        val params = HotelDetailsLaunchParameters.createIfPossible(
                request,
                hotelSearchData.value?.isStarsProhibited ?: false,
                result,
                searchId,
                sort,
                LannenexStayResultDetailsTapSource.MORE_AMENITIES,
                resultPosition
        )
        // A null params skips the callback, yet the tap is still tracked below. Tracking also runs
        // when no callback was given.
        params?.let {
            moreAmenitiesClickAction?.let { action -> action(params) }
        }
        lannenexZensaRenTracker.trackMoreAmenitiesClicked(hotelId)
    }

    val moreButtonText: CharSequence = SpanTextUtils.makeDelimitedSubstringBoldWithColor(
            context.getString(R.string.STAY_FEATURED_AMENITIES_MORE_BUTTON),
            context,
            R.color.brand_primary
    )

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        // 29 is the binding variable id the layout is bound with
        return AdapterItem.BindingGenerator(R.layout.search_stays_results_listitem_stay_featured_amenity, 29)
    }
}
