package app.di2

import android.app.Application
import com.pelratra.android.frontdoor.FrontDoorTracker
import com.pelratra.android.frontdoor.recentsearches.RecentSearchesRepository
import com.pelratra.android.frontdoor.recentsearches.RecentSearchesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.recentsearch.RecentSearchTracker
import schedulers.SchedulersProvider

object FrontDoorModule2 {
    val module = module {
        single { RecentSearchTracker(get()) }

        single { RecentSearchesRepository() }

        // FrontDoorTracker must come from another loaded module; each owner gets its own view
        // model, while tracker and repository stay shared.
        viewModel {
            RecentSearchesViewModel(
                get<Application>(),
                get<RecentSearchesRepository>(),
                get<SchedulersProvider>(),
                get<RecentSearchTracker>(),
                get<FrontDoorTracker>()
            )
        }
    }
}
