package com.pelratra.android.core.toolkit.web

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * A service that returns a Binder object that can be used for verifying clients when using a
 * CustomTabsSession.
 */
internal class KeepAliveService : Service() {

    companion object {
        /**
         * One Binder shared by every binding, so all clients get the same identity.
         */
        private val sBinder = Binder()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returned for any intent.
        return sBinder
    }
}
