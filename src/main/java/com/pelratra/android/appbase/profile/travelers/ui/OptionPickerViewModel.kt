package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import schedulers.SchedulersProvider

/**
 * Base class for the lookup-based option picker screens.
 *
 * @param <CHOICE> the type of the option selected by the user
 * @param <OPTION> the type of the option provided as a choice
 */
abstract class OptionPickerViewModel<CHOICE, OPTION, ANY_ITEM : SelectableItem>(
    app: Application,
    protected val schedulersProvider: SchedulersProvider
) : BaseViewModel(app) {

    /**
     * An option for choosing no value.
     */
    open val emptyItem: AdapterItem? = null

    /**
     * The title for the screen.
     */
    abstract val title: Int

    /**
     * The data model for the lookup field.
     */
    abstract val lookupFieldModel: TextFieldState<String?>

    /**
     * Event fired when the user makes a selection.
     */
    val choiceCommand = SingleLiveEvent<CHOICE>()

    /**
     * Holds the lookup text entered by the user.
     */
    protected val lookupText = MutableLiveData("")

    /**
     * Holds the complete list of available options.
     */
    protected val allOptions = MutableLiveData<List<OPTION>>(emptyList())

    /**
     * Holds the set of available options (current filtered to match the lookup text).
     */
    val options: LiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().apply {
        // A change to either source recomputes the list with the latest value of the other. That
        // way, typed text and options arriving later are handled in either order.
        addSource(lookupText) { mapOptions(it, allOptions.value) }
        addSource(allOptions) { mapOptions(lookupText.value, it) }
    }

    /**
     * Returns 'true' if the option should be included in the set of choices based on the provided lookup text.
     */
    abstract fun isIncluded(option: OPTION, lookupText: String): Boolean

    /**
     * Maps an option into a view item.
     */
    abstract fun toItem(option: OPTION): ANY_ITEM?

    /**
     * Sorts the items in the provided list.
     */
    abstract fun sort(list: List<ANY_ITEM>): List<ANY_ITEM>

    /**
     * Subclasses fill allOptions here. By default nothing loads, so the list holds at most
     * emptyItem.
     */
    open fun setup() {}

    /**
     * The filter job started most recently.
     */
    private var mapSubscription: Disposable? = null

    /**
     * Filters and maps the provided list of options.
     */
    private fun mapOptions(lookupText: String?, allOptions: List<OPTION>?) {
        // Nulls become "" and an empty list. The lookup text is trimmed, so " ve " filters the
        // same as "ve".
        val input = Single.fromCallable {
            kotlin.Pair(
                (lookupText ?: "").trim(),
                allOptions ?: emptyList()
            )
        }

        val inputOnComputation = input.subscribeOn(schedulersProvider.computation())
        mapSubscription?.dispose()
        val subscription =
            inputOnComputation.observeOn(schedulersProvider.computation())
                .map { options: kotlin.Pair<String, List<OPTION>> ->
                    var filteredOptions: List<OPTION> = options.second
                    // A blank lookup keeps every option without calling isIncluded.
                    if (options.first.isNotEmpty()) {
                        filteredOptions = filteredOptions.filter { isIncluded(it, options.first) }
                    }
                    filteredOptions
                }
                .map { filteredOptions: List<OPTION> ->
                    val models: List<ANY_ITEM> = filteredOptions.mapNotNull { toItem(it) }
                    val options: List<ANY_ITEM> = sort(models)
                    // Selected rows are moved to the top after sorting, and each group keeps its
                    // sorted order. For example, sorted [A, B*, C] becomes [empty, B, A, C].
                    val selectedOptions = options.filter { it.isSelected }
                    val notSelectedOptions = options - selectedOptions
                    ArrayList<AdapterItem>().apply {
                        // emptyItem, when present, is always the first row, even while filtering.
                        emptyItem?.let {
                            add(it)
                        }
                        addAll(selectedOptions)
                        addAll(notSelectedOptions)
                    }
                }
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { (options as MutableLiveData<List<AdapterItem>>).value = it },
                    RxUtils.rx3LogExceptions()
                )
        mapSubscription = subscription
        addSubscription(subscription)
    }
}
