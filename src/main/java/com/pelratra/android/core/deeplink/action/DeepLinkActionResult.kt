package com.pelratra.android.core.deeplink.action

sealed interface DeepLinkActionResult {
    /**
     * Intent launched and we expect the intent to have transferred all information to the intent.
     */
    data object Handled : DeepLinkActionResult

    /**
     * Defaults to true. It is false when a filter consumed the action.
     */
    data class DeepLinkActionUnhandledResult(
        val isNewActivityLaunchRequired: Boolean = true,
    ) : DeepLinkActionResult

    data class DeepLinkActionError(val tr: Throwable) : DeepLinkActionResult
}
