/*
 * Reacts to config overrides delivered by the session layer. A null map is logged and ignored.
 * Otherwise the features API is updated, a shared boolean live data is posted true, and the
 * privacy URL is stored when one is present.
 */
package com.pelratra.android.session;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.core.features.FeaturesApi;
import com.pelratra.android.core.session.ConfigOverridesListener;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.trips.common.TripsPreferences2;

import java.util.Map;

import di.ServiceLocator;
import user.MutableBooleanLiveData;

/**
 * Updates the feature flags and stores the privacy policy URL from server given config overrides.
 *
 * @see FeaturesApi
 */
public class SessionConfigHandler implements ConfigOverridesListener {

    private void updatePrivacyPolicyUrl(@NonNull Map<String, ?> configOverrides) {
        // An absent key yields null, which isEmpty treats like an empty string, so the previously
        // stored URL is kept. A non-String value makes the cast throw.
        String privacyUrl = (String) configOverrides.get("googlePrivacyPolicyUrl");
        if (!TextUtils.isEmpty(privacyUrl)) {
            ServiceLocator.get(TripsPreferences2.class).savePrivacyPolicyUrl(privacyUrl);
        }
    }

    @Override
    public void onNewConfigOverrides(Context context, @Nullable Map<String, ?> configOverrides) {
        if (configOverrides == null) {
            AppLog.error(null, "Server returned null server properties for model", null);
            return;
        }
        ServiceLocator.get(FeaturesApi.class).updateFeatures(context, configOverrides);
        // Posted only after the features update, so observers reacting to true can read the new
        // flags.
        ServiceLocator.get(MutableBooleanLiveData.class).postValue(true);
        updatePrivacyPolicyUrl(configOverrides);
    }

}
