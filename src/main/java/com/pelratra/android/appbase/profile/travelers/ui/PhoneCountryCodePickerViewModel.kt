/*
 * Lets the user pick a phone country calling code from the list in the server config, using the
 * option-picker base for filtering and ordering. setup() reads the codes: if the list is empty it
 * closes the screen, and otherwise it posts the list to allOptions. Each item shows the country
 * name, region code and calling code. An item is marked selected when its calling code equals
 * phoneCountryCode. Tapping an item publishes a pair of its calling code and region code.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import android.view.View
import com.pelratra.android.appbase.R
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.server.model.business.CountryCallingCode
import com.pelratra.android.phone.PhoneNumberHelper
import schedulers.SchedulersProvider
import app.server.ServerConfigProvider

/**
 * View model for picking a phone country calling code.
 */
class PhoneCountryCodePickerViewModel(
    app: Application,
    schedulersProvider: SchedulersProvider,
    private val serverMonitor: ServerConfigProvider,
    private val phoneNumberValidator: PhoneNumberHelper,
    private val phoneCountryCode: String?
) : OptionPickerViewModel<Pair<String, String>, CountryCallingCode, CountryCodeItemModel>(app, schedulersProvider) {

    /**
     * compareValues treats a null region code as smaller than any other, and an empty string sorts
     * before every non-empty code.
     */
    private class CountryCodeRegionComparator : Comparator<CountryCodeItemModel> {
        override fun compare(first: CountryCodeItemModel, second: CountryCodeItemModel): Int {
            return compareValues(first.regionCode?.toString(), second.regionCode?.toString())
        }
    }

    override val title: Int = R.string.ACCOUNT_TRAVELERS_PHONE_COUNTRY_CODE_TITLE

    /**
     * Never selected. Tapping it fires choiceCommand through call() instead of sending a
     * calling-code pair.
     */
    override val emptyItem: SimpleLookupItem = object : SimpleLookupItem() {
        override val title: String = context.getString(R.string.ACCOUNT_TRAVELERS_PHONE_COUNTRY_CODE_NOT_SELECTED)
        override val isSelected: Boolean = false
        override fun onItemClick(view: View) = choiceCommand.call()
    }

    override val lookupFieldModel: TextFieldState<String?> = EditTextField(
        lookupText,
        getString(R.string.ACCOUNT_TRAVELERS_PHONE_COUNTRY_CODE_LOOKUP),
        false,
        inputType = 8289
    )

    /**
     * An option matches if the lookup text appears, ignoring case, in its country name, calling
     * code or region code. For example, "ca" matches Canada through both the name and "CA".
     */
    override fun isIncluded(option: CountryCallingCode, lookupText: String): Boolean {
        return option.countryName.contains(lookupText, true)
                || option.callingCode.contains(lookupText, true)
                || getRegionCode(option).contains(lookupText, true)
    }

    /**
     * Selection compares only calling codes, so every country that shares phoneCountryCode is
     * marked selected and moved to the top.
     */
    override fun toItem(option: CountryCallingCode): CountryCodeItemModel {
        return CountryCodeItemModel(
            option.callingCode == phoneCountryCode,
            option.countryName, getRegionCode(option),
            option.callingCode
        ) { choiceCommand.value = Pair(option.callingCode, getRegionCode(option)) }
    }

    /**
     * A country named Canada, in any letter case, maps straight to "CA". Every other country is
     * looked up from its calling code, and an empty string is used when the helper returns null.
     */
    private fun getRegionCode(option: CountryCallingCode): String {
        return if (option.countryName.equals(
                CANADA,
                true
            )
        ) {
            CANADA_COUNTRY_CODE
        } else {
            phoneNumberValidator.getCountryCodeFromCallingCode(option.callingCode) ?: ""
        }
    }

    /**
     * postValue hands both results to the main thread later, so setup() does not have to run on
     * it.
     */
    override fun setup() {
        val countryCallingCodeList = serverMonitor.serverConfig().countryCallingCodes
        if (countryCallingCodeList.isEmpty()) {
            finishActivityCommand.postValue(Unit)
        } else {
            allOptions.postValue(countryCallingCodeList)
        }
    }

    override fun sort(list: List<CountryCodeItemModel>): List<CountryCodeItemModel> {
        return list.sortedWith(CountryCodeRegionComparator())
    }

    companion object {
        private const val CANADA = "CANADA"
        private const val CANADA_COUNTRY_CODE = "CA"
    }
}
