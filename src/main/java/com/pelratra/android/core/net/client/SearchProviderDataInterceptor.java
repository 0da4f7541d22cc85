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
            // Appends to the full URL text, so the result depends on the URL already having a
            // query.
            final String providerDataQuery = url.toString() + "&providerData=true";
            url = new URL(providerDataQuery);
        }

        // The request is rebuilt with the URL in every case, whether or not it changed.
        return chain.proceed(chain.request()
            .newBuilder()
            .url(url)
            .build());
    }

}
