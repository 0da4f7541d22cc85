/*
 * Persists the selected currency's code and symbol in a private preferences file and keeps an
 * in-memory copy. Writes update both, and reads fill the copy from storage on demand.
 */
package preferences.currency

import android.content.Context
import android.content.SharedPreferences
import com.pelratra.android.preferences.currency.model.SimpleCurrency

/**
 * Class acting as a repository between Shared Preferences and the rest of the application.
 *
 * It saves the currently selected currency.
 */
class SharedPreferencesCurrencyStore(appContext: Context) : SelectedCurrencyStore {

    companion object {
        private const val PREFERENCES_NAME = "CURRENCIES_PREFERENCES"
        internal const val KEY_CODE = "CURRENCY_CODE"
        internal const val KEY_SYMBOL = "CURRENCY_SYMBOL"
    }

    private var selectedCurrency: SimpleCurrency? = null
    internal val preferences: SharedPreferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Null clears both keys. The cached field is set straight away, so a following get returns the
     * new value without reading storage.
     */
    override fun setSelectedCurrency(value: SimpleCurrency?) {
        val editor = preferences.edit()
        if (value == null) {
            editor.remove(KEY_CODE)
            editor.remove(KEY_SYMBOL)
        } else {
            editor.putString(KEY_CODE, value.code)
            editor.putString(KEY_SYMBOL, value.symbol)
        }
        editor.apply()
        selectedCurrency = value
    }

    override fun getSelectedCurrency(): SimpleCurrency? {
        // The cache is filled only when both code and symbol are stored. If either is missing, get
        // returns null and storage is read again on the next call.
        if (selectedCurrency == null) {
            val code = preferences.getString(KEY_CODE, null)
            val symbol = preferences.getString(KEY_SYMBOL, null)
            if (code != null && symbol != null) {
                selectedCurrency = SimpleCurrency(code, symbol)
            }
        }

        return selectedCurrency
    }

}
