/*
 * A searchable picker view model for choosing a traveler's seat preference, built on
 * OptionPickerViewModel. setup loads the seat options from the repository into allOptions on the
 * main scheduler. isIncluded filters them by description, toItem turns each one into a
 * ClickableTitleItem, and sort orders the items by title. Clicking an item assigns its seat type
 * to choiceCommand. The "not selected" item fires choiceCommand with call() and assigns no seat
 * type. A load error goes to a handler built by RxUtils.rx3LogExceptions around a block that
 * closes the screen.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.util.RxUtils
import passenger.model.SeatPreference
import schedulers.SchedulersProvider

class SeatTypeLookup(
    app: Application,
    schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
    private val selectedSeatType: String?
) : OptionPickerViewModel<String?, SeatPreference, ClickableTitleItem>(app, schedulersProvider) {

    override val title: Int
        get() = R.string.ACCOUNT_TRAVELERS_SEAT_PREFERENCE_TITLE

    override val lookupFieldModel: TextFieldState<String?> = EditTextField(
        lookupText, getString(R.string.ACCOUNT_TRAVELERS_SEAT_PREFERENCE_LOOKUP), false,
        inputType = 8289
    )

    override val emptyItem: ClickableTitleItem = ClickableTitleItem(
        false,
        getString(R.string.ACCOUNT_TRAVELERS_SEAT_NOT_SELECTED),
        { choiceCommand.call() }
    )

    override fun isIncluded(option: SeatPreference, lookupText: String): Boolean {
        // The true argument is ignoreCase, so the match is a case-insensitive substring test. An
        // empty lookup text keeps every option.
        return option.description.contains(lookupText, true)
    }

    override fun toItem(option: SeatPreference): ClickableTitleItem {
        // The seat type is copied into a local, so the click lambda assigns that value.
        val commandValue = option.seatType
        return ClickableTitleItem(
            selectedSeatType == option.seatType,
            option.description
        ) {
            choiceCommand.value = commandValue
        }
    }

    override fun setup() {
        // The subscription is owned by autoDispose, and allOptions is written only on the main
        // scheduler.
        autoDispose(
            repository.loadSeatOptions()
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { allOptions.value = it },
                    RxUtils.rx3LogExceptions { finishActivityCommand.call() }
                )
        )
    }

    override fun sort(list: List<ClickableTitleItem>): List<ClickableTitleItem> {
        return list.sortedWith(SeatTypeComparator())
    }

    private class SeatTypeComparator : Comparator<ClickableTitleItem> {
        override fun compare(o1: ClickableTitleItem, o2: ClickableTitleItem): Int {
            // The order is natural, case-sensitive String order, so capitalised titles sort ahead
            // of lowercase ones.
            return compareValues(o1.title.toString(), o2.title.toString())
        }
    }
}
