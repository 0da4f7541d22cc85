package app.di

import androidx.lifecycle.SavedStateHandle
import app.explore.search.OnboardingTracker
import com.pelratra.android.appbase.tracking.impl.OnboardingTracker as LannenexOnboardingTracker
import com.pelratra.android.onboarding.OnboardingDefaults
import com.pelratra.android.onboarding.OnboardingTextProvider
import com.pelratra.android.onboarding.ui.OnboardingContentViewModel
import com.pelratra.android.onboarding.ui.OnboardingPagerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Built once and shared by every access to the extension property below.
private val onboardingDefinitions = module {
    single { createOnboardingService() }
    factory<OnboardingTracker> { LannenexOnboardingTracker(get(), get()) }
    // Callers must pass an Int in the parameters, for example with parametersOf(index), when
    // obtaining this view model. Otherwise params.get<Int>() fails.
    viewModel { params -> createOnboardingViewModel(params) }
    viewModel { createOnboardingStepViewModel() }
}

/**
 * Configuration for types used by the Onboarding screens.
 */
val OnboardingDefaults.onboardingModule: Module
    get() = onboardingDefinitions

/**
 * Creates the shared [OnboardingTextProvider].
 */
private fun Scope.createOnboardingService(): OnboardingTextProvider {
    return OnboardingTextProvider(get(), get(), get())
}

/**
 * Creates the [OnboardingContentViewModel]; the integer argument comes from the definition parameters.
 */
private fun Scope.createOnboardingViewModel(params: ParametersHolder): OnboardingContentViewModel {
    // The Int comes from the caller's parameters, not from the container. SavedStateHandle is
    // typed explicitly so it resolves to the handle tied to this view model.
    return OnboardingContentViewModel(
        get(),
        get<SavedStateHandle>(),
        params.get<Int>(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}

/**
 * This view model takes no parameters, and its four dependencies are resolved by type.
 */
private fun Scope.createOnboardingStepViewModel(): OnboardingPagerViewModel {
    return OnboardingPagerViewModel(
        get(),
        get(),
        get(),
        get(),
    )
}
