/*
 * Merges per-event policy and approval data from a business-details response into an already
 * fetched trip-details response, as an Rx Function applied to the business response. The trip
 * response given at construction is changed in place and returned. The controller's context
 * supplies the localized policy label.
 */
package com.pelratra.android.trips.details

import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.k4b.network.model.TripBusinessDetailsResponse
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.trips.models.details.TripDetailsResponse
import io.reactivex.rxjava3.functions.Function
import java.math.BigDecimal

class BusinessDetailsMerger(private val response: TripDetailsResponse, private val controller: TripsDetailsControllerImpl) : Function<TripBusinessDetailsResponse, TripDetailsResponse> {
    override fun apply(businessDetails: TripBusinessDetailsResponse): TripDetailsResponse {

        val businessEventsInfo = businessDetails.businessEventsInfo ?: listOf()
        val eventDetails = response.trip.eventDetails ?: listOf()

        // When either list is empty, nothing is merged and the response comes back untouched. A
        // null list counts as empty.
        if (businessEventsInfo.isNotEmpty() && eventDetails.isNotEmpty()) {
            businessEventsInfo.forEach { businessInfo ->
                businessInfo.approvalInfo?.let { approvalInfo ->
                    val bookingOptionId = approvalInfo.bookingOptionId
                    eventDetails.forEach { details ->
                        details.searchResultContext?.let { context ->
                            val resultId = details.resultId
                            val bookingOptionIdFromResult = context.bookingOptionId
                            val approvalStatus = approvalInfo.getApprovalStatus()
                            val policyResultId = businessInfo.alleVoInfo?.resultId

                            // An event matches when its search context has the same booking option
                            // id as the approval, or when its result id equals the policy result
                            // id. Each match replaces the event's approval info, so when several
                            // business entries match one event, the last one in the list wins.
                            if (bookingOptionId == bookingOptionIdFromResult || resultId == policyResultId) {

                                val price = approvalInfo.price?.price?.let { BigDecimal.valueOf(it) }

                                // Missing policy info defaults to an out-of-policy event with
                                // empty reasons, no approval required and the policy not disabled.
                                val policyReasons = businessInfo.alleVoInfo?.policyReasonsSummary ?: ""
                                val inPolicy = businessInfo.alleVoInfo?.inPolicy
                                        ?: false
                                val isApprovalRequired = businessInfo.alleVoInfo?.isApprovalRequired
                                        ?: false
                                val isDisabledPolicy = businessInfo.alleVoInfo?.isDisabledPolicy
                                        ?: false

                                val label = controller.context.getString(if (inPolicy) R.string.IN_POLICY_LABEL else R.string.OUT_OF_POLICY_LABEL)
                                val alleVo = AlleVo(inPolicy, label, policyReasons, isApprovalRequired)
                                val restriction = CompanyRestriction(isDisabledPolicy, policyReasons)
                                // The same reasons text is passed to the approval, the policy
                                // summary and the restriction.
                                details.approvalInfo = ApprovalInfo2(approvalStatus, policyReasons, price, alleVo, restriction)
                            }
                        }
                    }
                }
            }

            response.trip.eventDetails = eventDetails
            return response
        }
        return response
    }
}
