/*
 * Converts poll-side flight result data into search model objects: CO2 info, sentiment, transport
 * badge and type, company restriction and preference, CO2 banner, personalized ranking and score.
 * Each nullable source block maps to null when absent; otherwise its fields are copied into a new
 * object. The enum conversions are when expressions without an else branch, so a new source
 * constant needs a branch here before the code compiles.
 */
package com.pelratra.android.elvavo.model.flight

import app.flight.poll.BadgeType
import app.flight.poll.PersonalizedType
import app.flight.poll.Sentiment
import com.pelratra.android.search.common.personalizedranking.SearchResultPersonalizedRanking
import com.pelratra.android.search.flight.data.model.CarbonEmissionBanner
import com.pelratra.android.search.flight.data.model.CarbonEmissionFactors
import com.pelratra.android.search.flight.data.model.FlightCO2Info
import com.pelratra.android.search.flight.data.model.FlightSearchResults
import com.pelratra.android.search.flight.data.model.GenericFlightResult
import com.pelratra.android.search.flight.data.model.SearchTransportType
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction

/**
 * Null when nordeNorCO2Info is absent. A missing co2Status gives a null status, while percent
 * and amount are still copied.
 */
fun GenericFlightResult.getCarbonInfo(): FlightCO2Info? =
    nordeNorCO2Info?.let { flightCO2Info ->
        FlightCO2Info(
            flightCO2Info.co2Status?.getStatus(),
            flightCO2Info.co2Percent,
            flightCO2Info.co2Amount
        )
    }

fun Sentiment.getStatus(): com.pelratra.android.search.flight.data.model.Sentiment =
    when (this) {
        // Each source sentiment maps to the search-model constant of the same name.
        Sentiment.POSITIVE -> com.pelratra.android.search.flight.data.model.Sentiment.POSITIVE
        Sentiment.NEGATIVE -> com.pelratra.android.search.flight.data.model.Sentiment.NEGATIVE
        Sentiment.NEUTRAL -> com.pelratra.android.search.flight.data.model.Sentiment.NEUTRAL
    }

fun FlightSearchResults.getTransportationBadgeFor(result: GenericFlightResult): String? {
    // Takes the first transportation badge; with none, BadgeType.FLIGHT stands in, so a
    // description lookup is still made.
    val transportationBadge = result.allBadges.firstOrNull { it.isTransportation } ?: BadgeType.FLIGHT
    // Null when searchExtras has no description for the chosen badge.
    return searchExtras.getBadgeDescriptionFor(transportationBadge)?.localizedDescription
}

/**
 * The name of the first transportation badge, or null when there is none, is handed to
 * SearchTransportType.from.
 */
fun GenericFlightResult.getTransportationType(): SearchTransportType =
    SearchTransportType.from(allBadges.firstOrNull { it.isTransportation }?.name)

/**
 * Null when irisCompanyRestriction is absent; otherwise only its disabled flag is kept.
 */
fun GenericFlightResult.getCompanyRestriction(): CompanyRestriction? =
        irisCompanyRestriction?.let {
            CompanyRestriction(it.isDisabled)
        }

fun FlightSearchResults.getCarbonBannerInfo(): CarbonEmissionBanner? =
    co2Banner?.run {
        // Average emission, partner name and URL are copied as they are; each emission factor
        // becomes a new CarbonEmissionFactors holding its label and text, in the same order.
        CarbonEmissionBanner(
            averageCarbonEmission, partnerName, partnerUrl, carbonEmissionFactors.map {
                CarbonEmissionFactors(it.localizedLabel, it.localizedText)
            })
    }

/**
 * Null when irisCompanyPreference is absent; the preferred and recommended flags are copied.
 */
fun GenericFlightResult.getCompanyPreference(): CompanyPreference? =
        irisCompanyPreference?.let {
            CompanyPreference(it.isPreferred, it.isRecommended)
        }

fun GenericFlightResult.getSearchResultPersonalizedRanking(): SearchResultPersonalizedRanking? =
    personalized?.run {
        // A missing personalizedType still gives a ranking, with a null event type but the date
        // kept.
        SearchResultPersonalizedRanking(
            personalizedType?.getEventType(), date)
    }

/**
 * A missing score counts as 0f, so an unscored result ranks as zero rather than null.
 */
fun GenericFlightResult.getHappinessRating(): Float = score ?: 0f

/**
 * Maps booked, clicked and saved interactions to the matching PREVIOUSLY_ event types.
 */
fun PersonalizedType.getEventType() = when(this) {
    PersonalizedType.BOOKED -> SearchResultPersonalizedRanking.EventType.PREVIOUSLY_BOOKED
    PersonalizedType.CLICKED -> SearchResultPersonalizedRanking.EventType.PREVIOUSLY_CLICKED
    PersonalizedType.SAVED -> SearchResultPersonalizedRanking.EventType.PREVIOUSLY_SAVED
}
