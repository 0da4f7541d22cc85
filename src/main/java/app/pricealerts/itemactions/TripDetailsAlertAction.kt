/*
 * Opens the trip details screen for the trip that holds the alert's saved event; the row view
 * passed to show is not used.
 */
package app.pricealerts.itemactions

import android.content.Context
import android.view.View
import com.pelratra.android.pricealerts.newpricealerts.models.BasePriceAlertModel
import com.pelratra.android.trips.TripDetailsIntentFactory

/**
 * Opens the trip that holds a saved event's price alert.
 */
class TripDetailsAlertAction(
    item: BasePriceAlertModel<*>,
    private val tripDetailsIntentFactory: TripDetailsIntentFactory,
) : ItemAction<BasePriceAlertModel<*>>(item) {

    override fun show(context: Context, view: View?) {
        // The trip id comes from the alert model, and the injected factory builds the intent.
        context.startActivity(tripDetailsIntentFactory.newIntent(context, item.tripId))
    }
}
