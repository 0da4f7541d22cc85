package com.drarivel.mobile;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

/** Runs the app-start setup of the web front end, as the androidx.startup provider does, on the configured host. */
final class LegacyTestSupport {
    static final String HOST = "www.lodging.example";

    private LegacyTestSupport() {
    }

    static Application startApp() {
        Application app = RuntimeEnvironment.getApplication();
        new LegacyStartupInitializer().create(app);
        // Configuration caches its host in static fields, which outlive one test.
        Configuration.SetHostName(HOST);
        Configuration.SetDeeplinkHostName(null);
        return app;
    }
}
