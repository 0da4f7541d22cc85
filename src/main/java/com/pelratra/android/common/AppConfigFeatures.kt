package com.pelratra.android.common

import com.pelratra.android.core.features.AppConfigReader
import java.lang.reflect.Method

class AppConfigFeatures(private val appConfig: AppConfig) : AppConfigReader {

    /**
     * Returns only methods declared on AppConfig and BaseAppConfig themselves, not other inherited
     * ones; a flag that AppConfig declares again is listed as AppConfig declares it. Each one is
     * later invoked on appConfig.
     */
    override fun getDeclaredMethods(): List<Method> {
        return (AppConfig::class.java.declaredMethods + BaseAppConfig::class.java.declaredMethods)
            .distinctBy { it.name }
    }

    /**
     * Invoke passes no arguments, so only parameterless methods can be read this way.
     */
    override fun getValueBy(method: Method): Any? = method.invoke(appConfig)
}
