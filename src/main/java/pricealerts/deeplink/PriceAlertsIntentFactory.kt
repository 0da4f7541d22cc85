/*
 * Builds the intent that opens the price alerts screen.
 */
package pricealerts.deeplink

import android.content.Context
import android.content.Intent

interface PriceAlertsIntentFactory {
    fun newIntentToPriceAlerts(context: Context): Intent
}
