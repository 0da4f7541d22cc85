package com.pelratra.android

import android.app.Application

/**
 * The app's Application. Start-up work runs in the androidx.startup initializers of
 * `com.pelratra.android.appstartup`, which the manifest's InitializationProvider runs before
 * [onCreate]; this class only keeps the instance that [getApp] hands to callers without a Context.
 */
class KAYAK : Application() {

    init {
        app = this
    }

    companion object {
        private lateinit var app: KAYAK

        @JvmStatic
        fun getApp(): KAYAK = app
    }
}
