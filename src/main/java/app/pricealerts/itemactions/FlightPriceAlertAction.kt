package app.pricealerts.itemactions

import android.content.Context
import android.view.View
import app.pricealerts.PriceAlertHelper
import com.pelratra.android.elvavo.params.AbsFlightSearchParams
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents
import com.pelratra.android.pricealerts.newpricealerts.models.FlightsExactDatesPriceAlertItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID

/**
 * Runs the flight search of an exact-dates flight alert and opens its results, revealed from the
 * row when it is on screen. An alert that makes no search request opens nothing.
 */
class FlightPriceAlertAction(
    item: FlightsExactDatesPriceAlertItem,
) : ItemAction<FlightsExactDatesPriceAlertItem>(item), KoinComponent {

    private val priceAlertHelper: PriceAlertHelper by inject()

    override fun show(context: Context, view: View?) {
        val request = priceAlertHelper.createFlightSearchRequestIfPossible(item.alert) ?: return
        AbsFlightSearchParams.persistFlightRequest(context, request)
        // Each search gets a new id, reported to the row before the results open.
        val searchId = UUID.randomUUID()
        item.onSearchInitiated(searchId)
        val intent = StreamingFlightResultsIntents.createBaseIntent(context, request, searchId)
        StreamingFlightResultsIntents.addCircularRevealExtras(intent, view)
        context.startActivity(intent)
    }
}
