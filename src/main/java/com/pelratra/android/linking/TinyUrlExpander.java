/*
 * Expands short links on the configured short-link host into full URLs. It sends the path hash to
 * a lookup service and copies the short link's query parameters onto the result. isTinyUrl decides
 * whether a URI qualifies, and expand does the blocking lookup. On any expansion failure, expand
 * logs it and hands back the original URI.
 */
package com.pelratra.android.linking;

import android.net.Uri;

import com.pelratra.android.AppConfig;
import com.pelratra.android.core.util.AppLog;

import di.ServiceLocator;

import retrofit2.Response;

import java.io.IOException;

class TinyUrlExpander {

    /**
     * Carries every failure out of expandInternal, so expand can handle all of them in one catch.
     */
    private static class ExpansionException extends Exception {
        private ExpansionException(String message) {
            super(message);
        }

        private ExpansionException(String message, Throwable cause) {
            super(message, cause);
        }

    }

    static boolean isTinyUrl(Uri uri) {
        // The path must be longer than "/", so a bare host with no hash is not treated as a short
        // link.
        return uri != null && uri.getHost() != null && uri.getHost().equals(getBuildConfigHelper().getTinyUrlHost()) &&
                uri.getPath() != null && uri.getPath().length() > 1;
    }

    private static AppConfig getBuildConfigHelper() {
        return (AppConfig) ServiceLocator.get(AppConfig.class);
    }

    private Uri expandInternal(Uri uri) throws ExpansionException {
        try {
            // Drops the leading "/", so a path of "/abc123" sends "abc123".
            String urlHash = uri.getPath().substring(1);

            // execute() runs the call synchronously on the calling thread and blocks until a
            // response arrives or an IOException is thrown.
            Response<TinyUrlResponse> response = getTinyUrlRetrofitService().getFullUrl(urlHash).execute();
            // A non-2xx status, a null body and a success flag of false each become an
            // ExpansionException that names the URI.
            if (!response.isSuccessful()) {
                throw new ExpansionException("bad http status code [" + response.code() + "]: " + uri);
            }

            TinyUrlResponse body = response.body();
            if (body == null) {
                throw new ExpansionException("response body was null [" + response.code() + "]: " + uri);
            } else if (!body.isSuccess()) {
                throw new ExpansionException("unsuccessful kapi response: " + uri);
            }

            Uri.Builder fullUrlBuilder = Uri.parse(body.getFullUrl()).buildUpon();
            // Short-link parameters are appended to the full URL, so a name already present there
            // is added again rather than replaced. Only the first value of each name is copied.
            for (String queryParameterName : uri.getQueryParameterNames()) {
                fullUrlBuilder.appendQueryParameter(queryParameterName, uri.getQueryParameter(queryParameterName));
            }
            return fullUrlBuilder.build();
        } catch (IOException e) {
            throw new ExpansionException("unable to execute request: " + uri, e);
        }
    }

    private TinyUrlService getTinyUrlRetrofitService() {
        return (TinyUrlService) ServiceLocator.get(TinyUrlService.class);
    }

    /**
     * Never lets ExpansionException escape: the caller gets either the expanded URI or the same
     * URI it passed.
     */
    Uri expand(Uri uri) {
        try {
            return expandInternal(uri);
        } catch (ExpansionException e) {
            AppLog.error(null, null, e);
            return uri;
        }
    }

}
