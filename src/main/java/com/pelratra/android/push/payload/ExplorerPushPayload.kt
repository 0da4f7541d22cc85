package com.pelratra.android.push.payload

/**
 * Payload for explorer push messages. At the moment they're exactly the same as marketing messages.
 */
class ExplorerPushPayload : MarketingPayload() {

    companion object {
        const val GCM_TYPE = "explorer"
    }

}
