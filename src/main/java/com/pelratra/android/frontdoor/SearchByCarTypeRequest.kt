/*
 * Holds one car search request, made of pickup and dropoff dates plus a location for each end, and
 * moves it between three forms. An Android Parcel carries it between components. A JobDataStore
 * key-value store persists it: each location is written under its own key prefix and each datetime
 * as a canonical string under a fixed key, and the JobDataStore constructor reads those same keys
 * back. A Builder assembles it step by step, filling in default dates but refusing missing
 * locations.
 */
package com.pelratra.android.frontdoor

import android.os.Parcel
import android.os.Parcelable
import com.pelratra.android.core.util.CanonicalDateConverter
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.core.jobs.JobDataStore
import com.pelratra.android.elvavo.model.car.CarDateTimesData
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams
import com.pelratra.android.elvavo.params.CarSearchDateUtils
import java.security.InvalidParameterException

data class SearchByCarTypeRequest(
        val dates: CarDateTimesData,
        val pickupLocation: CarSearchLocationParams,
        val dropoffLocation: CarSearchLocationParams,
) : Parcelable {

    /**
     * True when both locations are equal by CarSearchLocationParams.equals, so the car is returned
     * where it was picked up.
     */
    val isRoundTrip: Boolean
        get() = pickupLocation == dropoffLocation

    /**
     * Only Builder.build calls this, after it has filled in dates and thrown on null locations, so
     * these assertions do not fail on that path.
     */
    private constructor(builder: Builder) : this(
            builder.dates!!,
            builder.pickupLocation!!,
            builder.dropoffLocation!!
    )

    /**
     * A missing datetime key yields null for that argument through the safe call, rather than
     * failing here, and CarSearchDateUtils receives the null.
     */
    constructor(bundle: JobDataStore) : this(
            CarSearchDateUtils.getCarSearchRequestDateTimes(
                    pickUpLocalDateTime = bundle.getString(KEY_PICKUP_DATETIME)?.let(CanonicalDateConverter::fromDateTimeString),
                    dropOffLocalDateTime = bundle.getString(KEY_DROPOFF_DATETIME)?.let(CanonicalDateConverter::fromDateTimeString)
            ),
            pickupLocation = CarSearchLocationParams(bundle, PREFIX_PICKUP),
            dropoffLocation = CarSearchLocationParams(bundle, PREFIX_DROPOFF)
    )

    /**
     * The identity check is a shortcut; otherwise equality rests on the same three fields that
     * hashCode folds in.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return other is SearchByCarTypeRequest &&
                pickupLocation == other.pickupLocation &&
                dropoffLocation == other.dropoffLocation &&
                dates == other.dates
    }

    override fun hashCode(): Int {
        // Folds pickup, then dropoff, then dates into one hash, the same fields equals compares,
        // so equal requests produce equal hashes.
        return Hashing.updateHash(Hashing.updateHash(Hashing.hashCode(pickupLocation), dropoffLocation), dates)
    }

    /**
     * Keys and prefixes here must stay in step with the JobDataStore constructor, or saved requests will
     * not read back.
     */
    fun writeToPersistableBundle(bundle: JobDataStore) {
        pickupLocation.writeToPersistableBundle(bundle, PREFIX_PICKUP)
        // Dates are stored as canonical strings so the JobDataStore constructor can parse them
        // back with fromDateTimeString.
        bundle.putString(KEY_PICKUP_DATETIME, CanonicalDateConverter.toDateTimeString(dates.pickupLocalDateTime))
        dropoffLocation.writeToPersistableBundle(bundle, PREFIX_DROPOFF)
        bundle.putString(KEY_DROPOFF_DATETIME, CanonicalDateConverter.toDateTimeString(dates.dropoffLocalDateTime))
    }

    /**
     * Fields are nullable so a partly filled builder can exist, and internal so the private
     * constructor can read them.
     */
    class Builder(
            internal var dates: CarDateTimesData? = null,
            internal var pickupLocation: CarSearchLocationParams? = null,
            internal var dropoffLocation: CarSearchLocationParams? = null
    ) {

        /**
         * Starts from an existing request, so a caller can change one field and build a new
         * request.
         */
        constructor(from: SearchByCarTypeRequest) : this(from.dates, from.pickupLocation, from.dropoffLocation)

        fun dates(dates: CarDateTimesData?): Builder {
            this.dates = dates
            return this
        }

        fun pickupLocation(pickupLocation: CarSearchLocationParams?) =
                apply { this.pickupLocation = pickupLocation }

        fun dropoffLocation(dropoffLocation: CarSearchLocationParams?) =
                apply { this.dropoffLocation = dropoffLocation }

        /**
         * Example: Builder().pickupLocation(p).dropoffLocation(p).build() gets default dates from
         * CarSearchDateUtils, and isRoundTrip is true.
         */
        fun build(): SearchByCarTypeRequest {
            if (dates == null) {
                dates = CarSearchDateUtils.getCarSearchRequestDateTimes()
            }
            if (pickupLocation == null) {
                throw InvalidParameterException("pickupLocation argument can't be null")
            }
            if (dropoffLocation == null) {
                throw InvalidParameterException("dropoffLocation argument can't be null")
            }

            return SearchByCarTypeRequest(this)
        }

    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order dates, pickup, dropoff must match the read order in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(dates, flags)
        out.writeParcelable(pickupLocation, flags)
        out.writeParcelable(dropoffLocation, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchByCarTypeRequest> = object : Parcelable.Creator<SearchByCarTypeRequest> {
            override fun createFromParcel(parcel: Parcel): SearchByCarTypeRequest {
                // Reads the three values in the order writeToParcel wrote them, using this class's
                // loader to resolve their types.
                return SearchByCarTypeRequest(
                        parcel.readParcelable(SearchByCarTypeRequest::class.java.classLoader),
                        parcel.readParcelable(SearchByCarTypeRequest::class.java.classLoader),
                        parcel.readParcelable(SearchByCarTypeRequest::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SearchByCarTypeRequest?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The prefixes keep the pickup and dropoff location keys apart in the same store.
         */
        private const val PREFIX_PICKUP = "pickup_"
        private const val PREFIX_DROPOFF = "dropoff_"

        private const val KEY_PICKUP_DATETIME = "SearchByCarTypeRequest.KEY_PICKUP_DATETIME"
        private const val KEY_DROPOFF_DATETIME = "SearchByCarTypeRequest.KEY_DROPOFF_DATETIME"
    }

}
