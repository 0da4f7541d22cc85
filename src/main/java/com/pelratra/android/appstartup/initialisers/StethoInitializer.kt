/*
 * Starts Stetho once during app startup by handing StethoWrapper the application context, which
 * the cast requires to be an Application instance.
 */
package com.pelratra.android.appstartup.initialisers

import android.app.Application
import android.content.Context
import android.content.Intent
import com.pelratra.android.core.StethoWrapper
import com.pelratra.android.initialization.Initializer

class StethoInitializer(
    private val context: Context
) : Initializer {

    override suspend fun execute(intent: Intent?) {
        StethoWrapper.init(context.applicationContext as Application)
    }
}
