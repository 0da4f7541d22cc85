/*
 * Holds one process-wide mutable counter that starts at zero.
 */
package com.pelratra.android.initialization

object InitializerCounter {
    var counter = 0
}
