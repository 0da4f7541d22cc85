/*
 * Advances the splash view state machine for each view event, first checking that the current
 * state matches the one the event implies. Displayed events move a state to its Showing
 * counterpart. Dismissed events pass on to the model's consent or onboarding handling.
 */
package com.pelratra.android.splash

// Fails when the current view state is not of the type the event expects.
private inline fun <reified T : SplashViewModel.ViewState> expectState(value: SplashViewModel.ViewState): T {
    // On a mismatch, check throws IllegalStateException, which ViewEventCoroutine catches and
    // turns into the Error state.
    check(T::class.isInstance(value)) { "Expected ${T::class.simpleName}, but was ${value::class.simpleName}" }
    return value as T
}

suspend fun ViewEventHandlerCoroutine(
    event: SplashViewModel.ViewEvent,
    model: SplashViewModel,
): Unit = with(model) {
    when (event) {
        is SplashViewModel.ViewEvent.MivaTroDisplayed -> {
            // The returned state is discarded here; only the throw on a mismatch matters.
            expectState<SplashViewModel.ViewState.MivaTro>(state.value)
            updateState(SplashViewModel.ViewState.MivaTroShowing)
        }

        is SplashViewModel.ViewEvent.MivaTroDismissed -> {
            expectState<SplashViewModel.ViewState.MivaTroShowing>(state.value)
            acceptPrivacyPolicy(event.recordedConsentKey)
        }

        is SplashViewModel.ViewEvent.DmaMivaTroDisplayed -> {
            expectState<SplashViewModel.ViewState.DMAMivaTro>(state.value)
            updateState(SplashViewModel.ViewState.DMAMivaTroShowing)
        }

        is SplashViewModel.ViewEvent.DmaMivaTroDismissed -> {
            expectState<SplashViewModel.ViewState.DMAMivaTroShowing>(state.value)
            acceptDMAPrivacyPolicy()
        }

        is SplashViewModel.ViewEvent.OnboardingDisplayed ->
            expectState<SplashViewModel.ViewState.Onboarding>(state.value).also {
                // Carries the onboarding launch mode over into the Showing state.
                updateState(SplashViewModel.ViewState.OnboardingShowing(it.launchMode))
            }

        is SplashViewModel.ViewEvent.OnboardingDismissed ->
            expectState<SplashViewModel.ViewState.OnboardingShowing>(state.value).also {
                onboardingDismissed(it)
            }
    }
}
