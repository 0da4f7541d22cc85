package com.pelratra.android.elvavo.results.list.hotel.stays

import bg.g_2
import app.trips.entry.SearchResultItem
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem

private object PriceAlertToggleConsumer : g_2<SearchResultItem> {

    /**
     * Only HotelStayItem is accepted; any other item throws ClassCastException.
     */
    override fun accept(item: SearchResultItem) {
        (item as HotelStayItem).togglePriceAlertCreated()
    }
}
