/*
 * A list row that offers to create a new price alert. It keeps no state of its own: a click passes
 * a fresh PriceAlertAddAction to the callback supplied by whoever builds the list.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import app.pricealerts.itemactions.ItemAction
import app.pricealerts.itemactions.PriceAlertAddAction

class CreatePriceAlertItem(private val createPriceAlertAction: (ItemAction<*>) -> Unit) : AdapterItem {

    // 29 is the data binding variable id of the item layout
    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(R.layout.pricealert_listitem_create_alert, 29)

    /**
     * A new action object is created on each click, so repeated taps each send their own
     * PriceAlertAddAction.
     */
    fun onCreatePriceAlertClicked() {
        createPriceAlertAction.invoke(PriceAlertAddAction())
    }
}
