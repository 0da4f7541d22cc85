/*
 * Declares the Koin dependency graph for price alerts, covering request creation, data access,
 * shared live data, formatting, view-model helpers and deep links. Most entries are singletons
 * built on first lookup and then shared, and several concrete classes are registered under
 * interface types so consumers depend only on those. The live data object is reachable under both
 * its mutable and read-only types. The deep-link recognizer and handler are factories that are
 * also bound to the generic parser-plugin and action-handler types.
 */
package app.di2

import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler2
import com.pelratra.android.core.deeplink.parser.DeepLinkParserPlugin
import com.pelratra.android.frontdoor.PriceAlertCreationRequestFactory
import com.pelratra.android.frontdoor.searchforms.PriceAlertRequestMapper
import com.pelratra.android.pricealerts.PriceAlertsFetcher
import com.pelratra.android.pricealerts.PriceAlertsLiveData
import com.pelratra.android.pricealerts.PriceAlertsMutableLiveData
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertViewModelFactory
import com.pelratra.android.pricealerts.newpricealerts.models.SavedEventViewModelMapper
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import com.pelratra.android.pricealerts.repo.PriceAlertRepositoryImpl
import org.koin.dsl.bind
import org.koin.dsl.module
import app.pricealerts2.PriceAlertFormatterImpl
import pricealerts.deeplink.PriceAlertsDeepLinkHandler
import pricealerts.deeplink.PriceAlertsDeepLinkRecognizer
import app.pricealerts.PriceAlertFetcher
import app.pricealerts.PriceAlertHelper
import app.pricealerts.PriceAlertManager

object PriceAlertsModule {

    // Exposes the mutable live data under its read-only type
    private fun getPriceAlertsLiveData(mutableLiveData: PriceAlertsMutableLiveData): PriceAlertsLiveData =
        mutableLiveData

    val module = module {

        /**
         * Singleton manager for the Price Alert module
         */
        single { PriceAlertManager() }

        /**
         * Price alert creation requests
         */
        single<PriceAlertCreationRequestFactory> {
            // Callers asking for PriceAlertCreationRequestFactory receive this mapper, built from
            // the login controller and currency repository.
            PriceAlertRequestMapper(
                loginController = get(),
                currencyRepository = get()
            )
        }

        /**
         * Live data
         */
        single { PriceAlertsMutableLiveData() }
        // Resolves the mutable singleton above, so readers of PriceAlertsLiveData observe the same
        // object that writers update.
        single<PriceAlertsLiveData> { getPriceAlertsLiveData(get()) }

        /**
         * Fetcher
         */
        single<PriceAlertsFetcher> { PriceAlertFetcher() }

        /**
         * Repository
         */
        single<PriceAlertRepository> {
            // priceAlertsFetchService has to be registered somewhere in the Koin graph, otherwise
            // resolution fails the first time the repository is requested.
            PriceAlertRepositoryImpl(
                applicationSettings = get(),
                currencyRepository = get(),
                priceAlertsFetchService = get()
            )
        }

        /**
         * Helper
         */
        single<PriceAlertHelper> {
            // The PriceAlertHelper contract is served by PriceAlertFormatterImpl from a separate
            // package, combining context, price formatting, i18n utilities and app config.
            PriceAlertFormatterImpl(
                applicationContext = get(),
                priceFormatter = get(),
                i18NUtils = get(),
                appConfig = get()
            )
        }

        /**
         * ViewModel
         */
        single {
            // As a single, one factory instance is shared by every consumer.
            PriceAlertViewModelFactory(appContext = get())
        }

        /**
         * Saved event mapper
         */
        single {
            SavedEventViewModelMapper(
                appContext = get(),
                priceAlertUtils = get()
            )
        }

        /**
         * Deep links
         */
        factory {
            // Factory scope builds a new recognizer on each lookup, and bind also exposes it as a
            // DeepLinkParserPlugin.
            PriceAlertsDeepLinkRecognizer(
                appConfig = get(),
                buildConfigHelper = get()
            )
        } bind DeepLinkParserPlugin::class

        // Likewise a fresh handler per lookup, also resolvable as DeepLinkActionHandler2.
        factory {
            PriceAlertsDeepLinkHandler(
                commonDeepLinkIntentsFactory = get(),
                priceAlertsDeepLinkIntentsFactory = get()
            )
        } bind DeepLinkActionHandler2::class
    }
}
