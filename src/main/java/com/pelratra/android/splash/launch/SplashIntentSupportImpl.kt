/*
 * Implements the splash intent builders by mapping each destination to an Intent. Some methods
 * target activity classes directly, some call static helpers on the destination activity, and the
 * rest delegate to factories injected through the constructor. No method keeps state beyond those
 * injected factories.
 */
package com.pelratra.android.splash.launch

import alerts.ContextIntentProvider
import alerts.IntentProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelratra.android.caltarix.detail.CaltaRixFlightDetailActivity
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.TripsIntentBuilder
import com.pelratra.android.web.WebViewActivity

/**
 * Each constructor parameter backs exactly one override; the remaining overrides need no
 * dependency.
 */
class SplashIntentSupportImpl(
    private val priceCheckIntentFactory: IntentProvider,
    private val tripSummariesIntentFactory: TripsIntentBuilder,
    private val tripDetailsIntentBuilder: TripDetailsIntentFactory,
    private val profileIntentFactory: ContextIntentProvider,
    private val splashBrowserIntentFactory: BrowserIntentCreator,
) : SplashIntentSupport {

    override fun newCaltaRixDetailsIntent(ctx: Context, caltaRixId: String): Intent {
        return CaltaRixFlightDetailActivity.newIntent(ctx, caltaRixId)
    }

    /**
     * Builds an explicit Intent that carries no extras, with its target fixed at compile time.
     */
    override fun newCaltaRixSearchIntent(ctx: Context): Intent {
        return Intent(ctx, CaltaRixSearchActivity::class.java)
    }

    override fun newPriceAlertsIntent(ctx: Context): Intent {
        return Intent(ctx, PriceAlertListActivity::class.java)
    }

    override fun newPriceCheckIntent(ctx: Context, sharedUri: Uri): Intent {
        return priceCheckIntentFactory.buildIntent(ctx, sharedUri)
    }

    override fun newProfileIntent(ctx: Context): Intent {
        return profileIntentFactory.buildIntent(ctx)
    }

    /**
     * The activity class is looked up from FrontDoorHelper at call time rather than fixed here, so
     * every front-door intent follows whatever class that helper returns.
     */
    override fun newSearchFrontDoorIntent(ctx: Context): Intent {
        return Intent(ctx, FrontDoorHelper.getMainActivityClass())
    }

    override fun newSplashBrowserIntent(ctx: Context, uri: Uri): Intent {
        return splashBrowserIntentFactory.createIntent(ctx, uri)
    }

    override fun newTripDetailsIntent(ctx: Context, tripId: String): Intent {
        return tripDetailsIntentBuilder.newIntent(ctx, tripId)
    }

    override fun newTripSummariesIntent(ctx: Context): Intent {
        return tripSummariesIntentFactory.buildIntent(ctx)
    }

    /**
     * The title may be null and is forwarded unchanged. The URI is passed as its string form, and
     * the final argument is always true for intents built here.
     */
    override fun newWebViewIntent(ctx: Context, uri: Uri, title: String?): Intent {
        return WebViewActivity.getIntent(
            ctx,
            title,
            uri.toString(),
            true,
        )
    }
}
