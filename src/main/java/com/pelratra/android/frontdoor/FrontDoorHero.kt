package com.pelratra.android.frontdoor

/**
 * Closed set of front door hero choices: a default, one carrying a URL, and two local regionalized
 * variants.
 */
sealed interface FrontDoorHero {

    data object Default : FrontDoorHero

    data class RemoteHero(val url: String): FrontDoorHero

    data object LocalRegionalizedHeroV1: FrontDoorHero

    data object LocalRegionalizedHeroV2: FrontDoorHero
}
