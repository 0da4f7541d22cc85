/*
 * Reports locked-down approval only when the feature flag is on and the current user profile
 * exists with a company card assigned; a null profile yields false.
 */
package com.pelratra.android.k4b

import com.pelratra.android.common.AppConfig
import user.resources.UserResources

class LockedDownApprovalCheckerImpl(
    private val appConfig: AppConfig,
    private val resources: UserResources
) : LockedDownApprovalChecker {

    override fun isLockedDownApproval(): Boolean {
        return appConfig.Feature_K4B_Locked_Down_Approval() && resources.currentUserProfile?.hasCompanyCardAssigned == true
    }

}
