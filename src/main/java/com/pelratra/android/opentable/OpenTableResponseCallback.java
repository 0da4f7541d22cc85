/*
 * Declares the same single callback as OpenTableListener, taking an OpenTableResponse.
 */
package com.pelratra.android.opentable;

public interface OpenTableResponseCallback {
    void onOpenTableResponse(OpenTableResponse response);
}
