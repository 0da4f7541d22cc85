/*
 * Lets each request proceed, then checks the declared response length. When the length crosses one
 * of two byte thresholds, it logs through AppLog an exception that names the URL and the size. The
 * response itself is passed back unchanged, and large sizes cause no exception to be thrown.
 */
package com.pelratra.android.core.net.client;

import com.pelratra.android.core.util.AppLog;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs an error for excessively large responses.
 */
public class ImageSizeCheckInterceptor implements Interceptor {

    private static final String TAG = "ImageSizeCheckInterceptor";

    private static final int MB = 1024 * 1024;
    /**
     * Thresholds in bytes: 2,097,152 and 10,485,760.
     */
    private static final int BIG_IMAGE_SIZE_MB = 2 * MB;
    private static final int HUGE_IMAGE_SIZE_MB = 10 * MB;

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        final Request request = response.request();

        final ResponseBody body = response.body();
        final long contentLength = body.contentLength();

        // -1 means the length is unknown, so such responses are not checked.
        if (contentLength != -1) {
            // The larger threshold is tested first, so each response logs at most one exception.
            // For example, 5,000,000 bytes is below the huge threshold and above the big one, so
            // BigImageException is logged.
            if (contentLength >= HUGE_IMAGE_SIZE_MB) {
                AppLog.error(TAG, null, new HugeImageException(request.url(), contentLength));
            } else if (contentLength >= BIG_IMAGE_SIZE_MB) {
                AppLog.error(TAG, null, new BigImageException(request.url(), contentLength));
            }
        }

        return response;
    }

    private static class ImageSizeException extends Exception {

        ImageSizeException(HttpUrl url, long contentLength) {
            // Locale.US keeps the number formatting independent of the device locale.
            super(String.format(Locale.US, "Image size %d from %s", contentLength, url.toString()));
        }

    }

    private static class BigImageException extends ImageSizeException {

        BigImageException(HttpUrl url, long contentLength) {
            super(url, contentLength);
        }

    }

    private static class HugeImageException extends ImageSizeException {

        HugeImageException(HttpUrl url, long contentLength) {
            super(url, contentLength);
        }

    }
}
