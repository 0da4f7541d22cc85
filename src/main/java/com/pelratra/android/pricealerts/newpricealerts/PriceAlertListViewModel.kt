/*
 * Merges four LiveData sources into listItems, the list of items for the alert list. New alert
 * lists and finished price updates both stamp each BasePriceAlertModel with its trip's update
 * state before reposting. The show-all flag reposts the current alerts, and an error item replaces
 * the whole list. The remaining fields are separate LiveData and SingleLiveEvent outputs that are
 * not fed into listItems.
 */
package com.pelratra.android.pricealerts.newpricealerts

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import app.pricealerts.itemactions.ItemAction
import app.pricealerts.recycler.PriceAlertSwipeCallback
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.pricealerts.PriceAlertsJobMutableLiveData
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.newpricealerts.models.BasePriceAlertModel
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateState

class PriceAlertListViewModel(private val priceUpdateLiveData: PriceAlertsJobMutableLiveData) {
    val priceAlerts: MutableLiveData<List<AdapterItem>> = MutableLiveData()
    val showAllAlerts: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val listItemTouchHelper: MutableLiveData<ItemTouchHelper.Callback> = MutableLiveData(
        PriceAlertSwipeCallback()
    )
    val loadingViewVisibility = SingleLiveEvent<Int>()
    val slideForegroundInEvent = SingleLiveEvent<AdapterItem>()
    val showExpiredDialog = SingleLiveEvent<PriceAlert>()
    val showAlertAction = SingleLiveEvent<ItemAction<*>>()
    val showErrorItem = MutableLiveData<AdapterItem>()

    /**
     * Every write in the observers below uses postValue, so updates reach observers later on the
     * main thread, and several posts before that dispatch collapse to the last one.
     */
    val listItems = MediatorLiveData<List<AdapterItem>>()

    init {
        // This is set synchronously with value, which LiveData only allows on the main thread, so
        // the model must be built there.
        listItems.value = emptyList()

        val alertsObserver = Observer<List<AdapterItem>> {
            // New alerts are forwarded only once a price update state exists; until then the list
            // waits for priceUpdateObserver, which rereads priceAlerts.value.
            priceUpdateLiveData.value?.let { priceUpdateState ->
                val priceAlertItems = it.filterIsInstance(BasePriceAlertModel::class.java)
                priceAlertItems.forEach {
                    updateSavedEventWrapperWithPriceUpdate(it, priceUpdateState)
                }
                listItems.postValue(it)
            }
        }
        listItems.addSource(priceAlerts, alertsObserver)

        val priceUpdateObserver = Observer<PriceAlertPriceUpdateState> {
            // States still in progress are ignored, so items are only stamped with finished update
            // results.
            if (it.isUpdating) return@Observer

            val alertItems = priceAlerts.value
            if (alertItems != null) {
                val priceAlertItems = alertItems.filterIsInstance(BasePriceAlertModel::class.java)
                priceAlertItems.forEach { alert ->
                    updateSavedEventWrapperWithPriceUpdate(alert, it)
                }
                // The same list object is reposted, because its items were changed in place above.
                listItems.postValue(alertItems)
            }
        }
        listItems.addSource(priceUpdateLiveData, priceUpdateObserver)

        val showAllObserver = Observer<Boolean> {
            // The flag value itself is not read here; the current alerts, or an empty list if
            // there are none, are reposted unchanged.
            val alerts = priceAlerts.value ?: emptyList()
            listItems.postValue(alerts)
        }
        listItems.addSource(showAllAlerts, showAllObserver)

        val errorObserver = Observer<AdapterItem> {
            // Replaces the whole list with the single error item.
            listItems.postValue(listOf(it))
        }
        listItems.addSource(showErrorItem, errorObserver)
    }

    private fun updateSavedEventWrapperWithPriceUpdate(
        eventViewModel: BasePriceAlertModel<*>,
        priceUpdateState: PriceAlertPriceUpdateState
    ) {
        // Throws if the model has no tripId, so every BasePriceAlertModel in the list must carry
        // one.
        val tripId = eventViewModel.tripId!!
        eventViewModel.setPriceUpdate(priceUpdateState.getTripState(tripId))
    }
}
