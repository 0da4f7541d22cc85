package com.pelratra.android.elvavo.results.list.car

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.events.EventDispatcher
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction
import com.pelratra.android.elvavo.results.list.car.v2.CarPricePredictionViewHolder as CarPricePredictionRevampViewHolder

/**
 * Item delegate for the displaying car price prediction
 */
class CarPricePredictionRevampListItem(
    private val dispatcher: EventDispatcher<InlinePriceAlertBannerAction>,
    private val isAlertAvailable: LiveData<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val isPriceAlertsAllowed: Boolean
) : LambdaItemDelegate<CarPricePredictionItem>(
    R.layout.elvavo_car_results_listitem_priceprediction_revamp,
    CarPricePredictionItem::class.java,
    { view ->
        CarPricePredictionRevampViewHolder(view, isAlertAvailable, lifecycleOwner, dispatcher, isPriceAlertsAllowed)
    },
)
