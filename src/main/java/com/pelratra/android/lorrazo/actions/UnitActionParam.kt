/*
 * Bundles what an action run needs: context, wrapper, screen or vertical id, a price-alert
 * dispatcher, and an optional finish callback and unit data.
 */
package com.pelratra.android.lorrazo.actions

import android.content.Context
import app.dispatch.CommandDispatcher
import app.lorrazo.DynamicUnitData
import app.pricealert.PriceAlertCommand

data class UnitActionParam(
    val context: Context,
    val action: ActionWrapper,
    val screenOrVerticalId: String,
    val dispatcher: CommandDispatcher<PriceAlertCommand>,
    val onFinished: (() -> Unit)? = null,
    val dynamicUnitData: DynamicUnitData? = null,
)
