package com.pelratra.android.elvavo.results.list.car

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.cars.priceprediction.CarPricePrediction
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction
import app.events.EventDispatcher

/**
 * Item delegate for the displaying car price prediction
 */
class CarPricePredictionListItem(
    private val dispatcher: EventDispatcher<InlinePriceAlertBannerAction>,
    private val isAlertAvailable: LiveData<Boolean>,
    private val isPriceAlertsAllowed: Boolean,
    private val lifecycleOwner: LifecycleOwner
) : LambdaItemDelegate<CarPricePrediction>(
    R.layout.elvavo_car_results_listitem_priceprediction,
    CarPricePrediction::class.java,
    { view ->
        CarPricePredictionViewHolder(view, dispatcher, isAlertAvailable, isPriceAlertsAllowed, lifecycleOwner)
    },
)
