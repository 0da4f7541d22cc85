/*
 * Registers the flight search graph with Koin: error mapping, filter and result mappers, the Iris
 * poller, the search repository, filter state, sorting, and the IrisApi network client. Most
 * bindings are singles, created once and shared, while FlightSearchRepository and
 * FlightApiServiceFactory are factories that give a new instance on each resolution. Each get()
 * resolves a dependency by its requested type, so the interface types chosen in single<...> decide
 * what other bindings can ask for.
 */
package com.pelratra.android.search.flight.data

import com.pelratra.android.search.filters.iris.FilterManager
import com.pelratra.android.search.filters.iris.FilterStateController
import com.pelratra.android.search.flight.data.filter.FilterMapper
import com.pelratra.android.search.flight.data.filter.FlightFilterMapper
import com.pelratra.android.search.flight.data.filter.PollResultSorter
import com.pelratra.android.search.flight.data.filter.ResultBubbler
import com.pelratra.android.search.flight.data.filter.ResultSorter
import com.pelratra.android.search.flight.data.network.iris.FlightSearchResponseMapper
import com.pelratra.android.search.flight.data.network.iris.IrisPollRepository
import com.pelratra.android.search.flight.data.network.iris.IrisPoller
import com.pelratra.android.search.flight.data.network.iris.IrisSearchRequestMapper
import com.pelratra.android.search.flight.data.network.iris.SearchRequestMapper
import com.pelratra.android.search.flight.data.network.iris.SearchResultMapper
import app.teldavo.mapping.TeldaVoMapper
import app.teldavo.mapping.TeldaVoMapperImpl
import app.teldavo.mapping.SmartPriceBuilderImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import obtelix.SmartPriceBuilder

object FlightModule {

    val module: Module = module {

        single {
            FlightErrorMapper(
                irisErrorResponseParser = get()
            )
        }

        single<FilterMapper> {
            FlightFilterMapper()
        }

        single<TeldaVoMapper> {
            TeldaVoMapperImpl(
                applicationSettings = get()
            )
        }

        // The get() calls resolve the FilterMapper and TeldaVoMapper registered above, which works
        // only because those singles are declared under their interface types.
        single<SearchResultMapper> {
            FlightSearchResponseMapper(
                filtersMapper = get(),
                teldaVoMapper = get()
            )
        }

        single<SearchRequestMapper> {
            IrisSearchRequestMapper(
                applicationSettings = get()
            )
        }

        // Receives the SearchResultMapper and SearchRequestMapper singles above as its result and
        // request mappers.
        single<IrisPoller> {
            IrisPollRepository(
                resultMapper = get(),
                requestMapper = get()
            )
        }

        // Being a factory, every injection gets a fresh repository, and bind also makes it
        // resolvable as FlightSearchApi rather than only as FlightSearchRepository.
        factory {
            FlightSearchRepository(
                searchApi = get(),
                schedulersProvider = get(),
                elvaVoUtils = get(),
                irisErrorSearchPollMapper = get(),
                resultMapper = get(),
                tracker = get()
            )
        } bind FlightSearchApi::class

        single<FilterStateController> {
            FilterManager()
        }

        single<ResultSorter> {
            PollResultSorter(
                filterEvaluator = get()
            )
        }

        single {
            ResultBubbler()
        }

        factory {
            FlightApiServiceFactory(
                okHttpClientProvider = get(),
                apiServicesFactory = get(),
                gson = get()
            )
        }

        // Although the factory below it is not shared, this single calls create only once, so one
        // IrisApi instance with its fixed OkHttp client serves every consumer.
        single {
            get<FlightApiServiceFactory>().create()
        }

        // The qualifier means consumers must ask with named("FlightSmartPricesBuilder"), because
        // an unqualified request for SmartPriceBuilder does not match this binding.
        single<SmartPriceBuilder>(named("FlightSmartPricesBuilder")) {
            SmartPriceBuilderImpl()
        }

    }
}
