/*
 * Converts the network FuelPolicyCode into this package's FuelPolicyType, one to one by name.
 * Because a when expression must be exhaustive, these eight cases cover every FuelPolicyCode
 * constant.
 */
package com.pelratra.android.search.cars.elvavo

import com.pelratra.android.search.cars.data.iris.network.model.FuelPolicyCode

fun FuelPolicyCode.toCarRentalFuelPolicyType() = when (this) {
    FuelPolicyCode.FULL_TO_FULL -> FuelPolicyType.FULL_TO_FULL
    FuelPolicyCode.FULL_TO_EMPTY -> FuelPolicyType.FULL_TO_EMPTY
    FuelPolicyCode.HALF_TO_HALF -> FuelPolicyType.HALF_TO_HALF
    FuelPolicyCode.HALF_TO_EMPTY -> FuelPolicyType.HALF_TO_EMPTY
    FuelPolicyCode.QUARTER_TO_QUARTER -> FuelPolicyType.QUARTER_TO_QUARTER
    FuelPolicyCode.EMPTY_TO_EMPTY -> FuelPolicyType.EMPTY_TO_EMPTY
    FuelPolicyCode.SAME_TO_SAME -> FuelPolicyType.SAME_TO_SAME
    FuelPolicyCode.UNKNOWN -> FuelPolicyType.UNKNOWN
}
