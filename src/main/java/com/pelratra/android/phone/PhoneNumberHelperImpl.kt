/*
 * Implements the helper on libphonenumber's PhoneNumberUtil, which by default is created from the
 * Application. Calling codes arrive as strings carrying a prefix taken from app resources.
 * removeCountryCodePrefix strips that prefix so the digits can be parsed to an Int and mapped to a
 * region, and isValidPhoneNumber reuses this conversion to get the parse region.
 */
package com.pelratra.android.phone

import android.app.Application
import com.pelratra.android.appbase.AppResources
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class PhoneNumberHelperImpl(
    private val app: Application,
    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(app)
) : PhoneNumberHelper {

    private fun removeCountryCodePrefix(prefix: String): String {
        val prefixToRemove = app.getString(AppResources.AppBaseStrings.COUNTRY_CODE_PREFIX)
        return prefix.removePrefix(prefixToRemove)
    }

    override fun getCountryCodeFromCallingCode(callingCode: String?): String? {
        val code = callingCode?.let { removeCountryCodePrefix(it) }
        // Text that is not numeric after stripping gives null. For example, if the prefix resource
        // is "+", then "+44" becomes 44, which is looked up as a region code.
        return code?.toIntOrNull()?.let { phoneNumberUtil.getRegionCodeForCountryCode(it) }
    }

    override fun getCountryCodeFromRegion(region: String?): Int {
        return phoneNumberUtil.getCountryCodeForRegion(region)
    }

    override fun isValidPhoneNumber(countryCode: String?, number: String?): Boolean {
        // Blank or null inputs are rejected before any parsing.
        if (countryCode.isNullOrBlank() || number.isNullOrBlank()) return false
        return try {
            // countryCode is a calling code and is converted before parsing; a NumberParseException thrown while
            // parsing is treated as invalid.
            val phoneNumber: Phonenumber.PhoneNumber? = phoneNumberUtil.parse(number, getCountryCodeFromCallingCode(countryCode.toString()))
            phoneNumber != null && phoneNumberUtil.isValidNumber(phoneNumber)
        } catch (e: NumberParseException) {
            false
        }
    }

    /**
     * Entries are compared as whole strings including "+", so a bare "44" does not match.
     */
    private val listOfCountriesNotRequiringLeadingZero = listOf("+61", "+64", "+44", "+82", "+32", "+31", "+33")

    /**
     * ("07700", "+44") gives "7700"; ("07700", "+1") and ("7700", "+44") are returned unchanged; a
     * null number gives null.
     */
    override fun removeLeadingZeroForInternationalNumbers(phoneNumber: String?, countryCode: String?): String? =
        if (countryCode !in listOfCountriesNotRequiringLeadingZero ||
            phoneNumber?.startsWith(ZERO) == false) {
            phoneNumber
        }
        else phoneNumber?.removePrefix(ZERO)

    companion object {
        private const val ZERO = "0"
    }
}
