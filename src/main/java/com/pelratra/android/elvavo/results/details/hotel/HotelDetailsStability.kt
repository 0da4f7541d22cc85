/*
 * Declares an empty class with no members or behavior.
 */
package com.pelratra.android.elvavo.results.details.hotel

class HotelDetailsStability {
}
