/*
 * Adds an error helper to AppLog. A LogExtraSink block lets the caller attach key-value extras,
 * and the error is then logged so those extras go with it.
 */
@file:JvmName("ErrorLogExtras")

package com.pelratra.android.core.util

fun AppLog.errorWithExtras(
    tag: String? = null,
    message: String? = null,
    throwable: Throwable? = null,
    setup: LogExtraSink.() -> Unit,
) {
    // setup runs before error(), so its extras are attached to this error message.
    setup(
        object : LogExtraSink {
            override fun addExtra(key: String, value: Any?) {
                // Strings, numbers and booleans are attached as text through toString. Any other
                // value, including null, is attached as an object.
                when (value) {
                    is CharSequence -> {
                        attachToNextMessage(key, value.toString())
                    }

                    is Number -> {
                        attachToNextMessage(key, value.toString())
                    }

                    is Boolean -> {
                        attachToNextMessage(key, value.toString())
                    }

                    else -> {
                        attachObjectToNextMessage(key, value)
                    }
                }
            }
        }
    )
    error(tag, message, throwable)
}
