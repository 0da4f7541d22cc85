/*
 * Shows a searchable list of hotel amenities and tracks which amenity types the user has picked.
 * setup loads all amenities into allOptions. Whenever the lookup text, that list or the picked set
 * changes, options is rebuilt off the main thread: it filters on the trimmed lookup text, marks
 * picked items and sorts them by description. Tapping an item toggles its type in a saved-state
 * set, which refreshes the list and drives isSaveEnabled by comparison with the initial selection.
 * onSaveClick emits the current set through choiceCommand.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import android.text.InputType
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.profile.travelers.model.HotelAmenity
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import schedulers.SchedulersProvider
import java.util.Comparator

class HotelAmenitiesViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
    private val selectedHotelAmenities: Set<String>,
) : BaseViewModel(app) {

    companion object {
        private const val KEY_CURRENT_AMENITIES = "TravelersPwCHotelAmenitiesViewModel.KEY_CURRENT_AMENITIES"
    }

    val lookupText = MutableLiveData("")
    private val allOptions = MutableLiveData<List<HotelAmenity>>(emptyList())
    /**
     * Starts from the selection passed in and is kept in the SavedStateHandle, so toggles survive
     * recreation.
     */
    private val currentHotelAmenities = savedStateHandle.getLiveData<Set<String>>(
        KEY_CURRENT_AMENITIES, selectedHotelAmenities
    )

    /**
     * Holds the in-flight list rebuild so that a newer rebuild can cancel it.
     */
    private var mapOptionsDisposable: Disposable? = null

    /**
     * Each source passes its own new value and reads the other two inputs from their LiveData, so
     * every rebuild uses the latest value of all three.
     */
    val options: LiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().apply {
        addSource(lookupText) { mapOptions(it, allOptions.value, currentHotelAmenities.value) }
        addSource(allOptions) {
            mapOptions(
                lookupText = lookupText.value,
                allOptions = it,
                currentOptions = currentHotelAmenities.value,
            )
        }
        addSource(currentHotelAmenities) {
            mapOptions(
                lookupText = lookupText.value,
                allOptions = allOptions.value,
                currentOptions = it,
            )
        }
    }

    /**
     * True only while the picked set differs from the starting one. For a start of {A}, tapping B
     * gives {A, B} and true; tapping B again gives {A} and false again.
     */
    val isSaveEnabled = currentHotelAmenities.map { amenities ->
        (amenities ?: emptySet()) != selectedHotelAmenities
    }

    val choiceCommand = SingleLiveEvent<Set<String>>()

    val lookupFieldModel: TextFieldState<String?> = EditTextField(
        value = lookupText,
        label = getString(AppResources.string.ACCOUNT_TRAVELERS_HOTEL_AMENITIES_LOOKUP),
        isMandatory = false,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        isValueValid = null,
    )

    private fun HotelAmenity.isIncluded(lookupText: String): Boolean {
        // Case-insensitive substring match on the description, so "wi" matches "WiFi".
        return this.description.contains(lookupText, ignoreCase = true)
    }

    // Filters by the trimmed lookup text, then builds the selectable items sorted by description
    private fun mapOptions(
        lookupText: String?,
        allOptions: List<HotelAmenity>?,
        currentOptions: Set<String>?,
    ) {
        // Cancelling the previous rebuild stops a slower, older result from overwriting the list
        // built for newer input.
        mapOptionsDisposable?.dispose()
        Single.fromCallable {
            val searchText = (lookupText ?: "").trim()
            val options = allOptions ?: emptyList()
            Pair(searchText, options)
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.computation())
            .map { (searchText, allOptions) ->
                if (searchText.isEmpty()) allOptions else allOptions.filter { it.isIncluded(searchText) }
            }
            .map { filteredOptions ->
                filteredOptions.map {
                    HotelAmenityItemModel(
                        isSelected = (currentOptions ?: emptySet()).contains(it.amenityType),
                        model = it,
                        clickAction = ::onItemClick,
                    )
                }.sort()
            }
            .observeOn(schedulersProvider.main())
            .subscribe({ (options as MutableLiveData<List<AdapterItem>>).value = it }, RxUtils.rx3LogExceptions())
            .also { mapOptionsDisposable = it }
            .autoDispose()
    }

    private fun onItemClick(amenity: HotelAmenity) {
        // A new set is built and assigned rather than mutating the stored one, so the LiveData
        // emits and the saved state updates. That emission triggers a list rebuild with the new
        // selection flags.
        val currentSet = (currentHotelAmenities.value ?: emptySet()).toMutableSet()
        if (currentSet.contains(amenity.amenityType)) {
            currentSet.remove(amenity.amenityType)
        } else {
            currentSet.add(amenity.amenityType)
        }
        currentHotelAmenities.value = currentSet
    }

    private fun List<HotelAmenityItemModel>.sort(): List<HotelAmenityItemModel> {
        return sortedWith(HotelAmenityComparator())
    }

    fun onSaveClick(view: View) {
        choiceCommand.value = currentHotelAmenities.value ?: emptySet()
    }

    fun setup() {
        repository.loadHotelAmenities()
            .observeOn(schedulersProvider.main())
            .subscribe(
                allOptions::setValue,
                RxUtils.rx3LogExceptions {
                    // If loading fails, the error is logged and the screen is closed.
                    finishActivityCommand.call()
                }
            )
            .autoDispose()
    }

    /**
     * Orders items only by amenity description. sortedWith is stable, so items with equal
     * descriptions keep their filtered order.
     */
    private class HotelAmenityComparator : Comparator<HotelAmenityItemModel> {

        override fun compare(o1: HotelAmenityItemModel, o2: HotelAmenityItemModel): Int {
            return compareValues(o1.model.description, o2.model.description)
        }
    }
}
