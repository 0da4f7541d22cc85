/*
 * Registers the trip feature's objects with Koin so that other code can request them by type.
 * Controllers and launchers are singletons, so every caller shares one instance. The share item
 * builder is a factory and is built fresh on each request. The view models take some arguments
 * from the container and others from parameters the caller passes in. Some singletons are also
 * bound to extra interfaces, so one object can answer requests for several types.
 */
package app.di2

import androidx.lifecycle.LiveData
import com.pelratra.android.trips.TripIdLookup
import com.pelratra.android.trips.controllers.TripsOverviewController
import com.pelratra.android.trips.details.TripRepository as TripDetailsController
import com.pelratra.android.trips.details.TripsDetailsControllerImpl as TripDetailsControllerImpl
import com.pelratra.android.trips.details.TripDetailsLauncher
import com.pelratra.android.trips.details.TripEditLauncher
import com.pelratra.android.trips.details.TripEditLauncherImpl
import com.pelratra.android.trips.details.viewmodels.TripDetailsViewModel
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.share.controllers.TripShareControllerImpl
import com.pelratra.android.trips.share.controllers.TripSharingApi
import com.pelratra.android.trips.share.viewmodels.InviteTravelersViewModel
import com.pelratra.android.trips.share.viewmodels.TripShareAccessViewModel
import com.pelratra.android.trips.share.viewmodels.TripShareRequestViewModel
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.pelratra.android.trips.summaries.TripsSummariesControllerImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.trips.share.TripShareItemsBuilder
import app.trips.TripsSummaryUpdater
import com.pelratra.android.trips.controllers.TripsControllerFacadeImpl
import com.pelratra.android.trips.controllers.TripsDeletionController

object TripsModule {

    val module: Module = module {
        single {
            // Constructor arguments are found by their parameter types. The bind call makes
            // requests for TripSharingApi return this same singleton.
            TripShareControllerImpl(
                context = get(),
                tripDetailsDatabaseDelegate = get(),
                tripShareRetrofitService = get(),
                tripsNotLoggedInHandler = get(),
                tripsSharedPreferenceRepository = get(),
                dispatchers = get()
            )
        } bind TripSharingApi::class
        factory {
            // Because this is a factory, each request builds a new builder, so callers never share
            // one.
            TripShareItemsBuilder(
                appConfig = get(),
                buildConfigHelper = get(),
                k4BFeatureSettings = get()
            )
        }
        // Only the TripEditLauncher type is registered here, so a request for TripEditLauncherImpl
        // itself will not resolve.
        single<TripEditLauncher> {
            TripEditLauncherImpl()
        }
        single {
            TripDetailsLauncher(
                appRatingConditionTracker = get(),
                tripDetailsIntentBuilder = get()
            )
        }
        /**
         * Summaries Controller
         */
        single {
            // The binds call maps TripSummariesRepository, TripsSummaryUpdater and
            // TripsOverviewController to this one instance. Code reading summaries and code
            // updating them therefore work on the same object.
            TripsSummariesControllerImpl(
                service = get(),
                dao = get(),
                loginController = get(),
                appConfig = get(),
                tripsAvailabilityHandler = get(),
                tripsNotLoggedInHandler = get(),
                tripsPreferences = get(),
                dispatchers = get(),
                networkStateManager = get()
            )
        } binds arrayOf(TripSummariesRepository::class, TripsSummaryUpdater::class, TripsOverviewController::class)

        // Clears the stored trips when the user signs out (UserLoginObserver).
        single<TripsDeletionController> { TripsControllerFacadeImpl(get(), get(), get(), get(), get(), get(), get(), get()) }

        /**
         * Details Controller
         */
        single {
            // This is registered under the TripRepository alias and under TripIdLookup. Its
            // tripsSummaryUpdater argument resolves to the summaries singleton above, because that
            // singleton is bound to TripsSummaryUpdater.
            TripDetailsControllerImpl(
                context = get(),
                tripsSummaryDao = get(),
                tripRepository = get(),
                bookingReceiptsController = get(),
                loginManager = get(),
                screenTracker = get(),
                mimeNexLoader = get(),
                businessTripRepository = get(),
                priceAlertsRepository = get(),
                appConfig = get(),
                preferences = get(),
                tripsSummaryUpdater = get(),
                lockedDownApprovalChecker = get(),
                boardingPassService = get(),
                notLoggedInHandler = get(),
                preferences2 = get(),
                tripApi = get(),
                dispatchers = get()
            )
        } binds arrayOf(TripDetailsController::class, TripIdLookup::class)

        // All thirteen arguments come from the container and are matched by constructor parameter
        // type. None are taken from parametersOf.
        viewModel { TripDetailsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // Only the TripDetails argument is read from parametersOf, so callers must pass one when
        // they request this view model. The other arguments come from the container.
        viewModel { params ->
            TripShareViewModel(
                get(),
                params.get<TripDetails>(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // Callers must pass these values through parametersOf. Generic type arguments are erased,
        // so LiveData<TripDetails> is matched only as LiveData.
        viewModel { params ->
            TripShareAccessViewModel(
                get(),
                params.get<String>(),
                params.get<LiveData<TripDetails>>(),
                params.get(),
                params.get()
            )
        }
        // The last argument comes from parametersOf, and its type is inferred from the
        // constructor. A request made without that parameter cannot build this view model.
        viewModel { params ->
            InviteTravelersViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                params.get()
            )
        }
        viewModel {
            // This view model takes no caller parameters, and every dependency is resolved from
            // the container.
            TripShareRequestViewModel(
                app = get(),
                schedulersProvider = get(),
                tripShareController = get(),
                loginController = get(),
                loginChallengeLauncher = get(),
                baseAppConfig = get()
            )
        }
    }

}
