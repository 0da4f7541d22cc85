/*
 * Base view model for a hotel result card, adding star rating, pricing and click handling to
 * HotelItemViewModel for one HotelSearchResult2 and an optional search request. Prices are
 * computed once at construction from the room count and the request's day count. Clicks go to
 * hotelClicked, which subclasses may override, and from there to the optional selection callback
 * with the card's position.
 */
package com.pelratra.android.elvavo.results.list.hotel.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.pending.StarRating
import com.pelratra.android.AppResources
import com.pelratra.android.search.hotels.HotelResources
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import java.util.Locale

abstract class BaseHotelCardViewModel(
    val position: Int,
    app: Application,
    val result: HotelSearchResult2,
    roomCount: Int,
    currencyCode: String?,
    starsProhibited: Boolean?,
    val request: StaysSearchRequest?,
    val searchId: String?,
    val sortingOption: String?,
    private val hotelSelectedCallback: ((View, HotelSearchResult2, Int) -> Unit)?,
    var cardWidthPercent: Int,
    @param:DrawableRes val placeHolderResource: Int,
    tintStartsColor: Boolean = false,
    @param:ColorRes defaultPriceColor: Int = AppResources.ColorIds.text_black
) : HotelItemViewModel(app, result, request?.dates) {

    /**
     * Null whenever the request or its dates are absent; the price view model then receives null
     * for both the price and the strike-through price.
     */
    private val dayCount: Int? = request?.dates?.dayCount

    val hotelStarsViewModel = StarRating(result.starCount, starsProhibited, tintStartsColor)

    val hotelPriceViewModel = HotelPriceViewModel(
        dayCount?.let { result.generatePrice(roomCount, it) },
        dayCount?.let { result.generateStrikeThroughPrice(roomCount, it) },
        currencyCode,
        result.badges,
        result.priceHistoryHiLocal,
        defaultPriceColor,
        result.phoneNumber
    )

    val onHotelClick = View.OnClickListener { hotelClicked(it) }

    /**
     * Joins the room and adult phrases from the request's passenger counts into "rooms, adults";
     * getQuantityString picks each plural form from the count and also fills the count into the
     * text.
     */
    fun getRoomsDetailsText(context: Context): String {
        val resources = context.resources
        val roomCountStr =
            request?.ptc?.let { resources.getQuantityString(HotelResources.RoomStringIds.NUMBER_OF_ROOMS_LOWERCASE, it.roomCount, it.roomCount) }

        val adultsCountStr =
            request?.ptc?.let { resources.getQuantityString(AppResources.PluralResourceIds.PTC_ADULTS_LOWERCASE, it.adultCount, it.adultCount) }

        return String.format(Locale.getDefault(), "%1\$s, %2\$s", roomCountStr, adultsCountStr)
    }

    /**
     * Does nothing if no selection callback was supplied.
     */
    protected open fun hotelClicked(view: View) {
        hotelSelectedCallback?.invoke(view, result, position)
    }
}
