package com.pelratra.android.core.viewmodel

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(private val content: T) {

    /**
     * Atomic so that, among concurrent readers, only one receives the content.
     */
    var hasBeenHandled = AtomicBoolean(false)
        private set

    /**
     * Returns the content and prevents its use again.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled.getAndSet(true)) {
            // Every read after the first returns null, so null content cannot be told apart from
            // handled content.
            null
        } else {
            content
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
