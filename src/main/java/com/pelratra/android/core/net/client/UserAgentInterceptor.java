/*
 * Builds two headers on each call and sends the request with both appended. One comes from the
 * SettingsReader agent string plus device build fields, the other from the default locale.
 */
package com.pelratra.android.core.net.client;

import android.os.Build;

import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.preferences.SettingsReader;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds User-Agent and Accept-Language headers to every request.
 */
public class UserAgentInterceptor implements Interceptor {

    private final SettingsReader coreSettings;

    public UserAgentInterceptor(SettingsReader coreSettings) {
        this.coreSettings = coreSettings;
    }

    /**
     * @return the HTTP header content for Accept-Language.
     */
    private static String getAcceptLanguage() {
        final Locale locale = Locale.getDefault();
        // An en_US locale gives "en-US". A locale with no country gives a trailing hyphen, such as
        // "fr-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    private String getUserAgent() {
        // Release, model, brand and manufacturer pass through StringUtils.urlEncodeUtf8. The API
        // level is formatted as a plain integer with Locale.US digits.
        return String.format(Locale.US, "%s Android %s API %d (%s; %s; %s)",
            coreSettings.getUserAgent(),
            StringUtils.urlEncodeUtf8(Build.VERSION.RELEASE),
            Build.VERSION.SDK_INT,
            StringUtils.urlEncodeUtf8(Build.MODEL),
            StringUtils.urlEncodeUtf8(Build.BRAND),
            StringUtils.urlEncodeUtf8(Build.MANUFACTURER));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();

        // addHeader appends, so any header of the same name already on the request stays alongside
        // the new one.
        return chain.proceed(request
            .newBuilder()
            .addHeader("User-Agent", getUserAgent())
            .addHeader("Accept-Language", getAcceptLanguage())
            .build());
    }
}
