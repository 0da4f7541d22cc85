/*
 * Holds the transportation-type picker's state as a set of selected type keys, taken from the
 * server-config map of key to label. Every change to that set rebuilds the option items. Each
 * item's click toggles its key through an off-main-thread computation that writes the new set back
 * on main. Done emits the selected entries in server order; cancel only fires a command.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.server.ServerConfigProvider
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class FrontDoorTransportationTypeViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val serverMonitor: ServerConfigProvider
) : BaseViewModel(app) {

    /**
     * Null until setSelections posts a value; the toggle and done paths treat null as empty.
     */
    private val selectedTransportationTypes: MutableLiveData<Set<String>> = MutableLiveData()
    private val _options = MediatorLiveData<List<AdapterItem>>()
    val options: LiveData<List<AdapterItem>> = _options
    val itemDecorations = listOf<DividerItemDecoration2>(
        DividerItemDecoration2(
            context, AppResources.DrawableResources.cheddar_smarty_divider,
            true
        )
    )
    /**
     * False for both null and empty sets, so Done is disabled once every type is toggled off.
     */
    val doneButtonEnabled = selectedTransportationTypes.map {
        it.isNullOrEmpty() == false
    }
    val cancelCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val doneCommand = SingleLiveEvent<HashMap<String, String>>()

    init {
        // Each new selection set regenerates all option items, so their selected flags follow the
        // set.
        _options.addSource(selectedTransportationTypes) { onSelectedTransportationTypesChanged(it) }
    }

    private fun changeSelections(source: () -> Set<String>) {
        // Computed on the computation scheduler and assigned on main, where LiveData.value must be
        // set; errors are only logged.
        Single.fromCallable(source)
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { set -> selectedTransportationTypes.value = set },
                RxUtils.rx3LogExceptions()
            )
    }

    private fun generateOption(
        selectedSet: Set<String>,
        transportationType: Map.Entry<String, String>
    ): TransportationTypeOptionItem {
        // Passes whether the key is selected, a flag that is false only for the flight key
        // (compared ignoring case), the server label, and a click handler toggling this entry.
        return TransportationTypeOptionItem(
            selectedSet.contains(transportationType.key),
            !transportationType.key.equals(FLIGHT_FILTER_KEY, ignoreCase = true),
            transportationType.value,
        ) {
            toggle(transportationType)
        }
    }

    private fun getAllFlightTransportationTypes(): Map<String, String> {
        return serverMonitor.serverConfig().flights.transportationTypes
    }

    private fun onSelectedTransportationTypesChanged(selectedTransportationTypes: Set<String>?) {
        val selectedSet = selectedTransportationTypes ?: setOf<String>()
        _options.value = getAllFlightTransportationTypes()
            .map { transportationType -> generateOption(selectedSet, transportationType) }
    }

    private fun toggle(transportationType: Map.Entry<String, String>) {
        // Removes the key if present, otherwise adds it: with {flight, train}, toggling train
        // gives {flight} and toggling bus gives {flight, train, bus}.
        changeSelections {
            val newSet = hashSetOf<String>()
            var matched = false
            selectedTransportationTypes.value.orEmpty().forEach {
                if (it == transportationType.key) {
                    matched = true
                    return@forEach
                }
                newSet.add(it)
            }
            // If the key was not found, toggle the selection ON
            if (!matched) {
                newSet.add(transportationType.key)
            }
            newSet
        }
    }

    fun onCancelButtonClicked() {
        cancelCommand.call()
    }

    val onDoneButtonClicked: View.OnClickListener = View.OnClickListener {
        // Intersects the selection with server config in server order: server {flight, train, bus}
        // with selection {bus, flight} yields flight and bus with their labels. Keys missing from
        // config are dropped.
        val selectedSet = selectedTransportationTypes.value.orEmpty().toList()
        val serverSources = getAllFlightTransportationTypes()
        val newSet = LinkedHashMap<String, String>()

        for ((key, value) in serverSources) {
            if (selectedSet.contains(key)) newSet[key] = value
        }

        doneCommand.value = HashMap(newSet)
    }

    fun setSelections(selections: Map<String, String>?) {
        // postValue delivers later on the main thread. Only keys are kept, and a null or empty map
        // selects every configured type.
        selectedTransportationTypes.postValue(
            if (selections == null || selections.isEmpty()) {
                getAllFlightTransportationTypes().map { it.key }.toSet()
            } else {
                selections.map { it.key }.toSet()
            }
        )
    }

    companion object {
        const val FLIGHT_FILTER_KEY = "flight"
    }
}
