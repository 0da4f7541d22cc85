/*
 * Declares the Koin bindings for the feedback feature: singletons for the rating presenter, the
 * review-manager factory and the in-app review dialog, plus a view model definition for the
 * feedback screen. Each get() is filled from the graph by the parameter's type, so every listed
 * dependency must be bound in some loaded module.
 */
package com.pelratra.android.feedback.ui

import app.pending.RatingDialogPresenter as InHouseRatingPresenter
import com.pelratra.android.feedback.ui.rating.GoogleInAppReviewDialog
import com.pelratra.android.feedback.ui.rating.InAppReviewDialog
import com.pelratra.android.feedback.ui.rating.RatingDialogPresenter
import com.pelratra.android.feedback.ui.rating.ReviewManagerFactoryFactory
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

object FeedbackModule {

    val module: Module = module {

        // This is bound under the aliased presenter type, so callers that ask for that type
        // receive this implementation with its seven resolved dependencies.
        single<InHouseRatingPresenter> { RatingDialogPresenter(get(), get(), get(), get(), get(), get(), get()) }

        single { ReviewManagerFactoryFactory() }

        single<InAppReviewDialog> { GoogleInAppReviewDialog(get(), get(), get(), get()) }

        viewModel {
            // Named arguments keep the mapping explicit, because the constructor order differs
            // from this order.
            FeedbackViewModel(
                app = get(),
                repository = get(),
                legalConfig = get(),
                savedStateHandle = get(),
                lannenexReviewUserPromptTracker = get(),
                lannenexFeedbackTracker = get(),
                loginController = get(),
                schedulersProvider = get(),
            )
        }
    }
}
