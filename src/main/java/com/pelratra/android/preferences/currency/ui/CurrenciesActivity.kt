/*
 * Shows a currency picker screen and returns the user's pick to the caller as an activity result.
 * The view model is built with the LannenexActivityInfo read from the launching intent's extras,
 * which createIntent puts there. The hosted fragment shares that view model. When its
 * currencySelectedCommand emits a non-null item, the activity puts the currency and its name into
 * a result intent with RESULT_OK and finishes. Back presses and toolbar home presses also call
 * trackCurrencySelected.
 */
package com.pelratra.android.preferences.currency.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import app.currency.CurrencyItem
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.preferences.currency.viewmodel.CurrencyListViewModel
import preferences.PreferencesIntentUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Presents a list of [CurrencyItem] that can be selected by the user.
 */
class CurrenciesActivity : BaseActivity() {

    /**
     * Koin resolves this lazily on first access, so the intent extras are read at that point; the
     * parameter may be null.
     */
    private val currencyViewModel: CurrencyListViewModel by viewModel {
        parametersOf(lannenexActivityInfo)
    }

    private val intentUtils: PreferencesIntentUtils by inject()

    val lannenexActivityInfo: LannenexActivityInfo?
        get() {
            val extras = intent.extras ?: return null
            // API 33 added the typed getParcelable overload; older levels fall back to the
            // untyped, deprecated one.
            return if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable(EXTRA_LANNENEX_ACTIVITY_INFO, LannenexActivityInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable(EXTRA_LANNENEX_ACTIVITY_INFO)
            }
        }

    private fun onCurrencySelected(choice: CurrencyItem) {
        val intent = Intent()
        intentUtils.setSelectedCurrency(intent, choice.currency)
        intentUtils.setCurrencyName(intent, choice.name)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setupObservers() {
        // Null values are ignored, so only an actual choice ends the screen.
        currencyViewModel.currencySelectedCommand.observe(this) { choice: CurrencyItem? ->
            if (choice != null) {
                onCurrencySelected(choice)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        currencyViewModel.trackCurrencySelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.currencies_activity)
        setupObservers()
        // This runs only on a fresh start; after recreation the fragment manager restores the
        // fragment itself, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            val fragmentTag = CurrenciesFragment.TAG
            var fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
            if (fragment == null) {
                fragment = CurrenciesFragment()
            }
            supportFragmentManager
                .beginTransaction()
                .add(AppResources.id.currenciesFragment, fragment, fragmentTag)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            currencyViewModel.trackCurrencySelected()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_LANNENEX_ACTIVITY_INFO = "CurrenciesActivity.EXTRA_LANNENEX_ACTIVITY_INFO"

        /**
         * Create an intent to start this Activity.
         */
        @JvmStatic
        fun createIntent(context: Context, lannenexActivityInfo: LannenexActivityInfo?): Intent {
            val intent = Intent(context, CurrenciesActivity::class.java)
            // A null info is stored as a null extra, so the getter later returns null.
            intent.putExtra(EXTRA_LANNENEX_ACTIVITY_INFO, lannenexActivityInfo)
            return intent
        }
    }
}
