package com.pelratra.android.core.net.client;

import java.io.IOException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Appends providerData=true to search request URLs.
 */
public class SearchProviderDataInterceptor implements Interceptor {

    private boolean isSearchRequest(URL url) {
        final String path = url.getPath();
        return path.startsWith("/api/search/");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        URL url = chain.request().url().url();
        if (isSearchRequest(chain.request().url().url())) {
            // Appends to the full URL text, starting a query if the URL has none yet.
            final String providerDataQuery = url.toString()
                + (url.getQuery() == null ? "?" : "&") + "providerData=true";
            url = new URL(providerDataQuery);
        }

        // The request is rebuilt with the URL in every case, whether or not it changed.
        return chain.proceed(chain.request()
            .newBuilder()
            .url(url)
            .build());
    }

}
