package com.pelratra.android.k4b.network.model

import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.model.CompanyRestriction
import java.math.BigDecimal

/**
 * What a business badge shows for one result or booked event: its approval state and message, the
 * negotiated price, the travel policy outcome and the company restriction. Built on the device
 * from the approval details, never read from or sent to the server.
 */
data class ApprovalInfo2(
    val approvalState: LanvoLorDetails.ApprovalState? = null,
    val approvalMessage: String? = null,
    val price: BigDecimal? = null,
    val alleVo: AlleVo? = null,
    val companyRestriction: CompanyRestriction? = null,
)
