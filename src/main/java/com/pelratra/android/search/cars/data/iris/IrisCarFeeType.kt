/*
 * Maps car fee kinds to id strings; fromId returns null for a null or unknown id.
 */
package com.pelratra.android.search.cars.data.iris

enum class IrisCarFeeType(val id: String) {
    DROP_OFF_FEE("dropoffFee"),
    AGE_FEE("ageFee"),
    SENIOR_AGE_FEE("seniorAgeFee"),
    AFTERHOURS_FEE("afterHoursFee");

    companion object {
        fun fromId(id: String?): IrisCarFeeType? = values().find { feeType -> feeType.id == id }
    }
}
