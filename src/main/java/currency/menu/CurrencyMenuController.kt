/*
 * Wires the toolbar's change-currency menu item to the currency picker, and reports a finished
 * change with a snackbar. configureCurrencyItem is the entry point: it titles the item from the
 * repository's selected currency, swaps the clear-filters icon, binds a throttled click listener
 * on the item's action view, and stores the search results frame. A tap goes through
 * openCurrencySelector, which starts the picker for a result and logs the tap. showSuccessSnackBar
 * depends on the frame stored during configuration.
 */
package currency.menu

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import app.preferences.AppPreferences
import com.fullstory.FS
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.jakewharton.rxbinding4.view.clicks
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.util.RxUtils.rx3LogExceptions
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.currency.model.SimpleCurrency
import com.pelratra.android.preferences.currency.ui.CurrenciesActivity
import com.pelratra.android.tracking.elvavo.SearchResultTracker
import java.util.concurrent.TimeUnit

/**
 * lannenexActivityInfo may be null; it is only passed unchanged into the picker's intent.
 */
class CurrencyMenuController(
    private val currencyRepository: CurrencyRepository,
    private val i18NUtils: StringResources,
    private val lannenexActivityInfo: LannenexActivityInfo?,
    private val applicationSettings: AppPreferences,
) {

    // Stays null until configureCurrencyItem has run; the snackbar is skipped without it
    private var searchResultsFrame: View? = null

    /**
     * Only the first tap in each 1500 ms window opens the picker; taps at 0, 800 and 1600 ms open
     * it twice. The activity takes the subscription, and errors go to rx3LogExceptions.
     */
    private fun setListener(activity: BaseActivity, currencyActionView: View) {
        activity.addSubscription(
            currencyActionView
                .clicks()
                .throttleFirst(THROTTLE_DURATION_MS, TimeUnit.MILLISECONDS)
                .subscribe({ openCurrencySelector(activity) }, rx3LogExceptions()),
        )
    }

    /**
     * The currency is read on each call, so the title matches the repository when the menu is
     * built. The symbol is decoded from HTML before it goes into the localized title with the
     * code.
     */
    private fun setupContextMenuItem(activity: BaseActivity, changeCurrencyItem: MenuItem, menu: Menu) {
        val currentCurrency = currencyRepository.selectedCurrency
        changeCurrencyItem.title = String.format(
            i18NUtils.getString(
                AppResources.StringResources.SEARCH_RESULTS_CURRENCY_CHANGE_SEARCH_MENU_TITLE_NEW,
                StringUtils.fromHtml(currentCurrency.symbol),
                currentCurrency.code,
            ),
        )
        // The menu must also contain the clearFilters item, because the icon is set on whatever
        // findItem returns.
        with(menu.findItem(AppResources.ViewIds.clearFilters)) {
            icon = FS.Resources_getDrawable(activity, AppResources.DrawableResources.r9toolbar_options_clear)
        }
    }

    /**
     * With no action view, this returns before binding, enabling or showing anything, so the
     * item's visibility stays as it was. The enabled flag is applied to the action view, not the
     * MenuItem.
     */
    private fun setupMenuItem(changeCurrencyItem: MenuItem, activity: BaseActivity, enabled: Boolean) {
        val actionView = changeCurrencyItem.actionView ?: return
        setListener(activity, actionView)
        actionView.isEnabled = enabled
        actionView.findViewById<TextView>(AppResources.ViewIds.changeCurrencyText).text =
            currencyRepository.selectedCurrencyCode
        changeCurrencyItem.isVisible = true
    }

    /**
     * The menu must contain the changeCurrency item, or the !! throws. The frame is looked up
     * last, and each call replaces it.
     */
    fun configureCurrencyItem(menu: Menu, enabled: Boolean, activity: BaseActivity) {
        val changeCurrencyItem = menu.findItem(AppResources.ViewIds.changeCurrency)!!
        setupContextMenuItem(activity, changeCurrencyItem, menu)
        setupMenuItem(changeCurrencyItem, activity, enabled)
        searchResultsFrame = activity.findViewById(AppResources.ViewIds.searchResultsFrame)
    }

    /**
     * The picker's result comes back to the activity under the request code read from the integer
     * resource.
     */
    fun openCurrencySelector(activity: BaseActivity) {
        activity.startActivityForResult(
            CurrenciesActivity.createIntent(activity, lannenexActivityInfo),
            activity.getIntResource(AppResources.IntegerResources.REQUEST_CHANGE_CURRENCY),
        )

        SearchResultTracker.onCurrencyPickerClick(activity.javaClass.simpleName)
    }

    /**
     * If configureCurrencyItem never ran, or the frame id was not found, searchResultsFrame is
     * null and no snackbar appears.
     */
    fun showSuccessSnackBar(selectedCurrency: SimpleCurrency, currencyName: String) {
        val message = i18NUtils.getString(
            AppResources.StringResources.CURRENCY_CHANGED_SNACKBAR,
            currencyName,
            StringUtils.fromHtml(selectedCurrency.symbol),
            selectedCurrency.code,
        )
        searchResultsFrame?.let {
            Snackbar.make(
                it,
                message,
                applicationSettings.getLongSnackbarTime(),
            )
        }?.show()
    }

    companion object {

        /**
         * This is the throttleFirst window in milliseconds.
         */
        const val THROTTLE_DURATION_MS = 1500L
    }
}
