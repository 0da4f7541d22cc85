/*
 * Groups an Android context, an action, a price-alert command dispatcher and success and failure
 * callbacks into one value; onFinished and dynamicUnitData default to null, so callers may leave
 * them out.
 */
package com.pelratra.android.lorrazo.actions

import android.content.Context
import app.dispatch.CommandDispatcher
import app.lorrazo.DynamicUnitData
import app.pricealert.PriceAlertCommand

data class DynamicUnitActionContext(
    val context: Context,
    val action: ActionWrapper,
    val dispatcher: CommandDispatcher<PriceAlertCommand>,
    val onSuccess: () -> Unit,
    val onFailed: () -> Unit,
    val onFinished: (() -> Unit)? = null,
    val dynamicUnitData: DynamicUnitData? = null,
)
