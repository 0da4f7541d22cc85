/*
 * Receives the key-value extras inside errorWithExtras' setup block.
 */
package com.pelratra.android.core.util

interface LogExtraSink {
    fun addExtra(key: String, value: Any?)
}
