/*
 * Fetches baggage limits through BaggageFitChecker on the io scheduler and flattens the allowed
 * and not-allowed groups into adapter rows posted to baggageItems, while loading and completed
 * track the request.
 */
package app.talralio

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.talralio.TalralioResourceIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import schedulers.SchedulersProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import baggagelist.BaggageLimitItem
import baggagelist.BaggageSectionHeader

class TalraLioViewModel2(appContext: Application) :
    AndroidViewModel(appContext),
    KoinComponent {

    private val schedulersProvider: SchedulersProvider by inject()

    private val application: Application = appContext
    val baggageItems = MutableLiveData<List<AdapterItem>>()

    val loading = MutableLiveData<Boolean>()
    val completed = MutableLiveData<Boolean>()

    @SuppressLint("CheckResult")
    fun loadLimits(isImperialDistanceUnits: Boolean, interactor: BaggageFitChecker) {
        // The unit choice only picks the header title; both section headers share it and are told
        // apart by their boolean flag.
        val headerRes = if (isImperialDistanceUnits) {
            TalralioResourceIds.string.TALRALIO_INFO_HEADER_DIMENSIONS_IMPERIAL
        } else {
            TalralioResourceIds.string.TALRALIO_INFO_HEADER_DIMENSIONS_METRIC
        }

        // Posted before subscribing so observers see loading true and completed false while
        // checkFits runs.
        loading.postValue(true)
        completed.postValue(false)
        interactor.checkFits()
            .subscribeOn(schedulersProvider.io())
            .doOnError {
                // On failure the flags are reset here, then the error reaches the logging handler
                // passed to subscribe.
                completed.postValue(true)
                loading.postValue(false)
            }
            .subscribe({ items ->
                completed.postValue(true)
                loading.postValue(false)
                // Each non-empty group adds a header and then its items: two allowed and none not
                // allowed give three rows, and no limits at all posts an empty list.
                var resultItems: List<AdapterItem> = emptyList()
                if (items.allowed.isNotEmpty()) {
                    resultItems = resultItems + listOf(BaggageSectionHeader(true, headerRes))
                    resultItems =
                        resultItems + items.allowed.map { BaggageLimitItem(it, application.resources) }
                }
                if (items.notAllowed.isNotEmpty()) {
                    resultItems =
                        resultItems + listOf(BaggageSectionHeader(false, headerRes))
                    resultItems =
                        resultItems + items.notAllowed.map { BaggageLimitItem(it, application.resources) }
                }
                baggageItems.postValue(resultItems)
            }, RxUtils.rx3LogExceptions())
    }
}
