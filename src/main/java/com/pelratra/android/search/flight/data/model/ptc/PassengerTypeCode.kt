/*
 * Lists the passenger types. Each has a short code, a count range, a default value and an
 * analytics key. findByCode maps a code string back to its constant.
 */
package com.pelratra.android.search.flight.data.model.ptc

enum class PassengerTypeCode(val code: String, val minimum: Int, val maximum: Int, val defaultValue: String, val googleAnalyticsKey: String) {
    ADULTS_NO_SENIORS("ANS", 0, 9, "adults-no-seniors", "adults-no-seniors"),
    ADULTS("ADT", 0, 9, "adults", "adults"),
    STUDENTS("STD", 0, 9, "students", "students"),
    SENIORS("SNR", 0, 9, "seniors", "seniors"),
    YOUTHS("YTH", 0, 7, "17", "youths"),
    CHILDREN("CHD", 0, 7, "11", "children"),
    SEAT_INFANTS("INS", 0, 7, "1S", "seat-infants"),
    LAP_INFANTS("INL", 0, 7, "1L", "lap-infants");

    companion object {

        /**
         * The match ignores case, so "adt" yields ADULTS. A null or unknown code yields null.
         */
        fun findByCode(code: String?): PassengerTypeCode? {
            return values().find { it.code.equals(code, ignoreCase = true) }
        }
    }
}
