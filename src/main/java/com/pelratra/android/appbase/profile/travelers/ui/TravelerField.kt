package com.pelratra.android.appbase.profile.travelers.ui

/**
 * Identifiers for the companion traveler form's fields that open a picker, kept to restore focus.
 */
enum class TravelerField {
    GENDER, DATE_OF_BIRTH, PHONE_CODE, COUNTRY, LOYALTY_PROGRAM
}
