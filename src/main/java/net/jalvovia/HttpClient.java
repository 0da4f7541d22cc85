/*
 * Declares GET and POST requests that return nothing and report their outcome to a
 * ResponseCallback, with POST body parameters passed as a string map.
 */
package net.jalvovia;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface HttpClient {
    void get(String url, String cancellationHandle, ResponseCallback responseCallback);

    void post(String url, Map<String, String> bodyParams, ResponseCallback responseCallback)
            throws UnsupportedEncodingException;
}
