/*
 * Registers, in a Koin module, how the saved-items and select-trip screens get their objects.
 * Three kinds of definition are used. Trackers are factories built from a search info bundle.
 * Request providers, mappers and repositories are singletons. The view models are built on demand.
 * Each view model takes a bundle when it is looked up and passes it on both to the parameterized
 * lookups inside it and as its own vertical value. So every screen that asks for one of these view
 * models must supply a LannenexSearchInfoBundle with `parametersOf`.
 */
package app.di2

import com.pelratra.android.tracking.LannenexSearchInfoBundle
import com.pelratra.android.trips.details.SymeTorIntents
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel
import com.pelratra.android.trips.pritenor.mappers.CartSavedItemsMapper
import com.pelratra.android.trips.pritenor.mappers.SymeTorSavedItemsMapper
import com.pelratra.android.trips.pritenor.mappers.SavedGroupMapper
import com.pelratra.android.trips.pritenor.mappers.TrainSavedItemsMapper
import com.pelratra.android.trips.pritenor.mappers.VerticalSavedItemsMapper
import com.pelratra.android.trips.pritenor.repository.PriteNorCartRepository
import com.pelratra.android.trips.pritenor.repository.PriteNorRepository
import com.pelratra.android.trips.pritenor.repository.requests.impl.CarSearchRequestRepositoryImpl
import com.pelratra.android.trips.pritenor.repository.requests.impl.FlightSearchRequestRepositoryImpl
import com.pelratra.android.trips.pritenor.repository.requests.impl.SymeTorSearchRequestRepositoryImpl
import com.pelratra.android.trips.pritenor.repository.requests.impl.SearchRequestsRepositoryImpl
import com.pelratra.android.trips.pritenor.repository.requests.impl.StaySearchRequestRepositoryImpl
import com.pelratra.android.trips.pritenor.saveditems.HotelSavedItemsHelper
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2
import com.pelratra.android.trips.pritenor.saveditems.TripSavedFlightItems
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import app.taltafen.TaltaFenCartTracker
import app.taltafen.TaltaFenDrawerTracker
import app.pritenor.CarSearchRequestProvider
import app.pritenor.FlightSearchRequestProvider
import app.pritenor.SymeTorSearchRequestProvider
import app.pritenor.SearchRequestFactory
import app.pritenor.StaySearchRequestProvider
import app.explore.search.TripDrawerTracker
import app.explore.search.TripTracker

object PriteNorModule {

    val module = module {
        // Trackers are created per search, from the search info bundle passed as parameter
        factory<TripDrawerTracker> { (info: LannenexSearchInfoBundle) ->
            TaltaFenDrawerTracker(
                get(),
                get(),
                info.searchType,
                info.vertical.trackingName,
                info.pageType,
            )
        }
        // This is built the same way as the drawer tracker, but it is bound to TripTracker. Any
        // lookup of TripTracker therefore returns a TaltaFenCartTracker.
        factory<TripTracker> { (info: LannenexSearchInfoBundle) ->
            TaltaFenCartTracker(
                get(),
                get(),
                info.searchType,
                info.vertical.trackingName,
                info.pageType,
            )
        }
        // Each single is created lazily on first lookup and then shared. The flight provider needs
        // one dependency from the container, while the car and stay providers need none.
        single<FlightSearchRequestProvider> { FlightSearchRequestRepositoryImpl(get()) }
        single<CarSearchRequestProvider> { CarSearchRequestRepositoryImpl() }
        single<StaySearchRequestProvider> { StaySearchRequestRepositoryImpl() }
        // `singleOf` fills every constructor parameter with `get()`. `bind` also registers the
        // same instance under SearchRequestFactory.
        singleOf(::SearchRequestsRepositoryImpl) bind SearchRequestFactory::class
        singleOf(::SymeTorSearchRequestRepositoryImpl) bind SymeTorSearchRequestProvider::class
        // The `get()` calls fill constructor parameters by position, so adding or reordering a
        // parameter needs a matching change here.
        viewModel { (info: LannenexSearchInfoBundle) ->
            SelectTripBottomSheetViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get { parametersOf(info) },
            )
        }

        viewModel { (info: LannenexSearchInfoBundle) ->
            TripSavedFlightItems(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get { parametersOf(info) },
                get(),
                get(),
                info.searchVertical,
                get(),
                get(),
            )
        }
        viewModel { (info: LannenexSearchInfoBundle) ->
            HotelSavedItemsHelper(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get { parametersOf(info) },
                get(),
                get(),
                info.searchVertical,
                get(),
                get(),
            )
        }
        viewModel { (info: LannenexSearchInfoBundle) ->
            SavedItemsViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get { parametersOf(info) },
                get(),
                get(),
                info.searchVertical,
                get(),
                get(),
            )
        }
        // The bundle is forwarded twice here. Each `get` is resolved separately, so factory-backed
        // slots receive separate instances built from the same bundle.
        viewModel { (info: LannenexSearchInfoBundle) ->
            SavedItemsViewModel2(
                get(),
                get { parametersOf(info) },
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get { parametersOf(info) },
                get(),
                get(),
                info.searchVertical,
                get(),
                get(),
            )
        }
        // The mappers are singletons shared by every view model above. They are created once,
        // whichever screen asks first.
        single {
            VerticalSavedItemsMapper(
                get(),
                get(),
                get(),
                get(),
            )
        }
        single {
            CartSavedItemsMapper(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        // Like the other `singleOf` entries, this needs every constructor dependency to be
        // registered in the container.
        singleOf(::SavedGroupMapper)
        singleOf(::TrainSavedItemsMapper)
        singleOf(::SymeTorSavedItemsMapper)
        // Lookups by PriteNorRepository and by PriteNorCartRepository return the same
        // instance.
        singleOf(::PriteNorCartRepository) bind PriteNorRepository::class
        // One SymeTorIntents instance is shared, built from two dependencies in the container.
        single { SymeTorIntents(get(), get()) }
    }
}
