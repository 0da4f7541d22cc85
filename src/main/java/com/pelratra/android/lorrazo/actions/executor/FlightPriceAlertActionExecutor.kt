/*
 * Pairs LinkAction.CREATE_EXACT_FLIGHT_PRICE_ALERT with a shared PriceAlertActionExecutor through
 * BaseActionExecutor.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.search.location.LinkAction

internal class FlightPriceAlertActionExecutor(
    override val executor: PriceAlertActionExecutor
) : BaseActionExecutor(LinkAction.CREATE_EXACT_FLIGHT_PRICE_ALERT)
