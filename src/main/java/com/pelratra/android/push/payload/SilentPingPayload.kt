/*
 * Handles a silent push that shows nothing and cannot be blocked; its buildNotification only
 * starts a push token update.
 */
package com.pelratra.android.push.payload

import android.content.Context
import android.graphics.Bitmap
import com.pelratra.android.push.jobs.UpdatePushTokenBackgroundJob

class SilentPingPayload : PushPayload() {

    override val isPayloadBlockable: Boolean
        get() = false

    public override fun buildNotification(context: Context, imageBitmap: Bitmap?, largeIconBitmap: Bitmap?) {
        // No notification is posted and no creation tracking is logged.
        UpdatePushTokenBackgroundJob.updatePushToken()
    }

    companion object {
        const val GCM_TYPE = "silentPing"
    }

}
