/*
 * Holds LiveData for a floating saved-items control on the flight results screen. It tracks the
 * saved-item count and derives icon, label and visibility from it, mirrors FAB visibility into a
 * View visibility, and forwards clicks as a single event or a clear-filters action. A tooltip is
 * shown for a fixed time through an Rx timer. Any click cancels that timer and hides the tooltip
 * at once.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import functions.ValueCallback2 as ValueCallback
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider
import java.util.concurrent.TimeUnit

class FlightSavedItemsViewModel(
    private var isPriteNorEnabled: Boolean = false,
    clearFiltersAction: ValueCallback<Context>
) : KoinComponent {

    private val schedulersProvider: SchedulersProvider by inject()
    private var tooltipDisposable: Disposable? = null

    val fabVisible = MutableLiveData<Boolean>()

    val countFees = MutableLiveData<Int>()
    val savedItemsCount = MutableLiveData(0)
    /**
     * The flag is read only when savedItemsCount emits, so updatePriteNorFeatureState re-posts the
     * count to refresh this.
     */
    val savedItemsVisible = savedItemsCount.map {
        isPriteNorEnabled && it > 0
    }
    val isSavedIconVisible = savedItemsCount.map { it == 0 }
    val isSavedLabelVisible = savedItemsCount.map { it > 0 }
    val savedItemsCountLabel = savedItemsCount.map { it.toString() }
    val paymentFeesAvailable = MutableLiveData<Boolean>()
    val countFilters = MutableLiveData<Int>()

    val onSavedItemsClickEvent = SingleLiveEvent<View>()


    /**
     * Until fabVisible first emits, viewVisible has no value, so viewVisibility emits nothing.
     */
    private val viewVisible = MediatorLiveData<Boolean>().apply {
        addSource(fabVisible) { onViewVisibilityUpdated(it) }
    }

    val viewVisibility = viewVisible.map {
        if (it == true) View.VISIBLE else View.GONE
    }

    /**
     * These are exposed as read-only LiveData and cast back to MutableLiveData inside this class
     * to be set.
     */
    val tooltipText: LiveData<CharSequence> = MutableLiveData("")
    val toolTipVisibility: LiveData<Int> = MutableLiveData(View.GONE)

    val savedItemsClickListener: View.OnClickListener = View.OnClickListener {
        forceHideToolTip()
        onSavedItemsClickEvent.value = it
    }

    val resetFilterClickListener: View.OnClickListener = View.OnClickListener {
        clearFiltersAction.call(it.context)
        forceHideToolTip()
    }

    companion object {
        private const val TOOL_TIP_VISIBILITY_TIME_SECONDS = 5L
    }

    private fun forceHideToolTip() {
        // Disposing cancels a pending delayed hide, so it cannot fire after the tooltip has
        // already been cleared here.
        tooltipDisposable?.dispose()
        tooltipDisposable = null
        (toolTipVisibility as MutableLiveData<Int>).value = View.GONE
        (tooltipText as MutableLiveData<CharSequence>).value = ""
    }

    private fun onViewVisibilityUpdated(fabVisible: Boolean?) {
        // A null FAB visibility counts as visible, so viewVisibility becomes View.VISIBLE.
        viewVisible.value = fabVisible ?: true
    }

    // Shows the tooltip right away and hides it again after TOOL_TIP_VISIBILITY_TIME_SECONDS.
    fun showToolTip(text: CharSequence) {
        tooltipDisposable?.dispose()
        // Disposing the previous subscription restarts the timer. If the tooltip is shown again at
        // second 3, it hides 5 seconds after that call, not at second 5. Both emissions are
        // delivered on the main scheduler before they touch LiveData.
        tooltipDisposable = Observable.just(View.GONE).delay(TOOL_TIP_VISIBILITY_TIME_SECONDS, TimeUnit.SECONDS)
            .startWith(Observable.just(View.VISIBLE))
            .observeOn(schedulersProvider.main())
            .subscribe(
                { visibility ->
                    handleTooltipVisibilityChange(visibility, text)
                },
                RxUtils.rx3LogExceptions()
            )
    }

    private fun handleTooltipVisibilityChange(visibility: Int, text: CharSequence?) {
        (toolTipVisibility as MutableLiveData<Int>).value = visibility
        (tooltipText as MutableLiveData<CharSequence>).value = if (visibility == View.VISIBLE) {
            text
        } else {
            ""
        }
    }

    fun updatePriteNorFeatureState(isPriteNorEnabled: Boolean) {
        this.isPriteNorEnabled = isPriteNorEnabled
        // postValue sets the value later on the main thread. A null count is re-posted as 0.
        savedItemsCount.postValue(savedItemsCount.value ?: 0)
    }
}
