package app.pricealerts.itemactions

import android.content.Context
import android.content.Intent
import android.view.View
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.pricealerts.newpricealerts.models.BasePriceAlertModel
import com.pelratra.android.trips.details.TripEventSearchIntents
import com.pelratra.android.trips.models.details.events.EventCategory
import io.reactivex.rxjava3.core.Observable

/**
 * Runs again the search that a saved flight, stay or car event came from, as the trip's saved
 * items do. Other kinds of event open nothing.
 */
class SavedItemAction(item: BasePriceAlertModel<*>) : ItemAction<BasePriceAlertModel<*>>(item) {

    override fun show(context: Context, view: View?) {
        val events = listOf(item.eventWrapper.event)
        val intents: Observable<Intent> = when (item.eventWrapper.event.type) {
            EventCategory.FLIGHT -> TripEventSearchIntents.forFlightEvents(context, events, null)
            EventCategory.HOTEL -> TripEventSearchIntents.forHotelEvents(context, events)
            EventCategory.CAR_RENTAL -> TripEventSearchIntents.forCarRentalEvents(context, events)
            else -> Observable.empty()
        }
        intents.subscribe({ context.startActivity(it) }, RxUtils.rx3LogExceptions())
    }
}
