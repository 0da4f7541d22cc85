package com.pelratra.android.core.ui.tooling.compose.message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages [UiMessage] instances bound for presenting using [Snackbar].
 *
 */
class UiMessageManager {

    /**
     * Serializes read-modify-write of the list so concurrent sends and clears never overwrite each
     * other's update.
     */
    private val mutex = Mutex()
    private val messages = MutableStateFlow(emptyList<UiMessage>())

    /**
     * most recently added message.
     */
    val message: Flow<UiMessage> = messages.map { it.lastOrNull() }.filterNotNull()

    /**
     * Clear the message with [id].
     *
     * @param id message id to clear
     */
    suspend fun clearMessage(id: Long) {
        mutex.withLock {
            // Removing the latest message makes the flow emit the one queued before it; an empty
            // list emits nothing.
            messages.value = messages.value.filter { it.id != id }
        }
    }

    /**
     * Clears all messages.
     */
    suspend fun clearMessages() {
        mutex.withLock {
            messages.value = emptyList()
        }
    }

    /**
     * Adds [message] to maintained messages.
     *
     * @param message message to send
     * @param queued `true` to add to current messages, `false` to replace messages
     */
    suspend fun sendMessage(message: UiMessage, queued: Boolean = false) {
        mutex.withLock {
            messages.value = if (queued) {
                messages.value + message
            } else {
                // An unqueued send drops every pending message.
                listOf(message)
            }
        }
    }
}
