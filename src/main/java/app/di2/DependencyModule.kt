/*
 * Wires the approval, business-settings and office-map components into a Koin dependency
 * container. Shared services are single definitions, so one instance is built on first request and
 * reused after that. View models are factories, so each resolution builds a fresh one. Each get()
 * resolves a constructor argument by its type only when the definition is first resolved. Any type
 * requested here but not declared here must be registered in the same Koin container, or
 * resolution fails at that moment. The order of declarations does not matter because nothing is
 * built until it is requested.
 */
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.server.ServerConfigProvider
import app.preferences.AppPreferences
import app.allevo.list.AlleVoSheetViewModel
import business.ApprovalApi
import business.ApproverRepository
import business.ApproverRepositoryImpl
import business.MapOfficesRepository
import business.MapOfficesRepositoryImpl
import business.OfficesApi
import business.TripBusinessRepository
import app.business.BusinessSettings
import app.business.BusinessSettingsImpl
import com.pelratra.android.common.AppConfig
import com.pelratra.android.k4b.ApproverSearchViewModel
import com.pelratra.android.k4b.BusinessBadgeProvider
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.LockedDownApprovalCheckerImpl
import com.pelratra.android.k4b.RequestApprovalViewModel
import com.pelratra.android.k4b.LanvoLorStatusPresenter
import com.pelratra.android.k4b.LanvoLorViewModelFactory
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.elvavo.results.details.common.ApprovalDialogs
import com.pelratra.android.elvavo.results.list.common.MapOfficesViewModel
import com.pelratra.android.trips.TripIdLookup
import user.resources.UserResources
import schedulers.SchedulersProvider

object DependencyModule {
    /**
     * Built once when DependencyModule is first accessed; it has no effect until it is loaded into
     * a started Koin application.
     */
    val module: Module = module {
        single { ApprovalDialogs() }

        // Registered under both the implementation type and ApproverRepository, so the
        // approver-search and request-approval view models below share this one instance.
        single {
            ApproverRepositoryImpl(get<ApprovalApi>())
        } bind ApproverRepository::class

        single {
            LockedDownApprovalCheckerImpl(
                appConfig = get<AppConfig>(),
                resources = get<UserResources>(),
            )
        } bind LockedDownApprovalChecker::class

        // Each untyped get() infers its type from the constructor parameter. This single and the
        // two below resolve from the same container, so parameters of the same type receive the
        // same shared instance.
        single {
            BusinessBadgeProvider(
                appConfig = get(),
                currencyRepository = get(),
                priceFormatter = get(),
                lockedDownApprovalHelper = get(),
            )
        }

        single {
            LanvoLorViewModelFactory(
                appConfig = get(),
                currencyRepository = get(),
                priceFormatter = get(),
                lockedDownApprovalHelper = get(),
            )
        }

        single {
            LanvoLorStatusPresenter(
                appConfig = get(),
                appSettings = get(),
                currencyRepository = get(),
                priceFormatter = get(),
                lockedDownApprovalHelper = get(),
            )
        }

        // Each request builds a new view model from caller-supplied parameters, so callers must
        // pass them in this order: the subtitle, then the policy items.
        // Missing or mistyped parameters fail at resolution time.
        factory { (subtitle: String, items: List<String>) ->
            AlleVoSheetViewModel(
                subtitle = subtitle,
                items = items,
            )
        }

        // As a factory, each caller gets its own view model while the repository beneath it stays
        // shared.
        factory {
            ApproverSearchViewModel(
                app = get<Application>(),
                schedulers = get<SchedulersProvider>(),
                repository = get<ApproverRepository>(),
            )
        }

        factory {
            RequestApprovalViewModel(
                app = get<Application>(),
                schedulers = get<SchedulersProvider>(),
                lanvoLorRepository = get<ApproverRepository>(),
                tripBusinessRepository = get<TripBusinessRepository>(),
                tripsDetailsControllerFacade = get<TripIdLookup>(),
            )
        }

        // SavedStateHandle has no definition in this module, so it must be resolvable where this
        // factory is resolved. Because this is a factory, it is fetched again on every resolution.
        factory {
            MapOfficesViewModel(
                app = get<Application>(),
                schedulersProvider = get<SchedulersProvider>(),
                serverMonitor = get<ServerConfigProvider>(),
                mapOfficesRepository = get<MapOfficesRepository>(),
                appConfig = get<AppConfig>(),
                savedStateHandle = get<SavedStateHandle>(),
            )
        }

        // Registered only under BusinessSettings, so requesting BusinessSettingsImpl directly
        // fails; callers must ask for the interface type.
        single<BusinessSettings> {
            BusinessSettingsImpl(
                appConfig = get<AppConfig>(),
                coreSettings = get<SettingsReader>(),
                serverMonitor = get<ServerConfigProvider>(),
            )
        }

        // Resolvable as MapOfficesRepository, the type the MapOfficesViewModel factory requests,
        // so every such view model shares this one repository.
        single<MapOfficesRepository> {
            MapOfficesRepositoryImpl(
                service = get<OfficesApi>(),
                schedulersProvider = get<SchedulersProvider>(),
            )
        }
    }
}
