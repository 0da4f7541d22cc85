/*
 * Holds two shared disclaimer header models, one for flight best-results ranking and one for car
 * ranking, each pairing the common header string with its own line. Both fetch the impressum path
 * from the Koin-provided LegalRepository once, when the companion is first initialized.
 */
package com.pelratra.android.elvavo.results.list

import com.pelratra.android.R
import com.pelratra.android.common.data.legal.LegalRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal sealed class RankingCriteriaDisclaimers {
    companion object : KoinComponent {

        @JvmField
        val FLIGHT_RANKING_CRITERIA_BEST_FLIGHTS = DisclaimerHeaderViewModel(
            R.string.RANKING_CRITERIA_HEADER,
            R.string.RANKING_CRITERIA_LINE_TWO_FLIGHTS_BEST_FLIGHTS_XP,
            impressumPath = get<LegalRepository>().getImpressumPath()
        )


        @JvmField
        val CAR_RANKING_CRITERIA = DisclaimerHeaderViewModel(
            R.string.RANKING_CRITERIA_HEADER,
            R.string.RANKING_CRITERIA_DISCLAIMER_CARS,
            impressumPath = get<LegalRepository>().getImpressumPath(),
        )
    }
}
