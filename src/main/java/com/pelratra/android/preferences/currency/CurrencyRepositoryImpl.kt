/*
 * Holds the user's selected currency in a state flow, seeded from local storage or a per-build
 * default, and keeps it in step with a server. The currency list comes from the list service and
 * is mapped into items with a top flag. Choosing a currency by country code, setting one directly
 * or taking the server's stored one mostly goes through updateSelectedCurrency. That method writes
 * storage, publishes the new state, sometimes signals an update event, then submits the code to
 * one of two services picked by a feature flag. Submission failures are logged and do not undo the
 * local change.
 */
package com.pelratra.android.preferences.currency

import api.CurrencyListRetrofitService
import api.CurrencyRetrofitService
import api.IrisCurrencyRetrofitService
import api.UpdateCurrencyRequest
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.currency.model.SimpleCurrency
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import app.currency.CurrencyItem
import currency.CurrencyEntry
import currency.CurrencyListResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import preferences.currency.SelectedCurrencyStore
import java.util.Currency
import java.util.Locale

class CurrencyRepositoryImpl(
    private val storage: SelectedCurrencyStore,
    private val buildConfigHelper: BuildConfigHelper,
    private val currencyRetrofitService: CurrencyRetrofitService,
    private val irisCurrencyRetrofitService: IrisCurrencyRetrofitService,
    private val currencyListRetrofitService: CurrencyListRetrofitService,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val appConfig: AppConfig,
    private val loginController: LoginManager,
) : CurrencyRepository {

    /**
     * Storage is read synchronously at construction, so the first value is there before any
     * network call; with nothing stored, the brand default is used.
     */
    private val currentState: MutableStateFlow<SimpleCurrency> =
        MutableStateFlow(storage.getSelectedCurrency() ?: getDefaultCurrencyForBrand())
    /**
     * With no replay, one extra slot and DROP_OLDEST, tryEmit never suspends or fails. An event
     * sent while no one collects is lost, not kept for later collectors.
     */
    private val currencyUpdateEvents: MutableSharedFlow<Unit> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)

    override val currencyFlow: StateFlow<SimpleCurrency> = currentState.asStateFlow()

    override val currencyUpdateEventFlow: SharedFlow<Unit> = currencyUpdateEvents.asSharedFlow()

    override val selectedCurrency: SimpleCurrency
        get() = currentState.value

    override val selectedCurrencyCode: String
        get() = currentState.value.code

    override suspend fun getCurrencyList(): List<CurrencyItem> {
        return withContext(coroutineDispatchers.io) {
            val currencyListResponse = currencyListRetrofitService.getCurrencies().await()

            // Sets are used only for membership checks; the order of the result follows the lists
            // in the response.
            val topCurrencyCodes = currencyListResponse.topCurrencies.map(CurrencyEntry::code).toSet()
            val currencyCodes = currencyListResponse.allCurrencies.map(CurrencyEntry::code).toSet()
            // top currencies missing from the full list get appended to it
            val topOnlyCurrencyCodes: Set<String> = topCurrencyCodes - currencyCodes

            // Example: top = [USD, EUR] and all = [EUR, GBP] give topOnly = {USD}, so the result
            // is EUR, GBP, USD, with EUR and USD marked isTop.
            val allCurrencies = (if (topOnlyCurrencyCodes.isEmpty()) {
                currencyListResponse.allCurrencies
            } else {
                currencyListResponse.allCurrencies +
                    (currencyListResponse.topCurrencies.filter { it.code in topOnlyCurrencyCodes })
            }).map {
                // Country codes are uppercased with Locale.ROOT so the result does not depend on
                // the device locale.
                CurrencyItem(
                    SimpleCurrency(
                        code = it.code,
                        symbol = it.symbol
                    ),
                    name = it.name,
                    isTop = it.code in topCurrencyCodes,
                    countryCodes = it.countryCodes.map { countryCode -> countryCode.uppercase(Locale.ROOT) }.toSet()
                )
            }
            allCurrencies
        }
    }

    override suspend fun selectCurrencyFromCountryCode(countryCode: String) {
        withContext(coroutineDispatchers.io) {
            // The matching below ignores case anyway, so lowercasing here does not change which
            // entry matches.
            val code = countryCode.lowercase(Locale.ROOT)
            val currentCurrencyCode = storage.getSelectedCurrency()?.code
            // If the fetch fails, an empty response is used, nothing matches and the selection
            // stays as it is.
            val currencyListResponse = suspendRunCatching {
                currencyListRetrofitService.getCurrencies().await()
            }.onFailure {
                AppLog.error(message = "Currency list fetch failure", throwable = it)
            }.getOrDefault(CurrencyListResponse())
            // The full list is searched before the top list, and the first entry listing the
            // country wins.
            val currencyEntry = currencyListResponse.allCurrencies.firstOrNull { item ->
                item.countryCodes.any { it.equals(code, true) }
            } ?: currencyListResponse.topCurrencies.firstOrNull { item ->
                item.countryCodes.any { it.equals(code, true) }
            }?.takeIf {
                it.code != currentCurrencyCode
            }
            if (currencyEntry != null) {
                // isNewServer = true updates storage, state and the server, but sends no update
                // event.
                updateSelectedCurrency(
                    SimpleCurrency(
                        code = currencyEntry.code,
                        symbol = currencyEntry.symbol
                    ),
                    isNewServer = true
                )
            }
        }
    }

    override suspend fun setCurrency(c: SimpleCurrency) {
        withContext(coroutineDispatchers.io) {
            // A direct choice always emits an update event and resubmits the code, even if it
            // equals the current one.
            updateSelectedCurrency(c, isNewServer = false)
        }
    }

    override suspend fun fetchLastSelectedCurrency() {
        withContext(coroutineDispatchers.io) {
            val databaseCurrency = suspendRunCatching {
                // Currency.getInstance throws for an unknown code; that error, like any network
                // error, is logged and treated as no server currency.
                fetchCurrencyCode()?.let { Currency.getInstance(it) }?.run {
                    SimpleCurrency(currencyCode, symbol)
                }
            }.onFailure {
                AppLog.error(message = "Last selected currency fetching failure", throwable = it)
            }.getOrDefault(null)
            val currentCurrency = storage.getSelectedCurrency()
            // The update is skipped when the server has no currency or the same code. With nothing
            // stored locally, the currency is stored and published without an event or a
            // resubmission. Otherwise it takes the full update path.
            when {
                databaseCurrency == null -> return@withContext
                databaseCurrency.code == currentCurrency?.code -> return@withContext
                currentCurrency == null -> {
                    storage.setSelectedCurrency(databaseCurrency)
                    currentState.emit(databaseCurrency)
                }
                else -> updateSelectedCurrency(
                    databaseCurrency,
                    isNewServer = false
                )
            }
        }
    }

    private suspend fun updateSelectedCurrency(
        c: SimpleCurrency,
        isNewServer: Boolean
    ) {
        // Local storage and state change first, so the UI updates even when the network call below
        // fails.
        storage.setSelectedCurrency(c)
        currentState.value = c
        if (!isNewServer) {
            currencyUpdateEvents.newEvent()
        }
        suspendRunCatching {
            // Only the Iris request carries the signed-in state; the other service gets just the
            // code.
            if (appConfig.Feature_Iris_Currency()) {
                val isUserLoggedIn = loginController.isUserSignedIn()
                irisCurrencyRetrofitService.updateCurrency(UpdateCurrencyRequest(c.code, isUserLoggedIn)).await()
            } else {
                currencyRetrofitService.updateCurrency(c.code).ignoreElement().await()
            }
        }.onFailure {
            AppLog.error(message = "Failed to submit last selected currency", throwable = it)
        }
    }

    /**
     * The boolean from tryEmit is ignored; with DROP_OLDEST it never reports a rejection.
     */
    private fun MutableSharedFlow<Unit>.newEvent() {
        tryEmit(Unit)
    }

    private fun getDefaultCurrencyForBrand(): SimpleCurrency {
        val currencyCode = getDefaultCurrencyCodeForBrand()
        // The symbol depends on the device's default locale, so the same code can show a different
        // sign on different devices.
        val currencySign = Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
        return SimpleCurrency(currencyCode, currencySign)
    }

    /**
     * Flags are checked in order and the first true one wins, so isMundi takes priority over the
     * others.
     */
    private fun getDefaultCurrencyCodeForBrand() = when {
        buildConfigHelper.isMundi -> CURRENCY_CODE_BRAZILIAN_REAL
        buildConfigHelper.isCheckfelix || buildConfigHelper.isSwoodoo -> CURRENCY_CODE_EURO
        buildConfigHelper.isDrarivel -> CURRENCY_CODE_BRITISH_POUND
        else -> CURRENCY_CODE_US_DOLLAR
    }

    /**
     * Errors are not caught here; the caller wraps this call in suspendRunCatching, and a null
     * code means the server has no stored currency.
     */
    private suspend fun fetchCurrencyCode(): String? {
        return if (appConfig.Feature_Iris_Currency()) {
            irisCurrencyRetrofitService.fetchCurrency().await().currencyCode
        } else {
            currencyRetrofitService.fetchCurrency().await().currencyCode
        }
    }

    companion object {
        private const val CURRENCY_CODE_US_DOLLAR = "USD"
        private const val CURRENCY_CODE_EURO = "EUR"
        private const val CURRENCY_CODE_BRAZILIAN_REAL = "BRL"
        private const val CURRENCY_CODE_BRITISH_POUND = "GBP"
    }
}
