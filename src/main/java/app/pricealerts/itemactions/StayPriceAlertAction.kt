package app.pricealerts.itemactions

import android.content.Context
import android.view.View
import app.pricealerts.PriceAlertHelper
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity
import com.pelratra.android.pricealerts.newpricealerts.models.HotelExactDatesPriceAlertItem
import java.util.UUID

/**
 * Opens the stay search of an exact-dates hotel alert, its form filled in with the alert's place,
 * dates, rooms and guests. An alert that makes no search request opens nothing.
 */
class StayPriceAlertAction(
    item: HotelExactDatesPriceAlertItem,
    private val priceAlertHelper: PriceAlertHelper,
) : ItemAction<HotelExactDatesPriceAlertItem>(item) {

    override fun show(context: Context, view: View?) {
        val request = priceAlertHelper.createHotelSearchRequestIfPossible(item.alert) ?: return
        item.onSearchInitiated(UUID.randomUUID())
        context.startActivity(HotelSearchFormActivity.createIntentWithRequest(context, request))
    }
}
