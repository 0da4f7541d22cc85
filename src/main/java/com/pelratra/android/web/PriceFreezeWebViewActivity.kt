/*
 * Shows price-freeze pages in the shared WebView activity. It closes itself when the page leaves
 * the checkout or exercise flow. Price freezes are refreshed when the checkout completion page
 * loads. They are refreshed again on destroy, together with a search update, so the flight search
 * sees the outcome.
 */
package com.pelratra.android.web

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.drarivel.mobile.R
import com.pelratra.android.elvavo.service.flight.StreamingFlightSearchJobSubmitter
import org.koin.android.ext.android.inject

class PriceFreezeWebViewActivity : WebViewActivity() {

    private val flightSearchJobSubmitter: StreamingFlightSearchJobSubmitter by inject()

    /**
     * Both submitter calls run before super.onDestroy(), while the injected submitter is still in
     * use by this activity.
     */
    override fun onDestroy() {
        flightSearchJobSubmitter.refreshPriceFreeze()
        flightSearchJobSubmitter.updateSearch()

        super.onDestroy()
    }

    override fun onPageFinished(url: String) {
        val uri = Uri.parse(url)

        // Refresh the price freezes once the checkout completion page is loaded
        if (uri.path?.equals(PRICE_FREEZE_CHECKOUT_COMPLETE_PATH, true) == true) {
            flightSearchJobSubmitter.refreshPriceFreeze()
        }

        // Close once a page outside the checkout and exercise flows is loaded
        if (uri.path?.startsWith(PRICE_FREEZE_CHECKOUT_PATH) == false && uri.path?.startsWith(PRICE_FREEZE_EXERCISE_PATH) == false) {
            finish()
        }
    }

    companion object {
        private val PRICE_FREEZE_CHECKOUT_PATH = "/priceFreeze/checkout"
        /**
         * This resolves to "/priceFreeze/checkout/complete". It also starts with the checkout
         * prefix, so the completion page refreshes without closing.
         */
        private val PRICE_FREEZE_CHECKOUT_COMPLETE_PATH = "$PRICE_FREEZE_CHECKOUT_PATH/complete"
        private val PRICE_FREEZE_EXERCISE_PATH = "/priceFreeze/exercise"

        @JvmStatic
        fun getIntent(context: Context, url: String): Intent {
            // Passing cls makes the shared intent builder target this subclass instead of the base
            // WebViewActivity.
            return WebViewActivity.getIntent(
                context,
                context.getString(R.string.PRICE_FREEZE_ONBOARDING_TITLE),
                url,
                false,
                cls = PriceFreezeWebViewActivity::class.java
            )
        }
    }
}
