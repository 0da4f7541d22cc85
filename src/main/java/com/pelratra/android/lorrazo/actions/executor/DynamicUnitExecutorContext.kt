/*
 * Bundles what each executor's execute needs: the Android context, a price-alert command
 * dispatcher, the triggering action, result callbacks and optional unit data.
 */
package com.pelratra.android.lorrazo.actions.executor

import android.content.Context
import app.dispatch.CommandDispatcher
import app.lorrazo.DynamicUnitData
import app.pricealert.PriceAlertCommand
import com.pelratra.android.lorrazo.actions.OpenLinkAction

data class DynamicUnitExecutorContext(
    val context: Context,
    val dispatcher: CommandDispatcher<PriceAlertCommand>,
    val action: OpenLinkAction,
    val onSuccess: () -> Unit,
    val onFailed: () -> Unit,
    val onFinished: (() -> Unit)?,
    val dynamicUnitData: DynamicUnitData?
)
