package com.drarivel.mobile;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import roboguice.RoboGuice;

import java.util.Collections;
import java.util.List;

/**
 * Application-wide setup of the web front end, run once at app start through androidx.startup (the manifest's
 * InitializationProvider): Settings, Configuration and Analytics keep the application in static fields and must be
 * initialised before MainActivity, AffiliateActivity or SettingsActivity read them. Settings comes first because
 * Configuration reads the mapped host from it, and Configuration before Analytics, which asks it what is enabled.
 * The build runs no annotation processor, so RoboGuice injects by reflection rather than from a generated
 * annotation database.
 */
public class LegacyStartupInitializer implements Initializer<Void> {

    @Override
    public Void create(Context context) {
        Application application = (Application) context.getApplicationContext();
        RoboGuice.setUseAnnotationDatabases(false);
        Settings.Initialise(application);
        Configuration.Initialise(application);
        Analytics.Initialise(application);
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
