package com.pelratra.android.core.util;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Utility class to deal with Retrofit / OkHttp response bodies.
 */
public final class ResponseBodies {

    private ResponseBodies() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * Extract the raw error body from a response as a string, or <code>null</code> if the response has no error body.
     */
    @Nullable
    public static String extractRawBody(Response<?> response) throws IOException {
        // Retrofit sets the error body only on unsuccessful responses, so a successful one returns
        // null here.
        final ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return null;
        }

        // string() reads the whole body and closes it, so a second call on the same response
        // fails.
        return errorBody.string();
    }

}
