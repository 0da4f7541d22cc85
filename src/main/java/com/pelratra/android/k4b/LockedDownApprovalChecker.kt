package com.pelratra.android.k4b

/**
 * Source of the locked-down approval flag used by badge click handling.
 */
interface LockedDownApprovalChecker {

    /**
     * Returns whether the Locked Down Approval flag is enabled.
     * The Locked Down Approval flag is returned true when the user has a company card assigned.
     */
    fun isLockedDownApproval(): Boolean

}
