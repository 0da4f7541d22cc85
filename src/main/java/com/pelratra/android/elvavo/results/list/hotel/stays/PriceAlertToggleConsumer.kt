/*
 * An Rx consumer that flips the price-alert state of the result item it receives.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import io.reactivex.rxjava3.functions.Consumer
import app.trips.entry.SearchResultItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem

private object PriceAlertToggleConsumer : Consumer<SearchResultItem> {

    /**
     * The cast throws ClassCastException for any item that is not a HotelStayItem.
     */
    override fun accept(item: SearchResultItem) {
        (item as HotelStayItem).togglePriceAlertCreated()
    }
}
