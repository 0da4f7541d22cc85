/*
 * Starts Koin with the given context and all app modules. Depending on the RxJava error handler
 * initializer means the handler, and the logger before it, are set up first.
 */
package com.pelratra.android.appstartup

import android.content.Context
import app.di2.AppModules
import com.pelratra.android.initialization.AppStartupInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class KoinAppStartupInitializer : AppStartupInitializer() {
    override fun getDependencies(): List<Class<RxJavaErrorHandlerInitializer>> {
        return listOf(RxJavaErrorHandlerInitializer::class.java)
    }

    override fun initialize(context: Context) {
        startKoin {
            androidContext(context)
            modules(AppModules.getModules())
        }
    }
}
