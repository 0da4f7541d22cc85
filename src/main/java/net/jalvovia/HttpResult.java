package net.jalvovia;

/**
 * The successful outcome of an HttpClient request, handed to ResponseCallback.onSuccess.
 */
public class HttpResult {
}
