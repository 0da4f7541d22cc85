/*
 * Implemented by the host context of OpenTableNetworkFragment, which calls it only with responses
 * whose isSuccess is true.
 */
package com.pelratra.android.opentable;

public interface OpenTableListener {
    void onOpenTableResponse(OpenTableResponse response);
}
