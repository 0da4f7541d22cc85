/*
 * Writes the selected currency and its name as extras of a result intent, and reads them back from
 * the intent the caller receives. Because the extra keys are private, both sides must go through
 * this class. isCurrencyChanged decides whether the result answers the change-currency request
 * with RESULT_OK before the getters are read.
 */
package preferences

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelratra.android.AppResources
import com.pelratra.android.preferences.currency.model.SimpleCurrency

/**
 * Carries the currency chosen in CurrenciesActivity back, in the result intent, to the screen
 * that asked for it.
 */
class PreferencesIntentUtils(private val context: Context) {

    fun setSelectedCurrency(intent: Intent, currency: SimpleCurrency) {
        intent.putExtra(EXTRA_SELECTED_CURRENCY, currency)
    }

    fun setCurrencyName(intent: Intent, currencyName: String) {
        intent.putExtra(EXTRA_CURRENCY_NAME, currencyName)
    }

    /**
     * The data intent is not examined here; only the request code, looked up from an integer
     * resource, and RESULT_OK decide the answer.
     */
    fun isCurrencyChanged(requestCode: Int, resultCode: Int, data: Intent): Boolean =
        requestCode == context.resources.getInteger(AppResources.IntegerResources.REQUEST_CHANGE_CURRENCY) &&
            resultCode == Activity.RESULT_OK

    @Suppress("DEPRECATION")
    fun getSelectedCurrency(data: Intent): SimpleCurrency? = data.getParcelableExtra(EXTRA_SELECTED_CURRENCY)

    fun getCurrencyName(data: Intent): String? = data.getStringExtra(EXTRA_CURRENCY_NAME)

    companion object {
        private const val EXTRA_SELECTED_CURRENCY = "PreferencesIntentUtils.EXTRA_SELECTED_CURRENCY"
        private const val EXTRA_CURRENCY_NAME = "PreferencesIntentUtils.EXTRA_CURRENCY_NAME"
    }
}
