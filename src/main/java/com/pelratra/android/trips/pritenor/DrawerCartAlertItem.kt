package com.pelratra.android.trips.pritenor

import com.pelratra.android.common.pritenor.BindingVariables as BR
import com.pelratra.android.common.pritenor.R as PriteNorR
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

internal data class DrawerCartAlertItem(
    private val isSplitTicketingEnabled: Boolean,
    override val alert: CharSequence
) : CartAlertItem {
    /**
     * Built again on every read. The split-ticketing flag selects the k4b layout, otherwise the
     * plain one; both bind this item as model.
     */
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            if (isSplitTicketingEnabled) {
                PriteNorR.layout.drawer_cart_alert_k4b_layout
            } else {
                PriteNorR.layout.drawer_cart_alert_layout
            },
            BR.model
        )
}
