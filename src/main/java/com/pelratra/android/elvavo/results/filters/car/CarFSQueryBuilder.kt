/*
 * Builds a filter query string from car filter data. Selected policies and selected fees each
 * become a comma-separated param, and the two are joined by a semicolon when both exist. Each part
 * is null when nothing is selected, so null data or no selections yield an empty string.
 */
package com.pelratra.android.elvavo.results.filters.car

import com.pelratra.android.search.cars.filter.CarFilterData
import com.pelratra.android.elvavo.results.filters.car.fees.CarFeeType
import com.pelratra.android.elvavo.results.filters.car.policies.CarPolicyType

class CarFSQueryBuilder : FSQueryParamProvider {

    private fun getCarFeesFSQuery(data: CarFilterData): String? {
        // Pairs each fee filter with its fee type; fee filters that are null are skipped like
        // unselected ones.
        return listOf(
            data.afterHoursFee to CarFeeType.AFTER_HOURS_FEE,
            data.youngDriverFee to CarFeeType.AGE_FEE,
            data.seniorDriverFee to CarFeeType.SENIOR_AGE_FEE,
            data.oneWayFee to CarFeeType.DROP_OFF_FEE
        ).filter {
            val optionFilter = it.first
            optionFilter != null && optionFilter.isSelected
        }.map {
            it.second
        }.takeIf { it.isNotEmpty() }?.joinToString(separator = ",", prefix = CarFSQueryParam.CAR_FEES.value + "=") {
            it.value
        }
    }

    private fun getCarPolicyFSQuery(data: CarFilterData): String? {
        return data.policies?.filter { carPolicyRequested ->
            carPolicyRequested.isSelected &&
                carPolicyRequested.value != null
        }?.mapNotNull {
            // Policies whose value matches no CarPolicyType are dropped silently.
            CarPolicyType.fromValue(it.value)?.value
        }?.takeIf { it.isNotEmpty() }?.joinToString(separator = ",", prefix = CarFSQueryParam.CAR_POLICIES.value + "=")
    }

    override fun getFSQueryParam(data: CarFilterData?): String {
        val carPolicyFSQuery = data?.let { getCarPolicyFSQuery(it) } ?: ""
        val carFeesFSQuery = data?.let { getCarFeesFSQuery(it) } ?: ""
        // With only policies selected, the result is just the policies part with no semicolon;
        // with both, it is policies;fees.
        val fsQuerySeparator = if (carPolicyFSQuery.isNotEmpty() && carFeesFSQuery.isNotEmpty()) ";" else ""
        return "$carPolicyFSQuery$fsQuerySeparator$carFeesFSQuery"
    }
}
