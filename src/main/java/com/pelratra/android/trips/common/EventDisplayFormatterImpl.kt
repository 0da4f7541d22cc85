/*
 * Implements TripEventFormatter by passing each call straight to shared helpers (TripEventUtils,
 * StarRatingViews, HackerFareBadges, TripUtils) or to HotelPriceDisplayMode. The class holds no
 * state of its own. Only the strike-through text reads anything from outside its arguments: the
 * selected hotel price option in AppPreferences.
 */
package com.pelratra.android.trips.common

import android.content.Context
import app.platform.HackerFareBadges
import app.preferences.AppPreferences
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.elvavo.results.StarRatingViews
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.util.TripEventUtils
import com.pelratra.android.trips.views.TripEventFormatter
import java.math.BigDecimal

internal class EventDisplayFormatterImpl(private val applicationSettings: AppPreferences) : TripEventFormatter {
    override fun getCurrencyCode(eventDetails: EventDetails): String = TripEventUtils.getCurrencyCode(eventDetails)

    override fun getOriginalDisplayPrice(eventDetails: EventDetails): BigDecimal = TripEventUtils.getOriginalDisplayPrice(eventDetails)

    override fun getUpdatedDisplayPrice(eventDetails: EventDetails): BigDecimal = TripEventUtils.getUpdatedDisplayPrice(eventDetails)

    override fun getStarsString(stars: Int,
                                isStarsProhibited: Boolean): String = StarRatingViews.getStarsString(stars, isStarsProhibited)

    /**
     * The price option is read from preferences and resolved by name with valueOf on every call. A
     * changed setting therefore applies to the next strike-through text, and the stored value must
     * match a HotelPriceDisplayMode name exactly.
     */
    override fun getHotelsStrikeTroughText(strikePrice: BigDecimal,
                                           currencyCode: String): CharSequence = HotelPriceDisplayMode.valueOf(applicationSettings.getSelectedHotelsPriceOption()).getStrikeThroughDisplayPrice(strikePrice, currencyCode)

    override fun getHackerFareBadge(context: Context): String = HackerFareBadges.getHackerFareBadge(context)

    override fun getFormattedArrivalTimeWithNextDay(context: Context,
                                                    leg: TransitLeg): CharSequence = TripUtils.getFormattedArrivalTimeWithNextDay(context, leg)

    override fun watchedItemPriceRefreshAvailable(eventDetails: EventDetails): Boolean = TripUtils.watchedItemPriceRefreshAvailable(eventDetails)
}
