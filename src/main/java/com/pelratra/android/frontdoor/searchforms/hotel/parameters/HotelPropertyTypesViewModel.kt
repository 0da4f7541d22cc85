/*
 * Keeps the set of selected property-type filter keys and derives the picker's list items and
 * button states from it. Each change to that set rebuilds the option list on the computation
 * scheduler. Types are grouped under the server config's groups, each group header followed by its
 * indented types, with ungrouped types last. Header and item clicks toggle keys through
 * changeSelections, while the all and none buttons replace the set outright. setSelections seeds
 * the set, and apply emits the chosen types.
 */
package com.pelratra.android.frontdoor.searchforms.hotel.parameters

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.server.ServerConfigProvider
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.server.model.business.StaysConfigPropertyType
import com.pelratra.android.core.server.model.business.StaysConfigPropertyTypeGroup
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class HotelPropertyTypesViewModel(
        app: Application,
        private val schedulersProvider: SchedulersProvider,
        private val serverMonitor: ServerConfigProvider
) : BaseViewModel(app) {

    companion object {
        // Bucket for property types whose group is not listed in the server config
        private val NO_GROUP = StaysConfigPropertyTypeGroup("NO_GROUP_GROUP_ID", "NO_GROUP_TITLE")
    }

    /**
     * The single source of truth, holding filterKey strings. It is null until first set, and every
     * reader treats null as an empty set.
     */
    private val selectedPropertyTypes = MutableLiveData<Set<String>>()
    /**
     * Bumped on each rebuild request and compared when a result arrives, so an older, slower
     * rebuild cannot overwrite a newer list. Both the increment and the comparison run on the main
     * thread.
     */
    private var optionsGeneration = 0

    /**
     * Declared as LiveData but built as a mediator, so the rebuild callback casts it back to set
     * the value. The source is only observed while this has active observers.
     */
    val options: LiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().apply {
        addSource(selectedPropertyTypes) { selected ->
            onSelectedPropertyTypesChanged(selected)
        }
    }
    /**
     * Apply is enabled only when at least one key is selected.
     */
    val applyButtonEnabled: LiveData<Boolean> = selectedPropertyTypes.map { !it.isNullOrEmpty() }

    /**
     * All is disabled only when the selected count equals the total type count; e.g. with 5 types
     * and 5 selected it turns off.
     */
    val allButtonEnabled: LiveData<Boolean> = selectedPropertyTypes.map {
        (it ?: emptySet()).size != allPropertyTypes.size
    }
    /**
     * The text style follows the enabled state; the color and none-button mappings below work the
     * same way.
     */
    val allButtonTextAppearance: LiveData<Int> = allButtonEnabled.map { isEnabled ->
        when (isEnabled) {
            true -> R.style.TextAppearance_Kayak_BodyMediumEmphasis
            false -> R.style.TextAppearance_Kayak_BodyMedium
        }
    }
    val allButtonTextColor: LiveData<Int> = allButtonEnabled.map { isEnabled ->
        when (isEnabled) {
            true -> R.color.foreground_action_default
            false -> R.color.elevation_app_content
        }
    }

    /**
     * Uses the same condition as the apply button, so none and apply enable together.
     */
    val noneButtonEnabled: LiveData<Boolean> = selectedPropertyTypes.map { !it.isNullOrEmpty() }
    val noneButtonTextAppearance: LiveData<Int> = noneButtonEnabled.map { isEnabled ->
        when (isEnabled) {
            true -> R.style.TextAppearance_Kayak_BodyMediumEmphasis
            false -> R.style.TextAppearance_Kayak_BodyMedium
        }
    }
    val noneButtonTextColor: LiveData<Int> = noneButtonEnabled.map { isEnabled ->
        when (isEnabled) {
            true -> R.color.foreground_action_default
            false -> R.color.elevation_app_content
        }
    }

    val cancelCommand = SingleLiveEvent<Unit>()
    /**
     * One-shot event carrying the types picked on apply, in server config order.
     */
    val applyCommand = SingleLiveEvent<List<StaysConfigPropertyType>>()

    /**
     * Read from the server config on every access rather than cached, so each rebuild uses the
     * current config.
     */
    private val allPropertyTypeGroups: List<StaysConfigPropertyTypeGroup>
        get() = serverMonitor.serverConfig().stays.propertyTypeGroups

    private val allPropertyTypes: List<StaysConfigPropertyType>
        get() = serverMonitor.serverConfig().stays.propertyTypes

    /**
     * Computes the new set and assigns it right away on the calling main thread, so each change
     * starts from the previous result.
     */
    private fun changeSelections(source: () -> Set<String>) {
        val newSelections = source()
        selectedPropertyTypes.value = newSelections
    }

    /**
     * The item is checked when its key is selected. Items under a group header get small-gap
     * padding and ungrouped items get none. Clicking an item toggles only that type.
     */
    private fun generateOption(selectedSet: Set<String>, propType: StaysConfigPropertyType, isPaddingNeeded: Boolean): SelectableOptionItem =
        SelectableOptionItem(selectedSet.contains(propType.filterKey),
                    propType.title,
                    if (isPaddingNeeded) context.resources.getDimensionPixelSize(R.dimen.gap_small) else 0) { toggle(propType) }

    private fun onSelectedPropertyTypesChanged(selected: Set<String>?) {
        // The generation is captured before the async work and checked again on the main thread
        // before publishing.
        val generation = ++optionsGeneration
        Single.fromCallable {
            val selectedSet: Set<String> = selected ?: emptySet()
            val allGroups = allPropertyTypeGroups
            val propTypesByGroup: MutableMap<StaysConfigPropertyTypeGroup, MutableList<StaysConfigPropertyType>> = mutableMapOf()
            // Each type goes to the first group whose groupId matches, otherwise into the NO_GROUP
            // bucket.
            allPropertyTypes.forEach { propType ->
                val group: StaysConfigPropertyTypeGroup = allGroups.firstOrNull { propType.groupId == it.groupId }
                        ?: NO_GROUP
                propTypesByGroup.getOrPut(group, { mutableListOf() }).add(propType)
            }

            val options = ArrayList<AdapterItem>()
            // Groups appear in server config order, and groups with no matching types produce no
            // rows.
            allGroups.forEach { group ->
                propTypesByGroup[group]?.also { propTypes ->
                    if (propTypes.isNotEmpty()) {
                        val body = group.title
                        val propKeys: Set<String> = propTypes.map { it.filterKey }.toSet()
                        // The header is checked only when all of its keys are selected. E.g. group
                        // {a,b} with {a} selected is unchecked, and clicking it toggles the whole
                        // group.
                        options.add(SelectableOptionItem(selectedSet.containsAll(propKeys), body, 0)
                        { toggleGroup(propKeys) })
                        options.addAll(propTypes.map { generateOption(selectedSet, it, true) })
                    }
                }
            }

            // Ungrouped types are appended after every group, with no header and no padding.
            propTypesByGroup[NO_GROUP]?.also { propTypes ->
                options.addAll(propTypes.map { generateOption(selectedSet, it, false) })
            }

            options
        }
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe({ newOptions ->
                    if (generation == optionsGeneration) {
                        (options as MutableLiveData<List<AdapterItem>>).value = newOptions
                    }
                }, RxUtils.rx3LogExceptions())
    }

    /**
     * Removes the key if present, otherwise adds it. E.g. {a,b} toggling b gives {a}; toggling c
     * gives {a,b,c}.
     */
    private fun toggle(propertyType: StaysConfigPropertyType) {
        changeSelections {
            val result: MutableSet<String> = HashSet()
            var removed = false
            (selectedPropertyTypes.value ?: emptySet()).forEach { option ->
                if (option != propertyType.filterKey) {
                    result.add(option)
                } else {
                    removed = true
                }
            }

            if (!removed) {
                result.add(propertyType.filterKey)
            }

            result
        }
    }

    /**
     * If every key in the group is selected, those keys are removed; otherwise all of them are
     * added. E.g. {a} with group {a,b} gives {a,b}, and {a,b,c} with group {a,b} gives {c}. An
     * empty group leaves the set unchanged.
     */
    private fun toggleGroup(group: Set<String>) {
        changeSelections {
            val currentSelections: Set<String> = selectedPropertyTypes.value ?: emptySet()
            val containsAll: Boolean = group.all { currentSelections.contains(it) }
            val result: MutableSet<String> = HashSet()

            currentSelections.forEach { option ->
                if (!containsAll || !group.contains(option)) {
                    result.add(option)
                }
            }
            if (!containsAll) {
                result.addAll(group)
            }
            result
        }
    }

    /**
     * Assigns directly instead of going through changeSelections, since it replaces the set rather
     * than deriving from it.
     */
    fun onAllButtonClicked() {
        selectedPropertyTypes.value = allPropertyTypes.map { it.filterKey }.toSet()
    }

    fun onApplyButtonClicked() {
        val selectedTypes: Set<String> = selectedPropertyTypes.value ?: emptySet()
        val allPropertyTypes = allPropertyTypes
        // Comparing only sizes means a full selection emits an empty list. E.g. 4 types with all 4
        // selected gives emptyList().
        val resultSet = if (selectedTypes.size == allPropertyTypes.size) emptyList() else
            allPropertyTypes.filter { selectedTypes.contains(it.filterKey) }
        applyCommand.value = resultSet
    }

    fun onCancelButtonClicked() {
        cancelCommand.call()
    }

    /**
     * An empty set disables apply and none, and unchecks every row on rebuild.
     */
    fun onNoneButtonClicked() {
        selectedPropertyTypes.value = emptySet()
    }

    /**
     * A null or empty input selects every type, mirroring apply's empty result for a full
     * selection.
     */
    fun setSelections(selections: List<StaysConfigPropertyType>?) {
        val result: Set<String> = when {
            !selections.isNullOrEmpty() -> selections.map { it.filterKey }.toSet()
            else -> allPropertyTypes.map { it.filterKey }.toSet()
        }
        // postValue may be called off the main thread, but the value lands later, so reading the
        // selection right after this call still sees the old set.
        selectedPropertyTypes.postValue(result)
    }

}
