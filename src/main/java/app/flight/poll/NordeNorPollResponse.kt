/*
 * Describes the JSON body of a flight search poll as Kotlin data classes, which Gson fills through
 * the @SerializedName keys. NordeNorPollResponse holds the top-level collections: nested lists of
 * legs, segments, results, and per-result details. It also holds string-keyed maps for airlines,
 * airports and sort data, along with messages, badges and filter data. The nested classes share no
 * state, and none of them calls into another. The only logic is in derived getters
 * (Airport.stationType, DisplayMessage.isEmpty and isNotEmpty, Result.badgeTypes), which recompute
 * on every read.
 */
package app.flight.poll

import nordenor.NordeNorFilterEntities as FlightFilterEntities
import app.search.location.CabinClass
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.io.IrisSearchPriceDoubleTypeAdapter
import com.pelratra.android.core.io.IrisSearchPriceIntTypeAdapter
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.flight.data.model.PriceBasis
import com.pelratra.android.search.flight.data.model.SearchStatus
import com.pelratra.android.elvavo.model.SearchModal
import com.pelratra.android.elvavo.model.AlleVo
import java.time.LocalDateTime

data class NordeNorPollResponse(

    @SerializedName("searchId")          val searchId: String? = null,
    @SerializedName("shareUrl")          val shareUrl: String? = null,
    @SerializedName("legs")              val legs: List<List<Leg>>? = null,
    @SerializedName("filterData")        val filterData: FlightFilterEntities? = null,
    @SerializedName("filterHistory")     val filterHistory: List<IrisFilterHistoryItem>? = null,
    @SerializedName("sortMap")           val sortMap: Map<String, IntArray>? = null,
    @SerializedName("airlines")          val airlines: Map<String, Airline>? = null,
    @SerializedName("alliances")         val alliances: List<Alliance>? = null,
    @SerializedName("priceMode")         val priceMode: PriceBasis,
    @SerializedName("meta")              val meta: List<String>? = null,
    @SerializedName("resultDetails")     val resultDetails: List<ResultDetails>? = null,
    @SerializedName("results")           val results: List<Result>? = null,
    @SerializedName("status")            val status: SearchStatus? = null,
    @SerializedName("currency")          val currency: String,
    @SerializedName("segments")          val segments: List<Segment>? = null,
    @SerializedName("teldaVo")         val teldaVo: NordeNorTeldaVoEntity? = null,
    @SerializedName("draleVikSortMap")   val draleVikSortMap: Map<String, List<NordeNorTeldaVoEntity.Placement>>? = null,
    @SerializedName("revision")          val revision: Long? = null,
    @SerializedName("airports")          val airports: Map<String, Airport>? = null,
    @SerializedName("paymentMethods")    val paymentMethods: List<PaymentMethod>? = null,
    @SerializedName("displayMessages")   val displayMessages: List<DisplayMessage>? = null,
    @SerializedName("badgeList")         val badgeList: List<NordeNorBadge>? = null,
    @SerializedName("modalDialogs")      val modalDialogs: List<SearchModal>? = null,
    @SerializedName("policySummary")     val policySummary: PolicyItems? = null,
    @SerializedName("savingMessages")    val savingMessages: List<FlightSavingMessage>? = null,
    @SerializedName("co2Banner")         val co2Banner: NordeNorCo2Banner? = null,
    @SerializedName("priceCheckMessages") val priceCheckMessages: List<DisplayMessage>? = null,
) {

    // Several properties are renamed from their keys: for example, the key origin fills originCode
    // and the key segments fills segmentIds, so look up JSON names through the annotations.
    // segmentIds holds plain strings, and nothing in this class resolves them to Segment objects.
    // revision takes part in the generated equals and hashCode, so two legs that differ only in
    // revision are unequal.
    data class Leg(
        @SerializedName("id")                          val id: String? = null,
        @SerializedName("origin")                      val originCode: String? = null,
        @SerializedName("destination")                 val destinationCode: String? = null,
        @SerializedName("departure")                   val departureTime: LocalDateTime? = null,
        @SerializedName("arrival")                     val arrivalTime: LocalDateTime? = null,
        @SerializedName("duration")                    val durationMinutes: Int? = null,
        @SerializedName("stops")                       val stopsCount: Int? = null,
        @SerializedName("airlines")                    val airlineCodes: List<String>? = null,
        @SerializedName("operatingAirlines")           val operatingAirlineCodes: List<String>? = null,
        @SerializedName("localizedOperationalDisclosures") val localizedOperationalDisclosures: String? = null,
        @SerializedName("segments")                    val segmentIds: List<String>? = null,
        @SerializedName("revision")                    val revision: Long? = null
    )

    // Unlike Leg, origin and destination keep their key names, and airline and operatingAirline
    // are single strings rather than lists. The declared order puts arrivalTime before
    // departureTime, and positional constructor calls must follow it; a swap still compiles, since
    // both are LocalDateTime?.
    data class Segment(
        @SerializedName("id")                  val id: String? = null,
        @SerializedName("airline")             val airline: String? = null,
        @SerializedName("flightNumber")        val flightNumber: String? = null,
        @SerializedName("operatingAirline")    val operatingAirline: String? = null,
        @SerializedName("origin")              val origin: String? = null,
        @SerializedName("destination")         val destination: String? = null,
        @SerializedName("arrival")             val arrivalTime: LocalDateTime? = null,
        @SerializedName("departure")           val departureTime: LocalDateTime? = null,
        @SerializedName("duration")            val durationMinutes: Int? = null,
        @SerializedName("revision")            val revision: Long? = null,
        @SerializedName("equipmentType")       val equipmentType: String? = null,
        @SerializedName("transportType")       val transportType: String? = null
    )

    // The key localizedFullDisplayName fills shortStationName, and the key stationType fills the
    // raw string stationTypeValue, which the getter below converts.
    data class Airport(
        @SerializedName("name")                        val name: String? = null,
        @SerializedName("city")                        val city: String? = null,
        @SerializedName("cityCode")                    val cityCode: String? = null,
        @SerializedName("stationType")                 val stationTypeValue: String? = null,
        @SerializedName("localizedFullDisplayName")    val shortStationName: String? = null
    ) {
        // Recomputed through TransportType.of on every read with no backing field, so Gson neither
        // reads nor writes it and it stays out of equals and hashCode; the nullable type lets it
        // report no match.
        val stationType: TransportType?
            get() = TransportType.of(stationTypeValue)
    }

    // Both fields are optional, and the map key under which an airline sits in the response's
    // airlines map is not stored here.
    data class Airline(
        @SerializedName("logoUrl") val logoUrl: String? = null,
        @SerializedName("name")    val name: String? = null
    )

    // airlines holds plain strings rather than Airline objects, and nothing in this class links
    // them to the response's airlines map.
    data class Alliance(
        @SerializedName("name")     val name: String? = null,
        @SerializedName("airlines") val airlines: List<String>? = null
    )

    // Serves both displayMessages and priceCheckMessages in the response; the localized keys fill
    // the shorter names text, header and linkText.
    data class DisplayMessage(
        @SerializedName("localizedText")       val text: String? = null,
        @SerializedName("localizedHeaderText") val header: String? = null,
        @SerializedName("localizedLinkText")   val linkText: String? = null,
        @SerializedName("linkUrl")             val linkUrl: String? = null,
        @SerializedName("id")                  val id: String? = null
    ) {
        // True when header, text and link text are all missing or blank.
        val isEmpty: Boolean
            get() = header.isNullOrBlank() &&
                    text.isNullOrBlank() &&
                    linkText.isNullOrBlank()

        /**
         * The emptiness test ignores linkUrl and id, so a message with only linkUrl set counts as
         * empty, and isNotEmpty is false for it.
         */
        val isNotEmpty: Boolean get() = !isEmpty
    }

    // price and totalPrice are parsed by IrisSearchPriceIntTypeAdapter, and the two add-first bag
    // prices by IrisSearchPriceDoubleTypeAdapter, instead of by Gson's default number handling, so
    // changes to how prices appear in JSON belong in those adapters. Three flags default to false
    // while isStudent stays nullable and so has three states. revision is Int here, while the
    // response, Leg and Segment use Long.
    data class Result(
        @SerializedName("resultId")                  val resultId: String? = null,
        @SerializedName("price")
        @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)       val price: Int? = null,
        @SerializedName("totalPrice")
        @JsonAdapter(IrisSearchPriceIntTypeAdapter::class)       val totalPrice: Int? = null,
        @SerializedName("fareFamily")                val fareFamilyLabel: String? = null,
        @SerializedName("featureScore")              val featureScore: Float? = null,
        @SerializedName("revision")                  val revision: Int? = null,
        @SerializedName("checkedBags")               val checkedBagsCount: Int? = null,
        @SerializedName("carryOnBags")               val carryOnBagsCount: Int? = null,
        @SerializedName("addFirstCheckedBagPrice")
        @JsonAdapter(IrisSearchPriceDoubleTypeAdapter::class)    val addFirstCheckedBagPrice: Double? = null,
        @SerializedName("addFirstCarryOnPrice")
        @JsonAdapter(IrisSearchPriceDoubleTypeAdapter::class)    val addFirstCarryOnPrice: Double? = null,
        @SerializedName("carryOnProhibited")         val isCarryOnProhibited: Boolean = false,
        @SerializedName("flexibilityLabel")          val flexibilityLabel: String? = null,
        @SerializedName("cabinClass")                val cabinClass: CabinClass? = null,
        @SerializedName("student")                   val isStudent: Boolean? = null,
        @SerializedName("badges")                    val badges: List<String>? = null,
        @SerializedName("alleVo")              val alleVo: AlleVo? = null,
        @SerializedName("companyTravelPreference")   val companyTravelPreference: IrisCompanyPreference? = null,
        @SerializedName("companyTravelRestriction")  val companyTravelRestriction: IrisCompanyRestriction? = null,
        @SerializedName("approvalDetails")           val approvalDetails: LanvoLorDetails? = null,
        @SerializedName("cheapestProviderBookingId") val cheapestProviderBookingId: String? = null,
        @SerializedName("cheapestProviderName")      val cheapestProviderName: String? = null,
        @SerializedName("sponsored")                 val isSponsored: Boolean = false,
        @SerializedName("sponsoredTrackUrl")         val sponsoredTrackUrl: String? = null,
        @SerializedName("hasWhiskyBookingOption")    val hasWhiskyBookingOption: Boolean = false,
        @SerializedName("co2Info")                   val co2Info: FlightCo2Info? = null,
        @SerializedName("trackUrl")                  val trackUrl: String? = null,
        @SerializedName("trackUrl2")                 val trackUrl2: String? = null
    ) {
        // Badge codes that don't map to a known badge type are skipped.
        val badgeTypes: Set<BadgeType>
            get() {
                // A null badges list makes badgeList null instead of empty, which the next line
                // handles; the set is rebuilt on every read, since the getter has no backing
                // field.
                val badgeList = badges?.mapNotNull { BadgeType.of(it) }
                // toSet collapses duplicates, so badges holding two copies of one known code plus
                // one unknown code yields a one-element set; null badges gives an empty set.
                return (badgeList ?: emptyList()).toSet()
            }
    }

    // Carries the resultId key that also appears on Result, and holds legs as plain strings; this
    // class does no matching between them. revision is Int, as in Result, and saveForLaterEnabled
    // is nullable, so absent and false stay distinct.
    data class ResultDetails(
        @SerializedName("resultId")                      val resultId: String? = null,
        @SerializedName("legs")                          val legs: List<String>? = null,
        @SerializedName("shareUrl")                      val shareUrl: String? = null,
        @SerializedName("personalized")                  val personalized: PersonalizedInteraction? = null,
        @SerializedName("localizedOperationalDisclosures") val localizedOperationalDisclosures: String? = null,
        @SerializedName("revision")                      val revision: Int? = null,
        @SerializedName("saveForLaterEnabled")           val saveForLaterEnabled: Boolean? = null
    )

    // selected is a nullable Boolean, so a missing value stays null rather than false; nothing
    // here ensures that only one method in the list is selected.
    data class PaymentMethod(
        @SerializedName("code")     val code: String? = null,
        @SerializedName("name")     val name: String? = null,
        @SerializedName("selected") val selected: Boolean? = null
    )
}
