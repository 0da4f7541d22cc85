/*
 * Builds a backend on every read: console output when isUnitTest is "true", otherwise the throwing
 * placeholder.
 */
package com.pelratra.android.core.util

internal object StubLogFactory {
    val stubLogInstance: LogBackend
        get() =
            if (System.getProperty("isUnitTest") == "true") {
                ConsoleLogBackend()
            } else {
                UninitializedKayakLog()
            }
}
