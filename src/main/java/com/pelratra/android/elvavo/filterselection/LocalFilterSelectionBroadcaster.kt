/*
 * Sends the current search's filter data as a local in-app broadcast, using the action and extra
 * keys shared through FilterSelectionBroadcaster. It reads the search id and filter data from the
 * state's response adapter. For flight searches only, it also attaches the request.
 */
package com.pelratra.android.elvavo.filterselection

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelratra.android.elvavo.filterselection.FilterSelectionBroadcaster.Companion.ACTION_BROADCAST_FILTER_SELECTIONS
import com.pelratra.android.elvavo.filterselection.FilterSelectionBroadcaster.Companion.INTENT_KEY_FILTER_DATA
import com.pelratra.android.elvavo.filterselection.FilterSelectionBroadcaster.Companion.INTENT_KEY_REQUEST
import com.pelratra.android.elvavo.filterselection.FilterSelectionBroadcaster.Companion.INTENT_KEY_SEARCH_ID
import com.pelratra.android.elvavo.service.ElvaVoState
import com.pelratra.android.elvavo.service.flight.FlightSearchState

class LocalFilterSelectionBroadcaster(
        private val applicationContext: Context
) : FilterSelectionBroadcaster {

    override fun broadcastFilterUpdate(state: ElvaVoState?) {
        state?.responseAdapter?.apply {
            // Copied into a local val so that the null check below can smart-cast it.
            val searchId = searchId
            val updatedFilterData = filterData?.deepCopy()
            val request = (state as? FlightSearchState)?.request
            // Nothing is sent unless both a search id and filter data exist, and a null state or
            // adapter also sends nothing. A null request, though, is still put as an extra.
            if (searchId != null && updatedFilterData != null) {
                val intent = Intent(ACTION_BROADCAST_FILTER_SELECTIONS).apply {
                    putExtra(INTENT_KEY_SEARCH_ID, searchId)
                    putExtra(INTENT_KEY_FILTER_DATA, updatedFilterData)
                    putExtra(INTENT_KEY_REQUEST, request)
                }
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            }
        }
    }
}
