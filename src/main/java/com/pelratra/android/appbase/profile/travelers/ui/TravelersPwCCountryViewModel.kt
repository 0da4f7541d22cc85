/*
 * Supplies country options to the generic option picker. setup loads the countries from
 * TravelerDataSource into allOptions. Each Country is kept if its name or code contains the lookup
 * text, ignoring case. Kept countries become CountryItems sorted by name, and an item is marked
 * selected when its code equals selectedCountryCode. If the load fails, finishActivityCommand is
 * fired.
 */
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
import passenger.model.Country
import schedulers.SchedulersProvider

/**
 * Country picker. A choice carries the country code; the empty row sends none.
 */
class TravelersPwCCountryViewModel(
    app: Application,
    schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource,
    private val selectedCountryCode: String?,
    @StringRes override val title: Int,
) :
    OptionPickerViewModel<String, Country, CountryItem>(app, schedulersProvider) {

    /**
     * The base class's lookupText serves as the field value. The flags request plain text with
     * each word capitalised.
     */
    override val lookupFieldModel: TextFieldState<String?> = EditTextField(
        label = getString(AppBaseStrings.ACCOUNT_TRAVELERS_COUNTRY_LOOKUP),
        value = lookupText,
        isMandatory = false,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        description = null,
    )

    /**
     * isSelected stays false with a private setter, so the empty row never shows as chosen, even
     * when selectedCountryCode is null.
     */
    override val emptyItem: SimpleLookupItem = object : SimpleLookupItem() {

        override val title = context.getString(AppBaseStrings.ACCOUNT_TRAVELERS_COUNTRY_NOT_SELECTED)

        override var isSelected = false
            private set

        override fun onItemClick(view: View) {
            choiceCommand.call()
        }
    }

    /**
     * Orders rows by the natural order of countryName.
     */
    private class CountryNameComparator : Comparator<CountryItem> {
        override fun compare(o1: CountryItem, o2: CountryItem): Int {
            return compareValues(o1.countryName, o2.countryName)
        }
    }

    /**
     * Example: the text "de" matches the code "DE" and also any name containing "de", such as
     * "Sweden".
     */
    override fun isIncluded(option: Country, lookupText: String): Boolean {
        return option.name.contains(lookupText, true) || option.countryCode.contains(lookupText, true)
    }

    override fun toItem(option: Country): CountryItem {
        val code = option.countryCode
        // Passing choiceCommand lets a tapped item report its code directly, without going back
        // through this model.
        return CountryItem(selectedCountryCode == code, option.name, code, choiceCommand)
    }

    override fun sort(list: List<CountryItem>): List<CountryItem> {
        return list.sortedWith(CountryNameComparator())
    }

    /**
     * allOptions is assigned through value, which must happen on the main thread, hence observeOn
     * before subscribe.
     */
    override fun setup() {
        autoDispose(repository.loadCountries()
            .observeOn(schedulersProvider.main())
            .subscribe(Consumer { allOptions.value = it }, RxUtils.rx3LogExceptions { finishActivityCommand.call() }))
    }
}
