package com.pelratra.android.phone

import Vf.h_2
import Vf.i_2
import Vf.n_2
import android.app.Application
import com.pelratra.android.appbase.AppResources

class PhoneNumberHelperImpl(
    private val app: Application,
    private val phoneNumberUtil: i_2 = i_2.f(app)
) : PhoneNumberHelper {

    /**
     * Strips the localized prefix string once from the front; input without it is returned
     * unchanged.
     */
    private fun removeCountryCodePrefix(prefix: String): String {
        val prefixToRemove = app.getString(AppResources.AppBaseStrings.COUNTRY_CODE_PREFIX)
        return prefix.removePrefix(prefixToRemove)
    }

    override fun getCountryCodeFromCallingCode(callingCode: String?): String? {
        val code = callingCode?.let { removeCountryCodePrefix(it) }
        // Yields null without calling phoneNumberUtil when the stripped code is not an integer.
        return code?.toIntOrNull()?.let { phoneNumberUtil.r(it) }
    }

    override fun getCountryCodeFromRegion(region: String?): Int {
        return phoneNumberUtil.j(region)
    }

    override fun isValidPhoneNumber(countryCode: String?, number: String?): Boolean {
        if (countryCode.isNullOrBlank() || number.isNullOrBlank()) return false
        return try {
            // countryCode is a calling code and is converted before parsing; an h_2 thrown while
            // parsing is treated as invalid.
            val phoneNumber: n_2? = phoneNumberUtil.H(number, getCountryCodeFromCallingCode(countryCode.toString()))
            phoneNumber != null && phoneNumberUtil.v(phoneNumber)
        } catch (e: h_2) {
            false
        }
    }

    /**
     * Entries include the leading plus, so a calling code without it never matches.
     */
    private val listOfCountriesNotRequiringLeadingZero = listOf("+61", "+64", "+44", "+82", "+32", "+31", "+33")

    override fun removeLeadingZeroForInternationalNumbers(phoneNumber: String?, countryCode: String?): String? =
        if (countryCode !in listOfCountriesNotRequiringLeadingZero ||
            phoneNumber?.startsWith(ZERO) == false) {
            // Unchanged unless the calling code is listed and the number starts with "0". Only one
            // zero is removed: "0123" becomes "123", "00123" becomes "0123". A null number stays
            // null.
            phoneNumber
        }
        else phoneNumber?.removePrefix(ZERO)

    companion object {
        private const val ZERO = "0"
    }
}
