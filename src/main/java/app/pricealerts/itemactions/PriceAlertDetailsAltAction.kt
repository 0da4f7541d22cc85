package app.pricealerts.itemactions

import android.content.Context
import android.view.View
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.pricealerts.detail.PriceAlertDetailsActivity
import com.pelratra.android.pricealerts.model.FlightsTopCitiesPriceAlertDetails
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertItemViewModel

/**
 * Opens the details (the fares to each city) of a top-cities flight alert. Nothing opens when the
 * context is not a BaseActivity, which the details screen needs to start from.
 */
class PriceAlertDetailsAltAction(
    item: PriceAlertItemViewModel<FlightsTopCitiesPriceAlertDetails>,
) : ItemAction<PriceAlertItemViewModel<FlightsTopCitiesPriceAlertDetails>>(item) {

    override fun show(context: Context, view: View?) {
        ContextUtils.castContextTo(context, BaseActivity::class.java)?.let { activity ->
            activity.startActivity(PriceAlertDetailsActivity.buildIntent(activity, item.alert))
        }
    }
}
