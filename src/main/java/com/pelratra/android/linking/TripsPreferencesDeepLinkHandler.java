/*
 * Handles links under the trips-preferences prefix. A signed-in user gets the account trips
 * settings screen, and anyone else gets the trips screen.
 */
package com.pelratra.android.linking;

import user.UserState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelratra.android.account.trips.AccountTripsSettingsActivity;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.trips.TripsIntentBuilder;

import di.ServiceLocator;

public class TripsPreferencesDeepLinkHandler extends DeepLinkHandler2 {

    protected TripsPreferencesDeepLinkHandler(Context applicationContext) {
        super(applicationContext);
    }

    @Override
    public boolean handles(Uri uri) {
        // Matches on the path prefix alone; host and query are not checked.
        return pathStartsWith(uri, getBuildConfigHelper().getDeepLinkTripsPreferencesPrefix());
    }

    @Override
    public Intent[] constructIntent(Uri uri) {

        Intent intent;
        UserState userState = ((LoginManager) ServiceLocator.get(LoginManager.class)).getCurrentUser();
        // A null current user is treated as signed out, so the trips screen opens instead of the
        // settings screen.
        if (userState != null && userState.isSignedIn()) {
            intent = new Intent(applicationContext, AccountTripsSettingsActivity.class);
        } else {
            intent = ((TripsIntentBuilder) ServiceLocator.get(TripsIntentBuilder.class)).buildIntent(applicationContext);
        }

        return asSingleIntentArray(intent);
    }

}
