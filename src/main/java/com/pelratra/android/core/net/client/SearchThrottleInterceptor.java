/*
 * Matches search polling URLs and, for about four in five of them, builds an empty 204 response
 * locally instead of calling the network. All other requests pass straight through.
 */
package com.pelratra.android.core.net.client;

import java.io.IOException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answers most search polling requests with an empty 204 response instead of sending them.
 */
public class SearchThrottleInterceptor implements Interceptor {

    private boolean isSearchRequest(URL url) {
        final String path = url.getPath();
        final String query = url.getQuery();
        // searchid is matched as a substring anywhere in the query, so a URL without a query never
        // matches.
        return path.startsWith("/api/search/") && query != null && query.contains("searchid");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final URL url = chain.request().url().url();
        if (!isSearchRequest(url)) {
            return chain.proceed(chain.request());
        }

        // Math.random is uniform in [0, 1), so this branch runs with probability 0.8.
        if (Math.random() < 0.8) {
            return new Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(204)
                .message("No Content")
                .body(ResponseBody.Companion.create("", MediaType.parse("application/octet-stream")))
                .build();
        } else {
            return chain.proceed(chain.request());
        }
    }
}
