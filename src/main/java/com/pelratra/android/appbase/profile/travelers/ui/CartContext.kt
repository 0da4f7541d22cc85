/*
 * Enumerates five fixed values: gender, date of birth, loyalty program, phone code and country.
 */
package com.pelratra.android.appbase.profile.travelers.ui

enum class CartContext {
    GENDER, DATE_OF_BIRTH, LOYALTY_PROGRAM, PHONE_CODE, COUNTRY
}
