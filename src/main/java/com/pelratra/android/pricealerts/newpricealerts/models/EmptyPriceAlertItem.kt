/*
 * A list row shown when there are no price alerts to list. It pairs a description text with an
 * inline drawable, and sends a click to the creation callback as a new PriceAlertAddAction, the
 * same way the create row does.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.core.uicomponents.ImageSpanTextModel
import app.pricealerts.itemactions.ItemAction
import app.pricealerts.itemactions.PriceAlertAddAction

class EmptyPriceAlertItem(
    private val createPriceAlertAction: (ItemAction<*>) -> Unit
) :
    AdapterItem {

    /**
     * Built from fixed resource ids, so every instance shows the same text and image.
     */
    val description = ImageSpanTextModel(
        R.string.PRICE_ALERTS_EMPTY_CARD_DESCRIPTION_NEW,
        R.drawable.ic_heart_empty_price_alerts
    )

    // 29 is the data binding variable id of the item layout
    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(R.layout.pricealert_listitem_empty, 29)

    fun onCreatePriceAlertClicked() {
        createPriceAlertAction.invoke(PriceAlertAddAction())
    }
}
