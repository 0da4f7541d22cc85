/*
 * Contract for mapping calling codes to regions and regions to numeric codes, validating numbers
 * and trimming a leading zero.
 */
package com.pelratra.android.phone

interface PhoneNumberHelper {
    fun getCountryCodeFromCallingCode(callingCode: String?): String?

    fun getCountryCodeFromRegion(region: String?): Int

    fun isValidPhoneNumber(countryCode: String?, number: String?): Boolean

    fun removeLeadingZeroForInternationalNumbers(phoneNumber: String?, countryCode: String?): String?
}
