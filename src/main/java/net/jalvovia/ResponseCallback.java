/*
 * Receives a request's outcome: an exception on failure or an HttpResult on success.
 */
package net.jalvovia;

public interface ResponseCallback {
    void onFailure(Exception exception);

    void onSuccess(HttpResult result);
}
