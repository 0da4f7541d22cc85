/*
 * Holds the state of a hotel search's rooms, adults, children and child-age picker in one
 * RoomsGuestsDelegate and exposes it to the view as LiveData. Every exposed value is a map over
 * optionsChangedCommand, so any handler that changes the delegate must call optionsChangedCommand
 * afterwards, or the UI keeps showing old counts. Counter clicks, age choices and setHotelPTCData
 * all follow that pattern. Done sends the delegate's ptcData through closeDialogWithResult, while
 * Cancel and age selection go out as UiActions on action.
 */
package com.pelratra.android.frontdoor.searchforms.hotel.parameters

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelratra.android.AppResources.PLURALS
import com.pelratra.android.AppResources.STRING
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.frontdoor.searchforms.GuestContentDescriptionProvider
import com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel
import com.pelratra.android.frontdoor.searchforms.packages.parameters.ChildAgeViewModel
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.elvavo.params.RoomsGuestsDelegate
import com.pelratra.android.tracking.elvavo.HotelSearchParamsTracker
import app.ui.action.DismissDialogAction
import kotlin.math.min
import ui.action.UiAction

class HotelPtcOptionsViewModel(app: Application) : BaseViewModel(app) {

    val action = SingleLiveEvent<UiAction>()
    val closeDialogWithResult = SingleLiveEvent<HotelsPTCData>()
    /**
     * Carries no data; each emission only makes the mapped LiveData below re-read the current
     * roomsGuestsDelegate.
     */
    private val optionsChangedCommand = SingleLiveEvent<Unit>()

    val childAgesTitleVisible: LiveData<Boolean> = optionsChangedCommand.map {
        roomsGuestsDelegate.childrenCount > 0
    }
    val childrenAgesListVisible: LiveData<Boolean> = optionsChangedCommand.map {
        roomsGuestsDelegate.childrenCount > 0
    }
    val limitErrorVisible: LiveData<Boolean> = optionsChangedCommand.map {
        roomsGuestsDelegate.ptcData.isTopLimitReached
    }
    /**
     * Uses the same 8 and 32 that cap the room and guest increment buttons further down.
     */
    val limitErrorMessage: LiveData<String> = optionsChangedCommand.map {
        getString(STRING.HOTELS_PTC_LIMIT_EXCEEDED, 8, 32)
    }
    /**
     * Done is enabled exactly when the limit error is hidden, so both follow isTopLimitReached.
     */
    val isDoneButtonEnabled: LiveData<Boolean> = limitErrorVisible.map { !it }
    /**
     * Builds one row per entry in childAges, so the list length follows the delegate's age list
     * rather than childrenCount.
     */
    val childrenAgesAdapterItems: LiveData<List<ChildAgeViewModel>> = optionsChangedCommand.map {
        val itemList = mutableListOf<ChildAgeViewModel>()

        roomsGuestsDelegate.childAges.forEachIndexed { index, age ->
            val ageString = when {
                // Null, "1L" and "1S" all show the missing-age label and "0" has its own label;
                // any other value must parse as an integer and picks the plural form, so "5"
                // becomes the plural with quantity 5.
                age == null -> getString(STRING.HOTEL_SEARCH_OPTIONS_CHILD_AGE_MISSING)
                "1L" == age -> getString(STRING.HOTEL_SEARCH_OPTIONS_CHILD_AGE_MISSING)
                "1S" == age -> getString(STRING.HOTEL_SEARCH_OPTIONS_CHILD_AGE_MISSING)
                "0" == age -> getString(STRING.HOTEL_SEARCH_OPTIONS_CHILD_AGE_ZERO)
                else -> context.resources.getQuantityString(PLURALS.HOTEL_SEARCH_OPTIONS_CHILD_YEARS, age.toInt(), age.toInt())
            }
            // Child numbers are 1-based. The fourth argument is VISIBLE for every row but the
            // last, so three children give VISIBLE, VISIBLE, INVISIBLE.
            itemList.add(
                ChildAgeViewModel(index + 1,
                    getString(STRING.HOTEL_SEARCH_OPTIONS_CHILD_NUMBER_LABEL, index + 1),
                    ageString,
                    if (index != roomsGuestsDelegate.childAges.lastIndex) View.VISIBLE else View.INVISIBLE,
                    ::onSelectAgeClicked
                )
            )
        }

        itemList
    }
    /**
     * Declared before the init block, so it is already set when init emits the first change.
     */
    private var roomsGuestsDelegate: RoomsGuestsDelegate = RoomsGuestsDelegate(1, 2, 0, HotelsPTCData.DEFAULT_CHILD_AGES)

    /**
     * Replaces the whole delegate instead of copying fields into it, then emits so every bound
     * value re-reads the new one.
     */
    fun setHotelPTCData(hotelsPTCData: HotelsPTCData) {
        roomsGuestsDelegate = RoomsGuestsDelegate(hotelsPTCData)
        optionsChangedCommand.call()
    }

    init {
        optionsChangedCommand.call()
    }

    private fun onChildAgeSelected(childNumber: Int, childAge: String?) {
        roomsGuestsDelegate.setChildAge(childNumber, childAge)
        optionsChangedCommand.call()
    }

    private fun onSelectAgeClicked(childNumber: Int) {
        // childNumber is 1-based, so child 1 reads index 0.
        val childAge = roomsGuestsDelegate.childAges[childNumber - 1]

        // The dialog's callback returns the child number and chosen age, which go back through
        // onChildAgeSelected to update the delegate and refresh the list.
        action.value = ShowHotelSearchOptionsChildAgeDialogAction(childNumber, childAge) { result ->
            onChildAgeSelected(result.first, result.second)
        }
    }

    /**
     * Sends the current ptcData without checking the limit here, so disabling this button depends
     * on isDoneButtonEnabled being bound.
     */
    val onDoneButtonClicked: View.OnClickListener = View.OnClickListener {
        closeDialogWithResult.value = roomsGuestsDelegate.ptcData
        HotelSearchParamsTracker.onHotelSearchOptionsApplyTapped()
    }

    val onCancelButtonClicked: View.OnClickListener = View.OnClickListener {
        action.value = DismissDialogAction
    }

    private val onAdultsDecrementButtonClicked: View.OnClickListener = View.OnClickListener {
        roomsGuestsDelegate.decrementAdults()
        // The emission comes after the delegate change so derived values show the new count.
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsDecrementNumAdultsTapped()
    }

    private val onAdultsIncrementButtonClicked: View.OnClickListener = View.OnClickListener {
        roomsGuestsDelegate.incrementAdults()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsIncrementNumAdultsTapped()
    }

    private val onChildrenDecrementButtonClicked: View.OnClickListener = View.OnClickListener {
        roomsGuestsDelegate.decrementChildren()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsDecrementNumChildrenTapped()
    }

    private val onChildrenIncrementButtonClicked: View.OnClickListener = View.OnClickListener {
        roomsGuestsDelegate.incrementChildren()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsIncrementNumChildrenTapped()
    }

    private val onRoomsDecrementButtonClicked: View.OnClickListener = View.OnClickListener {
        roomsGuestsDelegate.decrementRooms()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsDecrementNumRoomsTapped()
    }

    private val onRoomsIncrementButtonClicked: View.OnClickListener = View.OnClickListener {
        roomsGuestsDelegate.incrementRooms()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsIncrementNumRoomsTapped()
    }

    private val roomContentDescriptionProvider =
        GuestContentDescriptionProvider(
            getString(
                STRING.STAYS_GUEST_INCREASE_COUNT_CONTENT_DESCRIPTION,
                getString(STRING.HOTEL_SEARCH_OPTIONS_ROOMS_LABEL)
            ),
            getString(
                STRING.STAYS_GUEST_DECREASE_COUNT_CONTENT_DESCRIPTION,
                getString(STRING.HOTEL_SEARCH_OPTIONS_ROOMS_LABEL)
            ),
            optionsChangedCommand.map {
                // The increase and decrease descriptions are built once, while this count
                // description is rebuilt on every emission.
                getString(
                    STRING.STAYS_GUEST_COUNT_CONTENT_DESCRIPTION,
                    roomsGuestsDelegate.roomsCount.toString(),
                    getString(STRING.HOTEL_SEARCH_OPTIONS_ROOMS_LABEL)
                )
            }
        )
    /**
     * Decrement is enabled unless there is exactly one room, and increment only while the count is
     * below 8: 7 rooms still allow increment, 8 do not.
     */
    val roomsViewModel: GuestCounterViewModel = GuestCounterViewModel(
        getString(STRING.HOTEL_SEARCH_OPTIONS_ROOMS_LABEL),
        optionsChangedCommand.map { roomsGuestsDelegate.roomsCount.toString() },
        optionsChangedCommand.map { roomsGuestsDelegate.roomsCount != 1 },
        optionsChangedCommand.map { roomsGuestsDelegate.roomsCount < 8 },
        onRoomsDecrementButtonClicked,
        onRoomsIncrementButtonClicked,
        contentDescriptionProvider = roomContentDescriptionProvider
    )

    private val adultContentDescriptionProvider =
        GuestContentDescriptionProvider(
            getString(
                STRING.STAYS_GUEST_INCREASE_COUNT_CONTENT_DESCRIPTION,
                getString(STRING.HOTEL_SEARCH_OPTIONS_ADULTS_LABEL)
            ),
            getString(
                STRING.STAYS_GUEST_DECREASE_COUNT_CONTENT_DESCRIPTION,
                getString(STRING.HOTEL_SEARCH_OPTIONS_ADULTS_LABEL)
            ),
            optionsChangedCommand.map {
                getString(
                    STRING.STAYS_GUEST_COUNT_CONTENT_DESCRIPTION,
                    roomsGuestsDelegate.adultsCount.toString(),
                    getString(STRING.HOTEL_SEARCH_OPTIONS_ADULTS_LABEL)
                )
            }
        )
    /**
     * Increment is limited by the combined guest total, so 20 adults plus 11 children (31) still
     * allow it, but 20 plus 12 (32) do not.
     */
    val adultsViewModel: GuestCounterViewModel = GuestCounterViewModel(
        getString(STRING.HOTEL_SEARCH_OPTIONS_ADULTS_LABEL),
        optionsChangedCommand.map { roomsGuestsDelegate.adultsCount.toString() },
        optionsChangedCommand.map { roomsGuestsDelegate.adultsCount != 1 },
        optionsChangedCommand.map { roomsGuestsDelegate.adultsCount + roomsGuestsDelegate.childrenCount < 32 },
        onAdultsDecrementButtonClicked,
        onAdultsIncrementButtonClicked,
        contentDescriptionProvider = adultContentDescriptionProvider
    )

    private val childContentDescriptionProvider =
        GuestContentDescriptionProvider(
            getString(
                STRING.STAYS_GUEST_INCREASE_COUNT_CONTENT_DESCRIPTION,
                getString(STRING.HOTEL_SEARCH_OPTIONS_CHILDREN_LABEL)
            ),
            getString(
                STRING.STAYS_GUEST_DECREASE_COUNT_CONTENT_DESCRIPTION,
                getString(STRING.HOTEL_SEARCH_OPTIONS_CHILDREN_LABEL)
            ),
            optionsChangedCommand.map {
                getString(
                    STRING.STAYS_GUEST_COUNT_CONTENT_DESCRIPTION,
                    roomsGuestsDelegate.childrenCount.toString(),
                    getString(STRING.HOTEL_SEARCH_OPTIONS_CHILDREN_LABEL)
                )
            }
        )
    /**
     * Decrement is enabled for any non-zero child count.
     */
    val childrenViewModel: GuestCounterViewModel = GuestCounterViewModel(
        getString(STRING.HOTEL_SEARCH_OPTIONS_CHILDREN_LABEL),
        optionsChangedCommand.map { roomsGuestsDelegate.childrenCount.toString() },
        optionsChangedCommand.map { roomsGuestsDelegate.childrenCount != 0 },
        optionsChangedCommand.map {
            // Children may grow while below the smaller of the remaining guest room and three per
            // adult: 2 adults give min(30, 6) = 6, 10 adults give min(22, 30) = 22.
            roomsGuestsDelegate.childrenCount < min(
                32 - roomsGuestsDelegate.adultsCount,
                roomsGuestsDelegate.adultsCount * 3
            )
        },
        onChildrenDecrementButtonClicked,
        onChildrenIncrementButtonClicked,
        false,
        childContentDescriptionProvider
    )
}
