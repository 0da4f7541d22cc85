/*
 * Declares reflective access to configuration methods and the values they return.
 */
package com.pelratra.android.core.features

import java.lang.reflect.Method

interface AppConfigReader {
    fun getValueBy(
        method: Method
    ): Any?

    fun getDeclaredMethods(): List<Method>
}
