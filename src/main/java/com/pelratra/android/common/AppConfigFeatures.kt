package com.pelratra.android.common

import com.pelratra.android.core.features.AppConfigReader
import java.lang.reflect.Method

class AppConfigFeatures(private val appConfig: AppConfig) : AppConfigReader {

    /**
     * Returns only methods declared on BaseAppConfig itself, not inherited ones. Each one is later
     * invoked on appConfig.
     */
    override fun getDeclaredMethods(): List<Method> {
        return BaseAppConfig::class.java.declaredMethods.toList()
    }

    /**
     * Invoke passes no arguments, so only parameterless methods can be read this way.
     */
    override fun getValueBy(method: Method): Any? = method.invoke(appConfig)
}
