/*
 * Registers Koin singletons: an error parser built from an injected dependency, the default Gson
 * factory bound as GsonFactory, and the Gson that factory creates.
 */
package com.pelratra.android.core

import com.google.gson.Gson
import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.io.DefaultGsonFactory
import com.pelratra.android.core.io.GsonFactory
import org.koin.dsl.bind
import org.koin.dsl.module

object CoreModule {
    val module = module {
        single { IrisErrorParser(get()) }
        single { DefaultGsonFactory() } bind GsonFactory::class
        single<Gson> {
            get<GsonFactory>().create()
        }
    }
}
