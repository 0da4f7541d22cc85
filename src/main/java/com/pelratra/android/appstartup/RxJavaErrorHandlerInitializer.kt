/*
 * Sets ErrorConsumer as RxJava's global error handler for errors with no subscriber to receive
 * them, after the logger initializer it depends on has run.
 */
package com.pelratra.android.appstartup

import android.content.Context
import com.pelratra.android.ErrorConsumer
import com.pelratra.android.initialization.AppStartupInitializer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class RxJavaErrorHandlerInitializer : AppStartupInitializer() {
    override fun getDependencies(): List<Class<KayakLogAppStartupInitializer>> {
        return listOf(KayakLogAppStartupInitializer::class.java)
    }

    override fun initialize(context: Context) {
        RxJavaPlugins.setErrorHandler(ErrorConsumer())
    }

}
