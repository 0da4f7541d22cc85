/*
 * Wraps one flight leg from search results, plus optional detail data, into a bindable and
 * parcelable item that derives display values on every read. Airline, duration, stop and operator
 * values come from resultLeg, while the cabin value comes only from detailLeg. The mutable
 * expanded flag drives two visibility getters that always return opposite values. writeToParcel
 * and CREATOR must read and write the five constructor fields in the same order.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.databinding.BaseObservable
import com.pelratra.android.elvavo.model.flight.FlightDetailLeg
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultLeg
import com.pelratra.android.trips.util.DurationFormatter

data class FlightSummaryLeg(
        val legIndex: Int,
        val isMulticityLeg: Boolean,
        val resultLeg: MergedFlightSearchResultLeg,
        val detailLeg: FlightDetailLeg? = null,
        var expanded: Boolean = false) : BaseObservable(), Parcelable {

    /**
     * Only the first entry is read, so airlineNames must hold at least one name.
     */
    val airlineName: String
        get() = resultLeg.airlineNames[0]

    val airlineLogoUrl: String
        get() = resultLeg.airlineLogos[0]

    val durationHHMM: String
        get() = DurationFormatter.duration(resultLeg.durationMinutes)

    /**
     * One fewer than the segment count: 3 segments give 2 stops, 1 gives 0, and an empty list
     * gives -1.
     */
    val stopsCount: Int
        get() = resultLeg.segments.size - 1

    // The first segment's cabin, or the mixed-cabin marker when any segment differs from it.
    val cabinClass: String?
        get() {
            val firstSegmentCabin = detailLeg?.segments?.getOrNull(0)?.cabinClass
            // With no detailLeg or no segments, the check is not true and the null first cabin is
            // returned. Cabins [Economy, Business] return the marker.
            return if (detailLeg?.segments?.any { it.cabinClass != firstSegmentCabin } == true) {
                MIXED_CABIN_TEMP_MARKER
            } else {
                firstSegmentCabin
            }
        }

    /**
     * Segments without an operating airline name are dropped, and duplicates collapse to their
     * first occurrence in segment order.
     */
    val operatingAirlines: List<String>
        get() = resultLeg.segments.mapNotNull { it.operatingAirlineName }.distinct()

    /**
     * For any value of expanded, exactly one of this getter and visibleWhenCollapsed returns
     * VISIBLE.
     */
    val visibleWhenExpanded: Int
        get() = if (expanded) View.VISIBLE else View.GONE

    val visibleWhenCollapsed: Int
        get() = if (expanded) View.GONE else View.VISIBLE

    fun toggleExpansion() {
        expanded = !expanded
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0, and detailLeg may be written as null. createFromParcel reads
     * the fields back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(legIndex)
            writeInt(if (isMulticityLeg) 1 else 0)
            writeParcelable(resultLeg, flags)
            writeParcelable(detailLeg, flags)
            writeInt(if (expanded) 1 else 0)
        }
    }

    /**
     * Compares the same five fields that hashCode combines, so equal legs always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlightSummaryLeg) return false

        if (legIndex != other.legIndex) return false
        if (isMulticityLeg != other.isMulticityLeg) return false
        if (resultLeg != other.resultLeg) return false
        if (detailLeg != other.detailLeg) return false
        if (expanded != other.expanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = legIndex.hashCode()
        result = 31 * result + isMulticityLeg.hashCode()
        result = 31 * result + resultLeg.hashCode()
        // A null detailLeg contributes 0 before the next multiply by 31.
        result = 31 * result + (detailLeg?.hashCode() ?: 0)
        result = 31 * result + expanded.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightSummaryLeg> {
            override fun createFromParcel(source: Parcel): FlightSummaryLeg {
                return source.run {
                    FlightSummaryLeg(
                            readInt(),
                            readInt() != 0,
                            readParcelable<MergedFlightSearchResultLeg>(FlightSummaryLeg::class.java.classLoader)!!,
                            readParcelable(FlightSummaryLeg::class.java.classLoader),
                            readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<FlightSummaryLeg>(size)
        }

        const val MIXED_CABIN_TEMP_MARKER = "MIXED_CABIN"
    }
}
