/*
 * Names the eleven traveler form fields as plain constants carrying no data.
 */
package com.pelratra.android.appbase.profile.travelers.ui

enum class TravelerFormField {
    GENDER, DATE_OF_BIRTH, LOYALTY_PROGRAM, SEAT_OPTION, MEAL_OPTION, PASSPORT,
    CELLPHONE_CODE, WORK_PHONE_CODE, HOTEL_AMENITIES, CAR_TYPE, EMERGENCY_CONTACT
}
