/*
 * Pairs a Server with a flag that defaults to true if omitted.
 */
package com.pelratra.android.core.server.model.business

data class ServerChangeEvent(
    val server: Server,
    val isSessionInfoUpdateRequired: Boolean = true
)
