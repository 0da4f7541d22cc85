/*
 * Loads the currency list from the repository and rebuilds a filtered, sorted, sectioned row list
 * whenever that list or the search text changes. loadCurrencies fills allCurrencies. The mediator
 * built in init then calls onFilteredCurrenciesUpdated, which filters and sorts on the io
 * scheduler, wraps the items as rows with section headers and publishes them on main. A row click
 * runs onCurrencySelected, which tracks the selection, stores it and fires
 * currencySelectedCommand. Only the latest filter job is kept: each update disposes the previous
 * one, and onCleared disposes the last.
 */
package com.pelratra.android.preferences.currency.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.currency.CurrencyItem
import app.explore.search.SelectionTracker
import app.server.ServerConfigProvider
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.DistinctLiveData
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.core.coroutines.suspendRunCatching
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import kotlinx.coroutines.launch
import schedulers.SchedulersProvider

class CurrencyListViewModel(
    app: Application,
    val repository: CurrencyRepository,
    private val schedulersProvider: SchedulersProvider,
    private val lannenexPreferencesTracker: SelectionTracker,
    private val lannenexActivityInfo: LannenexActivityInfo?,
    private val serverMonitor: ServerConfigProvider
) : BaseObservableViewModel(app) {

    val loadingVisible = DistinctLiveData(false)
    val errorVisible = DistinctLiveData(false)
    /**
     * Set by loadCurrencies and null until the first successful load; the filter treats null as an
     * empty list.
     */
    internal val allCurrencies = MutableLiveData<List<CurrencyItem>>()
    val searchText = DistinctLiveData("")
    /**
     * Backed by the mediator from init, which onFilteredCurrenciesUpdated casts back to
     * MutableLiveData to publish results.
     */
    val filteredCurrencies: LiveData<List<AdapterItem>>
    val currencySelectedCommand = SingleLiveEvent<CurrencyItem>()
    /**
     * Holds the running filter job, so a newer search or list replaces it rather than racing it.
     */
    private var filterDisposable: Disposable? = null

    /**
     * Each source triggers a rebuild using the current value of the other. Before the first load,
     * this gives an empty list with no headers.
     */
    init {
        val mediator = MediatorLiveData<List<AdapterItem>>()
        mediator.addSource(allCurrencies) { onFilteredCurrenciesUpdated(it, searchText.value) }
        mediator.addSource(searchText) {
            onFilteredCurrenciesUpdated(
                allCurrencies.value,
                it
            )
        }

        filteredCurrencies = mediator
    }

    /**
     * Called with no code, the stored selection is reported as both the new and the current code.
     */
    @JvmOverloads
    fun trackCurrencySelected(code: String? = null) {
        val selectedCurrencyCode = repository.selectedCurrencyCode
        val currencyCode = code ?: selectedCurrencyCode
        lannenexPreferencesTracker.trackCurrencySelection(
            currencyCode,
            selectedCurrencyCode,
            lannenexActivityInfo
        )
    }


    /**
     * Inserts the others header just after the top section, or at index 0 when there are no top
     * rows. It adds nothing if every row is a top row.
     */
    private fun addOthersCurrenciesHeader(currencyList: MutableList<AdapterItem>): MutableList<AdapterItem> {
        if (containsSection(currencyList, false)) {
            currencyList.add(
                getOthersHeaderPosition(currencyList),
                CurrencySectionHeaderViewModel(AppResources.StringResources.CURRENCY_OTHERS_HEADER)
            )
        }

        return currencyList
    }

    private fun addTopCurrenciesHeader(currencyList: Collection<AdapterItem>): MutableList<AdapterItem> {
        val inputWithHeader: MutableList<AdapterItem> = currencyList.toMutableList()
        if (containsSection(currencyList, true)) {
            inputWithHeader.add(
                0,
                CurrencySectionHeaderViewModel(AppResources.StringResources.CURRENCY_TOP_HEADER)
            )
        }

        return inputWithHeader
    }

    private fun containsSection(currencyList: Collection<AdapterItem>, top: Boolean): Boolean {
        return currencyList.any { it is CurrencyItemViewModel && it.isTop == top }
    }

    /**
     * Counts the top header, so it must run after that header is inserted. For example, a header
     * at 0 plus 3 top rows gives index 4.
     */
    private fun getOthersHeaderPosition(currencyList: Collection<AdapterItem>): Int {
        val topCurrenciesCount = currencyList.count { it is CurrencyItemViewModel && it.isTop }
        return if (containsSection(currencyList, true)) topCurrenciesCount + 1 else 0
    }

    /**
     * Tracking runs before setCurrency so the tracker still reads the previous code from the
     * repository.
     */
    private fun onCurrencySelected(c: CurrencyItem) {
        viewModelScope.launch {
            trackCurrencySelected(c.currency.code)
            repository.setCurrency(c.currency)
            currencySelectedCommand.value = c
        }
    }

    private fun onFilteredCurrenciesUpdated(allCurrencies: List<CurrencyItem>?, searchText: String?) {
        val currentCountryCode = serverMonitor.selectedServer()?.countryCode.orEmpty().uppercase(Locale.ROOT)

        filterDisposable?.dispose()
        filterDisposable = Single
            .fromCallable {
                // A blank search keeps the whole list. Otherwise the trimmed text is matched
                // case-insensitively against both code and name.
                val filteredList =
                    if (!searchText.isNullOrBlank()) {
                        (allCurrencies ?: emptyList()).filter { i ->
                            i.currency.code.contains(searchText.trim(), true) || i.name.contains(searchText.trim(), true)
                        }
                    } else allCurrencies ?: emptyList()

                return@fromCallable filteredList
                    .sortedWith(CurrencyComparator(currentCountryCode))
            }
            .subscribeOn(schedulersProvider.io())
            .map { currencies ->
                val selectedCurrencyCode = repository.selectedCurrencyCode

                // The selection is read on each rebuild, so the checked row reflects the
                // repository at filter time.
                val viewItems = currencies.map {
                    CurrencyItemViewModel(it, selectedCurrencyCode == it.currency.code) { item ->
                        onCurrencySelected(item)
                    }
                }

                // The top header goes in first because getOthersHeaderPosition counts it.
                return@map addTopCurrenciesHeader(viewItems)
                    .let(::addOthersCurrenciesHeader)
            }
            .observeOn(schedulersProvider.main())
            .subscribe({
                (filteredCurrencies as MutableLiveData<List<AdapterItem>>).value = it
            }, RxUtils.rx3LogExceptions {
                // A failure while filtering or wrapping is logged and shows the error state, and
                // the previously published rows stay as they are.
                errorVisible.value = true
            })
    }

    override fun onCleared() {
        filterDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Clears the error flag at the start of each attempt, so a retry hides the old error while
     * loading.
     */
    fun loadCurrencies() {
        viewModelScope.launch {
            loadingVisible.value = true
            errorVisible.value = false

            // Wraps the fetch in a Result so the success and failure branches below handle both
            // outcomes.
            val currencyListResult = suspendRunCatching { repository.getCurrencyList() }
            when {
                currencyListResult.isSuccess -> {
                    loadingVisible.value = false
                    errorVisible.value = false
                    // Publishing here triggers the mediator, which rebuilds the filtered rows.
                    allCurrencies.value = currencyListResult.getOrNull()
                }
                currencyListResult.isFailure -> {
                    AppLog.error(message = "Loading currencies failed", throwable = currencyListResult.exceptionOrNull())
                    loadingVisible.value = false
                    errorVisible.value = true
                }
            }
        }
    }

}
