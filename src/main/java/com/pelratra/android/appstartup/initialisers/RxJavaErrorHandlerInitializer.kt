package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import com.pelratra.android.ErrorConsumer
import com.pelratra.android.initialization.Initializer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class RxJavaErrorHandlerInitializer : Initializer {

    override suspend fun execute(intent: Intent?) {
        // Replaces any previously installed global handler, so errors RxJava cannot deliver to a
        // subscriber go to ErrorConsumer.
        RxJavaPlugins.setErrorHandler(ErrorConsumer())
    }
}
