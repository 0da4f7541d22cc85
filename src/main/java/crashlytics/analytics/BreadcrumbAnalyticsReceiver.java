/*
 * Turns analytics events into Crashlytics breadcrumbs. Once registerBreadcrumbHandler has stored a
 * handler, each onAnalyticsEvent call serializes the event name and its extras to JSON, prefixes
 * the marker and passes the string to that handler. Events that arrive before registration are
 * dropped, not queued.
 */
package crashlytics.analytics;

import com.google.firebase.crashlytics.internal.Logger;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public class BreadcrumbAnalyticsReceiver implements AnalyticsEventReceiver, BreadcrumbSource {
    /**
     * Prepended unchanged to every breadcrumb string, ahead of the JSON object.
     */
    private static final String ANALYTICS_EVENT_BREADCRUMB_FORMAT = "$A$:";

    private BreadcrumbHandler breadcrumbSink;

    /**
     * Produces an object with the keys name and parameters, such as
     * {"name":"x","parameters":{"k":1}}. extras must be non-null because keySet is called on it
     * unchecked, and JSONObject.put throws JSONException for a non-finite number.
     */
    private static String toBreadcrumbJson(String name, Bundle extras) throws JSONException {
        JSONObject breadcrumbJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();

        for (String key : extras.keySet()) {
            paramsJson.put(key, extras.get(key));
        }

        breadcrumbJson.put("name", name);
        breadcrumbJson.put("parameters", paramsJson);

        return breadcrumbJson.toString();
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbSink) {
        // A later call replaces the stored handler; only one is kept at a time.
        this.breadcrumbSink = breadcrumbSink;
        Logger.getLogger().d("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void onAnalyticsEvent(String name, Bundle extras) {
        if (this.breadcrumbSink != null) {
            try {
                this.breadcrumbSink.handleBreadcrumb(ANALYTICS_EVENT_BREADCRUMB_FORMAT + toBreadcrumbJson(name, extras));
            } catch (JSONException unused) {
                Logger.getLogger().w("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }
}
