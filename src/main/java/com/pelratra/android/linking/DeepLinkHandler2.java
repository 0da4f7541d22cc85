/*
 * Supplies subclasses with shared helpers: a stored application context, config and preference
 * lookups through the service locator, path checks and single-intent wrapping.
 */
package com.pelratra.android.linking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelratra.android.AppConfig;

import di.ServiceLocator;
import app.preferences.AppPreferences;

/**
 * Base class for deep link handlers: each one decides whether it handles a URI and builds the intents for it.
 */
public abstract class DeepLinkHandler2 {

    protected static final long BLOCKING_GET_TIMEOUT_MS = 10000;

    public final Context applicationContext;

    protected DeepLinkHandler2(Context applicationContext) {
        // Keeps the application context rather than the one passed in, so a handler never holds on
        // to an Activity.
        this.applicationContext = applicationContext.getApplicationContext();
    }


    public abstract boolean handles(Uri uri);

    public abstract Intent[] constructIntent(Uri uri);

    /**
     * Returns false for every handler that does not override it.
     */
    public Boolean isSynchronousAttributionRequired() {
        return false;
    }

    protected AppConfig getBuildConfigHelper() {
        return (AppConfig) ServiceLocator.get(AppConfig.class);
    }

    protected AppPreferences getApplicationSettings() {
        return (AppPreferences) ServiceLocator.get(AppPreferences.class);
    }

    protected static String cleanUpDisplayName(String displayName) {
        // For example, "San+Jose,CA" becomes "San Jose, CA".
        return displayName.replace("+", " ").replace("-", " ").replace(",", ", ");
    }

    protected boolean pathStartsWith(Uri uri, String prefix) {
        // Returns false when the URI has no path.
        return uri.getPath() != null && uri.getPath().startsWith(prefix);
    }
    protected static boolean isSurvey(Uri uri) {
        boolean isSurvey = false;
        // True only if a segment equals "survey" exactly; a segment that merely contains it does
        // not count.
        for (String pathSegment : uri.getPathSegments()) {
            if (pathSegment.equals("survey")) {
                isSurvey = true;
                break;
            }
        }
        return isSurvey;
    }

    protected Intent[] asSingleIntentArray(Intent intent) {
        return new Intent[]{intent};
    }

}
