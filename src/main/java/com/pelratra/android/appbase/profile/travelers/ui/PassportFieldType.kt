package com.pelratra.android.appbase.profile.travelers.ui

/**
 * Passport fields that can be addressed one at a time inside this module.
 */
internal enum class PassportFieldType {
    GENDER, ISSUE, EXPIRATION, ISSUING_COUNTRY, HOLDER_NATIONALITY
}
