/*
 * Holds three composable lambdas that each draw MivaTroInitialScreen with an event handler that
 * ignores every event: the first in the loading state, the other two in the default state, all
 * with the consent title and text read from string resources.
 */
package com.pelratra.android.mivatro.ui.splash

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.mivatro.MivaTroStrings

object ComposableSingletons {
    /**
     * The isLoading flag of true is passed on as isRecording, so this lambda shows a choice being
     * recorded.
     */
    internal val lambda1: @Composable () -> Unit = {
        MivaTroInitialScreen(
            uiState = previewMivaTroOptionsUiState(
                isLoading = true
            ),
            onEvent = {},
        )
    }

    /**
     * lambda2 and lambda3 build identical states, with isRecording left at false.
     */
    internal val lambda2: @Composable () -> Unit = {
        MivaTroInitialScreen(
            uiState = previewMivaTroOptionsUiState(
            ),
            onEvent = {},
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        MivaTroInitialScreen(
            uiState = previewMivaTroOptionsUiState(
            ),
            onEvent = {},
        )
    }
}

/**
 * The initial screen's state with its consent title and text; isLoading shows a choice being recorded.
 */
@Composable
private fun previewMivaTroOptionsUiState(isLoading: Boolean = false) = MivaTroInitialUiState(
    isRecording = isLoading,
    title = stringResource(MivaTroStrings.LEGAL_CONSENT_ONBOARDING_TITLE),
    legalText = stringResource(MivaTroStrings.LEGAL_CONSENT_ONBOARDING_EXPLANATION),
)
