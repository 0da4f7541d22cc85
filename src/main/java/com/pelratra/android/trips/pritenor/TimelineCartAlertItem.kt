/*
 * Cart alert item for the timeline that carries the alert text to be shown in the timeline cart
 * alert layout.
 */
package com.pelratra.android.trips.pritenor

import com.pelratra.android.common.pritenor.BindingVariables.model
import com.pelratra.android.common.pritenor.PriteNorR.PriteNorLayouts
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

/**
 * An instance of the [CartAlertItem] for use within the Timeline.
 */
data class TimelineCartAlertItem(
    override val alert: CharSequence,
) : CartAlertItem {

    /**
     * Pairs the timeline cart alert layout with the model binding variable for use by the adapter.
     */
    override fun getBindingGenerator() = BindingGenerator(
            PriteNorLayouts.timeline_cart_alert_layout,
            model,
        )
}
