/*
 * Holds the outcome of one network exchange in final public fields, with the body and header text
 * kept to at most 250 characters each.
 */
package net.jalvovia;

import java.util.List;
import java.util.Map;

public class NetworkResponse {
    public final int statusCode;
    public final int attempts;
    public final int errorCode;
    public final long timestamp;
    public final String body;
    public final String headers;

    public NetworkResponse(int statusCode, int attempts, int errorCode, long timestamp, String body,
                           Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.attempts = attempts;
        this.errorCode = errorCode;
        this.timestamp = timestamp;

        // A 251-character body keeps characters 0 to 249, while null or shorter bodies are stored
        // unchanged.
        if (body != null && body.length() > 250) {
            //Cap body and headers to 250 chars.
            this.body = body.substring(0, 250);
        } else {
            this.body = body;
        }

        // Headers are stored as the map's toString() text, so a 300-character rendering keeps its
        // first 250 characters and a null map stays null.
        if (headers != null && headers.toString().length() > 250) {
            this.headers = headers.toString().substring(0, 250);
        } else {
            this.headers = headers == null ? null : headers.toString();
        }
    }
}
