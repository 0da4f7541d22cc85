/*
 * Contract for announcing filter changes taken from an ElvaVoState, plus the intent action and
 * extra keys that the sender and any receiver must agree on.
 */
package com.pelratra.android.elvavo.filterselection

import com.pelratra.android.elvavo.service.ElvaVoState

interface FilterSelectionBroadcaster {

    fun broadcastFilterUpdate(state: ElvaVoState?)

    companion object {
        const val ACTION_BROADCAST_FILTER_SELECTIONS = "FilterSelectionBroadcaster.ACTION_BROADCAST_FILTER_SELECTIONS"
        const val INTENT_KEY_REQUEST = "FilterSelectionBroadcaster.INTENT_KEY_REQUEST"
        const val INTENT_KEY_SEARCH_ID = "FilterSelectionBroadcaster.INTENT_KEY_SEARCH_ID"
        const val INTENT_KEY_FILTER_DATA = "FilterSelectionBroadcaster.INTENT_KEY_FILTER_DATA"
    }
}
