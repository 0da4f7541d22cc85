/*
 * Builds the Koin module that binds each remote API interface to an implementation made by
 * ApiServicesFactory.newService, which takes the interface class plus optional strategies for base
 * URL, HTTP client and body converter. Most bindings pass no strategy and take whatever defaults
 * newService declares; the rest change one or more of those three. The aliased OkHttpProvider
 * builds dedicated clients from a name, cache, timeout or interceptor list, and
 * FixedOkHttpClientProvider wraps such a client so newService uses it in place of
 * RetrofitOkHttpClientProvider. Nothing runs until Koin first resolves a type, so the order of
 * declarations carries no meaning.
 */
package app.di2

import app.account.UserProfileExtrasApi
import app.baggage.BaggageDimensionsService
import app.cars.prediction.CarPricePredictionApi
import app.feedback.di.FeedbackApi
import app.frontdoor2.FrontDoorFeedService
import inaccuracyservice.ReportInaccuracyService
import app.teldavo.DraleVikApi
import app.login.auth.MagicCodeApi
import api.CurrencyRetrofitService
import api.CurrencyListRetrofitService
import api.IrisCurrencyRetrofitService
import app.platform.PciHostUrlProvider
import app.preferences.AppPreferences
import app.profile.api.SocialAccountApi
import app.profile.api.UserProfileApi
import app.search.tracking.HotelModularService
import app.support.SupportApi
import app.travel.account.BusinessAccountService
import app.traveler.AccountTravelerApi
import app.traveler.RewardProgramApi
import app.trips.flights.TripsGsonHolder
import app.wishlist.WishlistRemoteSource
import account.delete.DeleteAccountApi
import business.ApprovalApi
import business.OfficesApi
import mellavio.FlightBuzzService
import mellavio.HotelBuzzService
import com.google.gson.GsonBuilder
import com.pelratra.android.account.history.AccountHistoryApi
import com.pelratra.android.account.history.model.AccountHistoryDeserializer
import com.pelratra.android.account.history.model.AccountHistorySearchBase
import com.pelratra.android.account.trips.SubscriptionService
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerLookupService
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerPreferencesApi
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerService
import com.pelratra.android.core.experiments.ExperimentsService
import com.pelratra.android.core.net.CacheDefinition
import com.pelratra.android.core.net.Duration2
import com.pelratra.android.core.net.InterceptorDefinition
import com.pelratra.android.core.net.OkHttpClientProvider as OkHttpProvider
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.core.net.client.BaseUrlStrategy
import com.pelratra.android.core.net.client.ConverterFactoryStrategy
import com.pelratra.android.core.net.client.OkHttpClientProvider
import com.pelratra.android.core.net.client.SearchProviderDataInterceptor
import com.pelratra.android.core.session.SessionService
import com.pelratra.android.core.user.login.LoginService
import com.pelratra.android.core.lannenex.service.LannenexApi
import com.pelratra.android.dateselector.calendar.net.CarPriceHeatMapService
import com.pelratra.android.dateselector.calendar.net.FlightPriceCalendarService
import com.pelratra.android.directory.jobs.DirectoryService
import com.pelratra.android.lorrazo.network.UnitJsonDeserializer
import com.pelratra.android.explore.details.CityImagesApi
import com.pelratra.android.explore.details.WeatherService
import com.pelratra.android.explore.net.ExploreService
import com.pelratra.android.caltarix.controller.CaltaRixService
import com.pelratra.android.linking.TinyUrlService
import com.pelratra.android.maps.api.MapsDirectionsService
import com.pelratra.android.maps.api.MapsSigningInterceptor
import com.pelratra.android.maps.api.MapsSigningService
import com.pelratra.android.newflighttracker.CaltaRixApi
import com.pelratra.android.opentable.OpenTableService
import com.pelratra.android.placesearch.PlaceSearchService
import com.pelratra.android.preferences.email.EmailService
import com.pelratra.android.preferences.password.PasswordService
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertDeserializer
import com.pelratra.android.pricealerts.repo.PriceAlertsApi
import com.pelratra.android.pricecheck.PriceCheckService
import com.pelratra.android.profile.models.PaymentManagementInfo
import com.pelratra.android.profile.payments.edit.PaymentSettingsApi
import com.pelratra.android.profile.payments.edit.CreditCardApi as PciPaymentApi
import com.pelratra.android.push.PushTokenApi
import com.pelratra.android.search.cars.data.iris.network.CarAvailableResultsCountService
import com.pelratra.android.search.cars.data.iris.network.IrisCarPollApi
import com.pelratra.android.search.cars.data.iris.network.IrisCarPollResultDeserializer
import com.pelratra.android.search.cars.data.iris.network.model.IrisCarMapMarker
import com.pelratra.android.searchlocation.AirportDetailsService
import com.pelratra.android.searchlocation.StayOverviewService
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultDeserializer
import com.pelratra.android.smarty.net.NearbyAirportsApi
import com.pelratra.android.smarty.net.NearbyCitiesApi
import com.pelratra.android.smarty.net.PopularDestinationsApi
import com.pelratra.android.smarty.net.SearchHistoryService
import com.pelratra.android.smarty.net.SmartyApi
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.elvavo.results.details.car.CarDetailsApi
import com.pelratra.android.elvavo.results.details.common.StreamingDetailsGson
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsApi
import com.pelratra.android.elvavo.results.details.hotel.IrisReviewsApi
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.FlightPricePredictionApi
import com.pelratra.android.elvavo.results.list.hotel.HotelPhotosService
import com.pelratra.android.elvavo.service.InterstitialImageService
import com.pelratra.android.elvavo.service.car.CarPollService
import com.pelratra.android.elvavo.service.flight.PricePredictionApi
import com.pelratra.android.elvavo.service.provider.ProviderStylingService
import com.pelratra.android.subscriptions.repository.SubscriptionApi
import com.pelratra.android.trips.TripsNotesRetrofitService
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.TransitSegment
import com.pelratra.android.trips.network.StreamingPollResponseDeserializer
import com.pelratra.android.trips.network.TripsApiService
import com.pelratra.android.trips.network.deserializers.EventDetailsDeserializer
import com.pelratra.android.trips.network.deserializers.TransitTravelSegmentDeserializer
import com.pelratra.android.trips.pritenor.repository.CartApi
import com.pelratra.android.web.scraping.BookingTrackingApi
import retrofit2.converter.scalars.ScalarsConverterFactory as JsonConverterFactory
import currency2.CurrencyResponseConverterFactory
import search.filters.FilterSelectionApi
import search.filters.UserFilterSelectionApi
import flights.FlightDetailsApi
import hotels.search.HotelPollApi
import hotels.HotelRatesApi
import org.koin.core.module.Module
import org.koin.dsl.module
import passkey.api.PasskeysService
import cards.CreditCardApi
import trips.api.HotelInfoService
import trips.api.TripEventApi
import trips.api2.BoardingPassApi
import trips.api2.BookingReceiptApi
import trips.api2.CheckInApi
import trips.api2.TravelStatsApi
import trips.api2.TripApi
import trips.api2.TripSharingApi
import trips.api2.TripSubscriptionApi
import trips.api2.TripsPreferenceService
import trips.api2.TripsSavedResultsRetrofitService
import trips.api2.TripsService
import trips.api2.UserTravelStatsApi
import app.lorrazo.DynamicUnit
import java.util.concurrent.TimeUnit
import com.pelratra.android.common.linking.LinkingServiceModule
import galronia.api.GalroNiaApi

/** Koin module providing the Retrofit network services used across the app. */
object NetworkServicesModule {

    /** Registers every network service, each created through the [ApiServicesFactory]. */
    val module: Module = module {
        // A Koin single runs its lambda on the first resolution of the type and caches the result
        // for the life of the Koin context, so every consumer shares one instance; each dependency
        // fetched with get, such as ApiServicesFactory here, must be resolvable from the graph at
        // that moment or resolution throws.
        single<DraleVikApi> { get<ApiServicesFactory>().newService(DraleVikApi::class) }
        single<NearbyCitiesApi> { get<ApiServicesFactory>().newService(NearbyCitiesApi::class) }
        // This binding does not call ApiServicesFactory itself: it creates a new
        // LinkingServiceModule and passes seoLinksConverterRetrofitService one dependency resolved
        // by get, whose type Koin infers from that method's parameter.
        single<GalroNiaApi> { LinkingServiceModule().seoLinksConverterRetrofitService(get()) }
        single<NearbyAirportsApi> { get<ApiServicesFactory>().newService(NearbyAirportsApi::class) }
        single<AirportDetailsService> {
            // Dedicated client named airport-details whose CacheDefinition takes a size of 100 *
            // 1024 = 102,400, in whatever unit CacheDefinition uses, paired with a duration of one
            // day.
            val apiOkHttpClient = get<OkHttpProvider>().provideOkHttpClient(
                "airport-details",
                cache = CacheDefinition(100 * 1024L, Duration2(1, TimeUnit.DAYS))
            )
            // FixedOkHttpClientProvider pins newService to the client built just above; dropping
            // this argument would send the service through the default client strategy and lose
            // the dedicated cache.
            get<ApiServicesFactory>().newService(AirportDetailsService::class, okHttpClientStrategy = OkHttpClientProvider.FixedOkHttpClientProvider(apiOkHttpClient))
        }
        single<StayOverviewService> { get<ApiServicesFactory>().newService(StayOverviewService::class) }
        single<TravelerService> { get<ApiServicesFactory>().newService(TravelerService::class) }
        single<TravelerPreferencesApi> {
            // serializeNulls makes Gson write null-valued fields as explicit JSON nulls instead of
            // leaving the keys out, so request bodies serialized for this API always carry every
            // field of the model.
            val gson = GsonBuilder().serializeNulls().create()
            get<ApiServicesFactory>().newService(TravelerPreferencesApi::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        single<TravelerLookupService> {
            // Cache size is 1000 * 1024 = 1,024,000, ten times the airport-details size, with a
            // seven-day duration under the name traveler_reference_data.
            val apiOkHttpClient = get<OkHttpProvider>().provideOkHttpClient(
                "traveler_reference_data",
                cache = CacheDefinition(1000 * 1024L, Duration2(7, TimeUnit.DAYS))
            )
            // Pins this service to the traveler_reference_data client just built.
            get<ApiServicesFactory>().newService(TravelerLookupService::class, okHttpClientStrategy = OkHttpClientProvider.FixedOkHttpClientProvider(apiOkHttpClient))
        }
        single<BusinessAccountService> { get<ApiServicesFactory>().newService(BusinessAccountService::class) }
        single<PlaceSearchService> { get<ApiServicesFactory>().newService(PlaceSearchService::class) }
        single<ExperimentsService> { get<ApiServicesFactory>().newService(ExperimentsService::class) }
        single<FlightBuzzService> { get<ApiServicesFactory>().newService(FlightBuzzService::class) }
        single<HotelBuzzService> { get<ApiServicesFactory>().newService(HotelBuzzService::class) }
        single<ExploreService> { get<ApiServicesFactory>().newService(ExploreService::class) }
        single<FrontDoorFeedService> {
            // Registers UnitJsonDeserializer for the exact class DynamicUnit, so any DynamicUnit
            // value in a feed response goes through it while all other types keep Gson's default
            // reflection-based mapping.
            val gsonForUnitConversion = GsonBuilder()
                .registerTypeAdapter(DynamicUnit::class.java, UnitJsonDeserializer())
                .create()

            // GsonConverterFactoryStrategy wraps the custom Gson and replaces the default
            // converter for this one service only.
            get<ApiServicesFactory>().newService(FrontDoorFeedService::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gsonForUnitConversion))
        }
        single<FilterSelectionApi> { get<ApiServicesFactory>().newService(FilterSelectionApi::class) }
        single<UserFilterSelectionApi> { get<ApiServicesFactory>().newService(UserFilterSelectionApi::class) }
        single<SessionService> {
            // Client named short_timeout built with Duration2(10, TimeUnit.SECONDS), a ten-second
            // timeout; TinyUrlService further down asks for the same name and timeout.
            val clientWithTimeout = get<OkHttpProvider>().provideOkHttpClient("short_timeout", timeOut = Duration2(10, TimeUnit.SECONDS))
            get<ApiServicesFactory>().newService(SessionService::class, okHttpClientStrategy = OkHttpClientProvider.FixedOkHttpClientProvider(clientWithTimeout))
        }
        single<PopularDestinationsApi> { get<ApiServicesFactory>().newService(PopularDestinationsApi::class) }
        single<MapsSigningService> { get<ApiServicesFactory>().newService(MapsSigningService::class) }
        single<CreditCardApi> { get<ApiServicesFactory>().newService(CreditCardApi::class) }
        single<RewardProgramApi> {
            // Cache size 20 * 1024 = 20,480 with a thirty-day duration, the smallest size and the
            // longest duration among the cached clients in this module, under the name travelers.
            val travelersOkHttpClient = get<OkHttpProvider>().provideOkHttpClient(
                "travelers",
                cache = CacheDefinition(20 * 1024L, Duration2(30, TimeUnit.DAYS))
            )
            get<ApiServicesFactory>().newService(RewardProgramApi::class, okHttpClientStrategy = OkHttpClientProvider.FixedOkHttpClientProvider(travelersOkHttpClient))
        }
        single<AccountTravelerApi> { get<ApiServicesFactory>().newService(AccountTravelerApi::class) }
        single<TripsPreferenceService> {
            // EventDetails and TransitSegment values in responses are routed through their custom
            // deserializers; TripSharingApi and TripsApiService build the same pair of adapters
            // separately, so each of these singles owns its own Gson instance.
            val gson = GsonBuilder()
                .registerTypeAdapter(EventDetails::class.java, EventDetailsDeserializer())
                .registerTypeAdapter(TransitSegment::class.java, TransitTravelSegmentDeserializer())
                .create()
            // The custom Gson replaces the default converter only for TripsPreferenceService.
            get<ApiServicesFactory>().newService(TripsPreferenceService::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        single<CurrencyRetrofitService> {
            // FixedConverterFactoryStrategy hands newService a ready converter factory instead of
            // a Gson, so CurrencyResponseConverterFactory decides how currency bodies are
            // converted for this service.
            get<ApiServicesFactory>().newService(CurrencyRetrofitService::class, converterFactoryStrategy = ConverterFactoryStrategy.FixedConverterFactoryStrategy(
                CurrencyResponseConverterFactory()
            ))
        }
        single<IrisCurrencyRetrofitService> { get<ApiServicesFactory>().newService(IrisCurrencyRetrofitService::class) }
        single<CurrencyListRetrofitService> { get<ApiServicesFactory>().newService(CurrencyListRetrofitService::class) }
        single<PriceAlertsApi> {
            // Gson consults a registered adapter wherever the registered type appears, so each
            // PriceAlert in a response, including elements of lists, goes through
            // PriceAlertDeserializer.
            val gson = GsonBuilder().registerTypeAdapter(PriceAlert::class.java, PriceAlertDeserializer()).create()
            get<ApiServicesFactory>().newService(PriceAlertsApi::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        single<SubscriptionService> { get<ApiServicesFactory>().newService(SubscriptionService::class) }
        single<DirectoryService> { get<ApiServicesFactory>().newService(DirectoryService::class) }
        single<SubscriptionApi> { get<ApiServicesFactory>().newService(SubscriptionApi::class) }
        single<MapsDirectionsService> {
            // This client gets no name or cache, only a network interceptor; OkHttp runs network
            // interceptors for each request actually sent over the network, so
            // MapsSigningInterceptor sees the final request, including any redirect.
            val apiOkHttpClient = get<OkHttpProvider>().provideOkHttpClient(
                interceptors = InterceptorDefinition(
                    networkInterceptors = listOf(MapsSigningInterceptor())
                )
            )
            // One of two services here with a fixed base URL instead of the factory default (the
            // other is PciPaymentApi); it targets an external maps host through the signing client
            // built above.
            get<ApiServicesFactory>().newService(
                MapsDirectionsService::class,
                baseUrlStrategy = BaseUrlStrategy.FixedBaseUrl("https://maps.googleapis.com"),
                okHttpClientStrategy = OkHttpClientProvider.FixedOkHttpClientProvider(apiOkHttpClient)
            )
        }
        single<HotelPollApi> { get<ApiServicesFactory>().newService(HotelPollApi::class) }
        single<TripsService> {
            // The same TripsGsonHolder.TRIPS_GSON member is passed by TripsService,
            // BookingReceiptApi, TripEventApi, TripApi and TripsNotesRetrofitService, so a change
            // to that Gson alters parsing for all five.
            get<ApiServicesFactory>().newService(TripsService::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(TripsGsonHolder.TRIPS_GSON))
        }
        single<BaggageDimensionsService> { get<ApiServicesFactory>().newService(BaggageDimensionsService::class) }
        single<LoginService> { get<ApiServicesFactory>().newService(LoginService::class) }
        single<BookingTrackingApi> { get<ApiServicesFactory>().newService(BookingTrackingApi::class) }
        single<CheckInApi> { get<ApiServicesFactory>().newService(CheckInApi::class) }
        single<BoardingPassApi> { get<ApiServicesFactory>().newService(BoardingPassApi::class) }
        single<SupportApi> { get<ApiServicesFactory>().newService(SupportApi::class) }
        single<HotelModularService> { get<ApiServicesFactory>().newService(HotelModularService::class) }
        single<IrisReviewsApi> { get<ApiServicesFactory>().newService(IrisReviewsApi::class) }
        single<PushTokenApi> { get<ApiServicesFactory>().newService(PushTokenApi::class) }
        single<PaymentSettingsApi> { get<ApiServicesFactory>().newService(PaymentSettingsApi::class) }
        // A factory, not a single: Koin runs this lambda on every resolution and supplies the
        // PaymentManagementInfo that the caller passes with parametersOf, and resolving without
        // that parameter fails; each call yields a new service bound to the URL derived from that
        // info.
        factory<PciPaymentApi> { (paymentManagementInfo: PaymentManagementInfo) ->
            // the base URL is the PCI host resolved for the given payment info
            val pciHostUrlProvider = get<PciHostUrlProvider>()
            // The URL is computed once, when this instance is built, so a later change in what
            // getPciUrl would return only takes effect for a newly resolved service.
            get<ApiServicesFactory>().newService(
                PciPaymentApi::class,
                baseUrlStrategy = BaseUrlStrategy.FixedBaseUrl(paymentManagementInfo.getPciUrl(pciHostUrlProvider))
            )
        }
        single<PasswordService> { get<ApiServicesFactory>().newService(PasswordService::class) }
        single<EmailService> { get<ApiServicesFactory>().newService(EmailService::class) }
        single<OpenTableService> { get<ApiServicesFactory>().newService(OpenTableService::class) }
        single<CaltaRixApi> { get<ApiServicesFactory>().newService(CaltaRixApi::class) }
        single<CaltaRixService> { get<ApiServicesFactory>().newService(CaltaRixService::class) }
        single<ReportInaccuracyService> { get<ApiServicesFactory>().newService(ReportInaccuracyService::class) }
        single<FlightPriceCalendarService> { get<ApiServicesFactory>().newService(FlightPriceCalendarService::class) }
        single<InterstitialImageService> { get<ApiServicesFactory>().newService(InterstitialImageService::class) }
        single<HotelPhotosService> { get<ApiServicesFactory>().newService(HotelPhotosService::class) }
        single<FlightPricePredictionApi> { get<ApiServicesFactory>().newService(FlightPricePredictionApi::class) }
        single<WeatherService> { get<ApiServicesFactory>().newService(WeatherService::class) }
        single<CityImagesApi> { get<ApiServicesFactory>().newService(CityImagesApi::class) }
        single<TripSharingApi> {
            val gson = GsonBuilder()
                .registerTypeAdapter(EventDetails::class.java, EventDetailsDeserializer())
                .registerTypeAdapter(TransitSegment::class.java, TransitTravelSegmentDeserializer())
                .create()
            get<ApiServicesFactory>().newService(TripSharingApi::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        // Adds StreamingPollResponseDeserializer on top of the two trip adapters, so among the
        // trip Gson builders in this module only this one also handles StreamingPollResponse.
        single<TripsApiService> {
            val gson = GsonBuilder()
                .registerTypeAdapter(EventDetails::class.java, EventDetailsDeserializer())
                .registerTypeAdapter(TransitSegment::class.java, TransitTravelSegmentDeserializer())
                .registerTypeAdapter(StreamingPollResponse::class.java, StreamingPollResponseDeserializer())
                .create()
            get<ApiServicesFactory>().newService(TripsApiService::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        single<HotelInfoService> { get<ApiServicesFactory>().newService(HotelInfoService::class) }
        single<BookingReceiptApi> {
            get<ApiServicesFactory>().newService(BookingReceiptApi::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(TripsGsonHolder.TRIPS_GSON))
        }
        single<AccountHistoryApi> {
            // AccountHistoryDeserializer is registered for the base type AccountHistorySearchBase,
            // so values declared as that type decode through it; SearchHistoryService builds the
            // same setup separately.
            val gson = GsonBuilder()
                .registerTypeAdapter(AccountHistorySearchBase::class.java, AccountHistoryDeserializer())
                .create()
            get<ApiServicesFactory>().newService(AccountHistoryApi::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        single<CarDetailsApi> {
            // CarDetailsApi, HotelDetailsApi and FlightDetailsApi all receive the converter
            // returned by StreamingDetailsGson.INSTANCE.getGsonConverter(), passed as a ready
            // factory rather than wrapped from a Gson.
            get<ApiServicesFactory>().newService(CarDetailsApi::class, converterFactoryStrategy = ConverterFactoryStrategy.FixedConverterFactoryStrategy(StreamingDetailsGson.INSTANCE.getGsonConverter()))
        }
        single<HotelDetailsApi> {
            get<ApiServicesFactory>().newService(HotelDetailsApi::class, converterFactoryStrategy = ConverterFactoryStrategy.FixedConverterFactoryStrategy(StreamingDetailsGson.INSTANCE.getGsonConverter()))
        }
        single<HotelRatesApi> { get<ApiServicesFactory>().newService(HotelRatesApi::class) }
        single<FlightDetailsApi> {
            get<ApiServicesFactory>().newService(FlightDetailsApi::class, converterFactoryStrategy = ConverterFactoryStrategy.FixedConverterFactoryStrategy(StreamingDetailsGson.INSTANCE.getGsonConverter()))
        }
        // A factory keyed by a SmartySearchType that callers pass with parametersOf; every
        // resolution builds a new Gson, a new deserializer and a new SmartyApi, so two callers
        // with different search types never share an instance.
        factory<SmartyApi> { (smartySearchType: SmartySearchType) ->
            // use a custom deserializer that knows about the search type
            val gson = GsonBuilder()
                .registerTypeAdapter(SmartyResultBase::class.java, SmartyResultDeserializer(smartySearchType))
                .create()
            get<ApiServicesFactory>().newService(SmartyApi::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        single<FeedbackApi> {
            // JsonConverterFactory is the import alias of Retrofit's ScalarsConverterFactory,
            // which converts String, primitive and boxed-primitive bodies as plain text.
            val jsonConverter = JsonConverterFactory.create()

            get<ApiServicesFactory>().newService(FeedbackApi::class, converterFactoryStrategy = ConverterFactoryStrategy.FixedConverterFactoryStrategy(jsonConverter))
        }
        // Two distinct interfaces share the simple name WishlistRemoteSource, this imported one
        // and the fully qualified remote.WishlistRemoteSource on the next line; Koin keys bindings
        // by class, so both coexist without a qualifier.
        single<WishlistRemoteSource> { get<ApiServicesFactory>().newService(WishlistRemoteSource::class) }
        single<remote.WishlistRemoteSource> { get<ApiServicesFactory>().newService(remote.WishlistRemoteSource::class) }
        single<MagicCodeApi> { get<ApiServicesFactory>().newService(MagicCodeApi::class) }
        single<DeleteAccountApi> { get<ApiServicesFactory>().newService(DeleteAccountApi::class) }
        // A factory, so the preference check below runs on every resolution: a change to
        // selectedDebugResultsFilter affects the next PricePredictionApi obtained, while instances
        // already handed out keep the client they were built with.
        factory<PricePredictionApi> {
            val appPreferences = get<AppPreferences>()
            val okHttpCacheProvider = get<OkHttpProvider>()

            // The interceptor list is built on every resolution but only used in the first branch
            // below.
            val interceptors = InterceptorDefinition(
                interceptors = listOf(SearchProviderDataInterceptor())
            )
            // Only when the stored filter equals the exact, case-sensitive string WHISKY (a null
            // value compares false) does the service get a dedicated whisky_debug client carrying
            // SearchProviderDataInterceptor; any other value selects RetrofitOkHttpClientProvider.
            val okHttpClientProvider = if (appPreferences.selectedDebugResultsFilter == "WHISKY") {
                val apiOkHttpClient =
                    okHttpCacheProvider.provideOkHttpClient("whisky_debug", interceptors = interceptors)
                OkHttpClientProvider.FixedOkHttpClientProvider(apiOkHttpClient)
            } else {
                OkHttpClientProvider.RetrofitOkHttpClientProvider
            }

            val apiServices = get<ApiServicesFactory>()
            // Both branches pass their result through the same okHttpClientStrategy argument, so
            // the service interface is identical whichever client was chosen.
            apiServices.newService(PricePredictionApi::class, okHttpClientStrategy = okHttpClientProvider)
        }
        // Repeats the PricePredictionApi client selection line for line for CarPollService;
        // keeping the two in step means editing both.
        factory<CarPollService> {
            val appPreferences = get<AppPreferences>()
            val okHttpCacheProvider = get<OkHttpProvider>()

            val interceptors = InterceptorDefinition(
                interceptors = listOf(SearchProviderDataInterceptor())
            )
            // Same exact WHISKY comparison, read afresh on each resolution of CarPollService.
            val okHttpClientProvider = if (appPreferences.selectedDebugResultsFilter == "WHISKY") {
                val apiOkHttpClient =
                    okHttpCacheProvider.provideOkHttpClient("whisky_debug", interceptors = interceptors)
                OkHttpClientProvider.FixedOkHttpClientProvider(apiOkHttpClient)
            } else {
                OkHttpClientProvider.RetrofitOkHttpClientProvider
            }

            val apiServices = get<ApiServicesFactory>()
            apiServices.newService(CarPollService::class, okHttpClientStrategy = okHttpClientProvider)
        }
        single<TinyUrlService> {
            // Same client name and ten-second timeout as the SessionService binding above.
            val clientWithTimeout = get<OkHttpProvider>().provideOkHttpClient("short_timeout", timeOut = Duration2(10, TimeUnit.SECONDS))
            get<ApiServicesFactory>().newService(TinyUrlService::class, okHttpClientStrategy = OkHttpClientProvider.FixedOkHttpClientProvider(clientWithTimeout))
        }
        single<ProviderStylingService> { get<ApiServicesFactory>().newService(ProviderStylingService::class) }
        single<SearchHistoryService> {
            // Same adapter setup as AccountHistoryApi, with its own Gson and deserializer
            // instance, so search history and account history payloads decode the
            // AccountHistorySearchBase type the same way.
            val gson = GsonBuilder()
                .registerTypeAdapter(AccountHistorySearchBase::class.java, AccountHistoryDeserializer())
                .create()
            get<ApiServicesFactory>().newService(SearchHistoryService::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        single<CartApi> { get<ApiServicesFactory>().newService(CartApi::class) }
        single<UserProfileApi> { get<ApiServicesFactory>().newService(UserProfileApi::class) }
        single<UserProfileExtrasApi> { get<ApiServicesFactory>().newService(UserProfileExtrasApi::class) }
        single<SocialAccountApi> { get<ApiServicesFactory>().newService(SocialAccountApi::class) }
        single<LannenexApi> { get<ApiServicesFactory>().newService(LannenexApi::class) }
        single<PasskeysService> { get<ApiServicesFactory>().newService(PasskeysService::class) }
        single<PriceCheckService> { get<ApiServicesFactory>().newService(PriceCheckService::class) }
        single<TripEventApi> {
            get<ApiServicesFactory>().newService(TripEventApi::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(
                    TripsGsonHolder.TRIPS_GSON))
        }
        single<TripApi> {
            get<ApiServicesFactory>().newService(TripApi::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(
                    TripsGsonHolder.TRIPS_GSON))
        }
        single<TripsNotesRetrofitService> {
            get<ApiServicesFactory>().newService(TripsNotesRetrofitService::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(
                    TripsGsonHolder.TRIPS_GSON))
        }
        single<TripSubscriptionApi> { get<ApiServicesFactory>().newService(TripSubscriptionApi::class) }
        single<TripsSavedResultsRetrofitService> { get<ApiServicesFactory>().newService(TripsSavedResultsRetrofitService::class) }
        single<ApprovalApi> { get<ApiServicesFactory>().newService(ApprovalApi::class) }
        single<OfficesApi> { get<ApiServicesFactory>().newService(OfficesApi::class) }
        single<CarPricePredictionApi> { get<ApiServicesFactory>().newService(CarPricePredictionApi::class) }
        single<CarAvailableResultsCountService> {
            // disableHtmlEscaping makes Gson write characters such as <, >, & and = literally
            // instead of as unicode escapes when serializing request values.
            val gson = GsonBuilder().disableHtmlEscaping().create()
            get<ApiServicesFactory>().newService(CarAvailableResultsCountService::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        single<CarPriceHeatMapService> { get<ApiServicesFactory>().newService(CarPriceHeatMapService::class) }
        single<IrisCarPollApi> {
            // Literal HTML characters plus IrisCarPollResultDeserializer for IrisCarMapMarker;
            // Gson applies an adapter registered this way to that exact class only, not to its
            // subclasses.
            val gson = GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(IrisCarMapMarker::class.java, IrisCarPollResultDeserializer())
                .create()
            get<ApiServicesFactory>().newService(IrisCarPollApi::class, converterFactoryStrategy = ConverterFactoryStrategy.GsonConverterFactoryStrategy(gson))
        }
        single<UserTravelStatsApi> {
            // Same size and duration as traveler_reference_data, 1,024,000 with seven days, but
            // under its own name user_travel_stats.
            val apiOkHttpClient = get<OkHttpProvider>().provideOkHttpClient(
                "user_travel_stats",
                cache = CacheDefinition(1000 * 1024L, Duration2(7, TimeUnit.DAYS))
            )
            get<ApiServicesFactory>().newService(UserTravelStatsApi::class, okHttpClientStrategy = OkHttpClientProvider.FixedOkHttpClientProvider(apiOkHttpClient))
        }
        // TravelStatsApi takes every default, unlike UserTravelStatsApi above with its cached
        // client.
        single<TravelStatsApi> { get<ApiServicesFactory>().newService(TravelStatsApi::class) }
    }
}
