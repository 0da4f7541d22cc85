/*
 * Builds the car timeline item from the first car result of a poll response, pricing it for the
 * rental length and for the price display mode saved in settings.
 */
package timeline

import app.carsearch.CarFeatureType
import app.preferences.AppPreferences
import com.pelratra.android.search.cars.data.model.CarSearchResult
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.trips.details.items.timeline.TimelineItem2
import com.pelratra.android.trips.util.TripEventUtils

class CarItemMapper(
    private val applicationSettings: AppPreferences,
) : ResultMapper<CarResponseParam, TimelineItem2.CarTimelineItem> {
    override fun map(input: CarResponseParam): TimelineItem2.CarTimelineItem {
        val response = input.response
        val eventDetails = input.eventDetails
        // Only the first result feeds price and badges; an empty result list or a first result
        // that is not a CarSearchResult throws here.
        val carSearchResult = response.rawResults[0] as CarSearchResult
        val nightCount = TripEventUtils.getCarDetailsDays(eventDetails)
        val priceMode = applicationSettings.selectedCarsPriceOption
        // The saved mode is looked up by enum constant name, so a stored name with no matching
        // constant throws IllegalArgumentException.
        val price = CarPriceDisplayMode.valueOf(priceMode).getDisplayPrice(carSearchResult, nightCount, carSearchResult.isTotalPriceFinal)
        // A null currency code in the response throws NullPointerException while this item is
        // built.
        return TimelineItem2.CarTimelineItem(
            numberOfRawResults = response.rawResults.size,
            isPrivateUnlocked = carSearchResult.displayBadges.any {
                it.badgeType == CarFeatureType.PRIVATE_RATE_UNLOCKED
            },
            price = price,
            currencyCode = response.currencyCode!!,
            rawResponse = response,
        )
    }
}
