package com.pelratra.android.core

import android.app.Application
import com.facebook.stetho.Stetho

/**
 * Starts Stetho's debugging bridge (inspection of the app from Chrome DevTools).
 */
object StethoWrapper {

    fun init(application: Application) {
        Stetho.initializeWithDefaults(application)
    }
}
