/*
 * Builds the hotel timeline item from the first hotel result, pricing it for the room count and
 * number of nights taken from the hotel event details, and flags mobile and private rates from its
 * badges.
 */
package timeline

import com.pelratra.android.search.hotels.model.HotelSearchResult
import com.pelratra.android.trips.details.items.timeline.TimelineItem2
import com.pelratra.android.trips.util.TripEventUtils
import hotel.badge.MobileRateBadge
import hotel.badge.PrivateUnlockedBadge

class HotelItemMapper :
    ResultMapper<HotelResponseParam, TimelineItem2.HotelTimelineItem> {
    override fun map(input: HotelResponseParam): TimelineItem2.HotelTimelineItem {
        val response = input.response
        val eventDetails = input.eventDetails
        // Only the first result is read; an empty result list or a first result that is not a
        // HotelSearchResult throws here.
        val hotelSearchResult = response.rawResults[0] as HotelSearchResult
        val nightCount = TripEventUtils.getNumberOfNights(eventDetails)
        val roomCount = eventDetails.numberOfRooms
        // The price and the strikethrough price both get the same room and night counts, so both
        // cover the same stay.
        val price = hotelSearchResult.generatePrice(roomCount, nightCount)
        val strikethroughPrice = hotelSearchResult.generateStrikeThroughPrice(roomCount, nightCount)
        // Badge flags test the result's badges by type, and a null currency code throws
        // NullPointerException.
        return TimelineItem2.HotelTimelineItem(
            numberOfRawResults = response.rawResults.size,
            currencyCode = response.currencyCode!!,
            price = price,
            strikePrice = strikethroughPrice,
            approvalDetails = hotelSearchResult.approvalDetails,
            alleVo = hotelSearchResult.alleVo,
            companyRestriction = hotelSearchResult.companyRestriction,
            isMobileRate = hotelSearchResult.badges.any { it is MobileRateBadge },
            isPrivateUnlocked = hotelSearchResult.badges.any { it is PrivateUnlockedBadge },
            rawResponse = response,
        )
    }
}
