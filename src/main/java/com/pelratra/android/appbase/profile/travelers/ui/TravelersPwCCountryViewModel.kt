package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import android.text.InputType
import android.view.View
import androidx.annotation.StringRes
import com.pelratra.android.appbase.AppResources.AppBaseStrings
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.util.RxUtils
import io.reactivex.rxjava3.functions.Consumer
import ji.M
import passenger.model.Country
import schedulers.SchedulersProvider

/**
 * Country picker. The choice type is Unit, so a choice carries no value of its own.
 */
class TravelersPwCCountryViewModel(
    app: Application,
    schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
    private val selectedCountryCode: String?,
    @StringRes override val title: Int,
) :
    OptionPickerViewModel<Unit, Country, CountryItem>(app, schedulersProvider) {

    override val lookupFieldModel: TextFieldState<String?> = EditTextField(
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_COUNTRY_LOOKUP),
        context = context,
        fieldText = lookupText,
        isRequired = false,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        helperText = null,
    )

    /**
     * Row for "no country". Clicking it fires choiceCommand with no value. It is never shown as
     * selected, even when selectedCountryCode is null.
     */
    override val emptyItem: SimpleLookupItem = object : SimpleLookupItem {

        override val title = context.getString(AppBaseStrings.ACCOUNT_TRAVELERS_COUNTRY_NOT_SELECTED)

        override var isSelected = false
            private set

        override fun onItemClick(view: View) {
            choiceCommand.call()
        }
    }

    private class CountryNameComparator : Comparator<CountryItem> {
        override fun compare(o1: CountryItem, o2: CountryItem): Int {
            return compareValues(o1.countryName, o2.countryName)
        }
    }

    /**
     * A country matches on either its name or its code.
     */
    override fun Country.isIncluded(lookupText: String): Boolean {
        return name.M(lookupText, true) || countryCode.M(lookupText, true)
    }

    override fun Country.toItem(): CountryItem {
        val code = countryCode
        // A row is selected only when its code equals selectedCountryCode.
        return CountryItem(selectedCountryCode == code, name, code, choiceCommand)
    }

    override fun List<CountryItem>.sort(): List<CountryItem> {
        // compareValues uses natural String order and puts a null name first.
        return sortedWith(CountryNameComparator())
    }

    override fun setup() {
        // allOptions is filled from the subscriber. A failed load is logged and closes the screen.
        // autoDispose ties the subscription to this view model.
        autoDispose(repository.loadCountries()
            .G(schedulersProvider.main())
            .subscribe(Consumer { allOptions.value = it }, RxUtils.rx3LogExceptions { finishActivityCommand.call() }))
    }
}
