package com.pelratra.android.searchlocation

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

// Exposes the suspending service call as an Rx type for Java callers.
object StayOverviewServiceJavaCompatibility {
    @JvmStatic
    fun getStayOverview(stayId: String, stayOverviewService: StayOverviewService): Single<StayOverview> {
        // Runs the call anew on each subscription, on Dispatchers.Default; exceptions become
        // onError.
        return rxSingle {
            stayOverviewService.getStayOverview(stayId)
        }
    }
}
