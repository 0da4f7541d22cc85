/*
 * Fetches the account's preferences from the network when the service is started and spreads the
 * result to local storage, the user repository and listeners. fetchAccountPreferencesIfOnline
 * starts the service only when the online check passes. onStartCommand requests preferences sized
 * by the profile photo dimension and hands the result to FetchAccountPreferencesCallback. Success
 * refreshes storage and repository from the response, while failure clears both. Either way both
 * action intents are sent so listeners re-read the state.
 */
package com.pelratra.android.account;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.drarivel.mobile.R;
import com.pelratra.android.core.d0.v0;
import com.pelratra.android.core.m.f_2;
import com.pelratra.android.core.user.models.AccountPreferences;
import com.pelratra.android.profile.o1.m;

public class AccountPreferencesService extends Service {

    /**
     * Sent together after every fetch outcome, success or error.
     */
    public static final String ACTION_ACCOUNT_PREFERENCES_BROADCAST = "AccountPreferencesService.ACTION_ACCOUNT_PREFERENCES_BROADCAST";
    public static final String ACTION_UPDATE_DRAWER = "AccountPreferencesService.ACTION_UPDATE_DRAWER";

    private com.pelratra.android.core.c0.b_2 accountPreferencesStorage = (com.pelratra.android.core.c0.b_2) j.b.f.a.a(com.pelratra.android.core.c0.b_2.class);
    private m userRepository = (m) j.b.f.a.a(m.class);
    private d.c.a.e.a schedulersProvider = (d.c.a.e.a) j.b.f.a.a(d.c.a.e.a.class);

    public static void fetchAccountPreferencesIfOnline(Context context) {
        if (f_2.deviceIsOnline(context)) {
            context.startService(new Intent(context, AccountPreferencesService.class));
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A null intent skips the fetch and only returns the start mode.
        if (intent != null) {
            com.pelratra.android.core.net.client.ServiceFactory.newService(com.pelratra.android.core.c0.m.a.class)
                    .fetchAccountPreferences(getResources().getDimensionPixelSize(R.dimen.accountProfilePhotoSize))
                    .W(schedulersProvider.io())
                    .J(schedulersProvider.main())
                    .X(new FetchAccountPreferencesCallback());
        }
        // If the process is killed, the service isn't recreated until the next explicit start.
        return START_NOT_STICKY;
    }

    private void broadcastAccountPreferencesUpdated() {
        c.s.a.a.b(this).d(new Intent(ACTION_ACCOUNT_PREFERENCES_BROADCAST));
        c.s.a.a.b(this).d(new Intent(ACTION_UPDATE_DRAWER));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private class FetchAccountPreferencesCallback extends f.b.m.h.f_2<AccountPreferences> {

        @Override
        public void onError(Throwable e) {
            // Both stores are emptied before the broadcast, so listeners see no preferences rather
            // than stale ones.
            accountPreferencesStorage.clear();
            userRepository.clearStorage();
            broadcastAccountPreferencesUpdated();
            v0.crashlytics(e);
        }

        @Override
        public void onSuccess(AccountPreferences value) {
            // Storage is written before the broadcast so receivers read the new response.
            accountPreferencesStorage.readPreferencesResponse(value);
            userRepository.refreshPreferences();
            broadcastAccountPreferencesUpdated();
            ((com.pelratra.android.preferences.s2.c_2) j.b.f.a.a(com.pelratra.android.preferences.s2.c_2.class)).postValue(value.getHomeAirport());
            ((com.pelratra.android.preferences.s2.a) j.b.f.a.a(com.pelratra.android.preferences.s2.a.class)).update();
        }
    }

}
