/*
 * Reads the raw error body of a Retrofit response as text.
 */
package com.pelratra.android.core.net.client;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Utilities for reading {@link ResponseBody} contents.
 */
public final class ResponseBodyUtils {

    private ResponseBodyUtils() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * Returns null when the response has no error body. string() consumes the body, so it can be
     * read only once.
     */
    public static String extractRawBody(Response<?> response) throws IOException {
        final ResponseBody body = response.errorBody();
        if (body == null) {
            return null;
        } else {
            return body.string();
        }
    }

}
