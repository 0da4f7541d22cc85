/*
 * Holds a car rental agency's location, its type and per-key scores, and converts it to and from
 * an Android Parcel. writeToParcel and CarRentalAgencyLocationCreator.createFromParcel must handle
 * the fields in the same order. Both the nullable enum and the score map start with a leading Int,
 * so the reader knows how much data follows.
 */
package com.pelratra.android.elvavo.model.car

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.search.cars.elvavo.CarAgencyLocation
import com.pelratra.android.search.cars.elvavo.CarAgencyOverallScore

data class CarRentalAgencyLocation(
    val airportCode: String?,
    val address: String?,
    val city: String?,
    val countryCode: String?,
    val coordinates: LatLng?,
    val terminalName: String?,
    val locationTypeKey: String? = null,
    val locationType: CarAgencyLocation.LocationType? = null,
    val scoreBreakdown: HashMap<String, CarAgencyOverallScore> = HashMap(),
    val overallScore: CarAgencyOverallScore? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(airportCode)
        writeString(address)
        writeString(city)
        writeString(countryCode)
        writeParcelable(coordinates, flags)
        writeString(terminalName)
        writeString(locationTypeKey)
        // The nullable enum is written as a 0/1 flag, followed by its constant name only when it
        // is present, so the reader can restore null. The reader rebuilds it with valueOf, which
        // throws if the stored name matches no constant.
        if (locationType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(locationType.name)
        }
        // The map is written as its entry count followed by key/parcelable pairs. For example, two
        // entries give Int 2, key1, score1, key2, score2, and the reader consumes them by
        // repeating twice.
        writeInt(scoreBreakdown.size)
        for ((key, value) in scoreBreakdown) {
            writeString(key)
            writeParcelable(value, flags)
        }
        writeParcelable(overallScore, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentalAgencyLocation> = CarRentalAgencyLocationCreator()
    }

    class CarRentalAgencyLocationCreator : Parcelable.Creator<CarRentalAgencyLocation> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The constructor arguments are read positionally in the exact order writeToParcel
            // wrote them, because Kotlin evaluates arguments left to right. Reordering either side
            // misaligns every later read.
            CarRentalAgencyLocation(
                readString(),
                readString(),
                readString(),
                readString(),
                readParcelable(CarRentalAgencyLocation::class.java.classLoader),
                readString(),
                readString(),
                if (readInt() == 0) null else CarAgencyLocation.LocationType.valueOf(readString()!!),
                HashMap<String, CarAgencyOverallScore>().apply {
                    // The count must be read before the entries because it tells repeat how many
                    // key/value pairs to pull. A count of zero leaves the map empty.
                    val scoreBreakdownSize = readInt()
                    // entries are stored as read, without null checks on keys or values
                    @Suppress("UNCHECKED_CAST")
                    val entries = this as HashMap<String?, CarAgencyOverallScore?>
                    repeat(scoreBreakdownSize) {
                        entries.put(readString(), readParcelable(CarRentalAgencyLocation::class.java.classLoader))
                    }
                },
                readParcelable(CarRentalAgencyLocation::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CarRentalAgencyLocation?> = arrayOfNulls(size)
    }
}
