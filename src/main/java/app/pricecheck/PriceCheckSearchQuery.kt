/*
 * Carries a price-check search's dates and its outbound and inbound legs as a Gson-mapped value
 * object.
 */
package app.pricecheck

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.time.LocalDate

/**
 * Each field defaults to null, so a JSON object missing a key yields null for it; both dates are
 * read and written through LocalDateTypeAdapter.
 */
data class PriceCheckSearchQuery(
    @field:SerializedName("departureDate") @field:JsonAdapter(LocalDateTypeAdapter::class) val departureDate: LocalDate? = null,
    @field:SerializedName("returnDate") @field:JsonAdapter(LocalDateTypeAdapter::class) val returnDate: LocalDate? = null,
    @field:SerializedName("outboundLeg") val outboundLeg: PriceCheckSearchQueryLeg? = null,
    @field:SerializedName("inboundLeg") val inboundLeg: PriceCheckSearchQueryLeg? = null,
)
