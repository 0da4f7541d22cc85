package preferences.currency

import com.pelratra.android.preferences.currency.model.SimpleCurrency

/**
 * Holds the user's chosen currency; null means none is chosen.
 */
interface SelectedCurrencyStore {

    /**
     * Set the selected currency
     */
    fun setSelectedCurrency(currency: SimpleCurrency?)

    /**
     * Get the current selected currency
     */
    fun getSelectedCurrency(): SimpleCurrency?
}
