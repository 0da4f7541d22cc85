/*
 * Navigation target that starts PriceAlertListActivity through the shared StartActivityAction.
 */
package com.pelratra.android.pricealerts.newpricealerts

import app.ui.action.StartActivityAction

object PriceAlertListActivityDestination : StartActivityAction(PriceAlertListActivity::class)
