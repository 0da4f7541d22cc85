/*
 * Supplies meal-preference choices from the traveler data source to the shared option-picker base,
 * which filters, sorts and lists them. setup() loads the options and stores them on the main
 * scheduler in allOptions, and that store starts the base class's filtering. If loading fails, the
 * error is logged and the screen is closed. An item is marked selected when its meal type equals
 * the constructor's selectedMealType, and tapping it publishes that meal type through
 * choiceCommand.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.util.RxUtils
import passenger.model.MealPreference
import schedulers.SchedulersProvider

/**
 * View model for picking a meal preference.
 */
class MealTypePickerViewModel(
    app: Application,
    schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
    private val selectedMealType: String?
) : OptionPickerViewModel<String, MealPreference, ClickableTitleItem>(app, schedulersProvider) {

    /**
     * Orders items by the text of their titles, using String.compareTo, so uppercase letters sort
     * before lowercase ones.
     */
    private class MealTypeTitleComparator : Comparator<ClickableTitleItem> {
        override fun compare(first: ClickableTitleItem, second: ClickableTitleItem): Int {
            return compareValues(first.title.toString(), second.title.toString())
        }
    }

    override val title: Int = R.string.ACCOUNT_TRAVELERS_MEAL_PREFERENCE_TITLE

    /**
     * This item is never shown as selected, and tapping it sets the choice to null, so the user
     * can pick no meal preference.
     */
    override val emptyItem: ClickableTitleItem = ClickableTitleItem(
        false, getString(R.string.ACCOUNT_TRAVELERS_MEAL_NOT_SELECTED)
    ) { choiceCommand.value = null }

    override val lookupFieldModel: TextFieldState<String?> = EditTextField(
        lookupText,
        getString(R.string.ACCOUNT_TRAVELERS_MEAL_PREFERENCE_LOOKUP),
        false,
        inputType = 8289
    )

    /**
     * The match ignores case and can fall anywhere in the description. For example, "veg" matches
     * "Vegetarian meal".
     */
    override fun isIncluded(option: MealPreference, lookupText: String): Boolean {
        return option.description.contains(lookupText, true)
    }

    override fun toItem(option: MealPreference): ClickableTitleItem {
        // The meal type is read before the lambda is built, so a tap publishes this option's meal
        // type.
        val mealType = option.mealType
        return ClickableTitleItem(
            selectedMealType == option.mealType,
            option.description
        ) { choiceCommand.value = mealType }
    }

    /**
     * The subscription is handed to autoDispose, and its error handler finishes the activity after
     * logging.
     */
    override fun setup() {
        autoDispose(
            repository.loadMealOptions()
                .observeOn(schedulersProvider.main())
                .subscribe(
                    { allOptions.value = it },
                    RxUtils.rx3LogExceptions { finishActivityCommand.call() }
                )
        )
    }

    override fun sort(list: List<ClickableTitleItem>): List<ClickableTitleItem> {
        return list.sortedWith(MealTypeTitleComparator())
    }
}
