/*
 * A data holder where every field has a default. The timeout defaults to the local date and time
 * at construction.
 */
package com.pelratra.android.core.user.login

import java.time.LocalDateTime

data class ExternalAuthChallenge(
    val email: String = "",
    val eventInvoker: String? = null,
    val codeVerifier: Int = 0,
    val timeout: LocalDateTime = LocalDateTime.now(),
    val isLaunchedFromOnboarding: Boolean = false,
)
