/*
 * Builds the Koin definitions for survey settings, click-out tracking and three details-screen
 * view models, and exposes them through an extension on SurveyModule. The survey service comes
 * from a SurveyModule provider method. The repository is bound to its interface, which is the type
 * GetFeedbackPowerUserViewModel asks for. Every other constructor argument is resolved by type
 * from the Koin graph when the definition is created.
 */
package app.di

import com.pelratra.android.details.clickout.ClickOutViewModel
import com.pelratra.android.details.clickout.LannenexClickoutTracker
import com.pelratra.android.details.flexdates.FlexibleDatesOnboardingViewModel
import com.pelratra.android.details.getfeedback.GetFeedbackPowerUserViewModel
import com.pelratra.android.details.getfeedback.SurveySettingsRepository
import com.pelratra.android.details.getfeedback.SurveySettingsRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import survey.SurveyModule
import app.survey.SurveySettingsService

private val detailsModule = module {

    // one provider instance shared by the definitions it supplies
    val moduleInstance = SurveyModule()

    // Built lazily on first request, then reused for the container's lifetime.
    single<SurveySettingsService> {
        moduleInstance.providesSurveyRetrofitService(get())
    } bind SurveySettingsService::class
    single<LannenexClickoutTracker> {
        LannenexClickoutTracker(get(), get())
    }
    // Registered as the concrete type and also under SurveySettingsRepository, so lookups by
    // either type get this one shared instance.
    single {
        SurveySettingsRepositoryImpl(get())
    } bind SurveySettingsRepository::class
    // A new instance is created for each ViewModel owner and kept for that owner's lifetime.
    viewModel<ClickOutViewModel> {
        ClickOutViewModel(
            get(),
            get(),
            get(),
        )
    }

    viewModel {
        FlexibleDatesOnboardingViewModel(
            app = get(),
            flexibleDatesDelegate = get(),
            lannenexFlexibleOnboardingTracker = get(),
        )
    }

    viewModel {
        GetFeedbackPowerUserViewModel(
            app = get(),
            websiteLauncher = get(),
            loginController = get(),
            appConfig = get(),
            buildConfigHelper = get(),
            lannenexGetFeedbackPowerUserTracker = get(),
            surveySettingsRepository = get(),
        )
    }

}

internal fun SurveyModule.getModule() = detailsModule
