/*
 * Signals a failed HTTP request as an IOException that carries the numeric status code, which is
 * also appended to the exception message.
 */
package app.image.loader;

import java.io.IOException;

public final class HttpException extends IOException {

    private final int statusCode;

    public HttpException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException(String message, int statusCode, Throwable cause) {
        // The message always ends with the status code, so callers that only log the message still
        // see it.
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
