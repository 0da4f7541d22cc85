/*
 * Holds one ranking-criteria disclaimer header model that combines two string resources with the
 * impressum path from the legal repository.
 */
package com.pelratra.android.search.hotels.viewmodel

import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.search.hotels.HotelResources.StringResources
import com.pelratra.android.elvavo.results.list.DisclaimerHeaderViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object RankingCriteriaFrenchTermsHolder: KoinComponent {
    @JvmField
    val RANKING_CRITERIA_FRENCH_TERMS = get<LegalRepository>().run {
        DisclaimerHeaderViewModel(
                StringResources.RANKING_CRITERIA_HEADER,
                StringResources.RANKING_CRITERIA_DISCLAIMER_HOTELS,
                getImpressumPath()
        )
    }
}
