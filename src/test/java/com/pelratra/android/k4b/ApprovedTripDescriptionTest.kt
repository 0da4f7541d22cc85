/*
 * Checks two approval texts with the app's process started: the description for an approved trip
 * must contain the threshold 15 that it was given, and the badge text for a pending trip must
 * contain the price string passed in.
 */
package com.pelratra.android.k4b

import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.start.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A locked-down approval's dialog names the company's approval threshold, and a trip's approval badge its price. */
@RunWith(RobolectricTestRunner::class)
class ApprovedTripDescriptionTest {

    @Test
    fun theApprovedTripsDescriptionNamesTheThresholdPercentage() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        val description = getLockDownApprovalStateDescription(app, ApprovalInfo2(LanvoLorDetails.ApprovalState.APPROVED),
            "USD", 15, KoinJavaComponent.get(PriceFormatter::class.java))

        // Only the presence of "15" is checked, not the wording around it, so changed wording
        // still passes.
        assertTrue(description.toString(), description.toString().contains("15"))
    }

    @Test
    fun aPendingTripsBadgeShowsItsPrice() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)

        val badge = getFormatBadgeTextIfRequired(app, LanvoLorDetails.ApprovalState.PENDING, "$120")

        // The failure message is the badge itself, so a failing run shows the text that was
        // produced.
        assertTrue(badge, badge.contains("$120"))
    }
}
