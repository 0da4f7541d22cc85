/*
 * Signals an invalid flight search state through a local broadcast and lets a receiving activity
 * close itself. broadcast tags the intent with a marker extra, logs the search mode and state as
 * an error, then sends the intent. check looks for the same extra key on an intent it is given.
 */
package com.pelratra.android.elvavo.service.flight

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.intent.IntentFactory
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.elvavo.service.SearchMode

class FlightInvalidStateBroadcaster(
    private val localBroadcastManager: LocalBroadcastManager,
    private val intentFactory: IntentFactory,
) {
    fun broadcast(
        action: String,
        type: SearchMode,
        state: ElvaVoState2,
    ) {
        val intent = intentFactory.create(action)
        intent.putExtra("InvalidInconsistentStateMarker.EXTRA_MARKER", FlightInvalidStateMarker())
        AppLog.errorWithExtras(message = "Invalid state") {
            addExtra("broadcastType", type.name)
            addExtra("state", state)
        }
        localBroadcastManager.sendBroadcast(intent)
    }

    fun check(
        activity: BaseActivity,
        intent: Intent,
    ): Boolean {
        // A marked intent finishes the activity and returns false; any other intent returns true
        // and leaves the activity running.
        if (intent.hasExtra("InvalidInconsistentStateMarker.EXTRA_MARKER")) {
            activity.finish()
            return false
        }
        return true
    }
}
