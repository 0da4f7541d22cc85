/*
 * Declares the Intent builders the splash launch flow needs, one per destination screen, so a
 * launcher can assemble task stacks without knowing which activity classes or factories back each
 * destination.
 */
package com.pelratra.android.splash.launch

import android.content.Context
import android.content.Intent
import android.net.Uri

interface SplashIntentSupport {
    fun newCaltaRixDetailsIntent(ctx: Context, caltaRixId: String): Intent
    fun newCaltaRixSearchIntent(ctx: Context): Intent
    fun newPriceAlertsIntent(ctx: Context): Intent
    fun newPriceCheckIntent(ctx: Context, sharedUri: Uri): Intent
    fun newProfileIntent(ctx: Context): Intent
    fun newSearchFrontDoorIntent(ctx: Context): Intent
    fun newSplashBrowserIntent(ctx: Context, uri: Uri): Intent
    fun newTripDetailsIntent(ctx: Context, tripId: String): Intent
    fun newTripSummariesIntent(ctx: Context): Intent
    fun newWebViewIntent(ctx: Context, uri: Uri, title: String?): Intent
}
