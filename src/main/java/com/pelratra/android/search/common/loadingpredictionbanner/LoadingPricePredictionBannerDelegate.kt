/*
 * Registers the loading price-prediction banner with the recycler list. For each
 * LoadingPricePredictionBannerItem it inflates the banner layout and builds a view holder. It
 * hands that holder the action dispatcher, the alert-availability LiveData, the permission flag
 * and the lifecycle owner it was given.
 */
package com.pelratra.android.search.common.loadingpredictionbanner

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.events.EventDispatcher
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.common.R
import com.pelratra.android.search.common.inlinepricealertbanner.InlinePriceAlertBannerAction

/**
 * Every holder created by one delegate shares the same dispatcher and LiveData, so toggles in any
 * banner go to the same dispatcher and reflect the same availability state.
 */
class LoadingPricePredictionBannerDelegate(
    private val dispatcher: EventDispatcher<InlinePriceAlertBannerAction>,
    private val isAlertAvailable: LiveData<Boolean>,
    private val isPriceAlertsAllowed: Boolean,
    private val lifecycleOwner: LifecycleOwner,
) : LambdaItemDelegate<LoadingPricePredictionBannerItem>(
    R.layout.loading_price_prediction_banner,
    LoadingPricePredictionBannerItem::class.java,
    { view ->
        LoadingPricePredictionBannerViewHolder(
            itemView = view,
            dispatcher = dispatcher,
            isAlertAvailable = isAlertAvailable,
            isPriceAlertsAllowed = isPriceAlertsAllowed,
            lifecycleOwner = lifecycleOwner
        )
    }
)
