/*
 * A searchable picker view model for choosing a traveler's car type, built on
 * OptionPickerViewModel. setup loads the car types from the repository and stores them in
 * allOptions on the main scheduler. isIncluded filters them by description, toItem turns each one
 * into a ClickableTitleItem, and sort orders the items by title. Clicking an item writes its car
 * type code into choiceCommand. The "not selected" item writes null instead. If loading fails, the
 * error is logged and the screen is closed.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.profile.travelers.model.CarType
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.util.AppLog
import schedulers.SchedulersProvider

class CarTypeLookup(
    app: Application,
    schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
    private val selectedCarType: String?
) : OptionPickerViewModel<String?, CarType, ClickableTitleItem>(app, schedulersProvider) {

    override val title: Int
        get() = R.string.ACCOUNT_TRAVELERS_CAR_TYPE_PREFERENCE_TITLE

    override val lookupFieldModel: TextFieldState<String?> = EditTextField(
        lookupText,
        getString(R.string.ACCOUNT_TRAVELERS_CAR_TYPE_LOOKUP),
        false,
        inputType = 8289
    )

    override val emptyItem: ClickableTitleItem = ClickableTitleItem(
        false,
        getString(R.string.ACCOUNT_TRAVELERS_CAR_TYPE_NOT_SELECTED)
    ) {
        // This row is never shown as selected, and it emits null so the caller can clear a stored
        // car type.
        choiceCommand.value = null
    }

    override fun isIncluded(option: CarType, lookupText: String): Boolean {
        // The match is a case-insensitive substring test on the description, so "suv" matches
        // "Compact SUV". An empty lookup text matches every option, because any string contains
        // "".
        return option.description.contains(lookupText, ignoreCase = true)
    }

    override fun toItem(option: CarType): ClickableTitleItem {
        // The car type is copied into a local so the click lambda assigns that value rather than
        // reading the option later.
        val carType = option.carType
        // An item is marked selected only when its code equals selectedCarType exactly.
        return ClickableTitleItem(
            selectedCarType == carType,
            option.description
        ) {
            choiceCommand.value = carType
        }
    }

    override fun setup() {
        // The subscription is handed to autoDispose, and results are switched to the main
        // scheduler before allOptions is written.
        autoDispose(
            repository.loadCarTypes()
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { allOptions.value = it },
                    { throwable ->
                        AppLog.crashlytics(throwable)
                        // After the error is reported, the screen closes rather than staying open
                        // with no options.
                        finishActivityCommand.call()
                    }
                )
        )
    }

    override fun sort(list: List<ClickableTitleItem>): List<ClickableTitleItem> {
        return list.sortedWith(CarTypeComparator())
    }

    private class CarTypeComparator : Comparator<ClickableTitleItem> {
        override fun compare(o1: ClickableTitleItem, o2: ClickableTitleItem): Int {
            // compareValues on Strings uses natural, case-sensitive order, so "Van" sorts before
            // "compact" because uppercase letters come before lowercase ones.
            return compareValues(o1.title.toString(), o2.title.toString())
        }
    }
}
