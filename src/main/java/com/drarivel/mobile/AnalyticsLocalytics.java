/*
 * Connects Localytics to the application and configures it, both only when
 * Configuration.LocalyticsEnabled() is true; Setup adds debug logging and push registration.
 */
package com.drarivel.mobile;

import android.app.Application;
import android.text.TextUtils;

import com.localytics.android.Localytics;

public final class AnalyticsLocalytics {

    public static void Initialise(final Application application) {
        if (Configuration.LocalyticsEnabled()) {
            Localytics.integrate(application);
        }
    }

    public static void Setup() {
        if (Configuration.LocalyticsEnabled()) {
            if (Configuration.IsDebug()) {
                Localytics.setLoggingEnabled(true);
            }

            String projectNumber = Configuration.GetGoogleProjectNumber();
            // Push registration is skipped when the project number is null or empty.
            if (!TextUtils.isEmpty(projectNumber)) {
                Localytics.registerPush(projectNumber);
            }
        }
    }
}
