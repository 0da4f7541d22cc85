/*
 * Describes the JSON body of a flight poll request as immutable Gson-annotated data classes. The
 * outer class carries search legs, passengers, cabin, pricing and version fields, and nests
 * filter, modal-dialog and result option objects. Each @SerializedName fixes the wire key, so
 * Kotlin property names can change freely while keys such as "sort" or "draleVikData" must stay as
 * they are.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.flight.data.model.PriceBasis

/**
 * Only searchId, paymentMethods, revision and the fields that default to null may be null. The
 * defaults let callers leave out bag counts, messages, badges and dialog parameters, and cap
 * results at 10000 per poll unless another limit is passed.
 */
data class FlightPollRequest(
        @SerializedName("searchId") val searchId: String?,
        @SerializedName("priceMode") val priceMode: PriceBasis,
        @SerializedName("legs") val legs: List<FlightSearchRequestLeg>,
        @SerializedName("passengers") val passengers: List<String>,
        @SerializedName("cabinClass") val cabinClass: String,
        @SerializedName("filterParams") val filterParameters: FilterParameters,
        @SerializedName("paymentMethods") val paymentMethods: Set<String>?,
        @SerializedName("sort") val includedSorting: Set<String>,
        @SerializedName("draleVikData") val draleVikDataVersion: String,
        @SerializedName("airports") val airportsVersion: String,
        @SerializedName("revision") val revision: Long?,
        @SerializedName("checkedBags") val checkedBagsCount: Int? = null,
        @SerializedName("carryOnBags") val carryOnBagsCount: Int? = null,
        @SerializedName("maxResults") val maxResultsPerPoll: Int = 10000,
        @SerializedName("gatedSignIn") val gatedSignIn: Boolean = false,
        @SerializedName("pageType") val pageType: String? = null,
        @SerializedName("displayMessages") val displayMessages: String? = null,
        @SerializedName("savingMessage") val savingMessage: String? = null,
        @SerializedName("transportationBadges") val transportationBadges: String? = null,
        @SerializedName("covidBadge") val covidBadge: String? = null,
        @SerializedName("modalDialogParams") val modalDialogParams: ModalDialogParameters? = null,
        @SerializedName("results") val resultParams: ResultParameters = ResultParameters(),
        @SerializedName("priceCheck") val isPriceCheck: Boolean = false,
) {

    // Set as modalDialogParams, which defaults to null; it carries only a version string.
    data class ModalDialogParameters(
            @SerializedName("version") val version: String,
    )

    // Only includedFilters must be given; serializedFilters and bookingOptionFilter default to
    // null, and includeFilterHistory defaults to false.
    data class FilterParameters(
            @SerializedName("include") val includedFilters: Set<String>,
            @SerializedName("fs") val serializedFilters: String? = null,
            @SerializedName("includeFilterHistory") val includeFilterHistory: Boolean = false,
            @SerializedName("bookingOptionFilter") val bookingOptionFilter: Map<String, List<String>>? = null,
    )

    // When resultParams is not passed, the outer class uses these defaults, cabinClass true and
    // approvalDetails "v1".
    data class ResultParameters(
            @SerializedName("cabinClass") val cabinClass: Boolean = true,
            @SerializedName("approvalDetails") val approvalDetails: String? = "v1",
    )
}
