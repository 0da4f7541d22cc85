/*
 * Keeps the car-type filter's selection as a set of filter keys and derives the option rows and
 * button states from it. Every change to that set, whether from a row toggle, the all or none
 * buttons, or setSelections, rebuilds the rows from the server config's class types through the
 * mediator. The same change re-maps the button flags, text styles and colors. Apply emits the
 * chosen class types, and cancel fires a one-shot event. The set has no value until first written,
 * so setSelections seeds it before any rows appear.
 */
package com.pelratra.android.frontdoor.searchforms.car.parameters

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.server.ServerConfigProvider
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.server.model.business.CarsConfigClassType
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder
import com.pelratra.android.core.viewmodel.SingleLiveEvent

class CarTypeFilterViewModel(
    app: Application,
    private val serverMonitor: ServerConfigProvider,
) : BaseViewModel(app) {
    /**
     * Holds filter keys, not class types, and stays null until first assigned.
     */
    private val selectedCarTypes = MutableLiveData<Set<String>>()

    /**
     * Rows are rebuilt only when selectedCarTypes emits, and only while this mediator has an
     * active observer.
     */
    val options: LiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().also { data ->
        data.addSource(selectedCarTypes) { onSelectedCarTypesChanged(it) }
    }

    val diffBuilder = DiffCallbackBuilder(::CarTypeOptionDiffCallback)
    val applyButtonEnabled = selectedCarTypes.map { !it.isNullOrEmpty() }
    /**
     * Compares counts, not keys: 3 of 5 keys selected enables the button, and 5 of 5 disables it.
     */
    val allButtonEnabled = selectedCarTypes.map { (it ?: emptySet()).size != getAllCarTypesFromServer().size }
    val allButtonTextAppearance = allButtonEnabled.map { isEnabled ->
        if (isEnabled) {
            AppResources.Style.TextAppearance_Kayak_BodyMediumEmphasis
        } else {
            AppResources.Style.TextAppearance_Kayak_BodyMedium
        }
    }
    val allButtonTextColor = allButtonEnabled.map { isEnabled ->
        if (isEnabled) {
            AppResources.ColorIds.foreground_action_default
        } else {
            AppResources.ColorIds.elevation_app_content
        }
    }
    val noneButtonEnabled = selectedCarTypes.map { !it.isNullOrEmpty() }
    val noneButtonTextAppearance = noneButtonEnabled.map { isEnabled ->
        if (isEnabled) {
            AppResources.Style.TextAppearance_Kayak_BodyMediumEmphasis
        } else {
            AppResources.Style.TextAppearance_Kayak_BodyMedium
        }
    }
    val noneButtonTextColor = noneButtonEnabled.map { isEnabled ->
        if (isEnabled) {
            AppResources.ColorIds.foreground_action_default
        } else {
            AppResources.ColorIds.elevation_app_content
        }
    }
    val cancelCommand = SingleLiveEvent<Unit>()
    val applyCommand = SingleLiveEvent<List<CarsConfigClassType>>()

    /**
     * A row is marked selected by matching filterKey, and clicking it toggles that type.
     */
    private fun generateOption(selectedSet: Set<String>, carType: CarsConfigClassType): CarTypeOptionItem =
        CarTypeOptionItem(
            isSelected = selectedSet.contains(carType.filterKey),
            title = carType.title,
            "",
            "",
            8,
            8,
        ) { toggle(carType) }

    private fun getAllCarTypesFromServer(): List<CarsConfigClassType> = serverMonitor.serverConfig().cars.classTypes

    private fun onSelectedCarTypesChanged(selectedCarTypes: Set<String>?) {
        val selected = selectedCarTypes ?: emptySet()
        (options as MutableLiveData<List<AdapterItem>>).value = getAllCarTypesFromServer().map { generateOption(selected, it) }
    }

    /**
     * Builds a fresh set instead of mutating the current one, so LiveData receives a new value.
     * With {a, b}, toggling b gives {a} and toggling c gives {a, b, c}.
     */
    private fun toggle(carType: CarsConfigClassType) {
        val newSelectedCarTypes = HashSet<String>()
        var contains = false
        (selectedCarTypes.value ?: emptySet()).forEach { carTypeFilterKey ->
            if (carTypeFilterKey == carType.filterKey) {
                contains = true
            } else {
                newSelectedCarTypes.add(carTypeFilterKey)
            }
        }
        if (!contains) {
            newSelectedCarTypes.add(carType.filterKey)
        }
        selectedCarTypes.value = newSelectedCarTypes
    }

    fun onAllButtonClicked() {
        selectedCarTypes.value = getAllCarTypesFromServer().map(CarsConfigClassType::filterKey).toSet()
    }

    fun onApplyButtonClicked() {
        val userSelection: Set<String> = selectedCarTypes.value ?: emptySet()
        val allClasses = getAllCarTypesFromServer()

        // A selection as large as the server list counts as no filter and sends an empty list, so
        // 5 of 5 sends []. Otherwise the matching types go out in server order.
        applyCommand.value = if (userSelection.size == allClasses.size) {
            listOf()
        } else {
            allClasses.filter { it.filterKey in userSelection }
        }
    }

    fun onCancelButtonClicked() {
        cancelCommand.call()
    }

    fun onNoneButtonClicked() {
        selectedCarTypes.value = emptySet()
    }

    /**
     * A null or empty list selects every server type, so the rows open fully checked.
     */
    fun setSelections(selections: List<CarsConfigClassType>?) {
        selectedCarTypes.value = if (!selections.isNullOrEmpty()) {
            selections.map(CarsConfigClassType::filterKey).toSet()
        } else {
            getAllCarTypesFromServer().map(CarsConfigClassType::filterKey).toSet()
        }
    }
}
