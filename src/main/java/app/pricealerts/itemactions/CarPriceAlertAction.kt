package app.pricealerts.itemactions

import android.content.Context
import android.view.View
import app.pricealerts.PriceAlertHelper
import com.pelratra.android.elvavo.params.AbsCarSearchParamsDelegate
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormActivity
import com.pelratra.android.pricealerts.newpricealerts.models.CarsExactDatesPriceAlertItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID

/**
 * Opens the car search of an exact-dates car alert, its form filled in with the alert's places and
 * dates. An alert that makes no search request opens nothing.
 */
class CarPriceAlertAction(
    item: CarsExactDatesPriceAlertItem,
) : ItemAction<CarsExactDatesPriceAlertItem>(item), KoinComponent {

    private val priceAlertHelper: PriceAlertHelper by inject()

    override fun show(context: Context, view: View?) {
        val request = priceAlertHelper.createCarSearchRequestIfPossible(item.alert) ?: return
        AbsCarSearchParamsDelegate.persistCarRequest(context, request)
        item.onSearchInitiated(UUID.randomUUID())
        context.startActivity(CarSearchFormActivity.createIntentWithRequest(context, request))
    }
}
