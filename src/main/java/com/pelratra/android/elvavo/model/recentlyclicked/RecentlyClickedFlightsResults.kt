/*
 * Holds the recently clicked flights together with poll responses keyed by string and airline logo
 * strings keyed by string, and lets Android pass them as a Parcelable. writeToParcel writes three
 * blocks in order: the clicks, then the poll-response map, then the logo map. Each block starts
 * with its size. ResultsParcelCreator reads the blocks back in the same order and rebuilds the
 * maps as LinkedHashMaps, so entries keep the order in which they were written.
 */
package com.pelratra.android.elvavo.model.recentlyclicked

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.elvavo.model.flight.FlightPollResponse

data class RecentlyClickedFlightsResults(
        var clicks: List<RecentlyClickedFlight>,
        val searchPollResponses: Map<String, FlightPollResponse>,
        val airlineLogos: Map<String, String>
) :
        Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(clicks.size)
        for (flight in clicks) {
            // Each click is written inline through its own writeToParcel, with no class name, so
            // the reader must use RecentlyClickedFlight.CREATOR.
            flight.writeToParcel(dest, flags)
        }
        dest.writeInt(searchPollResponses.size)
        for (entry in searchPollResponses.entries) {
            dest.writeString(entry.key)
            // writeParcelable also records the value's class name, which is why the reader passes
            // a class loader. Two entries are written as 2, key1, value1, key2, value2.
            dest.writeParcelable(entry.value, flags)
        }
        dest.writeInt(airlineLogos.size)
        for (entry in airlineLogos.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    class ResultsParcelCreator : Parcelable.Creator<RecentlyClickedFlightsResults> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RecentlyClickedFlightsResults {
            val clicksCount = parcel.readInt()
            // A negative count read from a corrupted parcel would make this constructor, or either
            // LinkedHashMap constructor below, throw IllegalArgumentException.
            val clicks: MutableList<RecentlyClickedFlight> = ArrayList(clicksCount)
            for (i in 0 until clicksCount) {
                val flight =
                        RecentlyClickedFlight.CREATOR.createFromParcel(
                                parcel
                        )
                clicks.add(flight)
            }
            val searchPollResponsesCount = parcel.readInt()
            // keys and values are stored as read, without null checks
            val searchPollResponses = LinkedHashMap<String?, FlightPollResponse?>(searchPollResponsesCount)
            for (i in 0 until searchPollResponsesCount) {
                val key = parcel.readString()
                val flightPollResponse =
                        parcel.readParcelable<FlightPollResponse>(RecentlyClickedFlightsResults::class.java.classLoader)
                // If the parcel held the same key twice, the later value would replace the earlier
                // one.
                searchPollResponses[key] = flightPollResponse
            }
            val logoCount = parcel.readInt()
            val logos = LinkedHashMap<String?, String?>(logoCount)
            for (i in 0 until logoCount) {
                val key = parcel.readString()
                val value = parcel.readString()
                logos[key] = value
            }
            // The maps are built with nullable types and then cast to non-null types. Generics are
            // erased at runtime, so these casts do not check the entries.
            return RecentlyClickedFlightsResults(
                    clicks,
                    searchPollResponses as Map<String, FlightPollResponse>,
                    logos as Map<String, String>
            )
        }

        override fun newArray(size: Int): Array<RecentlyClickedFlightsResults?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentlyClickedFlightsResults> = ResultsParcelCreator()
    }

}
