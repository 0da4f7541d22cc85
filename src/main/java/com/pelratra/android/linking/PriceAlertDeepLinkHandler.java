/*
 * Handles links under the alerts, price-alert or watch-list path prefixes by opening the price
 * alert list on top of the alerts screen.
 */
package com.pelratra.android.linking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.TaskStackBuilder;

import alerts.ContextIntentProvider;
import di.ServiceLocator;

import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity;

public class PriceAlertDeepLinkHandler extends DeepLinkHandler2 {

    protected PriceAlertDeepLinkHandler(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    public boolean handles(Uri uri) {
        // Any one of the three configured prefixes is enough, and each prefix is read from config
        // on every call.
        return pathStartsWith(uri, getBuildConfigHelper().getDeepLinkAlertsPrefix()) ||
                pathStartsWith(uri, getBuildConfigHelper().getDeepLinkPriceAlertPrefix()) ||
                pathStartsWith(uri, getBuildConfigHelper().getDeepLinkWatchListPrefix());
    }

    @Override
    public Intent[] constructIntent(Uri uri) {
        ContextIntentProvider intentFactory = (ContextIntentProvider) ServiceLocator.get(ContextIntentProvider.class);
        Intent intentToAlerts = intentFactory.buildIntent(applicationContext);
        Intent intentToPriceAlertsList = new Intent(applicationContext, PriceAlertListActivity.class);

        // The alerts intent is added first, so it sits below the list in the back stack and back
        // from the list returns to alerts; getIntents keeps that order.
        TaskStackBuilder builder = TaskStackBuilder.create(applicationContext);
        builder.addNextIntent(intentToAlerts);
        builder.addNextIntent(intentToPriceAlertsList);

        return builder.getIntents();
    }
}
