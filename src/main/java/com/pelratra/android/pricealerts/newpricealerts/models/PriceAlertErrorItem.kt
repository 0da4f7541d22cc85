/*
 * A list row for a failed price alert load. Its title and message are resolved from the error type
 * once, when the row is built, and the refresh button calls the given callback with no arguments.
 */
package com.pelratra.android.pricealerts.newpricealerts.models

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import app.pricealerts.PriceAlertsError

class PriceAlertErrorItem(
    context: Context,
    errorType: PriceAlertsError,
    private val refreshAction: () -> Unit
) : AdapterItem {

    /**
     * Both strings are fixed values read through the given context, so later changes are not
     * picked up unless a new item is built.
     */
    val errorMessage = errorType.getErrorMessage(context)
    val errorTitle = errorType.getErrorTitle(context)

    // 29 is the data binding variable id of the item layout
    override fun getBindingGenerator(): BindingGenerator = BindingGenerator(R.layout.pricealert_listitem_error, 29)

    fun onRefreshActionClicked() {
        refreshAction.invoke()
    }
}
